/*
 * Gift event data with no logic; Gson fills each field from the event JSON.
 */
package chat.albemex.android.im.model;

import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gift event payload. SerializedName gives the wire key where it differs from the field name, so keep it
 * when renaming a field.
 */
public class GiftWrapper {

    /**
     * The gift, its sender and the receivers it was given to.
     */
    public GiftData gift;
    public UserData sender;
    public List<UserData> receivers;
    public String greetings;
    /**
     * Count given to each receiver, not the total; totals arrive separately in totalGiftCnt and
     * totalRewardCnt.
     */
    @SerializedName("cnt_per_receiver")
    public int cnt;
    public int priority;
    @SerializedName("is_from_blindbox")
    public boolean isBlinxBox;
    @SerializedName("benediction_gift_msg")
    public String html;
    public int giftType;
    @SerializedName("blindbox_effect_file")
    public String blindboxEffectFile;
    @SerializedName("blindbox_name")
    public String blindboxName;
    @SerializedName("blindbox_digest")
    public String blindboxDigest;
    @SerializedName("reward_object")
    public int rewardObject;
    @SerializedName("reward_type")
    public int rewardType;
    @SerializedName("jump_link")
    public String link;
    @SerializedName("total_reward_cnt")
    public int totalRewardCnt;
    @SerializedName("total_gift_cnt")
    public int totalGiftCnt;
    @SerializedName("subscript_msg")
    public String subscriptMsg;
    /**
     * These three use their field names as JSON keys.
     */
    public List<String> btn_imgs;
    /**
     * The initializer runs in the implicit no-argument constructor, so it stays 0 when the key is
     * absent.
     */
    public int play_animation_scene = 0;
}
