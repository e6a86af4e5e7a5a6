/*
 * Shows the gift wall in a four-column grid with pull-to-refresh. onRefresh asks
 * UserManager.getPrinoLia for data through a ResponseDispatcher tagged 2 that carries the refresh
 * layout. onPrinoLiaLoaded handles a response by copying gift_wall into the gifts field and
 * submitting it to the adapter. Because gifts is a fragment field, initView resubmits the cached
 * gifts when the view is rebuilt, and startRefreshData fetches only when none are cached.
 */
package chat.albemex.android.ui.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.callback3.ResponseDispatcher;

import app.callbacks.PrinoLiaAdapter;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentPrinoLiaBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.AlbeMexResponse;

import refresh.RefreshListener;

import java.util.ArrayList;

/**
 * @description 礼品墙
 */
public class PrinoLiaFragment extends BaseFragment<FragmentPrinoLiaBinding> implements RefreshListener {

    public final ArrayList gifts = new ArrayList<>();
    public PrinoLiaAdapter adapter;

    /**
     * Static, with the fragment passed in explicitly. Once the fragment is detached or its binding
     * is null, it does nothing at all, so the indicator is not stopped either. On a failed
     * response the old gifts remain and only the indicator stops.
     */
    public static void onPrinoLiaLoaded(PrinoLiaFragment fragment, UPRefreshLayout refreshLayout, AlbeMexResponse response) {
        if (fragment.isAdded() && fragment.binding != null) {
            if (response.isSuccess()) {
                ArrayList gifts = fragment.gifts;
                gifts.clear();
                // gifts receives a copy of the entries, while the adapter is given the response's
                // own gift_wall list.
                gifts.addAll(((PrinoLiaRes) response.data).gift_wall);
                fragment.adapter.submitList(((PrinoLiaRes) response.data).gift_wall);
            }
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public final void initView(ViewBinding binding) {
        final FragmentPrinoLiaBinding realBinding = (FragmentPrinoLiaBinding) binding;
        // The span count of 4 matches the 4 given to GridSpacingItemDecoration below, so the two
        // must change together.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        adapter = new PrinoLiaAdapter(getLayoutInflater());
        realBinding.prinoLiaRecyclerView.setHasFixedSize(true);
        realBinding.prinoLiaRecyclerView.setAdapter(adapter);
        realBinding.prinoLiaRecyclerView.setLayoutManager(layoutManager);
        realBinding.refreshLayout.setLoadMoreEnabled(false);
        realBinding.refreshLayout.setRefreshListener(this);
        // Both spacing arguments are 12 dp converted to pixels through ResourceUtil.dp2px.
        realBinding.prinoLiaRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                com.albemex.sdk.util.ResourceUtil.dp2px(12.0F), com.albemex.sdk.util.ResourceUtil.dp2px(12.0F), true));
        // Restores cached gifts without a network call when the view is recreated.
        if (!gifts.isEmpty()) {
            adapter.submitList(gifts);
        }
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrinoLiaBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {

    }

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        // The refresh layout is passed as the payload so onPrinoLiaLoaded can stop it.
        UserManager.getPrinoLia(0, new ResponseDispatcher<>(2, this, refreshLayout));
    }

    @Override
    public final void startRefreshData(int minCount) {
        if (gifts.isEmpty()) {
            // Casts the base-class binding, so it only works once the view has been created and
            // the binding set.
            onRefresh(((FragmentPrinoLiaBinding) binding).refreshLayout);
        }
    }
}
