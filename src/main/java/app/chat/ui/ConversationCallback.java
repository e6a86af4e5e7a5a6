/*
 * Receives SDK responses for the conversation list screen and picks the handling by an action code
 * fixed at construction. Codes 0 and 1 both store a successful UserList in the header adapter and
 * then refresh the user info. Any other code passes the response to
 * AlbeMexConversationListFragment.onPendantConfigLoaded.
 */
package app.chat.ui;

import chat.albemex.android.ui.message.AlbeMexConversationListFragment;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.UserList;

public final class ConversationCallback implements AlbeMexCallback {
    public final int action;
    public final AlbeMexConversationListFragment fragment;

    public ConversationCallback(AlbeMexConversationListFragment albeMexConversationListFragment, int i) {
        this.action = i;
        this.fragment = albeMexConversationListFragment;
    }

    @Override
    public void onResponse(AlbeMexResponse albeMexResponse) {
        switch (this.action) {
            case 0: {
                final AlbeMexConversationListFragment albeMexConversationListFragment = this.fragment;
                // A failed response, or one that arrives while the fragment is not active, is
                // dropped, and the header keeps its previous list.
                if (albeMexConversationListFragment.isActive() && albeMexResponse.isSuccess()) {
                    // data must be a UserList here, or the cast throws ClassCastException.
                    albeMexConversationListFragment.headerAdapter.userList = ((UserList) albeMexResponse.data);
                    albeMexConversationListFragment.onUserInfoChanged(null);
                    break;
                }
                break;
            }
            case 1: {
                final AlbeMexConversationListFragment albeMexConversationListFragment = this.fragment;
                if (albeMexConversationListFragment.isActive() && albeMexResponse.isSuccess()) {
                    albeMexConversationListFragment.headerAdapter.userList = ((UserList) albeMexResponse.data);
                    albeMexConversationListFragment.onUserInfoChanged(null);
                    break;
                }
                break;
            }
            default: {
                final AlbeMexConversationListFragment albeMexConversationListFragment = this.fragment;
                // This path forwards every response as it is, including failures and responses
                // that arrive while the fragment is inactive.
                AlbeMexConversationListFragment.onPendantConfigLoaded(albeMexConversationListFragment, albeMexResponse);
                break;
            }
        }
    }
}
