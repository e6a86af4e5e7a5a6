/*
 * Handles one click in one of two ways, chosen by the type given at construction; the listener,
 * flag and target fields mean different things in each case. Type 0 treats the listener as a
 * person-card fragment. It shows a progress dialog, sends setRoomBlack for the card's room and
 * user with the flag as the global switch, and always dismisses the target dialog. Any other type
 * treats the listener as a recommend adapter and the target as a moment item. It then either asks
 * to confirm a delete or opens the moment menu.
 */
package app.room.ui;

import android.app.Dialog;
import android.view.View;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.ui.room.RoomPersonCardFragment;
import chat.albemex.android.ui.square.RecommendFragment;

import app.callback.MultiplexCallback;
import app.common.CommonUtils;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.MomentRes;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the room person card, and any other value is the recommend
     * list.
     */
    private final int type;
    private final View.OnClickListener listener;
    private final boolean flag;
    private final Object target;

    public ActionClickListener(View.OnClickListener listener, boolean flag, Object target, int type) {
        super();
        this.type = type;
        this.listener = listener;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // This cast holds only when type 0 is built with a RoomPersonCardFragment; any
                // other listener throws ClassCastException here.
                RoomPersonCardFragment fragment = (RoomPersonCardFragment) this.listener;
                // Without room details there is no room id, so no request is sent, but the target
                // dialog below is still dismissed.
                if (fragment.roomDetail != null) {
                    Dialog dialog = CommonUtils.createProgressDialog(view.getContext());
                    dialog.show();
                    int roomId = fragment.roomDetail.roomId;
                    int userId = fragment.userId;
                    boolean isGlobal = flag;
                    // Type 0 of DialogDismissCallback only dismisses this progress dialog when the
                    // response arrives, whether or not it succeeded.
                    DialogDismissCallback callback = new DialogDismissCallback(dialog, 0);
                    AlbeMexManager.setRoomBlack(roomId, userId, isGlobal, callback);
                }

                // The hosting dialog closes right away, without waiting for the request's
                // response.
                Dialog targetDialog = (Dialog) target;
                targetDialog.dismiss();
                break;
            default:
                boolean flag = this.flag;
                RecommendFragment.RecommendAdapter adapter = (RecommendFragment.RecommendAdapter) this.listener;
                // A true flag means delete: a confirmation dialog is built with MultiplexCallback
                // type 24, which carries the adapter and the moment item.
                if (flag) {
                    int dialog_delete_moment_tips = R.string.dialog_delete_moment_tips;
                    String tips = AlbeMexAPP.instance.getString(dialog_delete_moment_tips);
                    MomentRes.MomentItemData data = (MomentRes.MomentItemData) target;
                    MultiplexCallback callback = new MultiplexCallback(24, adapter, data);
                    Dialog dialog = CommonUtils.showConfirmDialog(adapter.context, tips, callback);
                    dialog.show();
                } else {
                    // Otherwise the adapter's moment helper is shown at the clicked view.
                    adapter.momentHelper.showAt(view);
                }
                break;
        }
    }
}
