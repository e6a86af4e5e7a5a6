/*
 * Pages a list of users into rankListData from one of three sources chosen by type: IM
 * conversations, followed users or friends. Refresh and retry clear the last_relation_id cursor
 * and reload. Load-more reuses the cursor, which each successful page moves forward. An empty
 * cursor marks the first page, so its results replace the list; later pages are appended to the
 * current list, which is then posted again. Load-more is switched off when a page comes back
 * empty.
 */
package chat.albemex.android.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.albemex.sdk.model.UserData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider

import listeners.FamilyFriendListCallback

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.apiService

import com.scwang.smart.refresh.layout.api.RefreshLayout

class FamilyFriendListViewModel : BaseViewModel() {
    var type = 1 //1.家人，2.关注用户列表，3.粉丝列表
    @JvmField
    var last_relation_id = ""
    var rankListData = MutableLiveData<List<UserData?>?>()
    private var conversationProvider = ConversationProvider()

    /**
     * The cursor is not changed here; the request reads last_relation_id as the previous
     * successful page left it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        requestRankList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)
        last_relation_id = ""
        requestRankList()
    }

    private fun requestAttentionListData() {
        // Read before the request so that the loading indicator shows only while nothing is listed
        // yet.
        val list = rankListData.value
        request({
            apiService.getAttentionUserList(if (TextUtils.isEmpty(last_relation_id)) "0" else last_relation_id)
        }, {
            if (TextUtils.isEmpty(last_relation_id)) {
                rankListData.postValue(it?.followees)
            } else {
                // Appends into the list instance the LiveData already holds and posts that same
                // instance back.
                val beans: MutableList<UserData?>? = rankListData.value as MutableList<UserData?>?
                if (it?.followees != null && beans != null) {
                    beans.addAll(it.followees!!)
                }
                rankListData.postValue(beans)
            }
            // An empty or missing page ends paging until the next refresh or retry.
            if (it?.followees.isNullOrEmpty()) {
                refreshLayout?.setEnableLoadMore(false)
            } else {
                // The cursor for the next page comes from the last entry of this page.
                last_relation_id = it?.followees?.lastOrNull()?.userid.toString()
                refreshLayout?.setEnableLoadMore(true)
            }
        }, onComplete = {
        }, isShowLoading = list.isNullOrEmpty(), isErrorTip = false)
    }

    private fun requestFansListData() {
        val list = rankListData.value
        request({
            apiService.getFriendsList(if (TextUtils.isEmpty(last_relation_id)) "0" else last_relation_id)
        }, {
            if (TextUtils.isEmpty(last_relation_id)) {
                rankListData.postValue(it?.friends)
            } else {
                val beans: MutableList<UserData?>? = rankListData.value as MutableList<UserData?>?
                if (it?.friends != null && beans != null) {
                    beans.addAll(it.friends!!)
                }
                rankListData.postValue(beans)
            }
            if (it?.friends.isNullOrEmpty()) {
                refreshLayout?.setEnableLoadMore(false)
            } else {
                last_relation_id = it?.friends?.lastOrNull()?.userid.toString()
                refreshLayout?.setEnableLoadMore(true)
            }
        }, onComplete = {
        }, isShowLoading = list.isNullOrEmpty(), isErrorTip = false)
    }

    private fun requestUserListByIm() {
        // For type 1 the cursor only chooses between the first batch of 50 conversations and a
        // further batch of 50. Its value is not passed on, and the tag tells the callback which
        // case it answers.
        if (TextUtils.isEmpty(last_relation_id)) {
            conversationProvider.loadConversation(
                0,
                50,
                FamilyFriendListCallback(this, CONV_TYPE_INITIAL)
            )
        } else {
            conversationProvider.loadMoreConversation(
                50,
                FamilyFriendListCallback(this, CONV_TYPE_LOAD_MORE)
            )
        }
    }

    fun requestRankList() {
        // A type other than 1, 2 or 3 sends no request.
        when (type) {
            1 -> requestUserListByIm()
            2 -> requestAttentionListData()
            3 -> requestFansListData()
        }

    }

    override fun retry() {
        super.retry()
        last_relation_id = ""
        requestRankList()
    }

    companion object {
        // 初始加载
        private const val CONV_TYPE_INITIAL = 0

        // 加载更多
        private const val CONV_TYPE_LOAD_MORE = 1
    }

}
