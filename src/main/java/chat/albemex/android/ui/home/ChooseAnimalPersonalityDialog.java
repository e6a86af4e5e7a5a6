/*
 * Shows a bottom-sheet dialog with cancel and OK buttons and a vertical list for picking an animal
 * personality. The constructor inflates the layout, wires both buttons to onClick and builds the
 * seven personality entries. It then gives the list an adapter that is built from the dialog
 * itself. showFor displays the dialog and then asks the adapter to mark the entry matching a key.
 * The listener passed in is stored for the caller.
 */
package chat.albemex.android.ui.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.home.adapter.AnimalPersonality;
import app.home.adapter.AnimalPersonalityAdapter;
import home.PersonalityListener;

public class ChooseAnimalPersonalityDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Callback supplied by the opener and kept for the dialog's lifetime. HomeFragment passes
     * itself here.
     */
    public final PersonalityListener listener;

    public final ArrayList<AnimalPersonality> animals;
    public AnimalPersonalityAdapter adapter;
    /**
     * -1 stands for no selection, and nothing in this class changes it.
     */
    public int selectedIndex = -1;

    public ChooseAnimalPersonalityDialog(@NonNull Context context, PersonalityListener l) {
        super(context, com.albemex.sdk.R.style.AlbeMexBottomDialog);
        setContentView(R.layout.dialog_choose_animal_personality);
        listener = l;

        // Bind the button with this dialog to confirm or cancel the selection
        View btnView = findViewById(R.id.dialog_animal_cancel_btn);
        if (btnView != null) {
            btnView.setOnClickListener(this);
        }

        btnView = findViewById(R.id.dialog_animal_ok_btn);
        if (btnView != null) {
            btnView.setOnClickListener(this);
        }

        // Prepare the personality list
        animals = new ArrayList<>(7);
        animals.add(
            new AnimalPersonality(R.drawable.dialog_anim_lion, "狮子",
                "代表强烈、保护欲强和忠诚的人。在感情中非常坚定，会尽全力保护和支持伴侣。",
                        "lion")
        );
        animals.add(
                new AnimalPersonality(R.drawable.dialog_anim_fox, "狐狸",
                        "代表聪明、狡黠和有魅力的人。在感情中懂得如何保持新鲜感和吸引力，同时善于处理复杂的感情问题。",
                        "fox")
        );
        animals.add(
                new AnimalPersonality(R.drawable.dialog_anim_cat, "猫",
                        "代表独立、自主和神秘的人。在感情中需要一定的个人空间，喜欢享受独处但也会在需要时展现温柔的一面。",
                        "cat")
        );
        animals.add(
                new AnimalPersonality(R.drawable.dialog_anim_dog, "狗",
                        "代表忠诚、可靠和友善的人。在感情中非常忠诚，愿意为伴侣付出和牺牲，有强烈的责任感。",
                        "dog")
        );
        animals.add(
                new AnimalPersonality(R.drawable.dialog_anim_bear, "熊",
                        "代表温和、可靠和有保护欲的人。在感情中温暖且有安全感，喜欢照顾伴侣，给人一种踏实的感觉。",
                        "bear")
        );
        animals.add(
                new AnimalPersonality(R.drawable.dialog_anim_rabbit, "兔子",
                        "代表温柔、敏感和友好的人。在感情中非常细腻，能够理解和体谅伴侣的情感需求，给人一种温馨的感觉。",
                        "rabbit")
        );
        animals.add(
                new AnimalPersonality(R.drawable.dialog_anim_wugui, "乌龟",
                        "代表耐心、稳重和持久的人。在感情中很有耐心，愿意花时间和精力去经营感情，注重长期的稳定和发展。",
                        "wugui")
        );

        // Initial the recycler view and the personality list
        RecyclerView listView = findViewById(R.id.dialog_animal_recycler_view);
        if (null != listView) {
            listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            // The adapter receives the dialog itself, not the animals list, and it exists only
            // when the recycler view was found in the layout.
            adapter = new AnimalPersonalityAdapter(this);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Shows the dialog first and then asks the adapter to select the entry for key. HomeFragment
     * passes null when its head button has no AnimalPersonality tag.
     */
    public final void showFor(String key) {
        super.show();
        adapter.selectPersonality(key);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.dialog_animal_cancel_btn) {
            dismiss();
        }
        else if (v.getId() == R.id.dialog_animal_ok_btn) {
            dismiss();
        }
    }
}
