/*
 * Builds the home anchor page. initView pads the layout for the status bar, hands the view model
 * its state view and a weak activity reference, starts both loads, and sets up a two-page pager
 * with an indicator and two app bar listeners. The two observers then react to the loaded data:
 * one shows or hides the banner, and the other picks which of two task views is visible from the
 * task's condition_type.
 */
package chat.albemex.android.ui.home

import android.os.Bundle

import app.home.adapter.HomeAnchorAppBarListener
import app.home.adapter.HomeAnchorOffsetListener

import chat.albemex.android.R
import chat.albemex.android.base.BaseDBFragment
import chat.albemex.android.databinding.FragmentHomeAnchorBinding
import chat.albemex.android.ext.MagicIndicatorHelper
import chat.albemex.android.ui.adapter.HomeBannerAdapter
import chat.albemex.android.viewmodel.HomeAnchorViewModel

import com.blankj.utilcode.util.ScreenUtils
import com.zenrelin.extramoney.ext.ViewPagerInit3Adapter
import com.youth.banner.indicator.CircleIndicator

import com.albemex.sdk.util.ResourceUtil

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.StatusBarUtil

import java.lang.ref.WeakReference

class HomeAnchorFragment : BaseDBFragment<HomeAnchorViewModel, FragmentHomeAnchorBinding>() {

    override fun createObserver() {
        mViewModel.homeUserTopData.observe(this) {
            val banners = it?.banners
            // Only a null banner list hides the view; an empty list still shows it.
            if (banners == null) {
                mDatabind.homeuserBanner.gone()
            } else {
                mDatabind.homeuserBanner.visible()
                // run yields the banner returned by setIndicator, or null when the fragment has no
                // context, and in that case the view is hidden again below.
                val banner = context?.run {
                    // For a 1080 px wide screen where 32 dp is 96 px, the height is (1080 − 96) ×
                    // 0.228 = 224.35, truncated to 224 px.
                    val lp = mDatabind.homeuserBanner.layoutParams
                    // banner height follows the screen width minus the side margins
                    lp.height =
                        ((ScreenUtils.getScreenWidth() - ResourceUtil.dp2px(32.0f)) * 0.228).toInt()
                    mDatabind.homeuserBanner.addBannerLifecycleObserver(this@HomeAnchorFragment)
                        .setAdapter(HomeBannerAdapter(this, "", banners))
                        .setIndicator(CircleIndicator(this))
                }
                if (banner == null) {
                    mDatabind.homeuserBanner.gone()
                }
            }
        }
        mViewModel.homeAnchorTaskInfo.observe(this) {
            it?.let {
                // When the info or its task is null, or condition_type is not 11, 12 or 13,
                // nothing changes and both views keep their earlier visibility.
                it.task?.let { s ->
                    if (s.condition_type == 11 || s.condition_type == 13) {
                        mDatabind.homeanchorCptask.visible()
                        // Receives the whole task info object, not just its task.
                        mDatabind.homeanchorCptask.setData(it)
                        mDatabind.homeanchorTask.gone()
                    } else if (s.condition_type == 12) {
                        mDatabind.homeanchorTask.visible()
                        mDatabind.homeanchorTask.setData(it)
                        mDatabind.homeanchorCptask.gone()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.stateLayout = mDatabind.homeuserStateview
        // The weak reference lets the activity be collected while the view model still holds it,
        // and activity itself may be null here.
        mViewModel.activity = WeakReference(activity)
        // The same status bar height pads the coordinator and sizes the top background, so the
        // background covers exactly the area the padding leaves free.
        StatusBarUtil.getStatusBarHeight(context).let {
            mDatabind.homeuserCoordinator.setPadding(0, it, 0, 0)
            val lp = mDatabind.homeuserTopBg.layoutParams
            lp.height = it
        }
        mViewModel.initData()
        mViewModel.loadHomePageData()
        // Titles and fragments are matched by index, so title 0 labels the page built with 1.
        val turnList = arrayListOf(
            resources.getString(R.string.new_user),
            resources.getString(R.string.good_user)
        )
        val titleList = arrayListOf(
            UserListFragment.newInstance(1),
            UserListFragment.newInstance(2)
        )
        // The pager's own view state, such as its current page, is not saved or restored.
        mDatabind.homeuserViewpager.setSaveEnabled(false)
        mDatabind.homeuserViewpager.offscreenPageLimit = 1
        mDatabind.homeuserViewpager.adapter =
            ViewPagerInit3Adapter(titleList, childFragmentManager)
        MagicIndicatorHelper.bindViewPager(
            mDatabind.homeuserIndicator,
            mDatabind.homeuserViewpager,
            turnList
        )
        mDatabind.homeuserAppbar.addOnOffsetChangedListener(
            HomeAnchorAppBarListener(
                this
            )
        )
        // Both listeners stay attached, and each one receives every offset change of the app bar.
        mDatabind.homeuserAppbar.addOnOffsetChangedListener(
            HomeAnchorOffsetListener(
                this, 0
            )
        )
    }
}
