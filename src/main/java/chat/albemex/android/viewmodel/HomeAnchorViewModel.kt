/*
 * Backs the anchor home screen: loadHomePageData, which onRefresh and retry both call, fetches the
 * anchor task brief and posts it to homeAnchorTaskInfo. The shared stateLayout switches to LOADING
 * or ERROR only while no task info is held yet. initData fills userInfo from UserManager, and
 * showRechargeDialog opens one reused pay dialog on the activity that is held weakly in activity.
 */
package chat.albemex.android.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chat.albemex.android.ui.pay.GoldPayFragmentDialog
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.AnchorTaskInfo
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.task.PendantConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.apiService
import me.hgj.jetpackmvvm.statelayout.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeAnchorViewModel : BaseViewModel() {

    /**
     * Held weakly so the ViewModel does not keep a finished activity alive; while it is unset or
     * cleared, showRechargeDialog does nothing.
     */
    var activity: WeakReference<FragmentActivity>? = null
    /**
     * Created by the first showRechargeDialog call that finds a live activity, then reused by
     * every later call.
     */
    var payFragment: GoldPayFragmentDialog? = null


    var userInfo: MutableLiveData<UserData> = MutableLiveData()
    var homeUserTopData: MutableLiveData<PendantConfig> = MutableLiveData()

    var isStartRefresh: MutableLiveData<Boolean> = MutableLiveData()


    //任务相关信息
    var homeAnchorTaskInfo: MutableLiveData<AnchorTaskInfo> = MutableLiveData()

    private fun loadAutherTaskData() {
        request({ apiService.getAutherTaskData() }, {}, {})
    }

    private fun requestAuthHomeData() {
        viewModelScope.launch {
            // The loading view appears only on a first load; once task info is held, reloads keep
            // the current content visible.
            if (homeAnchorTaskInfo.value == null) {
                stateLayout?.setViewState(MultiStateView.ViewState.LOADING)
            }
            com.albemex.sdk.AlbeMexManager.getTaskBrief { response ->
                if (response.isSuccess()) {
                    homeAnchorTaskInfo.postValue(response.data)
                } else {
                    // Relaunched in viewModelScope so the view-state change runs on the main
                    // dispatcher, whatever thread the callback uses; with task info already held,
                    // a failure leaves the content shown.
                    viewModelScope.launch {
                        if (homeAnchorTaskInfo.value == null) {
                            stateLayout?.setViewState(MultiStateView.ViewState.ERROR)
                        }
                    }
                }
            }
        }
    }

    fun initData() {
        userInfo.postValue(UserManager.getUserInfo())

    }

    fun loadHomePageData() {
        requestAuthHomeData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Posted before the reload is requested, so observers see the refresh start even if the
        // request fails.
        isStartRefresh.postValue(true)
        loadHomePageData()
    }

    override fun retry() {
        super.retry()
        loadHomePageData()
    }

    fun showRechargeDialog(view: View) {
        activity?.get()?.let { activity ->
            val fm = activity.supportFragmentManager
            if (null == payFragment) {
                payFragment = GoldPayFragmentDialog.newInstance(true, null)
            }
            payFragment?.showSafely(fm)

        }
    }
}
