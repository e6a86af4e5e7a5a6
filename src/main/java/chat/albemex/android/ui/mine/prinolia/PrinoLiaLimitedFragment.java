/*
 * Shows limited gifts as a vertical list with spacing between items, and writes their lit/total
 * count into the title row. setPrinoLiaRes always stores the response through the base class, but
 * redraws only while the tab is active. onActive replays the stored response, so data that arrived
 * while another tab was showing appears once this tab is selected.
 */
package chat.albemex.android.ui.mine.prinolia;

import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.RecyclerViewUtil;

import chat.albemex.android.common.recyclerview.LinearSpaceItemDecoration;
import chat.albemex.android.databinding.FragmentPrinoLiaTabListBinding;

import com.albemex.sdk.model.PrinoLiaRes;

import app.prinolia.PrinoLiaLimitedAdapter;

import com.albemex.sdk.util.ResourceUtil;

public class PrinoLiaLimitedFragment extends PrinoLiaBaseFragment {

    /**
     * This tab's position in PrinoLiaMainFragment.fragments. The main wall opens on the position
     * after it.
     */
    public static final int LIMITED_TAB_INDEX = 0;

    /**
     * Created in initView, and setPrinoLiaRes uses it only past the isActive check.
     */
    public PrinoLiaLimitedAdapter limitedAdapter;

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentPrinoLiaTabListBinding fragmentPrinoLiaBinding = (FragmentPrinoLiaTabListBinding) viewBinding;
        super.initView(fragmentPrinoLiaBinding);
        fragmentPrinoLiaBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        limitedAdapter = new PrinoLiaLimitedAdapter(this);
        // The three spacing values are given in dp and converted to pixels here, so the gaps look
        // the same on every screen density.
        LinearSpaceItemDecoration decoration = new LinearSpaceItemDecoration(
                ResourceUtil.dp2px(8.0F),
                ResourceUtil.dp2px(20.0F),
                ResourceUtil.dp2px(12.0F)
        );
        fragmentPrinoLiaBinding.recyclerView.addItemDecoration(decoration);
        fragmentPrinoLiaBinding.recyclerView.setAdapter(limitedAdapter);
        // Stops change animations, so a submitList that alters existing rows updates them without
        // animating.
        RecyclerViewUtil.disableChangeAnimations(fragmentPrinoLiaBinding.recyclerView);
    }

    @Override
    public final void onActive() {
        super.onActive();
        // setPrinoLiaRes skips the list update while inactive, so the stored response is applied
        // here once the tab becomes active.
        if (prinoLiaRes != null) {
            setPrinoLiaRes(prinoLiaRes);
        }
    }

    @Override
    public final void setPrinoLiaRes(PrinoLiaRes prinoLiaRes) {
        // The response is stored before the active check, which onActive depends on to redraw
        // later.
        super.setPrinoLiaRes(prinoLiaRes);
        if (prinoLiaRes == null || !isActive()) {
            return;
        }
        limitedAdapter.submitList(prinoLiaRes.getLimitedList());
        // The pair holds the lit count first and the total second. The title row shows it only at
        // tabIndex 0.
        Pair<Integer, Integer> pair = prinoLiaRes.getLimitedLightCount();
        showLightCount(pair.first, pair.second);
    }

}
