/*
 * Loads a paged family ranking into rankListData for the ranking chosen by type, with page_no
 * counting pages from 1. Page 1 replaces the list and later pages are appended to it. The server's
 * has_next_page flag decides whether load-more stays enabled.
 */
package chat.albemex.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.albemex.sdk.model.RankUserInfoData
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.apiService

import com.scwang.smart.refresh.layout.api.RefreshLayout

class FamilyRankListViewModel : BaseViewModel() {
    var type = 1
    private var page_no = 1
    var rankListData = MutableLiveData<List<RankUserInfoData?>?>()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        // Incremented before the request, so page 2 is fetched after page 1.
        page_no++
        requestRankList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        (refreshLayout as SmartRefreshLayout).setEnableLoadMore(true)
        page_no = 1
        requestRankList()
    }

    fun requestRankList() {
        // Read before the request so the loading indicator appears only while the list is still
        // empty.
        val list = rankListData.value
        request({
            apiService.getFamilyRanklistData(page_no, type)
        }, {
            if (page_no == 1) {
                rankListData.postValue(it?.user_infos)
            } else {
                val beans: MutableList<RankUserInfoData?>? = rankListData.value as MutableList<RankUserInfoData?>?
                if (it?.user_infos != null && beans != null) {
                    beans.addAll(it.user_infos!!)
                }
                rankListData.postValue(beans)
            }
            // A missing response or flag counts as having no next page.
            if (it?.has_next_page == true) {
                refreshLayout?.setEnableLoadMore(true)
            } else {
                refreshLayout?.setEnableLoadMore(false)
            }
        }, onComplete = {
        }, isShowLoading = list.isNullOrEmpty(), isErrorTip = false)
    }

    override fun retry() {
        super.retry()
        // Resets to page 1 so the result replaces the list rather than being appended.
        page_no = 1
        requestRankList()
    }

    private fun loadConversationFromIm() {}
}
