package chat.albemex.android.im.model;

import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.UserData;

import json.JsonKey;

import java.util.List;

/**
 * Gift event payload. JsonKey gives the wire key where it differs from the field name, so keep it
 * when renaming a field.
 */
public class GiftWrapper {

    public GiftData gift;
    public UserData sender;
    public List<UserData> receivers;
    public String greetings;
    /**
     * The count is per receiver, as its key says.
     */
    @JsonKey("cnt_per_receiver")
    public int cnt;
    public int priority;
    @JsonKey("is_from_blindbox")
    public boolean isBlinxBox;
    @JsonKey("benediction_gift_msg")
    public String html;
    public int giftType;
    @JsonKey("blindbox_effect_file")
    public String blindboxEffectFile;
    @JsonKey("blindbox_name")
    public String blindboxName;
    @JsonKey("blindbox_digest")
    public String blindboxDigest;
    @JsonKey("reward_object")
    public int rewardObject;
    @JsonKey("reward_type")
    public int rewardType;
    @JsonKey("jump_link")
    public String link;
    @JsonKey("total_reward_cnt")
    public int totalRewardCnt;
    @JsonKey("total_gift_cnt")
    public int totalGiftCnt;
    @JsonKey("subscript_msg")
    public String subscriptMsg;
    public List<String> btn_imgs;
    /**
     * Stays 0 unless the payload sets it.
     */
    public int play_animation_scene = 0;
}
