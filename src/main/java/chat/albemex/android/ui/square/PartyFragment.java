/*
 * Shows the party page: a top banner, a two-column grid of audio rooms, a scrolling marquee of
 * recommended rooms and a create-or-enter-room button. `initView` builds the adapters and
 * listeners. `startRefreshData` loads rooms and banners only while their adapters are empty, and
 * resumes Lottie animations and the marquee. `stopRefreshData` and `onDestroyView` pause that work
 * again. The static `onBannerConfigLoaded`, `onVirtualLoverLoaded` and `onCreateRoomResult`
 * handlers take the fragment as an argument. They recheck `isAdded` and `binding` because a
 * response can arrive after the view is gone. The room-creation guide is shown at most once;
 * `PartyRoomNewbieGuideDialog` sets the flag this class reads.
 */
package chat.albemex.android.ui.square;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.callback3.ResponseDispatcher;

import app.ui.square.AudioRoomDiffCallback;
import app.ui.square.NewbieGuideLayoutListener;
import app.ui.square.PartyListAdapter;
import app.ui.square.PartyResponseCallback;

import app.bitmap.RoomActions;

import clicks.ClickListener;

import app.pendant.PendantManager;

import app.dispatch.DispatchRunnable;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentPartyBinding;
import chat.albemex.android.im.room.RoomDialogHelper$CreateRoomDialog;
import chat.albemex.android.ui.adapter.HomeBannerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserHelper;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.AudioRoomInfo;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.model.room.VirtualLoverRes;
import com.albemex.sdk.model.task.BannerInfo;
import com.albemex.sdk.model.task.PendantConfig;
import com.albemex.sdk.util.DateUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import refresh.RefreshListener;

import app.guide.NewbieGuideUtils;

import app.album.BannerExposureReporter;

import com.albemex.sdk.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class PartyFragment extends BaseFragment<FragmentPartyBinding> implements RefreshListener, View.OnClickListener {

    public static final AudioRoomDiffCallback defaultFactory = new AudioRoomDiffCallback();
    /**
     * Lives as long as the fragment, not the view, so every banner load passes the same array to
     * `BannerExposureReporter`, along with each banner's list index.
     */
    public final SparseBooleanArray exposedBanners = new SparseBooleanArray();

    public HomeBannerAdapter bannerAdapter;
    public PartyListAdapter roomAdapter;

    @Override
    public FragmentPartyBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentPartyBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        FragmentPartyBinding b = (FragmentPartyBinding) viewBinding;
        Context context = requireContext();
        // Both adapters are created only on the first `initView`. When the view is rebuilt they
        // keep their data, so `startRefreshData` finds a non-zero item count and skips reloading.
        if (roomAdapter == null) {
            roomAdapter = new PartyListAdapter(context);
        }
        if (bannerAdapter == null) {
            bannerAdapter = new HomeBannerAdapter(context, "派对", null);
        }
        ((Banner) b.getRoot().findViewById(R.id.top_banner)).setAdapter(bannerAdapter).setIndicator(new CircleIndicator(getContext()));

        b.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        b.recyclerView.setAdapter(roomAdapter);
        b.recyclerView.setHasFixedSize(true);
        // With no item animator, `submitList` updates rebind the grid without change animations.
        b.recyclerView.setItemAnimator(null);
        // The same 12dp value fills the first three spacing arguments, and 86dp is passed
        // separately as the last one.
        int margin = ResourceUtil.dp2px(12.0F);
        b.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, margin, margin, margin, ResourceUtil.dp2px(86.0F)));

        // With both pull gestures off, `onRefresh` is reached within this class only through
        // `startRefreshData`. It hands `binding.refreshLayout` in explicitly, so
        // `onVirtualLoverLoaded` can finish its animation.
        b.refreshLayout.setLoadMoreEnabled(false);
        b.refreshLayout.setRefreshEnabled(false);
        b.refreshLayout.setRefreshListener(this);
        b.createRoomBtn.setOnClickListener(this);
        b.btnFriendRoom.setOnClickListener(this);
        b.btnRecentRoom.setOnClickListener(this);
        b.createRoomIcon.setOnClickListener(this);
        // An owner gets only the icon, which both enters the room and anchors the first-time
        // guide. Other users get the text button instead.
        if (UserHelper.hasRoom()) {
            b.createRoomBtn.setVisibility(View.GONE);
            View createRoomIcon = b.createRoomIcon;
            FragmentManager childFragmentManager = getChildFragmentManager();
            // The guide flag is read once and cached
            if (NewbieGuideUtils.functionGuideShown == null) {
                NewbieGuideUtils.functionGuideShown = NewbieGuideUtils.getBooleanFlag("key_function_guide_party_create_room_btn", false);
            }
            // Registers the guide layout listener only while the cached flag is false.
            // `PartyRoomNewbieGuideDialog.onCreate` sets the flag to true in memory and in
            // storage, so a later `initView` skips it.
            if (!NewbieGuideUtils.functionGuideShown) {
                createRoomIcon.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new NewbieGuideLayoutListener(createRoomIcon, childFragmentManager));
            }
        } else {
            b.createRoomBtn.setVisibility(View.VISIBLE);
            b.createRoomBtn.setText(R.string.create_room_text);
        }
    }

    @Override
    public void onRefresh(UPRefreshLayout refreshLayout) {
        // Fires the room list and the banner config requests side by side, with no ordering
        // between their responses. `fetchPendantConfig` gets `true` here and `false` from
        // `startRefreshData`.
        AlbeMexManager.getVirtualLoveRecommend(new ResponseDispatcher(20, this, refreshLayout));
        PendantManager.INSTANCE.fetchPendantConfig(true, new PartyResponseCallback(this, 0));
    }

    @Override
    public void onLoadMore(UPRefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        // The text button and the icon share one path. A positive room id enters that room; zero
        // or a negative id opens the create dialog, whose listener receives `this`.
        if (v.getId() == R.id.create_room_btn || v.getId() == R.id.create_room_icon) {
            int myRoomId = UserHelper.getMyRoomId();
            if (myRoomId > 0) {
                RoomActions.enterRoom(myRoomId, v, "我的房间");
                AnalyticsHelper.reportEvent("click_party_page", "button_name", "我的房间");
            } else {
                AnalyticsHelper.reportEvent("click_party_page", "button_name", "创建房间");
                ClickListener listener = new ClickListener(this, 20);
                RoomDialogHelper$CreateRoomDialog dialog = new RoomDialogHelper$CreateRoomDialog();
                dialog.listener = listener;
                dialog.show(getChildFragmentManager(), "create_room");
            }
        } else if (v.getId() == R.id.btn_friend_room) {
            // The friend and recent buttons open the same room list activity and differ only in
            // the `tab` extra: 0 for friends, 1 for recent.
            Context context = v.getContext();
            Intent intent = new Intent(context, MyRoomListActivity.class);
            intent.putExtra("tab", 0);
            context.startActivity(intent);
            AnalyticsHelper.reportEvent("click_party_friend_playing");
        } else if (v.getId() == R.id.btn_recent_room) {
            Context context = v.getContext();
            Intent intent = new Intent(context, MyRoomListActivity.class);
            intent.putExtra("tab", 1);
            context.startActivity(intent);
            AnalyticsHelper.reportEvent("click_party_recently_visit");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so the Lottie views it tracked from the destroyed
        // hierarchy are paused and dropped here. Otherwise `startRefreshData` would resume
        // animations on detached views.
        PartyListAdapter roomAdapter = this.roomAdapter;
        for (LottieAnimationView view : (HashSet<LottieAnimationView>) roomAdapter.animViews) {
            view.pauseAnimation();
        }
        roomAdapter.animViews.clear();
    }

    @Override
    public void startRefreshData(int watchMode) {
        // Loads lazily: each source is requested only while its adapter holds no items. For
        // example, after 12 rooms have loaded, returning to the page skips the room request.
        if (roomAdapter.getItemCount() == 0) {
            onRefresh(binding.refreshLayout);
        }
        if (bannerAdapter.getItemCount() == 0) {
            PendantManager.INSTANCE.fetchPendantConfig(false, new PartyResponseCallback(this, 0));
        }
        // Undoes the pause in `stopRefreshData`, so animations run only while the page is active.
        for (LottieAnimationView view : (HashSet<LottieAnimationView>) roomAdapter.animViews) {
            view.resumeAnimation();
        }
        AnalyticsHelper.reportEvent("ev_party_page");
        binding.marqueeScrollView.restartScroll();
    }

    @Override
    public void stopRefreshData() {
        super.stopRefreshData();
        for (LottieAnimationView view : (HashSet<LottieAnimationView>) roomAdapter.animViews) {
            view.pauseAnimation();
        }
        VerticalMarqueeView marqueeScrollView = binding.marqueeScrollView;
        // Clears the scrolling flag and removes any queued scroll runnable from the marquee's
        // handler, so no pending step runs while the page is inactive. `restartScroll` in
        // `startRefreshData` starts it again.
        marqueeScrollView.scrolling = false;
        DispatchRunnable scrollRunnable = marqueeScrollView.scrollRunnable;
        if (scrollRunnable != null) {
            marqueeScrollView.handler.removeCallbacks(scrollRunnable);
        }
    }

    public static void onBannerConfigLoaded(PartyFragment fragment, AlbeMexResponse<PendantConfig> response) {
        // Drops the response if it failed, the fragment is detached, the config is null or the
        // view binding is gone. In each of these cases the banner keeps its previous visibility
        // and data.
        if (!response.isSuccess() || !fragment.isAdded()) {
            return;
        }
        PendantConfig config = response.data;
        if (config == null || fragment.binding == null) {
            return;
        }
        // Banners of type 7 are shown. An empty list hides the banner view instead of leaving a
        // blank area.
        List<BannerInfo> banners = config.getBannerInfos(7);
        if (!banners.isEmpty()) {
            fragment.binding.topBanner.setVisibility(View.VISIBLE);
            fragment.bannerAdapter.setDatas(banners);
            // Each shown banner is reported with its position, and `exposedBanners` is shared
            // across loads.
            for (int index = 0; index < banners.size(); index++) {
                BannerExposureReporter.reportBannerExposure(fragment.exposedBanners, banners.get(index), index, "派对");
            }
        } else {
            fragment.binding.topBanner.setVisibility(View.GONE);
        }
    }

    public static void onVirtualLoverLoaded(PartyFragment fragment, UPRefreshLayout refreshLayout, AlbeMexResponse<VirtualLoverRes> response) {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        // Starts from the current adapter state, so a failed request keeps whatever was shown
        // before. For example, if 10 rooms are shown and the reload fails, the grid stays visible
        // and the empty view stays hidden.
        boolean isEmpty = fragment.roomAdapter.getItemCount() == 0;
        if (response.isSuccess() && response.data != null) {
            // A successful response with null `rooms` still reaches `submitList(null)`, and
            // `count` becomes 0, so the empty view is shown.
            fragment.roomAdapter.submitList(response.data.rooms);
            int count = response.data.rooms != null ? response.data.rooms.size() : 0;
            if (count > 0) {
                String[] contents = fragment.getResources().getStringArray(R.array.array_party_room_scroll_content);
                ArrayList<VirtualLoverRes.ScrollInfo> scrollData = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    AudioRoomInfo roomInfo = response.data.rooms.get(index);
                    // Only rooms flagged `is_roll_recommend` enter the marquee. Each takes a text
                    // chosen by the room's list index modulo the text count: with 3 texts, the
                    // room at index 4 gets `contents[1]`.
                    if (roomInfo.is_roll_recommend) {
                        scrollData.add(new VirtualLoverRes.ScrollInfo(roomInfo, contents[index % contents.length]));
                    }
                }
                // Runs only when `count` is above zero, so an empty result leaves the marquee's
                // previous data in place.
                fragment.binding.marqueeScrollView.setData(scrollData);
            }
            isEmpty = count == 0;
        }
        fragment.binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        fragment.binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // Reached on both success and failure, but not on the early return for a detached
        // fragment.
        refreshLayout.finishRefreshAnimation();
    }

    public static void onCreateRoomResult(PartyFragment fragment, AlbeMexResponse<RoomInfo.CreateRoom> response) {
        // Failures are ignored.
        if (response.isSuccess()) {
            // Only the button update needs a live view. The analytics event and the room entry
            // below run even if the fragment is detached.
            if (fragment.isAdded() && fragment.binding != null) {
                fragment.binding.createRoomBtn.setVisibility(View.GONE);
            }
            Map<String, Object> exposeData = new HashMap<>(4);
            exposeData.put("room_id", response.data.roomId);
            exposeData.put("room_public_id", response.data.publicId);
            exposeData.put("create_timestamp", DateUtil.getReportTimeNow());
            exposeData.put("owner_id", UserManager.getUid());
            AnalyticsHelper.reportEvent("create_voice_chat_room", exposeData);
            RoomActions.enterRoom(response.data.roomId, null, "创建房间");
        }
    }

}
