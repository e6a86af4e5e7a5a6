/*
 * Holds only is_ok, the result flag of a name check.
 */
package com.albemex.sdk.model;

public class CheckNameRes {
    public boolean is_ok;
}
