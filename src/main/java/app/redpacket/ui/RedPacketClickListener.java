/*
 * Click handler for a red-package grab dialog, with the mode picking the button role. In mode 0, a
 * view tagged "send_msg" first posts a thank-you text naming the sender to the current room, and
 * then every mode-0 click dismisses the dialog. In any other mode, the button is disabled and a
 * grab request is sent, with the reply going to a ResponseDispatcher holding the dialog and the
 * view.
 */
package app.redpacket.ui;

import android.view.View;

import app.callback3.ResponseDispatcher;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog;

import com.albemex.sdk.AlbeMexManager;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public final class RedPacketClickListener implements View.OnClickListener {
    public final int mode;
    public final GrabRedPackageDialog dialog;

    public RedPacketClickListener(GrabRedPackageDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    // Mode 0 handles the closing buttons (optionally sending a thank-you message); any other mode grabs the red package.
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                GrabRedPackageDialog dialog = this.dialog;
                // The tag separates the thank-you button from a plain close button, which skips
                // the message.
                if ("send_msg".equals(v.getTag())) {
                    String content = AlbeMexAPP.instance.getString(R.string.send_thanks_red_package_message, dialog.info.getSender());
                    RoomHelper.roomState.sendMessage2(ChatMessageBuilder.buildTextMessage(content));
                }
                dialog.dismiss();
                return;
            }

            default: {
                GrabRedPackageDialog dialog = this.dialog;
                // With no package info, the click does nothing and the button stays enabled.
                if (dialog.info != null) {
                    v.setEnabled(false);
                    AlbeMexManager.grabRedPackage(dialog.info.id, new ResponseDispatcher(18, dialog, v));
                }
                return;
            }
        }
    }
}
