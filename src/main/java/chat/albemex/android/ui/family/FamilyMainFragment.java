/*
 * Shows a two-column grid of families with pull-to-refresh and load-more. A refresh, or the first
 * load when the adapter is empty, requests the list with cursor 0. Load-more passes the id of the
 * last shown family as the cursor. Replies arrive through the static onFamilyListLoaded along with
 * the cursor that was used. On cursor 0 it resets the accumulated members list, and otherwise it
 * appends, turning load-more off when a later page comes back empty. Every change submits a fresh
 * copy of members to the adapter.
 */
package chat.albemex.android.ui.family;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.callbacks.ResponseHandler;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentFamilyMainBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.FamilyList;
import com.albemex.sdk.model.family.FamilyList.FamilyItem;

import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

import app.family.ui.FamilyListDiffCallback;
import app.family.ui.FamilyMainListAdapter;

public class FamilyMainFragment extends BaseFragment<FragmentFamilyMainBinding> implements RefreshListener {

    /**
     * Holds every page loaded so far, in the order the pages arrived. It is cleared only when a
     * reply for cursor 0 succeeds.
     */
    public final ArrayList<FamilyItem> members = new ArrayList<>();
    public FamilyMainListAdapter adapter;
    /**
     * This static diff callback is shared across fragment instances.
     */
    public static final FamilyListDiffCallback diffCallback = new FamilyListDiffCallback();
    @Override
    public final FragmentFamilyMainBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentFamilyMainBinding.inflate(inflater, container,false);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentFamilyMainBinding binding = (FragmentFamilyMainBinding) viewBinding;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2,
                ResourceUtil.dp2px(9.0F),ResourceUtil.dp2px(12.0F),true);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setHasFixedSize(true);
        // The adapter is created only once per fragment instance, so when the view is rebuilt it
        // gets back the list already loaded instead of an empty one.
        if(adapter==null) {
            adapter = new FamilyMainListAdapter(getLayoutInflater());
        }
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshListener(this);
        binding.refreshLayout.setLoadMoreEnabled(true);
        binding.refreshLayout.setRefreshEnabled(true);
    }

    @Override
    public final void startRefreshData(int page) {
        super.startRefreshData(page);
        // The list is fetched here only while the adapter is empty, so returning to the page keeps
        // the current data. The analytics event is still reported on every call.
        if (adapter.getItemCount() == 0)
            AlbeMexManager.getFamilyList(0, new ResponseHandler(this, 0, 10));

        AnalyticsHelper.reportEvent("ev_party_family_page");
    }

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        AlbeMexManager.getFamilyList(0, new ResponseHandler(this, 0, 10));
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {
        int lastId = 0;
        // When the list is empty, lastId stays 0. The request then counts as a first page, and its
        // reply clears members just as a refresh would.
        if(adapter.getItemCount()>0){
            // The cursor is the id of the last item in the adapter's current list. For example, if
            // the last family shown has id 57, the next request is getFamilyList(57, ...).
            lastId = ((FamilyItem) adapter.getCurrentList().get(adapter.getItemCount()-1)).id;
        }
        AlbeMexManager.getFamilyList(lastId,new ResponseHandler(this, lastId, 10));
    }

    public static void onFamilyListLoaded(FamilyMainFragment familyMainFragment, int tripeId, AlbeMexResponse albeMexResponse) {
        // A reply that arrives after the fragment has been detached is dropped entirely, including
        // the refreshComplete call.
        if(familyMainFragment.isAdded()) {
            if (albeMexResponse.isSuccess()) {
                FamilyList data = (FamilyList) albeMexResponse.data;
                ArrayList<FamilyItem> members = familyMainFragment.members;

                // A first-page reply turns load-more back on, in case an earlier empty page had
                // turned it off.
                if (tripeId == 0) {
                    members.clear();
                    familyMainFragment.binding.refreshLayout.setLoadMoreEnabled(true);
                } else {
                    List<FamilyItem> items = data.tribes;
                    // Only a later page that is empty or null ends paging. An empty first page
                    // leaves load-more on.
                    if (items == null || items.isEmpty()) {
                        familyMainFragment.binding.refreshLayout.setLoadMoreEnabled(false);
                        familyMainFragment.binding.refreshLayout.setNoMoreData(true);
                    }
                }
                if (data.tribes != null) {
                    // Appends only this reply's tribes, so a failed or empty page leaves the
                    // members already loaded in place.
                    members.addAll( ((FamilyList) albeMexResponse.data).tribes );
                }
                // A new ArrayList is submitted each time because ListAdapter ignores a submitList
                // call that passes the same list instance it already holds, so changes made in
                // place to members would not show.
                familyMainFragment.adapter.submitList(new ArrayList<>(members));
            }
            // This runs on failure too, so the refresh or load-more indicator always stops once a
            // reply has been handled.
            familyMainFragment.binding.refreshLayout.refreshComplete();
        }
    }
}
