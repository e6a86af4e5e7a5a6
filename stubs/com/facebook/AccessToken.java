// Stand-in for the Facebook SDK's AccessToken (Facebook login not reachable here).
package com.facebook;

/**
 * No login ever gives a token here, so there is no current one.
 */
public final class AccessToken {
    private AccessToken() {
    }

    public static boolean isCurrentAccessTokenActive() {
        return false;
    }
}
