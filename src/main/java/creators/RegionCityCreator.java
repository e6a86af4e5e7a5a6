package creators;

import android.os.Parcel;
import android.os.Parcelable;

import chat.albemex.android.common.region.RegionCity;

/**
 * Reads a RegionCity back from a parcel. kind names the parcelable; RegionCity is the one kind
 * (11) the app creates.
 */
public final class RegionCityCreator implements Parcelable.Creator<RegionCity> {
    public final int kind;

    public RegionCityCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public RegionCity createFromParcel(Parcel source) {
        return new RegionCity(source);
    }

    @Override
    public RegionCity[] newArray(int size) {
        return new RegionCity[size];
    }
}
