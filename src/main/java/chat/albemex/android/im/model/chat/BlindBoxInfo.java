/*
 * Holds the state of a room blind box shared by a user and a cp user, read from JSON through Gson
 * names, and turns it into display text. The per-user flags, filled and showBtns, come from
 * whichever of userInfo or cpUserInfo is the current user, read from that side's BlindboxExtra.
 * copy clones the state with a new remaining-seconds value, which displayText formats as a
 * countdown. As a PendantInfo, it reports a constant id and a widget drawable.
 */
package chat.albemex.android.im.model.chat;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.task.PendantInfo;
import com.albemex.sdk.util.DateUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BlindBoxInfo implements PendantInfo {

    /**
     * Shared instance with every field at its initial value; isInvalid returns true for it, since
     * roomId is 0 and both users are null.
     */
    public static final BlindBoxInfo EMPTY_BLIND_BOX = new BlindBoxInfo();
    /**
     * Static and shared by all instances; displayText shows it when the box is filled and
     * completeDesc is empty.
     */
    public static String filledInfo = "";

    @SerializedName("room_id")
    public int roomId = 0;

    /**
     * 状态 1-倒计时中 2-已暂停 3-已完成
     */
    public int status = 2;

    @SerializedName("expire_timestamp")
    public long expireTimestamp = 0;

    @SerializedName("remain_seconds")
    public long remainSeconds = 0;

    @SerializedName("blind_box_cnt")
    public int count = 0;

    /**
     * Gson skips this field because it is transient; the copy constructor still carries it over.
     */
    public transient String link = "";

    @SerializedName("blind_box_filled_note")
    public String completeDesc = "";

    @SerializedName("blind_box_filled")
    public boolean filled = false;

    @SerializedName("user_info")
    public UserData userInfo = null;

    @SerializedName("cp_user_info")
    public UserData cpUserInfo = null;

    /**
     * 送盲盒礼物id
     */
    @SerializedName("gift_id")
    public int giftId = -1;
    public int price = 0;

    @SerializedName("show_blind_box_task")
    public boolean showBlindboxTask = false;

    @SerializedName("user_blindbox")
    public BlindboxExtra userExtra;

    @SerializedName("cp_user_blindbox")
    public BlindboxExtra cpExtra;

    @Override
    public long getId() {
        // A constant, so every blind box reports the same id, and getItemId reports it too.
        return 30;
    }

    @Override
    public long getItemId() {
        return getId();
    }

    @Override
    public int getResId() {
        return R.drawable.ic_blindbox_widget;
    }

    public BlindBoxInfo() {
    }

    /**
     * Shallow copy: the UserData and BlindboxExtra references are shared with old, not cloned.
     */
    public BlindBoxInfo(BlindBoxInfo old) {
        this.roomId = old.roomId;
        this.status = old.status;
        this.expireTimestamp = old.expireTimestamp;
        this.remainSeconds = old.remainSeconds;
        this.count = old.count;
        this.link = old.link;
        this.completeDesc = old.completeDesc;
        this.filled = old.filled;
        this.userExtra = old.userExtra;
        this.cpExtra = old.cpExtra;
        this.userInfo = old.userInfo;
        this.cpUserInfo = old.cpUserInfo;
        this.giftId = old.giftId;
        this.price = old.price;
        this.showBlindboxTask = old.showBlindboxTask;
    }

    public BlindBoxInfo copy(long seconds) {
        BlindBoxInfo res = new BlindBoxInfo(this);
        // Only remainSeconds differs from this box, which is left unchanged.
        res.remainSeconds = seconds;

        return res;
    }

    public SpannableString displayText() {
        // The filled state of the current user's side takes precedence over status.
        if (isFilled()) {
            return new SpannableString(TextUtils.isEmpty(completeDesc) ? filledInfo : completeDesc);
        }

        if (isProgress() || isPaused()) {
            // Seconds become milliseconds for Date, so remainSeconds 90 becomes 90000 before
            // formatting.
            String timeString = DateUtil.SDF_MM_SS.format(new Date(remainSeconds * 1000));
            String displayText = AlbeMexAPP.instance.getString(R.string.format_duration_blind_box, timeString);
            // Finds the formatted time inside the localized sentence so that the color span covers
            // exactly that substring.
            int start = displayText.indexOf(timeString);
            int end = start + timeString.length();
            SpannableString ss = new SpannableString(displayText);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#5943B1")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return ss;
        }

        // Reached when the box is not filled and status is neither 1 nor 2; completeDesc is shown
        // as it is.
        return new SpannableString(completeDesc);
    }

    public boolean isMyBox() {
        return (userInfo != null && userInfo.isSelf())
                || (cpUserInfo != null && cpUserInfo.isSelf());
    }

    /**
     * Takes the BlindboxExtra of whichever side is the current user, checking userInfo before
     * cpUserInfo; returns false when neither side is self.
     */
    public boolean showBtns() {
        if (userInfo != null && userInfo.isSelf()) {
            return userExtra.showDialog;
        }

        if (cpUserInfo != null && cpUserInfo.isSelf()) {
            return cpExtra.showDialog;
        }

        return false;
    }

    /**
     * Uses the same side selection as showBtns and reads filled from that side's extra, not from
     * the top-level filled field.
     */
    public boolean isFilled() {
        if (userInfo != null && userInfo.isSelf()) {
            return userExtra.filled;
        }

        if (cpUserInfo != null && cpUserInfo.isSelf()) {
            return cpExtra.filled;
        }

        return false;
    }

    /**
     * A box counts as invalid only when it has no room and no users at all, as in EMPTY_BLIND_BOX.
     */
    public boolean isInvalid() {
        return roomId == 0 && userInfo == null && cpUserInfo == null;
    }

    /**
     * Any status outside 1 to 3 makes isProgress, isPaused and isComplete all false.
     */
    public boolean isProgress() {
        return status == 1;
    }

    public boolean isPaused() {
        return status == 2;
    }

    public boolean isComplete() {
        return status == 3;
    }

    /**
     * Per-user part of the box, parsed from user_blindbox or cp_user_blindbox.
     */
    public static class BlindboxExtra {

        @SerializedName("blind_box_cnt")
        public int cnt = 0;

        @SerializedName("blind_box_filled")
        public boolean filled = false;

        @SerializedName("show_popup")
        public boolean showDialog = false;
    }
}
