package app.callbacks;

import android.view.View;

import com.albemex.sdk.model.MediaInfo;

/**
 * A long press on an album picture starts dragging it to another place; the add slot stays put.
 */
public final class AlbumItemLongClickListener implements View.OnLongClickListener {
    public final MyAlbumViewHolder holder;
    public final int action;

    public AlbumItemLongClickListener(MyAlbumViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View v) {
        MediaInfo info = (MediaInfo) holder.itemView.getTag();
        if (info == null || info.isEmpty() || holder.activity.itemTouchHelper == null) {
            return false;
        }
        holder.activity.itemTouchHelper.startDrag(holder);
        return true;
    }
}
