// Stand-in for the Facebook SDK's AccessToken (Facebook login not reachable here).
package com.facebook;

/**
 * No login ever gives a token here, so there is no current one.
 */
public final class AccessToken {
    private final String token;

    private AccessToken(String token) {
        this.token = token;
    }

    /**
     * The token of the logged-in user; none, since no login succeeds here.
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public static boolean isCurrentAccessTokenActive() {
        return getCurrentAccessToken() != null;
    }

    public String getToken() {
        return token;
    }
}
