// Stand-in for the Facebook SDK's LoginResult (see LoginManager).
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * What a successful login gives; never made here, since no login succeeds.
 */
public final class LoginResult {
    private final AccessToken accessToken;

    private LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
