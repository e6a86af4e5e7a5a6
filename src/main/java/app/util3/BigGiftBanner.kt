/*
 * Binds a big-gift announcement into a banner view. It loads the sender and receiver avatars,
 * builds the localized message and tints the names in it. It hides the card after two seconds and
 * shows a room shortcut only when a room pair is supplied. The pair's first element is the id
 * passed to openFamilyRoom, and its second is the image loaded into the shortcut.
 */
package app.util3

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import banner.ViewBindAction
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.BannerBigGiftBinding
import chat.albemex.android.gift.BannerInfoConvert.applyForegroundColor
import chat.albemex.android.im.model.GiftWrapper
import com.bumptech.glide.Glide
import com.albemex.sdk.model.UserData
import com.albemex.sdk.util.GlideUtil
import com.galbelix.common.utils.dpToPx
import lifecycle.clipToRoundedOutline

class BigGiftBanner(
    private val giftWrapper: GiftWrapper,
    private val roomPair: Pair<String, String>?,
    private val sender: UserData,
    private val receiver: UserData,
    private val giftCount: Int
) : ViewBindAction {

    override fun onViewCreated(view: View) {
        // The binding targets the first child of the given view, so the view must be a ViewGroup
        // with at least one child, or the cast or the index throws.
        with(BannerBigGiftBinding.bind((view as ViewGroup)[0])) {
            root.clipToRoundedOutline(dpToPx(25))

            val isBlindBox = giftWrapper.isBlinxBox
            val gift = giftWrapper.gift
            val blindboxName = giftWrapper.blindboxName



            Glide.with(AlbeMexAPP.instance).load(sender.avatar_url).circleCrop().into(iv1)
            Glide.with(AlbeMexAPP.instance).load(receiver.avatar_url).circleCrop().into(iv2)


            val nickname1 = sender.nickname
            val nickname2 = receiver.nickname

            // Blind-box gifts use a format with the box name and the gift name and no count; other
            // gifts pass giftCount instead.
            val util3 =
                if (isBlindBox) AlbeMexAPP.instance.getString(
                    R.string.format_big_blindbox_gift,
                    nickname1,
                    nickname2,
                    blindboxName,
                    gift.name
                )
                else AlbeMexAPP.instance.getString(R.string.format_big_gift, nickname1, nickname2, giftCount, gift.name)

            val span = SpannableString(util3)
            val foregroundColor = Color.parseColor("#8406B4")
            applyForegroundColor(span, nickname1, foregroundColor)
            applyForegroundColor(span, nickname2, foregroundColor)
            applyForegroundColor(span, gift.name, foregroundColor)

            // Appends rather than replaces, so any text already in tvMessage stays in front of
            // this message.
            tvMessage.append(span)
            tvMessage.postDelayed({ root.visibility = View.GONE }, 2000)

            goRoom.visibility = if (roomPair == null) View.GONE else View.VISIBLE
            roomPair?.let {
                GlideUtil.load(roomPair.second, goRoom)
                goRoom.setOnClickListener {
                    GlobalActivityManager.openFamilyRoom(roomPair.first)
                }
            }
        }
    }
}
