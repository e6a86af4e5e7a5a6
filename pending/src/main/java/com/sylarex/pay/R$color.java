/*
 * Holds integer resource ids for seven named colors: purple and teal shades, white and black.
 */
package com.sylarex.pay;

public final class R$color {
    public static int purple_200 = 2131100704;
    public static int white = 2131100760;
    public static int black = 2131099705;
    public static int teal_200 = 2131100733;
    public static int teal_700 = 2131100734;
    public static int purple_500 = 2131100705;
    public static int purple_700 = 2131100706;

    private R$color() {  }
}
