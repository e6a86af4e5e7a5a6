/*
 * Shows the invite screen as tabbed friend lists and serves as their InviteCallback. The intent's
 * type picks the tabs: 2 gives two tabs with list types 1 and 3, and any other value gives three
 * tabs with types 1, 2 and 3. The same type also picks the action bar title. Each
 * FriendlistFragment receives this activity as its callback, and onInviteResponse reports the
 * result and closes the screen.
 */
package chat.albemex.android.ui.family

import android.os.Bundle
import androidx.fragment.app.Fragment
import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import chat.albemex.android.databinding.ActivityInviteJoinFamilyBinding
import chat.albemex.android.ext.MagicIndicatorHelper
import com.zenrelin.extramoney.ext.init
import com.albemex.sdk.model.AlbeMexResponse
import app.common.CommonUtils
import invite.InviteCallback

class InviteJoinFamilyActivity: BaseActivity(), InviteCallback {

    var type: Int = 0
    var roomId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent?.getIntExtra("type", 0) ?: 0
        roomId = intent?.getIntExtra("room_id", 0) ?: 0

        val binding = ActivityInviteJoinFamilyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val titleList:ArrayList<String>
        // Titles and fragments are chosen by the same type test and listed in the same order, so
        // the indicator tab at each index names the fragment at that index; a change to one list
        // needs the matching change to the other.
        titleList = if(type == 2){
            arrayListOf(
                resources.getString(R.string.recent_chat_title),
                resources.getString(R.string.title_my_friend)
            )
        }else{
            arrayListOf(
                resources.getString(R.string.chat_title),
                resources.getString(R.string.moment_title_follow),
                resources.getString(R.string.title_friend)
            )
        }
        val fragmentFactory = FriendlistFragment
        val fragmentList : ArrayList<Fragment>
        fragmentList = if(type == 2){
            arrayListOf(
                fragmentFactory.createFragment(1, this),
                fragmentFactory.createFragment(3, this)
            )
        }else{
            arrayListOf(
                fragmentFactory.createFragment(1, this),
                fragmentFactory.createFragment(2, this),
                fragmentFactory.createFragment(3, this)
            )
        }
        // 0 selects invite_join_title, 1 selects invite_join_audio_room_title, and any other
        // value, 2 included, selects invite_join_relationship_title.
        val titleRes = when (type) {
            0 -> R.string.invite_join_title
            1 -> R.string.invite_join_audio_room_title
            else -> R.string.invite_join_relationship_title
        }
        binding.commonActionBarTitle.setText(titleRes)
        binding.rankViewPager.init(this, fragmentList)

        MagicIndicatorHelper.bind(binding.magicIndicator, binding.rankViewPager, titleList, true, 14f)

        binding.commonActionBarBack.setOnClickListener { finish() }
    }

    override fun onInviteResponse(response: AlbeMexResponse<*>) {
        // The progress dialog is hidden before the toast, whatever the outcome.
        hideProgressDialog()
        if(response.isSuccess){
            CommonUtils.showToastOnMain(this, resources.getString(R.string.invite_success))
        }else{
            // On failure the message from response.msg is shown as it is.
            CommonUtils.showToastOnMain(this, response.msg)
        }
        // The activity closes after any response, success or failure, so a single invite ends the
        // screen.
        finish()
    }
}
