/*
 * Shows a two-button popup menu beside an anchor view. When either button is tapped, the popup
 * passes the click to the caller's listener and then closes. The popup is measured once in the
 * constructor, and showAt uses those sizes to position it. showAt copies the anchor's tag onto
 * both buttons, so the listener can read from the clicked button which anchor opened the menu.
 */
package app.ui.square;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import chat.albemex.android.R;

public final class MoreOpPopup implements View.OnClickListener {

    public final PopupWindow moreOpWindow;
    public final int width;
    public final int height;
    public final View leftButton;
    public final View rightButton;
    public final View.OnClickListener listener;

    public MoreOpPopup(Context context, View.OnClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.moment_more_op_dialog, null);
        // The final true makes the window focusable, so it takes input while it is showing.
        moreOpWindow = new PopupWindow(contentView
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , true);
        moreOpWindow.setBackgroundDrawable(null);
        // Measuring with UNSPECIFIED gives the content's natural size before it is ever shown, and
        // showAt needs that size for its offsets.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        leftButton = contentView.findViewById(R.id.more_btn_left);
        rightButton = contentView.findViewById(R.id.more_btn_right);
        this.listener = listener;
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    public final void showAt(View view) {
        // The x offset of -width puts the popup's right edge at the anchor's left edge.
        // showAsDropDown starts below the anchor, so moving up by half of both heights centres the
        // popup vertically on the anchor. For example, a popup 40 high and an anchor 60 high give
        // -50, so the popup spans 10..50 from the anchor's top, centred at 30.
        int halfHeight = (height + view.getHeight()) / 2;
        leftButton.setTag(view.getTag());
        rightButton.setTag(view.getTag());
        moreOpWindow.showAsDropDown(view, -width, -halfHeight);
    }

    @Override
    public final void onClick(View v) {
        // The listener runs before the dismiss, so it can still read the clicked button's tag and
        // state while the popup is showing.
        listener.onClick(v);
        if (moreOpWindow.isShowing()) {
            moreOpWindow.dismiss();
        }
    }
}
