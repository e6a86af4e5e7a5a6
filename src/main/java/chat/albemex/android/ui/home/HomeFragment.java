/*
 * Builds the home screen: a horizontal row of seven animal category labels, seven matching animal
 * images and a vertical list of user ids. Each label and image is tagged with its animal key and
 * shares one click listener. updateSelection highlights the pair whose key equals selectedAnimal,
 * scrolls the row to it and refills the adapter from that animal's id pool. The pools are built
 * once in the constructor, before any view exists. The head button lazily creates a personality
 * dialog, which is then reused, with this fragment as its listener. Because binding is cleared in
 * onDestroyView, updateSelection may only run while a view exists.
 */
package chat.albemex.android.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import analytics.ItemClickListener;

import app.home.adapter.AnimalPersonality;
import app.home.adapter.PersonListAdapter;
import home.PersonalityListener;

public class HomeFragment extends Fragment implements View.OnClickListener, PersonalityListener {

    /**
     * The order fixes each animal's slot in categoryViews and animalImages, which are both sized 7
     * to match.
     */
    public static final String[] ANIMAL_KEYS = new String[] {"lion", "fox", "wugui", "rabbit", "cat", "dog", "bear"};

    public FragmentHomeBinding binding;
    public PersonListAdapter adapter;
    public ChooseAnimalPersonalityDialog personalityDialog;
    public final TextView[] categoryViews = new TextView[7];
    public final ImageView[] animalImages = new ImageView[7];
    /**
     * Key that updateSelection highlights. It defaults to lion, so the first display shows that
     * pool.
     */
    public String selectedAnimal = "lion";
    /**
     * One list of candidate user ids per animal key, built once per fragment instance.
     */
    public final HashMap<String, List<Integer>> animalIdPool = new HashMap<>();
    /**
     * One listener instance is shared by all fourteen tagged views.
     */
    public final ItemClickListener tagClickListener = new ItemClickListener(HomeFragment.this, 19);

    public HomeFragment() {
        int maxSize = 40;

        // Static default pool, for each animal
        int minId = 3150;
        int maxId = 3219;
        for (String key : ANIMAL_KEYS) {
            // Sequent add [3150, 3219]
            ArrayList<Integer> ids = new ArrayList<>(100);
            // 3150 through 3219 inclusive gives 70 ids.
            for (int i = minId; i <= maxId; ++i) {
                ids.add(i);
            }

            // Shuffle for random then only keep the first 40
            Collections.shuffle(ids);
            animalIdPool.put(key, ids.subList(0, maxSize));
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Prepare the list adapter
        if (adapter == null) {
            adapter = new PersonListAdapter(getContext());
        }
        binding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.homeRecyclerView.setAdapter(adapter);

        // Set the dialog
        binding.homeHeadBtn.setOnClickListener(this);

        // Prepare the animal category
        Context ctx = getContext();
        TextView view;

        // Each pass inflates one label into the category row and pairs it with the image view for
        // the same key at the same index.
        for (int i = 0; i < ANIMAL_KEYS.length; ++i) {
            view = (TextView) LayoutInflater.from(ctx).inflate(R.layout.home_animal_category_text, binding.homeAnimalCategoryLayout, false);
            // The label text is chosen from the key, and an unknown key gets an empty label.
            view.setText(
                    "lion".equals(ANIMAL_KEYS[i])  ? "狮子" :
                            "fox".equals(ANIMAL_KEYS[i])   ? "狐狸" :
                                    "wugui".equals(ANIMAL_KEYS[i]) ? "乌龟" :
                                            "rabbit".equals(ANIMAL_KEYS[i])? "兔子" :
                                                    "cat".equals(ANIMAL_KEYS[i])  ? "猫" :
                                                            "dog".equals(ANIMAL_KEYS[i])  ? "狗" :
                                                                    "bear".equals(ANIMAL_KEYS[i]) ? "熊" : "");
            // updateSelection compares this key tag with selectedAnimal.
            view.setTag(ANIMAL_KEYS[i]);
            binding.homeAnimalCategoryLayout.addView(view);

            view.setOnClickListener(tagClickListener);
            categoryViews[i] = view;

            // Each key maps to a fixed image view in the binding. An unknown key would give null
            // here.
            ImageView iv = "lion".equals(ANIMAL_KEYS[i])  ? binding.homeAnimLion  :
                    "fox".equals(ANIMAL_KEYS[i])   ? binding.homeAnimFox   :
                            "wugui".equals(ANIMAL_KEYS[i]) ? binding.homeAnimWugui :
                                    "rabbit".equals(ANIMAL_KEYS[i])? binding.homeAnimRabbit:
                                            "cat".equals(ANIMAL_KEYS[i])   ? binding.homeAnimCat   :
                                                    "dog".equals(ANIMAL_KEYS[i])   ? binding.homeAnimDog   :
                                                            "bear".equals(ANIMAL_KEYS[i])  ? binding.homeAnimBear  : null;

            animalImages[i] = iv;
            iv.setTag(ANIMAL_KEYS[i]);
            animalImages[i].setOnClickListener(tagClickListener);
        }

        // Initialize
        updateSelection();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared here, so updateSelection must not run again until the next onCreateView.
        binding = null;
    }


    @Override
    public final void onClick(View v) {
        // Show the dialog to select your current personality
        if (v.getId() == R.id.home_head_btn) {
            // Created once on first click and reused on later clicks.
            if (personalityDialog == null) {
                personalityDialog = new ChooseAnimalPersonalityDialog(v.getContext(), this);
            }
            AnimalPersonality p = (AnimalPersonality) v.getTag();
            personalityDialog.showFor(p != null ? p.key : null);
        }
    }

    /**
     * Marks the label and image whose tag equals selectedAnimal as selected and the rest as not
     * selected. If no label matches, the list and scroll position are left alone.
     */
    public final void updateSelection() {
        TextView selectedView = null;

        for (int i = 0; i < categoryViews.length; ++i) {
            TextView v = categoryViews[i];
            boolean selected = selectedAnimal.equals(v.getTag());
            v.setSelected(selected);
            animalImages[i].setSelected(selected);

            if (selected) {
                selectedView = v;
            }
        }

        // Update the person adapter list depending on which animal key
        if (selectedView != null) {
            // Scrolls the category row so the selected label's left edge comes into view.
            binding.homeAnimalCategoryScroll.smoothScrollTo(selectedView.getLeft(), 0);
            // Replaces the adapter's ids with the selected animal's 40. For example, picking fox
            // always shows the same fox order, because the pool is shuffled only once per
            // fragment.
            adapter.userIds.clear();
            adapter.userIds.addAll(animalIdPool.get(selectedAnimal));
            adapter.notifyDataSetChanged();
        }
    }
}
