/*
 * Show listener that opens a material bottom sheet dialog fully expanded and skips the collapsed
 * state. The cast means it must only be attached to a BottomSheetDialog.
 */
package chat.albemex.android.common.fragment;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExpandBottomSheetListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;

        // design_bottom_sheet is the container that the material dialog puts its content into, and
        // a null result leaves the sheet unchanged.
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With skipCollapsed, dragging the sheet down hides it and does not stop at the
            // collapsed height.
            behavior.setSkipCollapsed(true);
        }
    }
}
