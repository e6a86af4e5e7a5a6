/*
 * Region or city entry used as a row in a lettered section list and passed between Android
 * components as a Parcel. Its five string fields are written in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package chat.albemex.android.common.region;

import creators.RegionCityCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import chat.albemex.android.common.wigdet.SectionData;

public class RegionCity implements SectionData, Parcelable {
    /**
     * 缩写
     */
    public String abbreviation;
    /**
     * 中文名
     */
    public String chineseName;

    /**
     * 首字母
     */
    public String initials;

    /**
     * 电话区号
     */
    public String phoneAreaCode;

    public String wholeCourse;

    @NonNull
    @Override
    public String getSectionTitle() {
        // Rows that share the same initials are grouped under one section heading.
        return initials;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(abbreviation);
        dest.writeString(chineseName);
        dest.writeString(initials);
        dest.writeString(phoneAreaCode);
        dest.writeString(wholeCourse);
    }

    public static final Parcelable.Creator<RegionCity> CREATOR = new RegionCityCreator(11);

    public RegionCity() {
    }

    /**
     * Reads must follow the order in writeToParcel exactly; swapping two lines would silently put
     * values into the wrong fields.
     */
    public RegionCity(Parcel in) {
        abbreviation = in.readString();
        chineseName = in.readString();
        initials = in.readString();
        phoneAreaCode = in.readString();
        wholeCourse = in.readString();
    }
}
