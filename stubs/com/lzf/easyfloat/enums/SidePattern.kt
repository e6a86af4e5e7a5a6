// Stand-in for EasyFloat's SidePattern (library not served): which screen edge a float window keeps to; the order is EasyFloat's, callers use the ordinals.
package com.lzf.easyfloat.enums

enum class SidePattern {
    // follows the finger, no edge
    DEFAULT,

    // always on that edge
    LEFT, RIGHT, TOP, BOTTOM,

    // on the nearest edge of those directions
    AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE,

    // follows the finger, then moves to that edge when let go
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM,
    RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
