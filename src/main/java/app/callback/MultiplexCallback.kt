/*
 * Acts as a banner view binder, a dialog button handler and a window insets listener, with [first]
 * and [second] holding whatever objects each role needs. Each entry point casts them to the types
 * it expects, so the creator must pass a matching pair, or the cast throws. Only
 * onDialogButtonClick reads [kind], choosing among permission settings, album removal,
 * relationship release and moment deletion; onViewCreated and onApplyWindowInsets ignore it.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnDetach
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import app.callback3.ResponseDispatcher
import app.callbacks.MyAlbumViewHolder
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.SystemBarView
import chat.albemex.android.databinding.TemplateCommonBannerBinding
import chat.albemex.android.gift.ThrottledClickListener
import chat.albemex.android.im.model.banner.DynamicBannerInfo
import chat.albemex.android.im.model.banner.RichItem
import chat.albemex.android.ui.mine.relationship.RelationshipSettingActivity
import chat.albemex.android.ui.square.RecommendFragment
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.MediaInfo
import com.albemex.sdk.model.MomentRes
import com.albemex.sdk.model.user.RelationshipInfo
import com.albemex.sdk.util.AndroidUtil
import com.albemex.sdk.util.GlideUtil
import com.galbelix.common.utils.dpToPxInt
import app.dialog.actions.OutsideTouchDialog as BaseDialog
import app.dialog.actions.OnDialogButtonClickListener as OnDialogClickListener
import java.util.ArrayList
import app.activity.result.PermissionRequester as SettingsLauncher
import banner.ViewBindAction

/** Shared callback whose behaviour is selected by [kind]. */
class MultiplexCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : OnDialogClickListener, OnApplyWindowInsetsListener, ViewBindAction {

    /**
     * Expects [first] to be the banner info and [second] an optional pair for the room button; the
     * banner template is the group's first child.
     */
    override fun onViewCreated(view: View) {
        val info = first as DynamicBannerInfo
        val group = view as ViewGroup
        val binding = TemplateCommonBannerBinding.bind(group[0])
        val background = info.background
        val bannerWidth: Int
        val bannerHeight: Int
        // A background sets both the size and the image; without one the banner falls back to 326
        // by 74 dp and a bundled drawable.
        if (background != null) {
            bannerWidth = dpToPxInt(background.width)
            bannerHeight = dpToPxInt(background.height)
            GlideUtil.load(background.image, binding.ivBg)
        } else {
            bannerWidth = dpToPxInt(326)
            bannerHeight = dpToPxInt(74)
            binding.ivBg.setImageResource(R.drawable.bg_big_gift)
        }
        binding.root.updateLayoutParams<FrameLayout.LayoutParams> {
            width = bannerWidth
            height = bannerHeight
        }
        // getOrNull lets an avatar list with zero or one entry skip the missing slots instead of
        // throwing.
        val firstAvatar = info.avatars.getOrNull(0)
        if (firstAvatar != null) {
            val request = com.bumptech.glide.Glide.with(AlbeMexAPP.instance).load(firstAvatar)
            request.circleCrop()
                .into(binding.iv1)
        }
        val secondAvatar = info.avatars.getOrNull(1)
        if (secondAvatar != null) {
            val request = com.bumptech.glide.Glide.with(AlbeMexAPP.instance).load(secondAvatar)
            request.circleCrop()
                .into(binding.iv2)
        }
        // A null or empty avatar string hides its view, even though an empty string still reaches
        // the load step above.
        binding.iv1.isVisible = !firstAvatar.isNullOrEmpty()
        binding.iv2.isVisible = !secondAvatar.isNullOrEmpty()
        RichItem.showRichContent(binding.tvMessage, info.richText)
        // The task starts after one second; the detach hook removes it so it cannot run once the
        // wrapper has left the window.
        val scrollTask = DispatchRunnable(binding, 23)
        binding.tvWrapper.postDelayed(scrollTask, 1000L)
        val tvWrapper = binding.tvWrapper
        tvWrapper.doOnDetach { tvWrapper.removeCallbacks(scrollTask) }
        // The pair's second element is the button image, and the whole pair goes to the throttled
        // click listener.
        val roomAction = second as Pair<*, *>?
        binding.goRoom.isVisible = roomAction != null
        if (roomAction != null) {
            GlideUtil.load(roomAction.second as String?, binding.goRoom)
            binding.goRoom.setOnClickListener(ThrottledClickListener(roomAction, 1))
        }
    }

    override fun onDialogButtonClick(view: View, dialog: BaseDialog) {
        when (kind) {
            4 -> {
                // On confirm, opens this app's details screen through a "package:" URI; any launch
                // exception is swallowed, and the dialog is dismissed whichever button was
                // pressed.
                val requester = first as SettingsLauncher
                if (view.id == R.id.confirm_btn) {
                    val parse = Uri.parse("package:" + AndroidUtil.getPackageName(second as Context?))
                    try {
                        requester.settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, parse))
                    } catch (e: Exception) {
                    }
                }
                dialog.dismiss()
            }
            8 -> {
                val myAlbumViewHolder = first as MyAlbumViewHolder
                // Dismisses before acting, so cancel also closes the dialog.
                dialog.dismiss()
                if (view.id == R.id.confirm_btn) {
                    val albumActivity = myAlbumViewHolder.activity
                    // If the item is absent, remove returns false and the list and adapter stay
                    // untouched.
                    if (albumActivity.albumList.remove(second as MediaInfo)) {
                        val newList = albumActivity.albumList
                        val mediaInfo: MediaInfo? = if (newList.isEmpty()) null else newList[0]
                        // A placeholder goes at the front while fewer than 9 items remain and the
                        // front is not one already. Example: 5 real items left gives 6 entries
                        // with the placeholder first; an emptied list becomes just the
                        // placeholder.
                        if (newList.size < 9 && (mediaInfo == null || !mediaInfo.isEmpty())) {
                            newList.add(0, MediaInfo.EMPTY_DATA)
                        }
                        // The adapter gets a copy, separate from the list mutated above.
                        albumActivity.adapter.submitList(ArrayList(newList))
                    }
                }
            }
            // Neither this branch nor the fallback dismisses the dialog itself.
            15 -> {
                val relationshipSettingActivity = first as RelationshipSettingActivity
                if (view.id == R.id.confirm_btn) {
                    val relationshipInfo = second as RelationshipInfo?
                    if (relationshipInfo != null) {
                        // The progress dialog appears before the asynchronous call, whose result
                        // reaches the dispatcher built with code 12, the activity and the
                        // relationship.
                        relationshipSettingActivity.showProgressDialog()
                        AlbeMexManager.giveUpRelationship(
                            relationshipInfo.id,
                            ResponseDispatcher(12, relationshipSettingActivity, relationshipInfo)
                        )
                    }
                }
            }
            else -> {
                // Any kind other than 4, 8 or 15 lands here.
                val adapter = first as RecommendFragment.RecommendAdapter
                if (view.id == R.id.confirm_btn) {
                    adapter.fragment.showProgressDialog()
                    val data = second as MomentRes.MomentItemData
                    AlbeMexManager.deleteMoment(data.id, ResponseDispatcher<Any?>(21, adapter, data))
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val flag = first as Lifecycle?
        val systemBarView = second as SystemBarView
        // A null lifecycle makes the comparison null, not false, so sizing goes ahead; only a
        // lifecycle below CREATED skips it.
        if (flag?.currentState?.isAtLeast(Lifecycle.State.CREATED) == false) {
            return insets
        }
        val systemBarsIgnoringVisibility = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layoutParams = systemBarView.layoutParams
        // A navigation-bar view takes the bottom inset, any other the top. Example: top 24 px,
        // bottom 48 px gives 48 for a navigation view.
        layoutParams.height = if (systemBarView.navigationBars) {
            systemBarsIgnoringVisibility.bottom
        } else {
            systemBarsIgnoringVisibility.top
        }
        // Assigning the params back makes the view lay out again with the new height.
        systemBarView.layoutParams = layoutParams
        // The insets are returned unconsumed, so later handlers still receive them.
        return insets
    }

}
