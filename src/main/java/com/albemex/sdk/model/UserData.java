/*
 * Represents a user profile in three forms at once: a row of the Room table users keyed by userid,
 * a Gson model whose SerializedName fields map server keys, and a Parcelable. Fields marked
 * @Ignore are not columns of the table. The parcel carries only the twelve fields from userid to
 * lastUpdate, so every other field is lost across a parcel round trip. Several checks ask
 * UserManager for the signed-in user or the system settings. Nested converters turn PublicCp,
 * CpExtraInfo and tag lists into JSON strings for Room columns.
 */
package com.albemex.sdk.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.R;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.family.FamilyList;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.model.user.ChatBubble;
import com.albemex.sdk.model.user.CpExtraInfo;
import com.albemex.sdk.model.user.SoundInfo;
import com.albemex.sdk.util.GsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "users")
public class UserData implements Parcelable {
    /**
     * The table's primary key and the only field that equals and hashCode compare.
     */
    @PrimaryKey
    public int userid;
    public String public_id;
    public String nickname;
    public int gender;
    public String avatar_url;
    public String short_intro;
    public int age;
    public String birthday;
    public int fans_cnt;
    public int follow_cnt;
    public boolean i_have_followed;
    public long lastUpdate;

    /**
     * Stored as a JSON string through TagInfoConverter. getDisplayTag shows at most its first five
     * labels.
     */
    public List<AttractiveTagData.TagInfo> attractive_tags;

    public String region;
    public String region_label;
    public int region_reason;
    public String region_reason_label;
    public String country_flag;
    public String avatar_frame;
    public int balance;
    public int silver_balance;
    public boolean can_create_textroom;
    public boolean can_create_room;
    public int height;

    @Ignore
    public boolean show_mic_duration_task;

    @Ignore
    public boolean is_premium_number;

    @Ignore
    public boolean is_labor_union_head;

    @SerializedName("show_online_duration_task")
    @Ignore
    public boolean hasOnlineTask;

    @Ignore
    public boolean relationship_available;

    @Ignore
    public int relation_id;

    public String cp_card_background;

    @Ignore
    public int free_cnt;

    @SerializedName("cp_public_billboard_url")
    @Ignore
    public String cpBillboardUrl;

    @SerializedName("special_effect_file")
    @Ignore
    public String entryEffect;

    /**
     * defaultValue sets the SQL column default, while the initializer sets the value on objects
     * built in code or by Gson.
     */
    @ColumnInfo(defaultValue = "0")
    public int level = 0;

    @SerializedName("is_friend")
    @ColumnInfo(name = "isFriend", defaultValue = "false")
    public boolean isFriend = false;

    /**
     * need check friend relation.
     */
    @SerializedName("need_friend_relation")
    public boolean needFriendRelation = true;

    /**
     * Read from the JSON key is_member but stored in the column isVip.
     */
    @SerializedName("is_member")
    @ColumnInfo(name = "isVip", defaultValue = "false")
    public boolean isVip = false;

    @SerializedName("i_have_blacked")
    @ColumnInfo(name = "blacked", defaultValue = "false")
    public boolean blacked = false;

    @SerializedName("is_cp")
    public boolean isCp = false;

    @SerializedName("is_newbie")
    @Ignore
    public boolean isNewbie = false;

    @SerializedName("in_blacklist")
    @Ignore
    public boolean inRoomBlackList = false;

    /**
     * Defaults to 1, so a user whose JSON lacks online_status reads as not online in isOnline.
     */
    @SerializedName("online_status")
    @Ignore
    public int onlineStatus = 1; // 0: online

    @SerializedName("hide_private_room_pendant")
    @Ignore
    public boolean hidePrivateRoomPendant;

    @SerializedName("hide_cp_public_billboard")
    @Ignore
    public boolean hideCpBillboard = false;

    /**
     * isBroadcaster treats 1 or 2 as a broadcaster. It is 0 when the key is absent.
     */
    @SerializedName("hqu_type")
    public int hquType = 0;

    @SerializedName("private_room_id")
    @Ignore
    public int privateRoomId;

    /**
     * Minimal partner profile kept in a column as JSON by PublicCpConverter. toString prints all
     * five fields.
     */
    public static class PublicCp
    {
        public int userid;
        public String public_id;
        public String nickname;
        public String avatar_url;
        public String short_intro;
        @NonNull
        @Override
        public String toString() {
            return "PublicCp{" +
                    "userid=" + userid +
                    ", public_id='" + public_id + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", short_intro='" + short_intro + '\'' +
                    '}';
        }
    }

    public PublicCp public_cp = null;

    public CpExtraInfo cp_extra_info = null;

    @SerializedName("is_anonymous")
    @Ignore
    public boolean isAnonymous = false;

    @Ignore
    public ProfileMedia profile_medal;

    @Ignore
    public List<Medal> medal_list;

    @SerializedName("is_coin_trade")
    @Ignore
    public boolean isCoinTrade = false;

    @SerializedName("album")
    @Ignore
    public List<MediaInfo> albumList;

    @SerializedName("is_high_quality")
    @Ignore
    public boolean isHighQuality;

    @SerializedName("is_owner")
    @Ignore
    public boolean isRoomOwner;

    @SerializedName("is_admin")
    @Ignore
    public boolean isRoomAdmin;

    @SerializedName("audioroom")
    @Ignore
    public RoomInfo.MyRoom myRoom;

    @SerializedName("tribe")
    @Ignore
    public FamilyList.FamilyItem myFamily;

    /**
     * bestMatchUser and cp nest whole UserData objects. isMyBestMatch and isMyCp compare their
     * userid on the signed-in user with this one's.
     */
    @SerializedName("best_match_user")
    @Ignore
    public UserData bestMatchUser;

    @SerializedName("cp")
    @Ignore
    public UserData cp;

    @Ignore
    public String user_income_url;

    @Ignore
    public String withdrawable_value;

    @SerializedName("member_id")
    @Ignore
    public String memberId;

    @SerializedName("is_in_audio_room")
    @Ignore
    public boolean isInAudioRoom;

    @SerializedName("task_page_url")
    @Ignore
    public String taskUrl;

    @SerializedName("show_task")
    @Ignore
    public boolean showTaskPendant;

    @SerializedName("task_icon")
    @Ignore
    public String taskIcon = null;

    @Ignore
    public String content = null;

    @SerializedName("online_duration_task_introduce")
    @Ignore
    public List<String> onlineTaskRule = null;

    @SerializedName("mic_duration_task_introduce")
    @Ignore
    public List<String> micDurationTaskRule = null;

    @Ignore
    public long fill_info_timestamp;

    @SerializedName("room_id")
    @Ignore
    public int roomId;

    @SerializedName("chat_bubble")
    @Ignore
    public ChatBubble bubble = null;

    @SerializedName("sound_card")
    @Ignore
    public SoundInfo soundCard;

    public int getAlbumCount() {
        return albumList != null ? albumList.size() : 0;
    }

    /**
     * Joins up to the first five tag labels with the enumeration comma 、. For example, labels A,
     * B, C give "A、B、C", and null or empty tags give an empty string.
     */
    public String getDisplayTag() {
        StringBuilder builder = new StringBuilder();
        if (attractive_tags != null && !attractive_tags.isEmpty()) {
            for (int i = 0; i < Math.min(attractive_tags.size(), 5); i++) {
                if (i > 0) {
                    builder.append("、");
                }
                AttractiveTagData.TagInfo tagInfo = attractive_tags.get(i);
                builder.append(tagInfo.label);
            }
        }
        return builder.toString();
    }

    /**
     * Builds the result in two halves. The first is region_label, or the location_sercet string
     * when it is empty. The second is "." plus region_reason_label, or the location_area string
     * when that is empty. For example, "X" with "Y" gives "X.Y", and two empty labels give the two
     * resource strings with nothing between them.
     */
    public String getDisplayRegion(Context context) {
        return (TextUtils.isEmpty(region_label) ? context.getString(R.string.location_sercet) :
                region_label)
               + (TextUtils.isEmpty(region_reason_label) ?
                context.getString(R.string.location_area)
                : "."+region_reason_label);
    }

    public String getId()
    {
        return String.valueOf(userid);
    }

    /**
     * Any gender other than 2 counts as a boy, including the unset value 0.
     */
    public boolean isBoy()
    {
        return gender != 2;
    }

    /**
     * Puts the avatar first when present, then the url of each album item whose isRemote is true,
     * in album order. Each call builds a new list, which is empty when there is neither an avatar
     * nor a remote item.
     */
    public List<String> getDisplayAlbum() {
        List<String> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(avatar_url)) {
            photos.add(avatar_url);
        }
        if (albumList != null) {
            for (MediaInfo mediaInfo : albumList) {
                if (mediaInfo.isRemote()) {
                    photos.add(mediaInfo.url);
                }
            }
        }
        return photos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object oth) {
        // Compares userid only, so two snapshots of one user with different nicknames are equal.
        return oth instanceof UserData && this.userid == ((UserData) oth).userid;
    }

    @Override
    public int hashCode() {
        return userid;
    }

    /**
     * Gson uses a no-arg constructor when one exists, so objects parsed from JSON keep the field
     * initializers above for absent keys.
     */
    public UserData()
    {

    }

    public UserData(String userId)
    {
        // A null or empty id gives -1, which isInvalid reports. Non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        this.userid = !TextUtils.isEmpty(userId) ? Integer.parseInt(userId) : -1;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and the two must change
     * together or later values shift. The boolean arrives as one byte, where nonzero means true.
     */
    public UserData(Parcel in) {
        userid = in.readInt();
        public_id = in.readString();
        nickname = in.readString();
        gender = in.readInt();
        avatar_url = in.readString();
        short_intro = in.readString();
        age = in.readInt();
        birthday = in.readString();
        fans_cnt = in.readInt();
        follow_cnt = in.readInt();
        i_have_followed = in.readByte() != 0;
        lastUpdate = in.readLong();
    }

    public int getMyRoomId() {
        return myRoom != null ? myRoom.id : 0;
    }

    /**
     * Returns -1 without a family, while getMyRoomId returns 0 without a room.
     */
    public int getFamilyId() {
        return myFamily != null ? myFamily.id : -1;
    }

    /**
     * Zero or negative ids are invalid, which covers the default 0 and the -1 from an empty id
     * string.
     */
    public boolean isInvalid() {
        return userid <= 0;
    }

    /**
     * True only when the signed-in user has a cp whose userid matches this one. It is false when
     * either of them is null.
     */
    public boolean isMyCp() {
        UserData user = UserManager.getUserInfo();
        return user != null && user.cp != null && user.cp.userid == this.userid;
    }

    public boolean isMyBestMatch() {
        UserData user = UserManager.getUserInfo();
        return user != null && user.bestMatchUser != null && user.bestMatchUser.userid == this.userid;
    }

    public boolean isOnline() {
        return onlineStatus == 0;
    }

    /**
     * Looks up userid, boxed to Integer, in officialUserIds. It is false when no settings are
     * available.
     */
    public boolean isOfficial() {
        AppSettings setting = UserManager.getSystemSetting();
        return setting != null && setting.officialUserIds.contains(userid);
    }

    public boolean isSelf() {
        return UserManager.isSelf(userid);
    }

    public boolean isBroadcaster() {
        return hquType == 1 || hquType == 2 || isHighQuality;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(userid);
        dest.writeString(public_id);
        dest.writeString(nickname);
        dest.writeInt(gender);
        dest.writeString(avatar_url);
        dest.writeString(short_intro);
        dest.writeInt(age);
        dest.writeString(birthday);
        dest.writeInt(fans_cnt);
        dest.writeInt(follow_cnt);
        // Written as a byte, 1 or 0, to match the readByte in the Parcel constructor.
        dest.writeByte((byte) (i_have_followed ? 1 : 0));
        dest.writeLong(lastUpdate);
    }

    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };

    /**
     * Lightweight holder of an id, a nickname and a gender, separate from the stored entity.
     */
    public static class SimpleUser
    {
        public String id;
        public String nickname;
        public int gender;

        public SimpleUser(String id, String nickname) {
            // Gender defaults to 1 when it is omitted.
            this(id, nickname, 1);
        }

        public SimpleUser(String id, String nickname, int gender) {
            this.id = id;
            this.nickname = nickname;
            this.gender = gender;
        }
    }

    /**
     * Room type converter that turns a PublicCp into a JSON string and back with the shared Gson
     * instance.
     */
    public static class PublicCpConverter
    {
        @TypeConverter
        public static PublicCp fromString(String value) {
            return (PublicCp) GsonUtil.gson.fromJson(value, PublicCp.class);
        }

        @TypeConverter
        public static String toString(PublicCp value) {
            return GsonUtil.gson.toJson(value);
        }
    }

    public static class CpExtraInfoConverter
    {
        @TypeConverter
        public static CpExtraInfo fromString(String value) {
            return (CpExtraInfo) GsonUtil.gson.fromJson(value, CpExtraInfo.class);
        }

        @TypeConverter
        public static String toString(CpExtraInfo info) {
            return GsonUtil.gson.toJson(info);
        }
    }


    /**
     * Needs a TypeToken because the list's element type is erased at runtime. Without it Gson
     * would build generic maps instead of TagInfo objects.
     */
    public static class TagInfoConverter
    {
        @TypeConverter
        public static List<AttractiveTagData.TagInfo> fromString(String value) {
            return (List) GsonUtil.gson.fromJson(value,
                    new TypeToken<List<AttractiveTagData.TagInfo>>() {
                    }.getType());
        }

        @TypeConverter
        public static String toString(List<AttractiveTagData.TagInfo> info) {
            return GsonUtil.gson.toJson(info);
        }
    }


}
