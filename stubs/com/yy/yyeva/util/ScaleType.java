// Stand-in for YYEVA's ScaleType (YYEVA not served): how the animation fits its view.
package com.yy.yyeva.util;

public enum ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
