/*
 * Wraps a single rc_token string in a public field.
 */
package com.albemex.sdk.model;

public class RCToken {

    public String rc_token;

}
