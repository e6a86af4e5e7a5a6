/*
 * Runs one of many fixed click actions on a target object. The integer kind and the target are
 * both fixed when the listener is built, so one instance serves one action on one target. Most
 * branches finish an activity or dismiss a dialog. Others do one of the following: toggle a gift
 * recipient, hide the keyboard or dismiss, act on a moment's author, switch a dress-up prop,
 * return a chosen city, show a rule dialog, or open a blind box dialog. Several branches read the
 * clicked view's id or tag, so the view must carry the value its branch casts.
 */
package app.callback

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.callbacks.DressUpViewHolder
import app.callbacks.MultiResponseCallback
import app.callbacks.RegionCityAdapter
import app.callbacks.HomeToolbarViews
import app.callback3.ResponseDispatcher
import app.common.CommonUtils
import app.prinolia.BlindBoxDialog
import app.prinolia.DismissListenerAdapter
import app.prinolia.PrinoLiaLimitedAdapter
import navigation.ChatNavigator
import app.util.DataHolder
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.fragment.BaseBottomDialogFragment
import chat.albemex.android.common.region.RegionCity
import chat.albemex.android.im.model.banner.RichItem
import chat.albemex.android.im.viewholder.AutoQuestionHolder
import chat.albemex.android.im.viewholder.InviteToJoinRelativeHolder
import chat.albemex.android.ui.message.gift.DialogGiftFragment
import chat.albemex.android.ui.message.trade.GoldCoinEditFragment
import chat.albemex.android.ui.mine.AccountBindActivity
import chat.albemex.android.ui.mine.BlackListActivity
import chat.albemex.android.ui.mine.FeedbackActivity
import chat.albemex.android.ui.mine.HomePageActivity
import chat.albemex.android.ui.mine.MomentUpdateAdapter
import chat.albemex.android.ui.mine.MyAlbumListActivity
import chat.albemex.android.ui.mine.MyDressUpActivity
import chat.albemex.android.ui.mine.MyDressUpListFragment
import chat.albemex.android.ui.mine.MyFollowActivity
import chat.albemex.android.ui.mine.MySecretActivity
import chat.albemex.android.ui.mine.MyVoiceRecordActivity
import chat.albemex.android.ui.mine.NickNameEditActivity
import chat.albemex.android.ui.mine.RegionChooseActivity
import chat.albemex.android.ui.mine.SettingActivity
import chat.albemex.android.ui.mine.SignatureEditActivity
import chat.albemex.android.ui.mine.UserCpFragment
import chat.albemex.android.ui.mine.prinolia.PrinoLiaLimitedFragment
import chat.albemex.android.ui.mine.prinolia.MyPrinoLiaBottomDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.MomentRes
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.chat.AutoQuestion
import com.albemex.sdk.model.user.DressUpProList
import com.albemex.sdk.request.AlbeMexRequest

/**
 * One click listener shared by many views; [kind] selects the action that runs on [target].
 */
class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The target must have the type its branch casts to, or the click throws
        // ClassCastException; any kind outside 0 to 28 falls to the last branch, which expects a
        // MyPrinoLiaBottomDialog.
        when (kind) {
            // Kind 0 toggles the tapped user in the fragment's selectedUserMap, keyed by userid.
            // An absent user is added and the row is marked selected; a present user is removed
            // and the mark is cleared.
            0 -> {
                val holder = target as GiftUserViewHolder
                // A tag that is not UserData ends the click with nothing changed.
                val userItem = v.tag as? UserData ?: return
                val fragment: DialogGiftFragment = holder.fragment
                val selectedUser = fragment.selectedUserMap[userItem.userid]
                if (selectedUser == null) {
                    fragment.selectedUserMap.put(userItem.userid, userItem)
                    holder.itemView.isSelected = true
                } else {
                    fragment.selectedUserMap.remove(userItem.userid)
                    holder.itemView.isSelected = false
                }
                // Runs after both the add and the remove, so the select-all text follows the map
                // after every toggle.
                fragment.updateSelectAllText()
            }

            1 -> {
                throw UnsupportedOperationException("Navigation internal: not in this build")
            }

            2 -> {
                val fragment = target as GoldCoinEditFragment
                val activity = fragment.requireActivity()
                // While the soft keyboard is showing, a tap only hides it, and a later tap
                // dismisses. One tap never does both.
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(fragment.binding.inputEditText)
                } else {
                    fragment.dismiss()
                }
            }

            3 -> {
                (target as AccountBindActivity).finish()
            }

            4 -> {
                BlackListActivity.defaultValue
                (target as BlackListActivity).finish()
            }

            5 -> {
                (target as FeedbackActivity).finish()
            }

            // The toolbar's owner must itself be a HomePageActivity, or the cast throws.
            6 -> {
                ((target as HomeToolbarViews).owner as HomePageActivity).finish()
            }

            // Because the cast is to a nullable Dialog, a null primary skips the dismissal. A
            // non-null primary that is not a Dialog still throws.
            7 -> {
                ((target as DataHolder).primary as Dialog?)?.dismiss()
            }

            8 -> {
                val adapter = MomentUpdateAdapter.DIFF_CALLBACK
                val context = target as Context
                // Kind 8 branches on the clicked button's id. Any other id does nothing.
                if (v.id == R.id.more_btn_left) {
                    // This cast is non-null, so a missing tag on the left button throws.
                    val moment = v.tag as MomentRes.MomentItemData
                    ChatNavigator.navigate(context, moment.id, 4)
                } else if (v.id == R.id.more_btn_right) {
                    // On the right button the tag may be null. The request is skipped when the tag
                    // is null or the moment has no user.
                    val moment = v.tag as MomentRes.MomentItemData?
                    if (moment != null && moment.user != null) {
                        // Builds a blacklist request with black set to true, using the moment's
                        // userId. The result goes to MultiResponseCallback with kind 0 and this
                        // context.
                        val req = AlbeMexRequest.SetBlackReq()
                        req.userid = moment.userId
                        req.black = true
                        val callback = MultiResponseCallback(context, 0)
                        UserManager.setBlack(req, callback)
                    }
                }
            }

            9 -> {
                val defaultRequest = MyAlbumListActivity.DEFAULT_REQUEST
                (target as MyAlbumListActivity).showCloseDialog()
            }

            10 -> {
                MyDressUpActivity.DEFAULT_TAB
                (target as MyDressUpActivity).finish()
            }

            11 -> {
                val holder = target as DressUpViewHolder
                val card = holder.itemView.tag as DressUpProList.DressUpProp
                val fragment: MyDressUpListFragment = holder.fragment
                // The progress dialog is shown before the request is sent.
                fragment.showProgressDialog()
                // The request asks for the opposite of the prop's current state. A prop in use
                // sends false, and one not in use sends true.
                val action = !card.isUsing
                val type = fragment.dressUpType
                val id = card.getId()
                // The response goes to ResponseDispatcher kind 4, which gets both the holder and
                // the tapped prop.
                UserManager.setDressUpUse(type, id, action, ResponseDispatcher(4, holder, card))
            }

            12 -> {
                MyFollowActivity.DEFAULT_TAB
                (target as MyFollowActivity).finish()
            }

            13 -> {
                MySecretActivity.DEFAULT_FLAG
                (target as MySecretActivity).finish()
            }

            14 -> {
                MyVoiceRecordActivity.VOICE_REQUEST_CODE
                (target as MyVoiceRecordActivity).exitRecording()
            }

            15 -> {
                (target as NickNameEditActivity).finish()
            }

            16 -> {
                RegionChooseActivity.defaultValue
                val activity: Activity = target as RegionChooseActivity
                // The caller gets no region.
                activity.setResult(Activity.RESULT_CANCELED)
                // setResult is called before finish, so the result is already set when the
                // activity closes.
                activity.finish()
            }

            17 -> {
                val adapter = target as RegionCityAdapter
                val data = Intent()
                // A null tag still returns RESULT_OK, with a null extra under region_key.
                val regionCity = v.tag as RegionCity?
                data.putExtra("region_key", regionCity)
                val activity = adapter.activity
                // The result goes to the adapter's activity, not to an activity held by this
                // listener.
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }

            18 -> {
                (target as SettingActivity).finish()
            }

            19 -> {
                (target as SignatureEditActivity).finish()
            }

            20 -> {
                val fragment = target as UserCpFragment
                // Each nested check is a silent exit. No loaded value, no cp_zone, or a null or
                // empty rule text means the click does nothing.
                val data = fragment.viewModel.cpZoneData.value
                if (data != null) {
                    val cpZone = data.cp_zone
                    if (cpZone != null) {
                        val ruleDesc = cpZone.cp_rule_desc
                        if (ruleDesc != null && ruleDesc.isNotEmpty()) {
                            // Both the title and the button label come from the application
                            // instance's resources, while the dialog itself is built with the
                            // fragment's context.
                            CommonUtils.createTipsDialog(
                                fragment.requireContext(),
                                AlbeMexAPP.instance.getString(R.string.dialog_cp_rule_title),
                                cpZone.cp_rule_desc,
                                null,
                                AlbeMexAPP.instance.getString(R.string.i_kown),
                                8388611,
                                null
                            ).show()
                        }
                    }
                }
            }

            21 -> {
                (target as BaseBottomDialogFragment).dismiss()
            }

            22 -> {
                throw UnsupportedOperationException("RichItem.runOnClick: not in this build (RichItem binds its own click)")
            }

            23 -> {
                throw UnsupportedOperationException("AutoQuestionHolder.onQuestionClick: not in this build (the holder handles the click in place)")
            }

            24 -> {
                throw UnsupportedOperationException("InviteToJoinRelativeHolder.onAcceptClick: not in this build (the holder handles the click in place)")
            }

            25 -> {
                throw UnsupportedOperationException("Material internal: not in this build")
            }

            26 -> {
                throw UnsupportedOperationException("TUIKit internal: not in this build")
            }

            27 -> {
                val dialog = target as BlindBoxDialog
                dialog.dismiss()
            }

            28 -> {
                // Kind 28 reads the blind box config through the adapter's fragment. A null
                // prinoLiaRes or config ends the click quietly.
                val adapter = target as PrinoLiaLimitedAdapter
                val fragment: PrinoLiaLimitedFragment = adapter.fragment
                val prinoLiaRes = fragment.prinoLiaRes
                if (prinoLiaRes != null) {
                    val config = prinoLiaRes.cp_blindbox_config
                    if (config != null) {
                        val tab = PrinoLiaLimitedFragment.LIMITED_TAB_INDEX
                        val userId = fragment.userId
                        // If the fragment's user is not the current user's cp, a toast is shown
                        // and no dialog opens.
                        if (!UserManager.isMyCp(userId)) {
                            CommonUtils.showToastById(R.string.toast_can_not_send_blind_gift)
                        } else if (fragment.getContext() != null) {
                            val dialog = BlindBoxDialog(fragment.getContext(), userId, config)
                            // The dismiss listener is attached before show(), so the fragment is
                            // told of every dismissal through DismissListenerAdapter kind 0.
                            dialog.setOnDismissListener(DismissListenerAdapter(fragment, 0))
                            dialog.show()
                        }
                    }
                }
            }

            else -> {
                (target as MyPrinoLiaBottomDialog).dismiss()
            }
        }
    }
}
