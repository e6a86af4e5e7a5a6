/*
 * Shows one list of gifts in a four-column grid. It picks the list by tabIndex, shows the empty
 * view when that list has no items, and writes the lit/total count into the title row. Like the
 * limited tab, it redraws only while active and replays the stored response when it becomes
 * active.
 */
package chat.albemex.android.ui.mine.prinolia;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.databinding.FragmentPrinoLiaTabListBinding;

import com.albemex.sdk.model.PrinoLiaRes;

import app.prinolia.PrinoLiaNormalAdapter;

import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

public class PrinoLiaNormalFragment extends PrinoLiaBaseFragment {

    public PrinoLiaNormalAdapter normalAdapter;

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentPrinoLiaTabListBinding fragmentPrinoLiaBinding = (FragmentPrinoLiaTabListBinding) viewBinding;
        super.initView(fragmentPrinoLiaBinding);
        // The span count of 4 matches the column count passed to the spacing decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 4);
        normalAdapter = new PrinoLiaNormalAdapter(this, getLayoutInflater());
        fragmentPrinoLiaBinding.recyclerView.setHasFixedSize(true);
        fragmentPrinoLiaBinding.recyclerView.setAdapter(normalAdapter);
        fragmentPrinoLiaBinding.recyclerView.setLayoutManager(layoutManager);
        // The first argument is the column count. The four spacing values are given in dp and
        // converted to pixels.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4,
                ResourceUtil.dp2px(12.0F),
                ResourceUtil.dp2px(8.0F),
                ResourceUtil.dp2px(8.0F),
                ResourceUtil.dp2px(20.0F));
        fragmentPrinoLiaBinding.recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void onActive() {
        super.onActive();
        // Applies the stored response that setPrinoLiaRes skipped while this tab was inactive.
        if (prinoLiaRes != null) {
            setPrinoLiaRes(prinoLiaRes);
        }
    }

    @Override
    public final void setPrinoLiaRes(PrinoLiaRes prinoLiaRes) {
        // Stores the response even when inactive, so onActive can redraw from it.
        super.setPrinoLiaRes(prinoLiaRes);
        if (prinoLiaRes == null || !isActive()) {
            return;
        }
        // tabIndex picks the list. The main wall reads getPrinoLia(0), and the dialog's first two
        // tabs read lists 1 and 2.
        List<PrinoLiaRes.MyGift> array = prinoLiaRes.getPrinoLia(tabIndex);
        normalAdapter.submitList(array);
        // The count uses the response-wide naming and total gift counts. showLightCount ignores it
        // inside the dialog.
        showLightCount(prinoLiaRes.naming_gift_count, prinoLiaRes.total_gift_count);
        binding.listEmptyView.setVisibility(array.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
