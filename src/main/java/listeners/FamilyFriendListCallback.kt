/*
 * Turns a TIM conversation page into a list of UserData that carries only the user id and the
 * online status, and posts it to the view model's rankListData. Type 0 replaces the list and ends
 * the refresh indicator. Any other type appends the page after the items already held and ends
 * load-more. On success with a non-empty page, the last conversation's id is stored in
 * last_relation_id.
 */
package listeners

import chat.albemex.android.viewmodel.FamilyFriendListViewModel
import com.albemex.sdk.model.UserData
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/**
 * Tim获取好友列表公用回调
 * type: 0：刷新，其他：加载更多
 */
class FamilyFriendListCallback(private val viewModel: FamilyFriendListViewModel, private val type: Int) :
    IUIKitCallback<MutableList<ConversationInfo>>() {

    override fun onSuccess(data: MutableList<ConversationInfo>?) {
        when (type) {
            0 -> {// 刷新
                super.onSuccess(data)
                viewModel.refreshLayout?.finishRefresh()


                // Built fresh on each call; on refresh nothing from earlier pages is kept.
                val friendList = mutableListOf<UserData>()
                data?.forEach { conversationInfo ->
                    try {
                        val relationID = conversationInfo.id
                        // Conversation ids that are not integers throw here and are skipped by the
                        // catch below, and so are ids of zero or less. For example, "1024" becomes
                        // user 1024, while "abc" yields nothing.
                        val relationUserId = Integer.parseInt(relationID) // 转成userID
                        if (relationUserId > 0) {
                            val friendInfo = UserData()
                            friendInfo.userid = relationUserId

                            // 将TIM的用户在线状态回写自产的UserData中
                            friendInfo.onlineStatus = if (conversationInfo.statusType == 1) {
                                0
                            } else {
                                2
                            }

                            friendList.add(friendInfo)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The id comes from the last raw conversation, even if that entry was skipped
                // above. An empty or null page keeps the previous value.
                if (!data.isNullOrEmpty()) {
                    val lastData = data.last()
                    viewModel.last_relation_id = lastData.id
                }

                viewModel.rankListData.postValue(friendList)
            }

            else -> {// 加载更多
                super.onSuccess(data)
                viewModel.refreshLayout?.finishLoadMore()

                val friendList = mutableListOf<UserData>()

                data?.forEach { conversationInfo ->
                    try {
                        val relationID = conversationInfo.id
                        // Same conversion as the refresh branch: ids that are non-numeric or not
                        // positive are dropped.
                        val relationUserId = Integer.parseInt(relationID) // 转成userID
                        if (relationUserId > 0) {
                            val friendInfo = UserData()
                            friendInfo.userid = relationUserId

                            // 将TIM的用户在线状态回写自产的UserData中
                            friendInfo.onlineStatus = if (conversationInfo.statusType == 1) {
                                0
                            } else {
                                2
                            }

                            friendList.add(friendInfo)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (!data.isNullOrEmpty()) {
                    val lastData = data.last()
                    viewModel.last_relation_id = lastData.id
                }

                // Existing items go first with nulls dropped, then the new page follows; 20 loaded
                // items plus 10 new ones posts a list of 30.
                friendList.addAll(0, viewModel.rankListData.value?.filterNotNull() ?: mutableListOf())
                viewModel.rankListData.postValue(friendList)
            }
        }
    }

    /**
     * On refresh an error empties the list, and on load-more it keeps the loaded items; in either
     * mode it then stops the matching refresh or load-more indicator.
     */
    override fun onError(errCode: Int, errMsg: String?, data: MutableList<ConversationInfo>?) {
        when (type) {
            0 -> {
                super.onError(errCode, errMsg, data)
                viewModel.rankListData.postValue(mutableListOf())
                viewModel.refreshLayout?.finishRefresh()
            }

            else -> {
                super.onError(errCode, errMsg, data)
                viewModel.rankListData.postValue(viewModel.rankListData.value ?: mutableListOf())
                viewModel.refreshLayout?.finishLoadMore()
            }
        }
    }
}
