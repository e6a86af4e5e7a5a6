/*
 * Turns each app bar offset change into a progress fraction and a state, and hands both to the
 * subclass's onScrollProgress; currentState keeps the last state for callers to read.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout;

import chat.albemex.android.common.listener.AppBarStateChangeListener;

/**
 * Turns the app bar's offset into a scroll progress, 0 when expanded and 1 when collapsed, with
 * the state it is in.
 */
public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public AppBarStateChangeListener.State currentState = AppBarStateChangeListener.State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // AppBarLayout reports offsets from 0 down to minus the scroll range, so only the
        // magnitude counts.
        int offset = Math.abs(verticalOffset);
        if (offset == 0) {
            currentState = AppBarStateChangeListener.State.EXPANDED;
        } else if (offset >= range) {
            currentState = AppBarStateChangeListener.State.COLLAPSED;
        } else {
            currentState = AppBarStateChangeListener.State.IDLE;
        }
        // A bar with no scroll range reports 0 instead of dividing by zero; offset 150 of range
        // 300 gives 0.5, and offsets past the range are capped at 1.
        onScrollProgress(range == 0 ? 0f : Math.min(1f, offset / (float) range), currentState);
    }

    public abstract void onScrollProgress(float progress, AppBarStateChangeListener.State state);
}
