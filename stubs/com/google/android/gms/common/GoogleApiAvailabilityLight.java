// Stand-in for Google Play services' GoogleApiAvailabilityLight (play-services-base is not in the build):
// asks the package manager whether the Play services app is installed at the version asked for.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailabilityLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    /** 0 (SUCCESS) when installed at minApkVersion or later, 2 when older, 1 when missing. */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return info.getLongVersionCode() >= minApkVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
