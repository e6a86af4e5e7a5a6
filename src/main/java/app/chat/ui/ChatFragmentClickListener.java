/*
 * Routes clicks in a chat screen by a fixed action code. Code 0 opens the title-bar overflow menu,
 * code 1 goes back, and any other code dispatches on the clicked view's id to the gift, game or
 * money-transfer panels. The game and money dialogs are created once and cached on the fragment,
 * so later clicks reuse the same instance.
 */
package app.chat.ui;

import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import chat.albemex.android.R;
import chat.albemex.android.ui.message.game.DialogGameFragment;
import chat.albemex.android.ui.message.trade.GiveMoneyFragment;

import com.albemex.sdk.model.UserData;

import app.notify.MultiActionListener;

public final class ChatFragmentClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final chat.albemex.android.ui.message.AlbeMexChatFragment2 fragment;

    public ChatFragmentClickListener(chat.albemex.android.ui.message.AlbeMexChatFragment2 albeMexChatFragment2, int i) {
        this.action = i;
        this.fragment = albeMexChatFragment2;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0: {
                final chat.albemex.android.ui.message.AlbeMexChatFragment2 albeMexChatFragment2 = this.fragment;
                android.content.Context context = (albeMexChatFragment2.getContext());
                LinearLayout rightLayout = albeMexChatFragment2.titleBar.getRightGroup();
                // The popup is anchored to the title bar's right group, so it opens beside the
                // buttons there.
                PopupMenu popupMenu = new PopupMenu(context, rightLayout);
                popupMenu.inflate(R.menu.chat_ationbar_menu);
                // chat_ationbar_menu must have at least two items. This item shows the unblock
                // text only when a current user is loaded and marked blacked; a null user shows
                // the block text.
                android.view.MenuItem menuItem = popupMenu.getMenu().getItem(1);
                UserData userData = albeMexChatFragment2.currentUser;
                menuItem.setTitle(userData != null && userData.blacked ? R.string.cancel_black : R.string.set_black);
                // Menu item clicks go to a MultiActionListener built with code 3, the fragment and
                // its context.
                popupMenu.setOnMenuItemClickListener(new MultiActionListener(3, albeMexChatFragment2, context));
                popupMenu.show();
                break;
            }
            case 1: {
                Fragment fragment = (Fragment) this.fragment;
                int backStackEntryCount = fragment.getParentFragmentManager().getBackStackEntryCount();
                // If the parent manager has back-stack entries, the top one is popped. Otherwise,
                // if the fragment is still attached, the host activity is finished; if it is
                // detached, nothing happens.
                if (backStackEntryCount > 0) {
                    fragment.getParentFragmentManager().popBackStack();
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                break;
            }
            default: {
                chat.albemex.android.ui.message.AlbeMexChatFragment2 albeMexChatFragment2 = this.fragment;
                albeMexChatFragment2.getClass();
                if (view.getId() == R.id.btn_gift) {
                    albeMexChatFragment2.showGiftDialog(-1);
                    break;
                } else if (view.getId() == R.id.btn_game) {
                    if (albeMexChatFragment2.gameDialog == null) {
                        albeMexChatFragment2.gameDialog = new chat.albemex.android.ui.message.game.DialogGameFragment();
                    }
                    final DialogGameFragment dialogGameFragment = albeMexChatFragment2.gameDialog;
                    String msg = ("game_center");
                    // The sender is attached again on every click, even to a cached dialog. It
                    // sends game messages through the same send check as typed messages.
                    dialogGameFragment.messageSender = (new GameMessageSender(albeMexChatFragment2));
                    dialogGameFragment.showSafely(albeMexChatFragment2.getChildFragmentManager());
                    // The click is reported under "game_center" after the dialog is shown.
                    albeMexChatFragment2.reportClick(msg);
                    break;
                } else if (view.getId() == R.id.btn_give_money) {
                    if (albeMexChatFragment2.giveMoneyFragment == null) {
                        // The target id is copied only when the fragment is first created, so a
                        // cached GiveMoneyFragment keeps that first userId.
                        int currentItem = albeMexChatFragment2.getTargetId();
                        GiveMoneyFragment giveMoneyFragment = new GiveMoneyFragment();
                        giveMoneyFragment.userId = currentItem;
                        albeMexChatFragment2.giveMoneyFragment = (giveMoneyFragment);
                    }
                    albeMexChatFragment2.giveMoneyFragment.showSafely(albeMexChatFragment2.getChildFragmentManager());
                    break;
                } else {
                    // Clicks on views with any other id are ignored.
                    break;
                }
            }
        }
    }
}
