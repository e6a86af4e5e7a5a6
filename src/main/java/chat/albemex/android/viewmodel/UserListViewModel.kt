package chat.albemex.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.HomeUserListData
import com.albemex.sdk.model.UserItem

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * View model of the home user list (fragment_user_list). Page 1 replaces the list and later pages
 * append to it.
 */
class UserListViewModel : BaseViewModel() {
    /**
     * The page of the last successful response, so after a failed request load-more asks for the
     * same page again.
     */
    var currentPage = 1
    var userList = MutableLiveData<List<UserItem>?>()

    companion object {
        @JvmStatic
        fun handleUserListResponse(viewModel: UserListViewModel, page: Int, response: AlbeMexResponse<*>) {
            val data = response.data as HomeUserListData?
            if (response.isSuccess) {
                viewModel.currentPage = page
            }
            // A new list each time, so observers and list adapters see a new instance.
            val items = mutableListOf<UserItem>()
            if (page != 1) {
                viewModel.userList.value?.let { items.addAll(it) }
            }
            data?.items?.let { items.addAll(it) }
            // The party-room entry goes in at its index of the merged list; an index at or past
            // the end drops it.
            data?.random_join_party_room?.let {
                if (it.index < items.size) {
                    items.add(it.index, UserItem(partyRoom = it))
                }
            }
            viewModel.userList.postValue(items)
            viewModel.refreshLayout?.run {
                if (response.isSuccess) {
                    setEnableLoadMore(data?.has_next_page == true)
                }
                finishLoadMore()
            }
        }
    }
}
