/*
 * Turns off change animations on a RecyclerView whose animator is a SimpleItemAnimator; other
 * animators, or no animator, are left as they are.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public abstract class RecyclerViewUtil {
    public static void disableChangeAnimations(@NonNull RecyclerView recyclerView) {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // instanceof is false for null, so a RecyclerView with no animator is skipped.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }
}
