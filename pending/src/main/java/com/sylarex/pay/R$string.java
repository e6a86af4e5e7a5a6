/*
 * Holds integer resource ids for the app name and for pay success, cancel and failure messages.
 */
package com.sylarex.pay;

public final class R$string {
    public static int pay_failed = 2131952992;
    public static int app_name = 2131952043;
    public static int problem_try_later = 2131953029;
    public static int pay_cancel = 2131952991;
    public static int pay_success = 2131952997;

    private R$string() {  }
}
