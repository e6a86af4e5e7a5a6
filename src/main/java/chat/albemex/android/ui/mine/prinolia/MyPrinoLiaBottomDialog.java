/*
 * Shows a bottom sheet with three gift tabs (two grid tabs and one limited-gift list) in a pager
 * whose tab labels come from a TabLayoutMediator. onCreateView builds fresh tab fragments, gives
 * each a 1-based tabIndex and the user id from the arguments, and reapplies any stored response.
 * onStart then fetches that user's gift data. On success it stores the response and pushes it into
 * every tab through applyPrinoLia. Each tab decides for itself whether to redraw, depending on
 * whether it is active.
 */
package chat.albemex.android.ui.mine.prinolia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomSheetDialogFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.databinding.DialogMyPrinoLiaLayoutBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.PrinoLiaRes;

import app.prinolia.PrinoLiaDialogPageListener;

public class MyPrinoLiaBottomDialog extends BaseBottomSheetDialogFragment {
    /**
     * The mediator reads titles by pager position, so the order must match tabFragments: position
     * 0 obtained, 1 unlighted, 2 limited. Both arrays need the same length, or tabTitles[position]
     * goes out of bounds.
     */
    public final int[] tabTitles = new int[]{R.string.my_gift_wall_tab_obtained,
            R.string.my_gift_wall_tab_unlighted,
            R.string.my_gift_wall_tab_limited
    };
    public DialogMyPrinoLiaLayoutBinding dialogBinding;
    public PrinoLiaBaseFragment[] tabFragments;
    /**
     * Holds the last successful response, so a recreated view can be filled before the fetch in
     * onStart returns.
     */
    public PrinoLiaRes prinoLiaRes;
    private TabLayoutMediator tabMediator;

    /**
     * Relies on tabFragments having been built by onCreateView. onStart, which calls this, runs
     * after the view is created in the fragment lifecycle.
     */
    public final void applyPrinoLia(PrinoLiaRes res) {
        for (PrinoLiaBaseFragment fragment : this.tabFragments) {
            if (fragment instanceof PrinoLiaBaseFragment) {
                fragment.setPrinoLiaRes(res);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogBinding = DialogMyPrinoLiaLayoutBinding.inflate(inflater, container, false);

        // New instances on every view creation. The loop below must set their tabIndex before the
        // pager builds their views, because initView reads it.
        this.tabFragments = new PrinoLiaBaseFragment[]{
                new PrinoLiaNormalFragment(),
                new PrinoLiaNormalFragment(),
                new PrinoLiaLimitedFragment()
        };

        dialogBinding.dialogBtnBack.setOnClickListener(view -> dismiss());

        // The pager uses the child fragment manager and this dialog's lifecycle, so the tab
        // fragments are owned by the dialog.
        dialogBinding.viewPager.setAdapter(new SimpleFragmentAdapter(this.getChildFragmentManager(), getLifecycle(), this.tabFragments));
        dialogBinding.viewPager.registerOnPageChangeCallback(new PrinoLiaDialogPageListener(this));
        // When the view is recreated, the old mediator is detached first so it stops linking the
        // previous tab layout and pager.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(dialogBinding.tabLayout, dialogBinding.viewPager,
                (tab, position) -> tab.setText(tabTitles[position]));
        tabMediator.attach();
        final Bundle arguments = getArguments();
        // Without arguments the id is 0, which isSelf in the tabs treats as the current user.
        final int userId = arguments != null ? arguments.getInt("userid") : 0;
        for (int i = 0; i < tabFragments.length; i++) {
            final PrinoLiaBaseFragment fragment = tabFragments[i];
            // Gives tabs 1, 2 and 3. A nonzero index hides the title row, and the two grids read
            // getPrinoLia(1) and getPrinoLia(2).
            fragment.tabIndex = i + 1;
            fragment.setUserId(userId);
        }
        // Uses the stored response so that tabs show the previous data while the new request runs.
        PrinoLiaRes prinoLiaRes = this.prinoLiaRes;
        if (prinoLiaRes != null) {
            applyPrinoLia(prinoLiaRes);
        }
        return dialogBinding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Refetches on every start, with the user id from the arguments. On failure the previous
        // response stays in place.
        final Bundle arguments = getArguments();
        UserManager.getPrinoLia(arguments != null ? arguments.getInt("userid") : 0, res -> {
            if (res.isSuccess()) {
                prinoLiaRes = (PrinoLiaRes) res.data;
                applyPrinoLia(prinoLiaRes);
            }
        });

    }
}
