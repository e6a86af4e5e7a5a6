/*
 * Holds min/max number, a minimum coin amount and tip strings for red packets.
 */
package com.albemex.sdk.model.wallet;

import java.util.List;

public class RedPackageSetting {
    public List<String> tips;
    public int min_number;
    public int max_number;
    public int min_coin;
    public String notify_tooltips;
}
