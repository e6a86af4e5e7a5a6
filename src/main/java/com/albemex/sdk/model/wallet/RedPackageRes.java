/*
 * Carries a red packet id together with its current and opening timestamps.
 */
package com.albemex.sdk.model.wallet;

public class RedPackageRes {

    public long open_timestamp;
    public int id;
    public long now_timestamp;
}
