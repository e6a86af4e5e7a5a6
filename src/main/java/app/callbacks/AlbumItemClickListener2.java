/*
 * Handles clicks on an album item's controls, with the action fixed by the mode given at
 * construction. Mode 0 opens a centred cancel/confirm tips dialog whose callback, built with code
 * 8, receives the holder and the item's MediaInfo; any other mode closes the holder's
 * selectionHelper viewer.
 */
package app.callbacks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.callback.MultiplexCallback;
import app.common.CommonUtils;
import chat.albemex.android.R;
import com.albemex.sdk.model.MediaInfo;

public final class AlbumItemClickListener2 implements View.OnClickListener {
    public final int mode;
    public final MyAlbumViewHolder holder;

    public AlbumItemClickListener2(MyAlbumViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Ask for confirmation before deleting the item
                MyAlbumViewHolder vol = this.holder;
                // The MediaInfo is read from the item view's tag, so the row must be tagged when
                // it is bound; an untagged row passes null to the callback.
                MediaInfo info = (MediaInfo) vol.itemView.getTag();
                int res = R.string.confirm_delete_tips;
                Context context = vol.activity;
                CommonUtils.createTipsDialog(
                        context,
                        context.getString(res),
                        null,
                        context.getString(R.string.btn_cancel),
                        context.getString(R.string.btn_confirm),
                        Gravity.CENTER,
                        new MultiplexCallback(8, vol, info)
                ).show();
                return;
            }
            default: {
                // Needs selectionHelper to be assigned.
                this.holder.selectionHelper.close();
                return;
            }
        }
    }
}
