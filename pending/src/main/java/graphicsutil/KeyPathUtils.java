/*
 * Stateless static helpers for key-path matching, point addition, clamping, floor modulus and
 * interpolation; PathUtils.trimPath uses floorMod to wrap its trim bounds back into a path's
 * length.
 */
package graphicsutil;

import android.graphics.PointF;

import java.util.ArrayList;

import c2.e_2;
import z1.k;

public abstract class KeyPathUtils {

    public static final PointF zeroPoint = new PointF();

    public static void resolveKeyPath(e_2 keyPath, int depth, ArrayList<e_2> accumulator,
                                      e_2 currentPartial, k content) {
        // An extended copy holding the content is appended only when keyPath.a accepts the content
        // name at this depth.
        if (!keyPath.a(depth, content.getName())) {
            return;
        }
        String name = content.getName();
        e_2 extended = new e_2(currentPartial);
        extended.a.add(name);
        e_2 resolved = new e_2(extended);
        resolved.b = content;
        accumulator.add(resolved);
    }

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // Floor modulus of the truncated integer values
    public static int floorMod(float value, float modulus) {
        // Both inputs are truncated first; e.g. -3.7 mod 5 gives x=-3, y=5, quotient 0 stepped
        // down to -1 for differing signs, result 2. A modulus below 1 truncates to 0 and throws
        // ArithmeticException.
        int x = (int) value;
        int y = (int) modulus;
        int quotient = x / y;
        return x - (y * ((x ^ y) < 0 && x % y != 0 ? quotient - 1 : quotient));
    }

    public static float lerp(float start, float end, float fraction) {
        return android.support.v4.media.a_2.a(end, start, fraction, start);
    }
}
