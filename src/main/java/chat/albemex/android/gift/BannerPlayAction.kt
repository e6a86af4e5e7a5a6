/*
 * Plays the big-gift animation from a banner's scene, scene type, scene id and gift on the given
 * activity, and does nothing when it is not a BaseActivity.
 */
package chat.albemex.android.gift

import android.app.Activity

import chat.albemex.android.BaseActivity
import chat.albemex.android.im.model.banner.DynamicBannerInfo

class BannerPlayAction(private val info: DynamicBannerInfo) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        (activity as? BaseActivity)?.apply {
            playBigGift(
                info.play_animation_scene,
                info.scene_type,
                info.scene_id,
                info.gift
            )
        }
    }
}
