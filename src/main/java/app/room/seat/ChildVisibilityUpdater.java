/*
 * Applied to each child of a view group, it hides every child when the flag is set and otherwise
 * makes children visible. Children tagged "no_clear" are skipped in both cases, and the edit input
 * layout is never forced visible.
 */
package app.room.seat;

import android.view.View;

import kotlin.jvm.functions.Function1;

import chat.albemex.android.R;

public final class ChildVisibilityUpdater implements Function1 {

    public final boolean hidden;

    public ChildVisibilityUpdater(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object obj) {
        View child = (View) obj;
        if (!"no_clear".equals(child.getTag())) {
            if (hidden) {
                child.setVisibility(View.GONE);
            } else if (child.getId() != R.id.edit_input_layout) {
                child.setVisibility(View.VISIBLE);
            }
        }
        return null;
    }
}
