// Stand-in for MultiStateView as bundled with JetpackMvvm (library not served): shows its content, or a loading, empty or error view built in code.
package me.hgj.jetpackmvvm.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Shows either its own children as content or one state view, built in code and added the first
 * time its state is set, hiding all else. The retry listener reaches the error view whether set
 * before or after that view exists.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState { CONTENT, LOADING, ERROR, EMPTY }

    private final Map<ViewState, View> stateViews = new EnumMap<>(ViewState.class);
    private ViewState viewState = ViewState.CONTENT;
    private View.OnClickListener retryListener;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        if (state != ViewState.CONTENT && !stateViews.containsKey(state)) {
            View view = createStateView(state);
            stateViews.put(state, view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = stateViews.containsValue(child);
            boolean show = isStateView ? child == stateViews.get(state) : state == ViewState.CONTENT;
            child.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Called when the error view is tapped.
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
        View errorView = stateViews.get(ViewState.ERROR);
        if (errorView != null) {
            errorView.setOnClickListener(listener);
        }
    }

    private View createStateView(ViewState state) {
        if (state == ViewState.LOADING) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return frame;
        }
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        if (state == ViewState.EMPTY) {
            text.setText("No data");
        } else {
            text.setText("Loading failed, tap to retry");
            text.setOnClickListener(retryListener);
        }
        return text;
    }
}
