package app.notify;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;

import app.dialog.actions.OnDialogButtonClickListener;
import app.dialog.actions.OutsideTouchDialog;

import analytics.RedPackageCallback;

import chat.albemex.android.R;
import chat.albemex.android.ui.message.AlbeMexChatFragment2;
import chat.albemex.android.ui.message.AlbeMexConversationListFragment;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import navigation.ChatNavigator;

/**
 * Menu and dialog actions of the private chat; kind picks the action, target and extra are what it
 * works on.
 * <ul>
 * <li>3: the chat title bar menu (target the chat fragment): report the user, or black/unblack.</li>
 * <li>4: the delete-conversation dialog (target the conversation list, extra the conversation):
 * confirm deletes it.</li>
 * </ul>
 */
public final class MultiActionListener implements OnDialogButtonClickListener, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiActionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onDialogButtonClick(View view, OutsideTouchDialog dialog) {
        dialog.dismiss();
        if (kind != 4) {
            throw new IllegalStateException("Unknown dialog kind " + kind);
        }
        if (view.getId() == R.id.confirm_btn) {
            ((AlbeMexConversationListFragment) target).conversationPresenter.deleteConversation((ConversationInfo) extra);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown menu kind " + kind);
        }
        AlbeMexChatFragment2 fragment = (AlbeMexChatFragment2) target;
        if (item.getItemId() == R.id.action_accusate) {
            ChatNavigator.openReport((Context) extra, fragment.getTargetId(), 1);
        } else if (item.getItemId() == R.id.action_black) {
            AlbeMexRequest.SetBlackReq request = new AlbeMexRequest.SetBlackReq();
            request.userid = fragment.getTargetId();
            // Asks for the opposite of the shown state; a user not loaded yet counts as not blacked.
            request.black = fragment.currentUser == null || !fragment.currentUser.blacked;
            UserManager.setBlack(request, new RedPackageCallback(8, fragment, request));
        }
        return true;
    }
}
