/*
 * Backs the home screen for a regular user, or for an anchor when isUserAnchor is set before
 * loading. loadHomePageData resets loadingFinished to false and then either fetches the anchor
 * task brief, or fetches audio entrances and the partner list. Both branches also fetch the
 * pendant config. Each result goes into its matching LiveData, and failed or empty responses leave
 * the earlier value in place. onRefresh reloads with the refresh flag set, and retry reloads
 * without it.
 */
package chat.albemex.android.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bitmap.RoomActions
import app.pendant.PendantManager
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.AnchorTaskInfo
import com.albemex.sdk.model.AudioEntrance
import com.albemex.sdk.model.task.PendantConfig
import com.albemex.sdk.model.user.PartnerList
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.statelayout.MultiStateView

class HomeUserViewModel  : BaseViewModel() {

    var activity: WeakReference<FragmentActivity>? = null

    /**
     * Picks the branch in loadHomePageData and is read on each call, so a change takes effect on
     * the next load.
     */
    var isUserAnchor = false
    var loadingFinished: MutableLiveData<Boolean> = MutableLiveData()

    var homeUserTopData: MutableLiveData<PendantConfig> = MutableLiveData()

    //任务相关信息
    var homeAnchorTaskInfo: MutableLiveData<AnchorTaskInfo> = MutableLiveData()

    var audioEntrance: MutableLiveData<List<AudioEntrance>> = MutableLiveData()

    var partnerList: MutableLiveData<PartnerList> = MutableLiveData()

    private fun requestAuthHomeData() {
        viewModelScope.launch {
            // Loading and error states show only while no task info has been posted, so a failed
            // reload keeps the earlier content.
            if (homeAnchorTaskInfo.value == null) {
                stateLayout?.setViewState(MultiStateView.ViewState.LOADING)
            }
            com.albemex.sdk.AlbeMexManager.getTaskBrief { response ->
                if (response.isSuccess()) {
                    homeAnchorTaskInfo.postValue(response.data)
                } else {
                    viewModelScope.launch {
                        if (homeAnchorTaskInfo.value == null) {
                            stateLayout?.setViewState(MultiStateView.ViewState.ERROR)
                        }
                    }
                }
            }
        }
    }


    fun loadHomePageData(isRefresh: Boolean = false) {
        // Set before any request so observers see false until a callback posts true. The audio
        // entrance callback and the pendant callback both post true, even on failure, but the
        // partner list callback does not.
        loadingFinished.postValue(false)
        if (isUserAnchor) {
            requestAuthHomeData()
        } else {
            com.albemex.sdk.AlbeMexManager.getHomeAudioEntrance { response ->
                if (response.isSuccess()) {
                    // A successful response with null data posts nothing and keeps the previous
                    // list.
                    response.data?.let {
                        audioEntrance.postValue(it)
                    }
                }
                loadingFinished.postValue(true)
            }

            com.albemex.sdk.AlbeMexManager.getPartnerList { response ->
                if (response.isSuccess()) {
                    response.data?.let {
                        partnerList.postValue(it)
                    }
                }

            }

        }

        // Runs in both branches. isRefresh is passed through here only, so this call is the one
        // place where a pull-to-refresh differs from a first load or a retry.
        PendantManager.INSTANCE.fetchPendantConfig(isRefresh, AlbeMexCallback<PendantConfig> { response ->
            response.data?.let {
                homeUserTopData.postValue(it)
            }

            loadingFinished.postValue(true)
        })

    }

    fun onRefresh() {
        loadHomePageData(true)
    }

    override fun retry() {
        super.retry()
        // Uses the default isRefresh of false, unlike onRefresh.
        loadHomePageData()
    }

    fun showRechargeDialog(view: View) {
        // Does nothing once the activity reference is gone or was never set; otherwise it opens
        // the coin recharge dialog with a source label and reports the click.
        activity?.get()?.let { activity ->
            RoomActions.showCoinRechargeDialog("首页顶部金币入口")
            AnalyticsHelper.reportEvent("click_home_page","button_name","金币充值按钮")
        }
    }

}
