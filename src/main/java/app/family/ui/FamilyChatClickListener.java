/*
 * Handles clicks in the family chat screen, with the action code given at construction choosing
 * the behaviour. Action 0 opens the apply-list activity and passes the family id as the target_id
 * extra. Any other action looks at the clicked view's id. The gift button shows a gift dialog and
 * the game button shows a game dialog, each created lazily and cached on the fragment so later
 * clicks reuse it.
 */
package app.family.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import chat.albemex.android.ui.family.FamilyApplyListActivity;
import chat.albemex.android.ui.family.FamilyChatFragment;
import chat.albemex.android.ui.message.game.DialogGameFragment;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;

import com.albemex.sdk.model.family.FamilyInfo;
import chat.albemex.android.R;

public final class FamilyChatClickListener implements View.OnClickListener {
    public final int action;
    public final FamilyChatFragment fragment;

    public FamilyChatClickListener(FamilyChatFragment familyChatFragment, int i) {
        this.action = i;
        this.fragment = familyChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FamilyChatFragment familyChatFragment = this.fragment;
                Context context = familyChatFragment.getContext();
                // Precondition: familyInfo must already be set on the fragment, because it is
                // dereferenced here without a check.
                int i = familyChatFragment.familyInfo.id;
                Intent intent = new Intent(context, FamilyApplyListActivity.class);
                intent.putExtra("target_id", i);
                context.startActivity(intent);
                return;
            default:
                FamilyChatFragment familyChatFragment2 = this.fragment;
                familyChatFragment2.getClass();
                if (view.getId() == R.id.btn_gift) {
                    FamilyInfo familyInfo = familyChatFragment2.familyInfo;
                    // Without loaded family info the gift click does nothing, because the dialog
                    // needs the family id.
                    if (familyInfo != null) {
                        if (familyChatFragment2.giftDialog == null) {
                            // The dialog is built once per fragment with the family id current at
                            // that moment, and later clicks reuse this instance even if familyInfo
                            // changes.
                            familyChatFragment2.giftDialog = DialogGiftFragment.newInstance(1, 0, familyInfo.id, true);
                        }
                        familyChatFragment2.giftDialog.showSafely(familyChatFragment2.getChildFragmentManager());
                        return;
                    }
                    return;
                } else if (view.getId() == R.id.btn_game) {
                    if (familyChatFragment2.gameDialog == null) {
                        familyChatFragment2.gameDialog = new DialogGameFragment();
                    }
                    DialogGameFragment dialogGameFragment = familyChatFragment2.gameDialog;
                    // A new sender is attached on every click, so the cached dialog routes game
                    // messages into this fragment's chat view.
                    dialogGameFragment.messageSender = new GameMessageSender(familyChatFragment2);
                    dialogGameFragment.showSafely(familyChatFragment2.getChildFragmentManager());
                    return;
                } else {
                    return;
                }
        }
    }
}
