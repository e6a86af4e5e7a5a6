/*
 * Answers JavaScript bridge calls from a page shown in WebActivity, with one handler instance per
 * action: the actionType fixed at construction picks the branch that handlerV2 takes on every
 * call. That branch replies with a bar height converted to dp and formatted as text, opens a
 * target page or link, sets the action bar title, finishes the activity, or toggles the action bar
 * for full screen. Only the two height branches reply through the callback; the others act on the
 * activity and send nothing back.
 */
package chat.albemex.android

import android.content.Context
import android.util.Log
import android.view.View
import chat.albemex.android.common.webview.handler.BaseBridgeHandler
import chat.albemex.android.ui.pay.GoldPayFragmentDialog
import com.google.gson.JsonObject
import com.galbelix.common.utils.pxToDp
import com.smallbuer.jsbridge.core.CallBackFunction
import lifecycle.getNavigationBarHeight
import lifecycle.getStatusBarHeight
import navigation.ChatNavigator
import app.util3.StringUtil
import app.bitmap.RoomActions

/**
 * The activity supplies the bar heights, the fragment manager, the title bar and finish(); an
 * actionType outside the companion codes falls into the else branch.
 */
internal class WebNavigationHandler(
    private val activity: WebActivity,
    private val actionType: Int
) : BaseBridgeHandler() {
    override fun handlerV2(context: Context, data: JsonObject, function: CallBackFunction) {
        when (actionType) {
            TYPE_GET_STATUS_BAR_HEIGHT -> function.sendSuccess(
                context,
                StringUtil.format(
                    pxToDp(
                        getNavigationBarHeight(
                            activity
                        )
                    )
                )
            )
            TYPE_GO_TO_PAGE -> {
                // params is kept only when it is a JSON object; if it is missing or of any other
                // kind it stays null, and the branches that need ids then do nothing.
                val params = data.get("params")?.takeIf { it is JsonObject }?.asJsonObject
                (data.getString(
                    "target_name"
                ))?.let { pagePath ->
                    when {
                        pagePath.startsWith("ucoo://page")
                                || pagePath.startsWith("albemex://page")
                                || pagePath.startsWith("http://")
                                || pagePath.startsWith("https://") -> ChatNavigator.openLink(
                            activity, pagePath, false
                        )
                        else -> when (pagePath) {
                            "tribe_detail" -> {
                                params?.let {
                                    val id = params.getString("tribe_id")
                                    if (id != null) {
                                        // toInt throws NumberFormatException when tribe_id is not
                                        // a decimal integer, e.g. "12a".
                                        ChatNavigator.openTribeDetail(context, id.toInt())
                                    }
                                }
                            }
                            "private_chat" -> {
                                params?.let {
                                    (params.getString("user_id")?.takeIf { art ->
                                        art.isNotEmpty()
                                    })?.let { userId ->
                                        val content: String? = params.getString("msg")
                                        content?.also { msg ->
                                            msg.isBlank()
                                        }
                                        // Only a non-empty user_id reaches this call; an empty
                                        // string skips the chat, which opens with a null second
                                        // argument and the fixed label "其他".
                                        ChatNavigator.openPrivateChat(
                                            context,
                                            null,
                                            userId,
                                            "其他"
                                        )
                                    }
                                }
                            }
                            "recharge_coin" -> {
                                // Needs no params; the coin recharge dialog goes on the activity's
                                // fragment manager.
                                GoldPayFragmentDialog.newInstance(true, null)
                                    .showSafely(activity.supportFragmentManager)
                            }
                            "recharge_vip" -> {
                                // No params are read; the VIP dialog always gets an empty string.
                                RoomActions.showVipDialog("")
                            }
                            "user_home" -> {
                                params?.let {
                                    // Unlike private_chat, an empty user_id is not filtered out
                                    // here and is passed on as it is.
                                    params.getString("user_id")?.also { userId ->
                                        ChatNavigator.openUserHome(
                                            context,
                                            userId
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            TYPE_SET_TITLE -> {
                val title = data.getString("title")
                // title is null when the key is missing, and it is passed on unchanged.
                activity.updateActionBarTitle(title)
            }
            TYPE_CLOSE_WEB -> {
                Log.d("WebViewActivity", "------ handler finish")
                // The page ends here without any callback reply.
                activity.finish()
            }
            TYPE_SET_FULL_SCREEN -> {
                // statusBar true hides the action bar layout and false shows it again; if the key
                // is missing, the visibility stays as it is.
                data.getBoolean("statusBar")?.let {
                    activity.binding.actionBarLayout.root.visibility =
                        if (it) View.GONE else View.VISIBLE
                }
                data.getBoolean("navigationBar")
            }
            // any other type reports the title bar height
            else -> function.sendSuccess(
                context,
                StringUtil.format(
                    pxToDp(
                        getStatusBarHeight(
                            activity
                        )
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Codes compared against actionType; any other value takes the else branch.
         */
        private const val TYPE_GET_STATUS_BAR_HEIGHT = 0
        private const val TYPE_GO_TO_PAGE = 1
        private const val TYPE_CLOSE_WEB = 2
        private const val TYPE_SET_TITLE = 3
        private const val TYPE_SET_FULL_SCREEN = 4
    }
}
