/*
 * Holds the greeting text returned in hello_script.
 */
package com.albemex.sdk.model.user;

public class MakeFriendRes {
    public String hello_script;
}
