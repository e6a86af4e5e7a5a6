/*
 * Backs the couple-zone screen: it loads the zone data for the current user into cpZoneData and
 * reloads it after a pull-to-refresh, a retry, a completed task or a successful end of the couple.
 * The activity is held only through a WeakReference, so every step that needs it is skipped once
 * the reference is unset or cleared. Ending the couple goes through a confirm dialog, then the
 * giveUpCp request, then a reload of the zone data. A local broadcast receiver for user-info
 * changes must be registered and later unregistered through the matching pair of methods.
 */
package chat.albemex.android.viewmodel

import android.app.Dialog
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.CommonUtils
import chat.albemex.android.common.dialog.RelieveCpDialog
import com.blankj.utilcode.util.ToastUtils
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.TaskInfo
import com.albemex.sdk.model.UserCpData
import com.albemex.sdk.model.UserData
import navigation.ChatNavigator
import java.lang.ref.WeakReference
import listeners.UserInfoChangeReceiver
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.apiService
import com.scwang.smart.refresh.layout.api.RefreshLayout

class UserCpViewModel: BaseViewModel() {

    /**
     * Set by the caller; while it is null, the dialogs, navigation and receiver registration do
     * nothing.
     */
    var activity: WeakReference<FragmentActivity>? = null

    var cpZoneData = MutableLiveData<UserCpData>()

    var userProfileData = MutableLiveData<UserData>()

    // CP热度进度
    var cpHotProgress = MutableLiveData<Float>()

    /**
     * Created once per model, so register and unregister always refer to the same receiver
     * instance.
     */
    private var mReceiver: UserInfoChangeReceiver

    init {
        mReceiver = UserInfoChangeReceiver(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        requestCpZoneData()
    }

    override fun retry() {
        super.retry()
        requestCpZoneData()
    }

    private fun relieveCpRequest() {
        val rxAppCompatActivity = activity?.get()
        // If the activity is gone, no progress dialog is shown, but the giveUpCp request is still
        // sent.
        var progressDialog: Dialog? = null
        if (rxAppCompatActivity != null) {
            progressDialog = CommonUtils.createProgressDialog(rxAppCompatActivity)
        }
        progressDialog?.show()
        UserManager.giveUpCp { onGiveUpCpResponse(progressDialog, this, it) }
    }

    fun goOfficialAnnounce(view: View) {
        // Without loaded zone data there is no rule URL to open.
        if (cpZoneData.value == null) {
            return
        }
        val rxAppCompatActivity = activity?.get()
        if (rxAppCompatActivity != null) {
            ChatNavigator.openUrl(
                rxAppCompatActivity,
                cpZoneData.value?.cp_zone?.cp_rule_url,
                ""
            )
        }
    }

    fun registerUserDataChange() {
        val rxAppCompatActivity = activity?.get()
        if (rxAppCompatActivity != null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("USER_INFO_CHANGE_ACTION")
            // LocalBroadcastManager keeps one instance per application, so the activity here only
            // locates that instance.
            LocalBroadcastManager.getInstance(rxAppCompatActivity).registerReceiver(mReceiver, intentFilter)
        }
    }

    fun relieveCp(view: View) {
        val rxAppCompatActivity = activity?.get()
        if (rxAppCompatActivity != null) {
            val dialog = RelieveCpDialog(rxAppCompatActivity) { onRelieveCpConfirmed(this, it) }
            val supportFragmentManager = rxAppCompatActivity.supportFragmentManager
            dialog.show(supportFragmentManager, "RelieveCpDialog")
        }
    }

    fun requestCpZoneData() {
        request({
            apiService.requestCpZone(UserManager.getUid())
        }, {
            cpZoneData.postValue(it)
        }, not_show_dialog = false, showLoadingDialog = cpZoneData.value == null)
    }

    fun requestTaskData(taskInfo: TaskInfo?) {
        request({
            apiService.requesttaskAction(taskInfo?.task_id)
        }, {
            // An action of 0 means the task finished on the spot: its toast is shown and the zone
            // data is reloaded; otherwise, a non-empty jump link is opened, and any other reply
            // does nothing.
            if (it != null && it.action != null && it.action == 0) {
                ToastUtils.showShort(it.toast)
                requestCpZoneData()
            } else if (it != null && !it.client_jump_link.isNullOrEmpty()) {
                val rxAppCompatActivity = activity?.get()
                if (rxAppCompatActivity != null) {
                    ChatNavigator.handleJumpLink(rxAppCompatActivity, it.client_jump_link, false)
                }
            }
        }, {
            // Request errors show only the error message and do not change any data.
            ToastUtils.showShort(it.message)
        }, not_show_dialog = true, showLoadingDialog = false)
    }

    fun requestUserProfile() {
        // Posts the locally held user info as it is; no network request is made.
        userProfileData.postValue(UserManager.getUserInfo())
    }

    fun unregisterUserDataChange() {
        val rxAppCompatActivity = activity?.get()
        if (rxAppCompatActivity != null) {
            LocalBroadcastManager.getInstance(rxAppCompatActivity).unregisterReceiver(mReceiver)
        }
    }

    companion object {
        fun onGiveUpCpResponse(dialog: Dialog?, model: UserCpViewModel, response: AlbeMexResponse<com.google.gson.JsonObject>) {
            // The dialog may be null when the activity was gone at request time.
            dialog?.dismiss()
            if (response.isSuccess()) {
                model.requestCpZoneData()
            } else {
                // 显示失败原因
                ToastUtils.showShort(response.msg)
            }
        }

        /**
         * The value the dialog passes back is ignored; confirming always sends the request.
         */
        fun onRelieveCpConfirmed(model: UserCpViewModel, data: Any?) {
            model.relieveCpRequest()
        }
    }
}
