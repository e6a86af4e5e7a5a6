/*
 * Pairs a cghelper_id with an is_show flag, both read by their field names.
 */
package com.albemex.sdk.model;

public class CustomCGHelper {
    public int cghelper_id;
    public boolean is_show;
}
