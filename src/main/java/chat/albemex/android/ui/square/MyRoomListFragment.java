/*
 * Shows one tab of audio rooms as a two-column grid, loaded in a single request by
 * getAudioRoomList for this fragment's tabType. handleRoomListResponse flattens the response into
 * header items and room items and submits them to MyRoomListAdapter. The adapter keeps a set of
 * Lottie views. Those views are resumed in startRefreshData and paused in stopRefreshData and
 * onDestroyView, and the set is cleared only in onDestroyView. A refresh always reloads. Becoming
 * active loads only while the list is still empty.
 */
package chat.albemex.android.ui.square;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.redpacket.ui.ResponseDispatcher;
import app.ui.square.MyRoomListAdapter;
import app.ui.square.MyRoomSpanSizeLookup;
import app.ui.square.RecommendMarkConsumer;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentListLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.AudioRoomInfo;
import com.albemex.sdk.model.room.AudioRoomList;

import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MyRoomListFragment extends BaseFragment<FragmentListLayoutBinding> implements RefreshListener {
    public int tabType;
    public MyRoomListAdapter roomListAdapter;

    @Override
    public final void initView(ViewBinding uncastViewBinding) {
        FragmentListLayoutBinding binding = (FragmentListLayoutBinding) uncastViewBinding;
        // A missing arguments Bundle falls back to tab type 0.
        tabType = getArguments() != null ? getArguments().getInt("tabType") : 0;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new MyRoomSpanSizeLookup(this));
        binding.listRecyclerView.setPadding(com.albemex.sdk.util.ResourceUtil.dp2px(6.0F), 0, com.albemex.sdk.util.ResourceUtil.dp2px(6.0F), 0);
        binding.listRecyclerView.setLayoutManager(layoutManager);
        roomListAdapter = new MyRoomListAdapter(tabType, getLayoutInflater());
        binding.listRecyclerView.setAdapter(roomListAdapter);
        // With no item animator, replacing the whole list redraws without change animations.
        binding.listRecyclerView.setItemAnimator(null);
        // The list comes in one response, so load-more is turned off and onLoadMore does nothing.
        binding.refreshLayout.setLoadMoreEnabled(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    public final void loadRoomList() {
        AlbeMexManager.getAudioRoomList(tabType, new ResponseDispatcher(this, 3));
    }

    public static void handleRoomListResponse(MyRoomListFragment fragment, AlbeMexResponse response) {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        // A failed response keeps the current list, and only the refresh animation is stopped
        // below.
        if (response.isSuccess()) {
            MyRoomListAdapter adapter = fragment.roomListAdapter;
            AudioRoomList data = (AudioRoomList) response.data;
            ArrayList<AudioRoomInfo> list = new ArrayList<>();
            // each non-empty section is preceded by a header item
            if (adapter.friendMode == 0) {
                List<AudioRoomInfo> friendRooms = data.friend_rooms;
                if (friendRooms != null && !friendRooms.isEmpty()) {
                    String title = AlbeMexAPP.instance.getString(R.string.room_friend_play);
                    // A negative id with a title stands for a section header in the same list as
                    // the rooms: -200 friends, -100 recent, -300 recommended.
                    list.add(new AudioRoomInfo(-200, title));
                    list.addAll(data.friend_rooms);
                }
            } else {
                List<AudioRoomInfo> rooms = data.rooms;
                if (rooms != null && !rooms.isEmpty()) {
                    String title = AlbeMexAPP.instance.getString(R.string.room_recent_visit);
                    list.add(new AudioRoomInfo(-100, title));
                    list.addAll(data.rooms);
                }
            }
            List<AudioRoomInfo> recommendRooms = data.recommend_rooms;
            if (recommendRooms != null && !recommendRooms.isEmpty()) {
                String title = AlbeMexAPP.instance.getString(R.string.room_recommend_for_you);
                list.add(new AudioRoomInfo(-300, title));
                // Each recommended room goes through RecommendMarkConsumer before it is added, and
                // the header is already in place.
                data.recommend_rooms.forEach(new RecommendMarkConsumer());
                list.addAll(data.recommend_rooms);
            }
            // If every section is empty or null, an empty list is submitted and the grid is
            // cleared.
            adapter.submitList(list);
        }
        // Stopped on success and failure alike, but not when the fragment was detached and
        // returned early.
        fragment.binding.refreshLayout.finishRefreshAnimation();
    }

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        loadRoomList();
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashSet<LottieAnimationView> animViews = roomListAdapter.animViews;
        for (LottieAnimationView animationView:animViews) {
            animationView.pauseAnimation();
        }
        // Clearing the set drops references to views that belong to the destroyed view hierarchy.
        animViews.clear();
    }

    @Override
    public final void startRefreshData(int selectItem) {
        super.startRefreshData(selectItem);
        int itemCount = roomListAdapter.getItemCount();
        HashSet<LottieAnimationView> animViews = roomListAdapter.animViews;
        for (LottieAnimationView animationView:animViews) {
            animationView.resumeAnimation();
        }
        // itemCount was read before loading, so coming back to a tab that already has rooms keeps
        // them and only a pull-to-refresh reloads.
        if (itemCount == 0) {
            loadRoomList();
        }
        String eventId;
        // Any tabType other than 0 reports the recent-visit event.
        if (tabType == 0) {
            eventId = "ev_friend_playing_page";
        } else {
            eventId = "ev_recently_visit_page";
        }
        AnalyticsHelper.reportEvent(eventId);
    }

    @Override
    public final void stopRefreshData() {
        super.stopRefreshData();
        HashSet<LottieAnimationView> animViews = roomListAdapter.animViews;
        for (LottieAnimationView animationView:animViews) {
            // The set is kept here, unlike in onDestroyView, so startRefreshData can resume these
            // same views.
            animationView.pauseAnimation();
        }
    }
}
