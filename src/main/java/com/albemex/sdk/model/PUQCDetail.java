/*
 * Holds a next-action string and a toast message as public fields.
 */
package com.albemex.sdk.model;

public class PUQCDetail {

    public String next_action;
    public String toast;
}
