/*
 * One boolean read from need_secret by field name.
 */
package com.albemex.sdk.model.room;

public class NeedSecret {
    public boolean need_secret;
}
