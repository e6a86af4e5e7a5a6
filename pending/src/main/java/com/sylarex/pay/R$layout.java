/*
 * Holds the integer resource id for the activity_main layout.
 */
package com.sylarex.pay;

public final class R$layout {
    public static int activity_main = 2131492911;

    private R$layout() {  }
}
