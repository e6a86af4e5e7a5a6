// Stand-in for the Facebook SDK's LoginResult (see LoginManager).
package com.facebook.login;

/**
 * What a successful login gives; never made here, since no login succeeds.
 */
public final class LoginResult {
    private LoginResult() {
    }
}
