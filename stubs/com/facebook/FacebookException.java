// Stand-in for the Facebook SDK's FacebookException (Facebook login not reachable here): an SDK failure.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
