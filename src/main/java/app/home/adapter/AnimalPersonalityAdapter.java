/*
 * Binds the dialog's list of animal personalities into rows and tracks which row is selected. Both
 * the list and the selected index live on the dialog, so this adapter reads them there rather than
 * holding its own copy. Clicking a row puts that personality's avatar on the home fragment's head
 * button and then moves the selection through selectPersonality.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.ui.home.ChooseAnimalPersonalityDialog;
import chat.albemex.android.ui.home.HomeFragment;

public final class AnimalPersonalityAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public final ChooseAnimalPersonalityDialog dialog;

    public AnimalPersonalityAdapter(ChooseAnimalPersonalityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final int getItemCount() {
        return dialog.animals.size();
    }

    /**
     * Searches the list by key and, on a change, asks both the old and the new row to rebind.
     * Binding reads selectedIndex, which is already updated by the time the rebind runs. A null or
     * unknown key changes nothing, and with duplicate keys the first match wins.
     */
    public final void selectPersonality(String key) {
        if(key == null) return;
        for(int i = 0; i < dialog.animals.size(); i++) {
            if(((AnimalPersonality) dialog.animals.get(i)).key.equals(key)) {
                //选中了
                if(dialog.selectedIndex != i) {
                    //取消之前的选中状态
                    dialog.adapter.notifyItemChanged(dialog.selectedIndex);
                    //设置新的选中状态
                    dialog.adapter.notifyItemChanged(i);
                    dialog.selectedIndex = i;
                }
                return;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimalPersonalityViewHolder harder = (AnimalPersonalityViewHolder) holder;
        AnimalPersonality item = (AnimalPersonality) dialog.animals.get(position);
        harder.avatar.setImageResource(item.avatarRes);
        harder.nameView.setText(item.name);
        harder.descView.setText(item.desc);
        // One shared listener serves every row, and the tag lets onClick recover which item was
        // clicked.
        harder.itemView.setOnClickListener(this);
        harder.itemView.setTag(item);
        harder.itemView.setSelected(position == dialog.selectedIndex);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimalPersonalityViewHolder(LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_choose_animal_personality_item_view, parent, false));
    }

    @Override
    public final void onClick(View v) {
        AnimalPersonality item = (AnimalPersonality) v.getTag();
        // With no listener set, a click does nothing, not even a selection change.
        if(null != dialog.listener){
            HomeFragment fragment = (HomeFragment) dialog.listener;
            fragment.binding.homeHeadBtn.setTag(item);
            fragment.binding.homeHeadBtn.setImageResource(item.avatarRes);
            //更新选中状态
            this.selectPersonality(item.key);
        }

    }
}
