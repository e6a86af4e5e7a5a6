/*
 * Compact user profile that Gson fills from JSON keys and that can be parceled between Android
 * components. The Parcel constructor and writeToParcel mirror each other field by field.
 */
package com.albemex.sdk.model.family;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class BriefUser implements Parcelable {
    @SerializedName("age")
    public int age;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("gender")
    public int gender;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("public_id")
    public String publicId;
    @SerializedName("userid")
    public int userid;
    @SerializedName("level")
    public int level;
    /**
     * No annotation, so Gson maps it by the name avatar_frame.
     */
    public String avatar_frame;

    /**
     * Sets empty strings and zeros instead of nulls, except avatar_frame, which stays null. When
     * Gson uses this constructor, the defaults remain for any absent key.
     */
    public BriefUser() {
        this.age = 0;
        this.avatarUrl = "";
        this.gender = 0;
        this.nickname = "";
        this.publicId = "";
        this.userid = 0;
        this.level = 0;
    }

    /**
     * Read order must match writeToParcel: int, string, int, string, string, int, int, string.
     * Strings that were null when written come back null, unlike the no-arg defaults.
     */
    public BriefUser(Parcel in) {
        age = in.readInt();
        avatarUrl = in.readString();
        gender = in.readInt();
        nickname = in.readString();
        publicId = in.readString();
        userid = in.readInt();
        level = in.readInt();
        avatar_frame = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(age);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
        dest.writeString(nickname);
        dest.writeString(publicId);
        dest.writeInt(userid);
        dest.writeInt(level);
        dest.writeString(avatar_frame);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BriefUser> CREATOR = new Creator<BriefUser>() {
        @Override
        public BriefUser createFromParcel(Parcel in) {
            return new BriefUser(in);
        }

        @Override
        public BriefUser[] newArray(int size) {
            return new BriefUser[size];
        }
    };
}
