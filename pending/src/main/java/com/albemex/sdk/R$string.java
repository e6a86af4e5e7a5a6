/*
 * Holds the integer resource id for the app name string.
 */
package com.albemex.sdk;

public final class R$string {
    public static int app_name = 2131952043;

    private R$string() {  }
}
