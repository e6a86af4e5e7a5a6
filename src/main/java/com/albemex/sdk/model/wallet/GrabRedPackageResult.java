/*
 * Grab outcome that RedPackageInfo.updateResult copies when red_packet_id matches.
 */
package com.albemex.sdk.model.wallet;

public class GrabRedPackageResult {

    public boolean success;
    public int red_packet_id;
    public int coin;
    public String message;
}
