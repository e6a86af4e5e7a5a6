/*
 * Item decoration that makes RecyclerView items overlap by giving every item except the last a
 * negative right offset.
 */
package chat.albemex.android.push;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AudioRoomNotificationMgr$OverlapItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 间隔
     */
    public final int overlapSpacing;

    public AudioRoomNotificationMgr$OverlapItemDecoration(int overlapSpacing) {
        this.overlapSpacing = overlapSpacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int totalItemCount = state.getItemCount();
        // With spacing 10 and 3 items, items 0 and 1 get a right offset of -10, which pulls the
        // next item 10 px over them; item 2 keeps zero.
        if (itemPosition < totalItemCount - 1) {
            //只有最后一个item没有偏移
            outRect.set(0, 0, -overlapSpacing, 0);
        }
    }
}
