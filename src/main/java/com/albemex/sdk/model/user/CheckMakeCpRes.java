/*
 * Holds the is_possible flag and the message from a check response.
 */
package com.albemex.sdk.model.user;

public class CheckMakeCpRes {
    public boolean is_possible;
    public String msg;
}
