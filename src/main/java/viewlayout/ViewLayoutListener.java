package viewlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible height of a chat's root view: when it shrinks (the soft keyboard opened),
 * the message list scrolls to its newest message. Registered on creation; the owner removes it.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public ChatEventListener listener;
    private int lastVisibleHeight;

    public ViewLayoutListener(View rootView, ChatEventListener listener) {
        this.rootView = rootView;
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = visible.height();
        if (lastVisibleHeight != 0 && height < lastVisibleHeight && listener != null && listener.getChatView() != null) {
            listener.getChatView().scrollToEnd();
        }
        lastVisibleHeight = height;
    }
}
