/*
 * Shows the conversation list: a RecyclerView backed by a ConcatAdapter that puts a header adapter
 * above the conversation adapter, with a ConversationPresenter loading and paging conversations
 * and, when no title is shown, a banner carousel filled from the pendant config. initView builds
 * the presenter and adapters only once per fragment instance and registers the presenter with
 * LocalMessageInserter.manager on every view build, and onDestroyView clears that registration.
 * Pull-to-refresh and startRefreshData reload data: broadcast users request the partner list from
 * a timestamp cached in ToastUtils2, and other users only get the header redrawn. The static
 * onPendantConfigLoaded turns a pendant config response into banner items.
 */
package chat.albemex.android.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import task.PendantHelper;
import task.TaskHelper;

import app.bitmap.PermissionUtils;

import app.chat.im.LocalMessageInserter;

import app.chat.ui.ConversationCallback;
import app.chat.ui.ConversationListAdapter2;
import app.chat.ui.HeadAdapter;

import app.dialog.actions.MultiActionClickListener;

import app.pendant.PendantManager;

import analytics.ItemClickListener;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.AlbemexConversationlistFragmentBinding;
import chat.albemex.android.ui.adapter.HomeBannerAdapter;
import chat.albemex.android.ui.room.MiniMessageFragment;

import com.albemex.sdk.UserHelper;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.task.BannerInfo;
import com.albemex.sdk.model.task.PendantConfig;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.youth.banner.indicator.CircleIndicator;

import refresh.RefreshListener;

import toast.ToastUtils2;

import app.album.BannerExposureReporter;

import java.util.List;

/**
 * Implements RefreshListener for pull-to-refresh and load-more, and TaskHelper so it can be handed
 * to PendantHelper.
 */
public class AlbeMexConversationListFragment extends BaseFragment<AlbemexConversationlistFragmentBinding>
        implements RefreshListener, TaskHelper {

    /**
     * Created lazily in initView and kept across view recreation, because it lives on the fragment
     * instance rather than the view.
     */
    public ConversationPresenter conversationPresenter;
    /**
     * When false, the title is hidden and the banner carousel and pendant config are set up; when
     * true, only the title is shown.
     */
    public boolean showTitle = false;
    public HeadAdapter headerAdapter;

    /**
     * While true, startRefreshData leaves the notification tips view as it is.
     */
    public boolean notificationChecked;

    public PendantHelper helper;
    public MiniMessageFragment miniMessageFragment;
    public HomeBannerAdapter bannerAdapter;
    /**
     * Handed to BannerExposureReporter with each banner, so its state is shared across exposure
     * reports for this fragment.
     */
    public final SparseBooleanArray exposedBanners = new SparseBooleanArray();
    public ConcatAdapter concatAdapter;
    /**
     * startRefreshData forces a reload only while this is null or empty.
     */
    public List conversations;

    // Shows the message page banners from the pendant config and records their exposure
    public static void onPendantConfigLoaded(AlbeMexConversationListFragment fragment, AlbeMexResponse response) {
        // isAdded keeps a late response from touching the binding of a fragment that has been
        // detached.
        if (response.isSuccess() && fragment.isAdded()) {
            PendantConfig config = (PendantConfig) response.data;
            // A null config leaves the banner visibility unchanged, whereas an empty list hides
            // it.
            if (config != null) {
                List<BannerInfo> bannerInfoList = config.getBannerInfos(5);
                if (!bannerInfoList.isEmpty()) {
                    fragment.binding.topBanner.setVisibility(View.VISIBLE);
                    fragment.bannerAdapter.setDatas(bannerInfoList);
                    // Each banner is reported with its position, so the third banner is reported
                    // with index 2.
                    for (int i = 0; i < bannerInfoList.size(); i++) {
                        BannerExposureReporter.reportBannerExposure(fragment.exposedBanners, bannerInfoList.get(i), i, "消息");
                    }
                } else {
                    fragment.binding.topBanner.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new PendantHelper(this, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves LocalMessageInserter.manager without a presenter while no view exists; initView
        // registers the kept presenter again.
        LocalMessageInserter.manager.setConversationPresenter(null);
    }

    @Override
    public AlbemexConversationlistFragmentBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Uses the fragment's own inflater with no parent container, so the root view is not
        // attached here.
        return AlbemexConversationlistFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@NonNull ViewBinding viewBinding) {
        AlbemexConversationlistFragmentBinding binding = (AlbemexConversationlistFragmentBinding) viewBinding;
        Context context = requireContext();
        // On a rebuilt view, the same presenter and concatAdapter are reused and set onto the new
        // RecyclerView.
        if (conversationPresenter == null) {
            conversationPresenter = new ConversationPresenter();
            conversationPresenter.setConversationListener();
            conversationPresenter.setShowType(0);
            ConversationListAdapter2 conversationListAdapter = new ConversationListAdapter2(this, context);
            conversationPresenter.setAdapter(conversationListAdapter);
            headerAdapter = new HeadAdapter(this);
            // Header adapter comes first, so its items sit above all conversations.
            concatAdapter = new ConcatAdapter(headerAdapter, conversationListAdapter);
        }

        LocalMessageInserter.manager.setConversationPresenter(conversationPresenter);

        binding.refreshLayout.setRefreshListener(this);
        binding.refreshLayout.setLoadMoreEnabled(true);

        binding.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        binding.conversationListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.conversationListView.setHasFixedSize(true);
        // No item animator, so list updates redraw without change animations.
        binding.conversationListView.setItemAnimator(null);
        binding.conversationListView.setAdapter(concatAdapter);

        if (!showTitle) {
            // Kept on the fragment, so a recreated view reuses the same banner adapter and data.
            if (bannerAdapter == null) {
                bannerAdapter = new HomeBannerAdapter(context, "消息", null);
            }

            binding.topBanner.setAdapter(bannerAdapter)
                    .setIndicator(new CircleIndicator(context));

            // 加载浮窗和轮播图数据
            PendantManager.INSTANCE.fetchPendantConfig(false, new ConversationCallback(this, 2));
        }

        binding.notificationCloseBtn.setOnClickListener(new MultiActionClickListener(12, this, binding));

        binding.openNotificationBtn.setOnClickListener(new ItemClickListener(this, 20));
    }

    public final void setNotificationTipsVisible(boolean hidden) {
        // The argument hides the tips view: true gives GONE and false gives VISIBLE.
        binding.notificationTipsView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh(UPRefreshLayout refreshLayout) {
        // Reloads unconditionally, unlike startRefreshData, and asks for the pendant config with
        // true where initView passes false.
        conversationPresenter.reLoadConversation();
        if (!showTitle) {
            PendantManager.INSTANCE.fetchPendantConfig(true, new ConversationCallback(this, 2));
        }
        if (UserHelper.isBroadcast()) {
            // read once from preferences, then kept in memory
            if (ToastUtils2.lastOpenPartnerListTime == null) {
                ToastUtils2.lastOpenPartnerListTime = ToastUtils2.getLong("last_open_partner_list_time");
            }
            // Uses callback code 1 here, while startRefreshData uses 0 for the same request.
            UserManager.getPartnerList(ToastUtils2.lastOpenPartnerListTime, 1, new ConversationCallback(this, 1));
        } else {
            // Non-broadcast users only get the header redrawn.
            onUserInfoChanged(null);
        }
    }

    @Override
    public void startRefreshData(int delay) {
        super.startRefreshData(delay);
        // Avoids reloading an already filled list each time the page becomes active.
        if (conversations == null || conversations.isEmpty()) {
            conversationPresenter.reLoadConversation();
        }
        // Banner autoplay starts here and stops in stopRefreshData.
        binding.topBanner.start();

        if (UserHelper.isBroadcast()) {
            if (ToastUtils2.lastOpenPartnerListTime == null) {
                ToastUtils2.lastOpenPartnerListTime = ToastUtils2.getLong("last_open_partner_list_time");
            }
            UserManager.getPartnerList(ToastUtils2.lastOpenPartnerListTime, 1, new ConversationCallback(this, 0));
        } else {
            onUserInfoChanged(null);
        }

        if (!notificationChecked) {
            // The tips view shows while POST_NOTIFICATIONS is not granted.
            binding.notificationTipsView.setVisibility(PermissionUtils.hasAllPermissions(getContext(), new String[]{"android.permission.POST_NOTIFICATIONS"}) ? View.GONE : View.VISIBLE);
        }

        // Reported each time the page is activated, not once per fragment.
        AnalyticsHelper.reportEvent("ev_message_page");
    }

    @Override
    public void stopRefreshData() {
        super.stopRefreshData();
        binding.topBanner.stop();
    }

    @Override
    public void onLoadMore(UPRefreshLayout refreshLayout) {
        conversationPresenter.loadMoreConversation();
    }

    @Override
    public void onUserInfoChanged(UserData userData) {
        // headerAdapter is null until the first initView; userData is ignored and the whole header
        // is rebound.
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }
}
