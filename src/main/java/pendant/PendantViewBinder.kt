package pendant

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.chat.ui.PrivateRoomClickListener
import chat.albemex.android.R
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.UserData
import com.albemex.sdk.util.GlideUtil
import com.lzf.easyfloat.interfaces.OnInvokeView
import shared.DataPair

/**
 * Fills a pendant float window. Kind 9: the private-room pendant of a private chat
 * (AlbeMexChatActivity) with both users' avatars; its button enters the partner's private room,
 * its close button hides it for the rest of the chat ([PrivateRoomClickListener]).
 */
class PendantViewBinder(
    private val kind: Int,
    private val activity: FragmentActivity,
    private val user: UserData,
    private val refresh: Boolean
) : OnInvokeView {
    override fun invoke(view: View) {
        when (kind) {
            9 -> {
                GlideUtil.loadAvatar(UserManager.getUserInfo()?.avatar_url, view.findViewById<ImageView>(R.id.left_avatar))
                GlideUtil.loadAvatar(user.avatar_url, view.findViewById<ImageView>(R.id.right_avatar))
                val pair = DataPair(activity, user)
                view.findViewById<View>(R.id.btn_close)?.setOnClickListener(PrivateRoomClickListener(pair, 0))
                view.findViewById<View>(R.id.btn_action)?.setOnClickListener(PrivateRoomClickListener(pair, 1))
            }
            else -> throw IllegalArgumentException("Unknown pendant kind $kind")
        }
    }
}
