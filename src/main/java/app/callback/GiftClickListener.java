/*
 * Handles two kinds of click in the gift dialog, chosen by mode. Mode 0 toggles between selecting
 * every listed user and clearing the selection. Any other mode reads a number from the clicked
 * TextView, stores and shows it as the gift count, then closes the count popup.
 */
package app.callback;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import app.util3.StringUtil;

import chat.albemex.android.ui.message.gift.DialogGiftFragment;

import com.albemex.sdk.model.UserData;

import java.util.List;

public final class GiftClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogGiftFragment fragment;

    public GiftClickListener(DialogGiftFragment fragment, int type) {
        this.mode = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final var fragment = this.fragment;
        switch (mode) {
            case 0 -> {
                // Toggle between selecting all users and clearing the selection
                SparseArray selected = fragment.selectedUserMap;
                // Users count as all selected only when the list is non-empty and the map has the
                // same size; an empty list takes the select branch, which adds nothing.
                if (!fragment.users.isEmpty() && fragment.users.size() == selected.size()) {
                    selected.clear();
                } else {
                    for (UserData user : (List<UserData>) fragment.users) {
                        // Keyed by userid, so putting a user who is already selected just replaces
                        // the entry.
                        selected.put(user.userid, user);
                    }
                }
                fragment.updateSelectAllText();
                fragment.userAdapter.notifyDataSetChanged();
            }
            default -> {
                var tv = (TextView) v;
                // The count comes from the option's own label text, so each popup option needs a
                // numeric label.
                var count = StringUtil.parseInt(tv.getText().toString());
                fragment.giftCount = count;
                fragment.binding.giftCount.setText(String.valueOf(count));
                fragment.giftCountPopup.dismiss();
            }
        }
    }
}
