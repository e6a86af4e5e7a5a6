/*
 * Holds the message returned after a sound update.
 */
package com.albemex.sdk.model.user;

public class SoundUpdateRes {
    public String msg;
}
