/*
 * Shows a paged list of users in a RecyclerView, fetched through AlbeMexManager and rendered by
 * HomeUserListAdapter. The userType argument picks one of two sources: a page-numbered list
 * (getUserList) or a list paged by the last loaded user id (getGoodUserList). Each response goes
 * to a companion handler that merges it into userItems, toggles the empty view, submits the list
 * and sets load-more from has_next_page. Pull-to-refresh is off, so data loads from
 * startRefreshData while the list is empty and from load-more after that. For type 2, a successful
 * response whose can_view is not true also lays a UserListUnEnableView over the list.
 */
package chat.albemex.android.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import chat.albemex.android.R
import chat.albemex.android.common.fragment.BaseFragment
import chat.albemex.android.common.recyclerview.LinearSpaceItemDecoration
import chat.albemex.android.common.refresh.UPRefreshLayout
import chat.albemex.android.common.wigdet.UserListUnEnableView
import chat.albemex.android.databinding.FragmentUserListBinding
import chat.albemex.android.ui.adapter.HomeUserListAdapter
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.HomeUserListData
import com.albemex.sdk.model.UserItem
import com.galbelix.common.utils.dpToPxInt
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import refresh.RefreshListener

class UserListFragment : BaseFragment<FragmentUserListBinding>(),RefreshListener {
    /**
     * Stays null until the first response and then holds every loaded page. For type 2, its last
     * item's userid is the cursor for the next request.
     */
    private var userItems:MutableList<UserItem>?=null
    val homeUserListAdapter by lazy { HomeUserListAdapter() }
    /**
     * Falls back to 1 only when there are no arguments. Any value other than 2 takes the
     * page-numbered path.
     */
    private val userType:Int by lazy { arguments?.getInt("userType") ?: 1 }
    /**
     * The overlay currently added to the list container, kept so the next type 2 response can
     * remove it before deciding again.
     */
    var unEnableView: UserListUnEnableView? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentUserListBinding.inflate(inflater, container, false)
    }

    override fun initView(viewBinding: ViewBinding?) {
        val userListBinding = viewBinding as FragmentUserListBinding?
        userListBinding?.homeuserRecycler?.adapter=homeUserListAdapter
        userListBinding?.homeuserRecycler?.addItemDecoration(dpToPxInt(8).let{
            LinearSpaceItemDecoration(it,it,it)
        })
        // Only taps on the avatar cover react. They open UserHomeFragment through the parent view
        // model, passing the first racks entry (null if empty), the avatar URL and the flag URL.
        homeUserListAdapter.setItemChildClickCallback{ view: View?, data: Any?, position: Int ->
            (data as UserItem).let{ um->
                if(view?.id== R.id.item_userlist_avatar_cover){
                    Bundles(UserHomeFragment::class.java, um.user?.racks?.getOrNull(0),um.user?.avatar_url, um.user?.country_flag_url).let {bs->
                        parentFragmentViewModel?.setFragment(bs)
                    }
                }
            }
        }
        userListBinding?.refreshLayout?.apply {
            // With refresh disabled, onRefresh is not reached from a pull. Lists grow only through
            // load-more.
            setRefreshEnabled(false)
            setLoadMoreEnabled(true)
            setRefreshListener(this@UserListFragment)
        }
    }

    override fun onRefresh(refreshLayout: UPRefreshLayout?) {
        loadUserList(1, null)
    }

    fun loadUserList(page: Int, lastUserId: String?){
        if(userType==2){
            // Type 2 ignores page. A null or empty cursor marks the first page, which replaces the
            // list instead of appending.
            val firstPage = TextUtils.isEmpty(lastUserId)
            AlbeMexManager.getGoodUserList(lastUserId) { response ->
                handleGoodUserListResponse(firstPage, this, response)
            }
        }else {
            AlbeMexManager.getUserList(page) { response ->
                handleUserListResponse(this, page, response)
            }
        }
    }

    /**
     * Advanced only by a successful page-numbered response. For example, with currentPage 3
     * load-more asks for page 4, and a failure leaves it at 3 so the next load-more retries page
     * 4.
     */
    var currentPage=1
    override fun onLoadMore(refreshLayout: UPRefreshLayout?) {
        loadUserList(currentPage + 1,userItems?.lastOrNull()?.userid?.toString())
    }

    override fun startRefreshData(pos: Int) {
        super.startRefreshData(pos)
        // Loading only while nothing is held keeps earlier data when the tab comes back, while
        // animations restart every time.
        if(userItems.isNullOrEmpty()){
            loadUserList(1, null)
        }
        homeUserListAdapter.startAnimations()
    }

    override fun stopRefreshData() {
        super.stopRefreshData()
        homeUserListAdapter.stopAnimations()
    }

    companion object{
        fun newInstance(userType: Int) = UserListFragment().apply {
            arguments = Bundle().apply { putInt("userType", userType) }
        }

        fun handleUserListResponse(
            fragment: UserListFragment,
            requestedPage: Int,
            response: AlbeMexResponse<*>
        ) {
            // The callback can arrive after the fragment was removed, when its binding can no
            // longer be updated.
            if (!fragment.isAdded) return
            if(response.isSuccess){
                fragment.currentPage=requestedPage
            }
            // 首先更新用户列表数据
            if (requestedPage == 1) {
                // Page 1 replaces the list, so a failed page 1 with no data leaves userItems null
                // and shows the empty view.
                fragment.userItems = (response.data as HomeUserListData?)?.items?.toMutableList()
            } else {
                val combinedList = mutableListOf<UserItem>().apply {
                    addAll(fragment.userItems ?: mutableListOf())
                    addAll((response.data as HomeUserListData?)?.items ?: mutableListOf())
                }
                fragment.userItems = combinedList
            }

            // 然后在合并后的列表中插入特殊item
            (response.data as HomeUserListData?)?.let { data ->
                data.random_join_party_room?.let { randomJoinPartyRoom ->
                    val currentList = fragment.userItems  // 获取当前列表的引用

                    currentList?.let { list ->
                        if (randomJoinPartyRoom.index < list.size) {  // 检查索引是否有效
                            fragment.userItems?.add(
                                randomJoinPartyRoom.index,
                                UserItem(
                                    partyRoom = randomJoinPartyRoom
                                )
                            )
                        }
                    }
                }
            }

            // 更新UI
            if(fragment.userItems.isNullOrEmpty()){
                fragment.binding?.listEmptyView?.visible()//设置空布局
            }else{
                fragment.binding?.listEmptyView?.gone()
            }
            fragment.homeUserListAdapter.submitList(fragment.userItems)

            fragment.binding?.refreshLayout?.run {
                if(response.isSuccess){
                    // Load-more is changed only on success, so a failure keeps the previous
                    // setting. finishLoadMore runs either way to end the loading state.
                    setLoadMoreEnabled((response.data as HomeUserListData?)?.has_next_page==true)
                }
                finishLoadMore()
            }
        }

        fun handleGoodUserListResponse(firstPage:Boolean,fragment: UserListFragment, response: AlbeMexResponse<*>){
            if(firstPage){
                fragment.userItems = (response.data as HomeUserListData?)?.users?.toMutableList()
            }else{
                val combinedList = mutableListOf<UserItem>().apply {
                    addAll(fragment.userItems ?: mutableListOf())
                    addAll((response.data as HomeUserListData?)?.users ?: mutableListOf())
                }
                fragment.userItems = combinedList
            }
            // The old overlay is removed first so repeated responses never stack overlays.
            if(response.isSuccess) {
                val data = response.data as HomeUserListData?
                fragment.unEnableView?.let {
                    fragment.binding.homeuserRecyclerContainer.removeView(it)
                    fragment.unEnableView = null
                }
                // A null or false can_view adds a fresh overlay that fills the list container.
                if (data?.can_view != true) {
                    fragment.context?.let {
                        fragment.unEnableView = UserListUnEnableView(it, null)
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        fragment.unEnableView?.layoutParams = params
                        fragment.binding.homeuserRecyclerContainer.addView(fragment.unEnableView)
                    }
                }
            }
            // 更新UI
            if(fragment.userItems.isNullOrEmpty()){
                fragment.binding.listEmptyView.visible()//设置空布局
            }else{
                fragment.binding.listEmptyView.gone()
            }
            fragment.homeUserListAdapter.submitList(fragment.userItems)

            with(fragment.binding.refreshLayout) {
                if(response.isSuccess){
                    setLoadMoreEnabled((response.data as HomeUserListData?)?.has_next_page==true)
                }
                finishLoadMore()
            }
        }
    }

}
