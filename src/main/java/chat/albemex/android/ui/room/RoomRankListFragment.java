/*
 * Shows one ranking list, chosen by rank type and period, in a vertical RecyclerView, and shows an
 * empty view when the list has no items. setRankList stores the data and refreshes at once only
 * while the fragment is active. Otherwise onActive posts the refresh to the list view when the
 * page becomes active.
 */
package chat.albemex.android.ui.room;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.DispatchRunnable;
import app.room.ui.RankItemDiffCallback;
import app.room.ui.RoomRankAdapter;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.databinding.FragmentRoomRankListRecyclerViewBinding;

import com.albemex.sdk.model.room.RankItem;
import com.albemex.sdk.model.room.RoomRankList;

import java.util.List;

public class RoomRankListFragment extends BaseFragment<FragmentRoomRankListRecyclerViewBinding> {

    public int rankType;
    public int rankPeriod;// 2 日榜 3 周榜

    /**
     * Static, so one instance serves every list fragment.
     */
    public static final RankItemDiffCallback DIFF_CALLBACK = new RankItemDiffCallback();

    public RoomRankAdapter adapter;

    public RoomRankList rankList;

    /**
     * Static and given the fragment. It needs rankList, adapter and binding to be set, and the
     * item list drives both the adapter and the empty view.
     */
    public static void refreshList(RoomRankListFragment fragment) {
        List<RankItem> items = fragment.rankList.getList(fragment.rankType, fragment.rankPeriod);
        fragment.adapter.submitList(items);
        fragment.binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setRankList(RoomRankList list) {
        this.rankList = list;
        // When inactive or null the list is only stored; onActive picks it up later.
        if (isActive() && rankList != null) {
            refreshList(this);
        }
    }

    @Override
    public FragmentRoomRankListRecyclerViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRoomRankListRecyclerViewBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        FragmentRoomRankListRecyclerViewBinding binding = (FragmentRoomRankListRecyclerViewBinding) viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new RoomRankAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActive() {
        if (rankList != null) {
            // Posted to the list view so it runs after pending view work; DispatchRunnable gets
            // this fragment and 20.
            binding.recyclerView.post(new DispatchRunnable(this, 20));
        }
    }

}
