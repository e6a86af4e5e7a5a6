package chat.albemex.android.common.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * A flexbox layout manager that shows at most maxLines lines and tells lineCallback after each
 * layout whether items were left out.
 */
public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {
    /** Tells whether the line limit left items out. */
    public interface LineCallback {
        void onLinesLimited(boolean limited);
    }

    public int maxLines = NOT_SET;
    public LineCallback lineCallback;

    public LinesFlexBoxLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int getMaxLine() {
        return maxLines;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (lineCallback != null) {
            lineCallback.onLinesLimited(getChildCount() < state.getItemCount());
        }
    }
}
