/*
 * Drives the signed-in user's home screen: a profile header, a banner, an entrance list, a partner
 * strip, anchor task cards and a tabbed pager of child list fragments. initView wires the views
 * and adapters, binds the current UserData from UserManager, builds the tabs from userConfig,
 * records whether the user is a broadcaster and then asks HomeUserViewModel to load the page. The
 * observers registered in onViewCreated show or hide each section as data arrives, and
 * viewModel.isUserAnchor decides whether the anchor task cards or the non-anchor sections appear.
 * Pull-to-refresh goes both to the view model and to the selected child tab, while
 * startRefreshData and stopRefreshData start and stop the looping avatar and partner animations.
 */
package chat.albemex.android.ui.home

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.fragment.BaseFragment
import chat.albemex.android.common.fragment.SimpleFragmentAdapter
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration
import chat.albemex.android.common.recyclerview.LinearSpaceItemDecoration
import chat.albemex.android.common.refresh.UPRefreshLayout
import chat.albemex.android.databinding.FragmentHomeUserBinding
import chat.albemex.android.ext.MagicIndicatorHelper
import chat.albemex.android.ui.adapter.HomeBannerAdapter
import chat.albemex.android.ui.adapter.HomeUserOtherBannerAdapter
import chat.albemex.android.viewmodel.HomeUserViewModel

import com.blankj.utilcode.util.ScreenUtils
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.AnchorTaskInfo
import com.albemex.sdk.model.AudioEntrance
import com.albemex.sdk.model.UserConfig
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.task.PendantConfig
import com.albemex.sdk.model.user.PartnerList
import com.albemex.sdk.util.GlideUtil
import com.youth.banner.indicator.CircleIndicator

import refresh.RefreshListener

import app.album.BannerExposureReporter

import java.lang.ref.WeakReference
import java.util.ArrayList

import com.albemex.sdk.util.ResourceUtil

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import app.home.adapter.HomeAnchorOffsetListener
import app.home.adapter.HomeUserClickListener

class HomeUserFragment : BaseFragment<FragmentHomeUserBinding>(), RefreshListener {
    /**
     * Built through a factory that calls the no-argument HomeUserViewModel constructor; viewModels
     * scopes it to this fragment, so it outlives a recreated view.
     */
    val viewModel: HomeUserViewModel by viewModels {
        viewModelFactory {
            initializer { HomeUserViewModel() }
        }
    }
    /**
     * Kept for the fragment's whole lifetime and handed to BannerExposureReporter on every
     * applyBanner call, so the reporter sees the same map across banner reloads.
     */
    private val exposedItems = SparseBooleanArray()
    /**
     * Created in initView; while it is still null, startRefreshData and stopRefreshData skip the
     * partner animations.
     */
    private var partnerListAdapter: HomePartnerListAdapter? = null

    private val otherBannerAdapter = HomeUserOtherBannerAdapter()

    /**
     * Read only by setupHomeTabs, so it has to be assigned before initView runs; if it is null or
     * yields no tab items, no pager adapter is set and fragments keeps whatever the base class
     * holds.
     */
    @JvmField var userConfig: UserConfig? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentHomeUserBinding {
        return FragmentHomeUserBinding.inflate(inflater, parent,false)
    }

    override fun initView(viewBinding: ViewBinding?) {
        // The parameter is nullable, so every use here goes through safe calls; a null binding
        // leaves the views unwired but still binds user info and starts the data load.
        val binding = viewBinding as FragmentHomeUserBinding?
        binding?.viewModel = viewModel
        // Uses the view lifecycle so data-bound LiveData stops updating once the view is
        // destroyed, even if the fragment itself lives on.
        binding?.lifecycleOwner = this.viewLifecycleOwner
        viewModel.stateLayout = binding?.homeuserStateview
        // Held weakly so the view model does not keep the activity alive after it is destroyed.
        viewModel.activity = WeakReference(activity)
        binding?.refreshLayout?.setRefreshListener(this)
        // Load more is switched off, which is why onLoadMore has an empty body.
        binding?.refreshLayout?.setLoadMoreEnabled(false)
        binding?.refreshLayout?.setRefreshEnabled(true)
        binding?.let {
            it.homeuserAppbar?.addOnOffsetChangedListener(
                HomeAnchorOffsetListener(
                    it,
                    1
                )
            )
        }
        binding?.userLevel?.setOnClickListener(HomeUserClickListener(this, 0))
        binding?.homeuserHead?.setOnClickListener(HomeUserClickListener(this, 1))
        binding?.homeotherRecycle?.addItemDecoration(
            GridSpacingItemDecoration(
                2, ResourceUtil.dp2px(8f), 0, false
            )
        )

        binding?.homeotherRecycle?.adapter = otherBannerAdapter

        // Stored in a field so startRefreshData and stopRefreshData reach the same instance the
        // partner recycler shows.
        partnerListAdapter = HomePartnerListAdapter(layoutInflater)
        binding?.partnerList?.userRecyclerView?.run {
            //设置item之间的间隔
            val padding = ResourceUtil.dp2px(7f)
            addItemDecoration(
                LinearSpaceItemDecoration(
                    padding, padding,
                    padding
                )
            )
        }
        binding?.partnerList?.userRecyclerView?.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding?.partnerList?.userRecyclerView?.adapter = partnerListAdapter
        val userData = UserManager.getUserInfo()
        bindUserInfo(userData)
        setupHomeTabs()
        // Must be set before loadHomePageData, because every observer reads isUserAnchor when its
        // data arrives to choose which sections to show.
        viewModel.isUserAnchor = userData?.isBroadcaster() == true
        viewModel.loadHomePageData()
    }

    /**
     * Refreshes the page-level data, then forwards the refresh to the tab at selectItem when that
     * child also implements RefreshListener, passing null for the layout; if no tabs were built,
     * fragments is null and only the view model refreshes.
     */
    override fun onRefresh(p: UPRefreshLayout?) {
        viewModel.onRefresh()
        fragments?.get(selectItem)?.let {
            if (it is RefreshListener) {
                it.onRefresh(null)
            }
        }
    }


    /**
     * Re-reads the user from UserManager each time the fragment becomes active, so the header
     * shows the latest level, avatar, name and balance.
     */
    override fun onActive() {
        super.onActive()
        UserManager.getUserInfo()?.let {
            bindUserInfo(it)
        }
    }

    /**
     * The passed user is ignored; onActive reads UserManager again, and super.onActive runs again
     * too.
     */
    override fun onUserInfoChanged(user: UserData) {
        onActive()
    }

    override fun onLoadMore(p: UPRefreshLayout?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each top-data update also hides both anchor task cards for non-anchors, so they stay
        // hidden whatever arrived before.
        viewModel.homeUserTopData.observe(viewLifecycleOwner) {
            applyBanner(it)

            if (!viewModel.isUserAnchor) {
                binding.homeanchorTask.gone()
                binding.homeanchorCptask.gone()
            }
        }

        viewModel.audioEntrance.observe(
            viewLifecycleOwner
        ) {
            // Anchors never see the entrance list; for them it is hidden whatever the value.
            if (!viewModel.isUserAnchor) {
                applyOtherList(it)
            } else {
                binding.homeotherRecycle.gone()
            }
        }

        viewModel.partnerList.observe(viewLifecycleOwner) {
            // A null value or an anchor user hides the whole partner section; an empty list is
            // handled in applyPartnerList.
            if (!viewModel.isUserAnchor && it != null) {
                applyPartnerList(it)
            } else {
                binding.partnerList.root.gone()
            }
        }

        viewModel.homeAnchorTaskInfo.observe(
            viewLifecycleOwner
        ) { info ->
            if (viewModel.isUserAnchor) {
                applyAnchorTask(info)
            }
        }

        viewModel.loadingFinished.observe(viewLifecycleOwner) {
            // Only true ends the refresh animation; false leaves it running.
            if (it) {
                binding.refreshLayout.finishRefresh()
            }
        }

    }

    /**
     * Hides the banner when there is no config, no banner info for the argument 6, or no context;
     * otherwise it sizes the banner from the screen width, attaches the adapter and indicator, and
     * reports exposure for each item with its index.
     */
    private fun applyBanner(config: PendantConfig?) {
        val data = config?.getBannerInfos(6)
        if (data.isNullOrEmpty()) {
            binding.homeuserBanner.gone()
            return
        }

        binding.homeuserBanner.visible()
        context?.run {
            // The banner height follows the screen width. For example, if the width is 1080 and
            // ResourceUtil.dp2px(32f) returns 96, the height is (1080 - 96) * 0.228 = 224.35, truncated to 224.
            binding.homeuserBanner.layoutParams.height = ((ScreenUtils.getScreenWidth()-ResourceUtil.dp2px(32f)) * 0.228).toInt()
            binding.homeuserBanner
                .addBannerLifecycleObserver(this@HomeUserFragment)
                .setAdapter(HomeBannerAdapter(this, "首页", data))
                .setIndicator(CircleIndicator(this))
            // Runs on every banner update, passing the shared exposedItems so the reporter can
            // track what it has already seen.
            data.forEachIndexed { index, bannerInfo ->
                BannerExposureReporter.reportBannerExposure(exposedItems,bannerInfo,index,"首页")
            }
        } ?: binding.homeuserBanner.gone()

    }

    /**
     * Null and empty both hide the section; otherwise the list is handed to the adapter with
     * submitList.
     */
    private fun applyOtherList(list: List<AudioEntrance>?) {
        if (list.isNullOrEmpty()) {
            binding.homeotherRecycle.gone()
        } else {
            binding.homeotherRecycle.visible()
            otherBannerAdapter.submitList(list)
        }
    }

    private fun applyPartnerList(it: PartnerList) {
        // The section stays hidden when find_partner_list is null or empty.
        if (it.find_partner_list.isNullOrEmpty()) {
            binding.partnerList.root.gone()
        } else {
            binding.partnerList.root.visible()
            partnerListAdapter?.run {
                submitList(it.find_partner_list)
            }
        }
    }

    /**
     * A null info leaves both cards as they were, and an empty one hides both. Otherwise exactly
     * one card shows, chosen by condition_type: 11 or 13 selects homeanchorCptask and any other
     * value homeanchorTask. If info.task is null, nothing changes.
     */
    private fun applyAnchorTask(info: AnchorTaskInfo?) {
        if (info?.isEmpty() == true) {
            binding.homeanchorTask.gone()
            binding.homeanchorCptask.gone()
        } else if (info != null) {
            info.task?.run {
                if (condition_type == 11 || condition_type == 13) {
                    binding.homeanchorCptask.visible()
                    binding.homeanchorCptask.setData(info)
                    binding.homeanchorTask.gone()
                } else {
                    binding.homeanchorTask.visible()
                    binding.homeanchorTask.setData(info)
                    binding.homeanchorCptask.gone()
                }
            }
        }
    }


    /**
     * Fills three lists in step, one entry per tab item, so index i in tabNames, actualNames and
     * fragments all refer to the same tab; the selection callback depends on this when it reads
     * actualNames[position].
     */
    fun setupHomeTabs() {
        val items = userConfig?.getHomeTabItems()
        if (items.isNullOrEmpty())
            return

        val tabNames = ArrayList<String>()
        val actualNames = ArrayList<String>()
        val fragmentList = ArrayList<BaseFragment<*>>()

        for (item in items) {
            tabNames.add(item.name)
            actualNames.add(item.actual_name)
            when (item.t) {
                // Types 101 and 102 both map to the same UserListFragment argument and 103 to
                // another; every other type gets a HomeTabListFragment carrying its type under the
                // "t" argument.
                101, 102 -> {
                    fragmentList.add(UserListFragment.newInstance(1))
                }

                103 -> {
                    fragmentList.add(UserListFragment.newInstance(2))
                }

                else -> {
                    val f = HomeTabListFragment()
                    f.arguments = Bundle().apply {
                        putInt("t", item.t)
                    }
                    fragmentList.add(f)
                }
            }

        }

        // Stored in the base-class field so onRefresh can find the child at selectItem.
        fragments = fragmentList.toTypedArray()

        binding?.homeuserViewpager?.adapter = SimpleFragmentAdapter(
            childFragmentManager,
            lifecycle,
            fragments
        )

        binding?.homeuserIndicator?.let {
            MagicIndicatorHelper.bind(
                it,
                binding.homeuserViewpager,
                tabNames,
                fontSize = 16f
            ) { position: Int, fromClick: Boolean ->
                setSelectItem(position)
                // setSelectItem keeps onRefresh aimed at the visible tab; each selection, by swipe
                // or click, reports the page-view and active_user events, and the click event only
                // when fromClick is true.
                AnalyticsHelper.reportEvent("ev_homepage_page", "page_name", actualNames[position])
                AnalyticsHelper.reportEvent("active_user")
                if (fromClick) {
                    AnalyticsHelper.reportEvent(
                        "click_home_page",
                        "button_name",
                        "首页二级tab_${actualNames[position]}"
                    )
                }
            }
        }

    }

    private fun bindUserInfo(data: UserData?) {
        // A null user leaves the header unchanged.
        if (data == null)
            return
        binding.run {
            userLevel.setLevel(data.level)
            GlideUtil.loadAvatar(data.avatar_url, homeuserHead)
            homeuserName.text = data.nickname
            userBalance.text = "${data.balance}"
            // The title fills in a pronoun: gender 1 picks R.string.she, and any other value,
            // including unknown ones, picks R.string.he.
            partnerList.title.text = getString(
                R.string.home_page_recommend_user_list_title, AlbeMexAPP.instance.getString(
                    if (data.gender == 1) R.string.she else R.string.he
                )
            )
        }
    }

    /**
     * Resumes animations. The adapter holds the speech-match holder weakly, so if it is gone or is
     * not a SpeechMatchHolder, the avatar loop is skipped; each partner animation view gets the
     * animated background loaded.
     */
    override fun startRefreshData(position: Int) {
        super.startRefreshData(position)

        val h = otherBannerAdapter.speechMatchRef?.get()
        h?.let {
            (h as? HomeUserOtherBannerAdapter.SpeechMatchHolder)?.binding?.run {
                avatarView?.startLoop()
            }
        }
        partnerListAdapter?.let {
            it.animViews.forEach {
                GlideUtil.load(R.drawable.home_partner_user_amin_bg, it)
            }
        }
    }

    /**
     * Undoes startRefreshData: it clears loopStarted and removes every pending callback and
     * message on the avatar view's handler, since a null token matches all, then clears the Glide
     * load on each partner animation view.
     */
    override fun stopRefreshData() {
        super.stopRefreshData()
        val h = otherBannerAdapter.speechMatchRef?.get()
        h?.let {
            (h as? HomeUserOtherBannerAdapter.SpeechMatchHolder)?.binding?.run {
                avatarView?.loopStarted = false
                avatarView?.handler?.removeCallbacksAndMessages(null)
            }
        }
        partnerListAdapter?.let {
            it.animViews.forEach {
                GlideUtil.clear(it)
            }
        }
    }
}
