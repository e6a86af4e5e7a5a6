// Stand-in for Google Play services' GoogleApiAvailability (play-services-base is not in the build):
// the shared instance of the availability check in GoogleApiAvailabilityLight.
package com.google.android.gms.common;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }
}
