/*
 * Waits for the first global layout of a view, reads its on-screen position, and then opens the
 * party-room newbie guide dialog pointed at that position.
 */
package app.ui.square;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;

import chat.albemex.android.ui.square.PartyRoomNewbieGuideDialog;

public final class NewbieGuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final FragmentManager fragmentManager;

    public NewbieGuideLayoutListener(View view, FragmentManager fragmentManager) {
        this.view = view;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onGlobalLayout() {
        int[] location = new int[2];
        // The position is read inside the layout callback because before layout the view has no
        // final coordinates.
        view.getLocationInWindow(location);
        // Removing itself before showing keeps later layout passes from opening the guide again,
        // so it appears at most once per registration.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PartyRoomNewbieGuideDialog guideDialog = new PartyRoomNewbieGuideDialog();
        guideDialog.targetLocationOffset = location;
        guideDialog.show(fragmentManager, "PartyRoomNewbieGuideDialog");
    }
}
