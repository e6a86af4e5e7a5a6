/*
 * Handles the two tap targets of a person row: mode 0 opens a chat with a preset greeting, and any
 * other mode opens the user's profile page. Both read the user id from the row's tag at click
 * time, so the one listener made for each holder stays correct after the row is rebound.
 */
package app.home.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import navigation.ChatNavigator;

public final class PersonClickListener implements View.OnClickListener {

    public final PersonViewHolder holder;

    public final int mode;

    public PersonClickListener(PersonViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    private void onSendMessageClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        // A row with no tag ignores the click.
        if(viewHolder.itemView.getTag() != null){
            String userId = String.valueOf(viewHolder.itemView.getTag());
            Bundle bundle = new Bundle();
            bundle.putString("send_message", "Hi~");
            ChatNavigator.startChat(view.getContext(), bundle, userId, "其他");
        }
    }

    private void onItemClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        if(viewHolder.itemView.getTag() != null){
            String userId = String.valueOf(viewHolder.itemView.getTag());
            ChatNavigator.openUserPage(view.getContext(), userId);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            {
                onSendMessageClick(view);
                break;
            }
            default:
            {
                onItemClick(view);
                break;
            }
        }
    }
}
