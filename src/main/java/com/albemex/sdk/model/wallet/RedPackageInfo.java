/*
 * Red packet state with sender details. getStatus derives the effective status from the raw
 * fields, and updateResult folds a GrabRedPackageResult back in.
 */
package com.albemex.sdk.model.wallet;

import com.albemex.sdk.model.UserData;

public class RedPackageInfo {
    public static final int AVAILABLE = 1;//抢红包
    public static final int EXPIRED = 2;//红包失效
    public static final int FAILED = 3;//未抢到
    public static final int CLAIMED = 4;//已抢到

    public UserData sender;
    public int number;
    public int remained_number;
    public int grab_type;
    public int delay_time;
    public boolean has_grab;//是否已经抢了
    public int grab_coin;//领取了多少金币
    public String greets;
    public int status;
    public int coin_type;
    public int id;
    public int coin_value;
    public long now_timestamp;
    public long open_timestamp;
    public String resultMsg;

    public String getAvatarUrl() {
        // Each sender getter falls back to "" or 0 when sender is null.
        return sender != null ? sender.avatar_url : "";
    }

    public String getSender() {
        return sender != null ? sender.nickname : "";
    }

    public int getSenderUid() {
        return sender != null ? sender.userid : 0;
    }

    /**
     * 1：抢红包
     * 2：红包失效
     * 3：手慢未抢到
     * 4：已抢到
     */
    public int getStatus(){
        // Only status 2 is taken from the raw field; every other case comes from has_grab,
        // grab_coin and remained_number. Example: not grabbed with remained_number 0 gives 3.
        if (status == 2) {
            return 2;
        }
        if(has_grab){
            return grab_coin > 0 ? 4 :3;
        }
        return remained_number > 0 ? 1:3;
    }

    public boolean isAvailable(){
        return getStatus() == 1;
    }

    public void updateResult(GrabRedPackageResult result) {
        // Ignored unless the result's red_packet_id equals this id. Afterwards getStatus yields 4
        // if coin > 0 and 3 otherwise, unless status is 2.
        if (result != null && id == result.red_packet_id) {
            grab_coin = result.coin;
            has_grab = true;
            resultMsg = result.message;
        }
    }
}
