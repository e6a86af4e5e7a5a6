/*
 * Carries the "home_online_quickly_chat" payload and lets it travel inside an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order and with
 * the same types, because a Parcel is read strictly in sequence; adding a field means changing
 * both.
 */
package chat.albemex.android.im.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.albemex.sdk.model.family.BriefUser;

public class QuickChat implements Parcelable {
    public boolean is_full_screen;
    public String invite_msg;
    public BriefUser inviter;
    public BriefUser invitee;
    public String btn_name;
    public int seconds;

    /**
     * Lets an instance be built with every field at its default, without a Parcel.
     */
    public QuickChat() {
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte((byte) (this.is_full_screen ? 1 : 0));
        parcel.writeString(this.invite_msg);
        parcel.writeParcelable(this.inviter, i);
        parcel.writeParcelable(this.invitee, i);
        parcel.writeString(this.btn_name);
        parcel.writeInt(this.seconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances and typed arrays from a Parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<QuickChat> CREATOR = new Creator<QuickChat>() {
        @Override
        public QuickChat createFromParcel(Parcel parcel) {
            return new QuickChat(parcel);
        }

        @Override
        public QuickChat[] newArray(int i) {
            return new QuickChat[i];
        }
    };

    public QuickChat(Parcel parcel) {
        this.is_full_screen = parcel.readByte() != 0;
        this.invite_msg = parcel.readString();
        // Both users are read with BriefUser's class loader, matching the two writeParcelable
        // calls.
        this.inviter = parcel.readParcelable(BriefUser.class.getClassLoader());
        this.invitee = parcel.readParcelable(BriefUser.class.getClassLoader());
        this.btn_name = parcel.readString();
        this.seconds = parcel.readInt();
    }
}
