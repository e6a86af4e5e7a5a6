/*
 * Random voice-chat eligibility data that can be passed in Android Parcels. The Parcel constructor
 * reads the fields in the same order writeToParcel writes them, and CREATOR links the two for the
 * framework.
 */
package com.albemex.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class VoiceRandomSpeech implements Parcelable {

    public boolean can_random_speech;
    public boolean is_newbie_try_service;

    public int seconds;//免费聊天间隔，以秒为单位
    public List<String> avatar_url_list;

    public int chat_count;
    public boolean is_free;
    public boolean is_newbie_service;

    public VoiceRandomSpeech(){}
    /**
     * Reads must follow writeToParcel exactly: byte, byte, int, string list, int, byte, byte.
     * Adding or reordering a field on one side only shifts every later read.
     */
    public VoiceRandomSpeech(Parcel in) {
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        can_random_speech = in.readByte() != 0;
        is_newbie_try_service = in.readByte() != 0;
        seconds = in.readInt();
        // A list written as null by writeStringList comes back null here, not empty.
        avatar_url_list = in.createStringArrayList();
        chat_count = in.readInt();
        is_free = in.readByte() != 0;
        is_newbie_service = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByte((byte) (can_random_speech ? 1 : 0));
        dest.writeByte((byte) (is_newbie_try_service ? 1 : 0));
        dest.writeInt(seconds);
        dest.writeStringList(avatar_url_list);
        dest.writeInt(chat_count);
        dest.writeByte((byte) (is_free ? 1 : 0));
        dest.writeByte((byte) (is_newbie_service ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild instances and typed arrays when unparceling.
     */
    public static final Creator<VoiceRandomSpeech> CREATOR = new Creator<VoiceRandomSpeech>() {
        @Override
        public VoiceRandomSpeech createFromParcel(Parcel in) {
            return new VoiceRandomSpeech(in);
        }

        @Override
        public VoiceRandomSpeech[] newArray(int size) {
            return new VoiceRandomSpeech[size];
        }
    };
}
