/*
 * Holds one flag telling whether the user has recharged.
 */
package com.albemex.sdk.model;

public class QueryChargeInfo {

    public boolean has_recharged;

}
