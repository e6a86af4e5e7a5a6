/*
 * Describes one banner entry: scene, avatars, background, rich text, an optional gift, a jump
 * link, priority, duration and button images. Only richText is renamed for Gson, from rich_text;
 * the other fields map to keys of the same name.
 */
package chat.albemex.android.im.model.banner;

import com.albemex.sdk.model.GiftData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicBannerInfo {
    public int scene_id;

    public int scene_type;

    /**
     * 是否播放动画
     */
    public int play_animation_scene = 0;

    public List<String> avatars;

    public BannerBackground background;

    @SerializedName("rich_text")
    public List<RichItem> richText;

    public GiftData gift;

    public String jump_link;

    public String busCode;

    public int priority;

    public int duration;

    public List<String> btn_imgs;
}
