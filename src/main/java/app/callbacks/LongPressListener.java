/*
 * Long-press handler whose target type depends on the action code: code 0 starts dragging an album
 * cell through the activity's ItemTouchHelper, and any other code passes the target to
 * SmsCodeInputView.a.
 */
package app.callbacks;

import android.view.View;

import chat.albemex.android.common.wigdet.SmsCodeInputView;

import com.albemex.sdk.model.MediaInfo;

public final class LongPressListener implements View.OnLongClickListener {
    public final int action;
    public final Object target;

    public LongPressListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final boolean onLongClick(View view) {
        switch (action) {
            case 0:
                MyAlbumViewHolder myAlbumViewHolder = (MyAlbumViewHolder) this.target;
                // Only filled cells can be dragged; the empty placeholder returns false, so the
                // long press is not consumed.
                if (!((MediaInfo) myAlbumViewHolder.itemView.getTag()).isEmpty()) {
                    myAlbumViewHolder.activity.itemTouchHelper.startDrag(myAlbumViewHolder);
                    return true;
                }
                return false;
            default:
                SmsCodeInputView.a((SmsCodeInputView) this.target);
                // Returns false, leaving the long press unconsumed.
                return false;
        }
    }
}
