/*
 * Holds integer resource ids for six slide animations, one entering and one leaving in each
 * direction: bottom, left and right.
 */
package com.galbelix.common;

public final class R$anim {
    public static int anim_slide_in_bottom = 2130771980;
    public static int anim_slide_in_right = 2130771982;
    public static int anim_slide_out_bottom = 2130771984;
    public static int anim_slide_in_left = 2130771981;
    public static int anim_slide_out_right = 2130771986;
    public static int anim_slide_out_left = 2130771985;

    private R$anim() {  }
}
