// Stand-in for the Tencent IM SDK (not served): the device's push registration.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final String token;

    /** businessID names the push certificate on the console; the stand-in keeps only the token. */
    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
