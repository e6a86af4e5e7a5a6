/*
 * Holds a required send count, a total price and the naming info.
 */
package com.albemex.sdk.model.user;

import com.albemex.sdk.model.PrinoLiaRes;

public class PrinoLiaNamingInfo {
    public int need_send_count;
    public int total_price;
    public PrinoLiaRes.NamingInfo naming_info;

}
