/*
 * Closes the family chat screen on click. When popStack is set and the parent fragment manager
 * holds back-stack entries, it pops one. Otherwise it finishes the host activity if the fragment
 * is still attached to one.
 */
package app.family.ui;

import android.view.View;

import chat.albemex.android.ui.family.FamilyChatFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final FamilyChatFragment fragment;
    /**
     * When false, a click skips the back stack and goes straight to finishing the activity.
     */
    public final boolean popStack;

    public CloseClickListener(FamilyChatFragment familyChatFragment, boolean z) {
        this.fragment = familyChatFragment;
        this.popStack = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FamilyChatFragment familyChatFragment = this.fragment;
        if (!this.popStack || familyChatFragment.getParentFragmentManager().getBackStackEntryCount() <= 0) {
            if (familyChatFragment.getActivity() != null) {
                familyChatFragment.getActivity().finish();
            }
        } else {
            familyChatFragment.getParentFragmentManager().popBackStack();
        }
    }
}
