/*
 * Lets an AppBarLayout be dragged by touch in every case, since canDrag returns true
 * unconditionally.
 */
package app.callbacks;

import com.google.android.material.appbar.AppBarLayout;

public final class AllowDragCallback extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return true;
    }
}
