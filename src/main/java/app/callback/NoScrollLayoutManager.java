/*
 * Lays out items as a linear list like LinearLayoutManager, but always reports that it cannot
 * scroll vertically, so the list does not scroll in that direction.
 */
package app.callback;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLayoutManager extends LinearLayoutManager {
    public NoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
