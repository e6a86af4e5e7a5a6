/*
 * Holds one personality row's avatar, name and description views, looked up once from the inflated
 * item layout so that each bind only sets their content.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;

public final class AnimalPersonalityViewHolder extends RecyclerView.ViewHolder {

    public final ImageView avatar;

    public final TextView nameView;

    public final TextView descView;

    public AnimalPersonalityViewHolder(View itemView) {
        super(itemView);
        this.avatar = itemView.findViewById(R.id.dialog_choose_animal_personality_item_avatar);
        this.nameView = itemView.findViewById(R.id.dialog_choose_animal_personality_item_name);
        this.descView = itemView.findViewById(R.id.dialog_choose_animal_personality_item_desc);
    }
}
