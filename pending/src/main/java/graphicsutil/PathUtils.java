/*
 * Path and canvas helpers for rendering: trimPath cuts a Path to a fractional, offset window using
 * a PathMeasure and scratch Paths taken from static ObjectPool fields, getScale estimates a
 * matrix's scale factor with a pooled float array, and getDensity caches the system display
 * density. The scratch objects come from the pools rather than being allocated per call.
 */
package graphicsutil;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import mgp.report.ObjectPool;

import java.io.Closeable;

public abstract class PathUtils {

    public static final ObjectPool measureCache = new ObjectPool(1);
    public static final ObjectPool path1Cache = new ObjectPool(2);
    public static final ObjectPool path2Cache = new ObjectPool(3);
    public static final ObjectPool floatsCache = new ObjectPool(4);
    public static final float halfSqrt2 = (float) (Math.sqrt(2.0d) / 2.0d);
    /**
     * Holds -1 until getDensity first reads the system value; after that the cached value is
     * returned.
     */
    public static float density = -1.0f;

    public static void trimPath(Path path, float startValue, float endValue, float offset) {
        PathMeasure pathMeasure = (PathMeasure) measureCache.get();
        Path path1 = (Path) path1Cache.get();
        Path path2 = (Path) path2Cache.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // A start of 1 with an end of 0, a path shorter than 1 unit, or a window spanning nearly
        // the whole length (within 0.01) leaves the path untouched.
        if (startValue == 1.0f && endValue == 0.0f) {
            com.airbnb.lottie.c_2.a();
        } else if (length < 1.0f || Math.abs((endValue - startValue) - 1.0f) < 0.01d) {
            com.airbnb.lottie.c_2.a();
        } else {
            // Example with length 100, start 0.2, end 0.5 and offset 0.9: min becomes 110 and max
            // 140, both past the end, so floorMod wraps them to 10 and 40.
            float start = length * startValue;
            float end = length * endValue;
            float min = Math.min(start, end);
            float max = Math.max(start, end);
            float offsetLength = offset * length;
            min += offsetLength;
            max += offsetLength;
            if (min >= length && max >= length) {
                min = KeyPathUtils.floorMod(min, length);
                max = KeyPathUtils.floorMod(max, length);
            }
            // Negative bounds from a negative offset are wrapped forward into the range 0 to
            // length.
            if (min < 0.0f) {
                min = KeyPathUtils.floorMod(min, length);
            }
            if (max < 0.0f) {
                max = KeyPathUtils.floorMod(max, length);
            }
            // Equal bounds mean an empty window, so the path is cleared rather than kept.
            if (min == max) {
                path.reset();
                com.airbnb.lottie.c_2.a();
                return;
            }
            // If wrapping left min at or after max, min moves one length back so the window
            // crosses zero and the min < 0 branch adds the tail; e.g. min 90, max 20 becomes -10
            // to 20.
            if (min >= max) {
                min -= length;
            }
            path1.reset();
            pathMeasure.getSegment(min, max, path1, true);
            // The trimmed segment wraps around the end of the path
            if (max > length) {
                // PathMeasure.getSegment clamps distances to the path length, so with length 100,
                // min 90 and max 110 the first segment covers 90 to 100 and this adds 0 to 10.
                path2.reset();
                pathMeasure.getSegment(0.0f, max % length, path2, true);
                path1.addPath(path2);
            } else if (min < 0.0f) {
                path2.reset();
                pathMeasure.getSegment(min + length, length, path2, true);
                path1.addPath(path2);
            }
            // path1 is a pooled scratch object, so its contents are copied into the caller's path
            // instead of being handed over.
            path.set(path1);
            com.airbnb.lottie.c_2.a();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored; runtime exceptions from close propagate while checked exceptions are
        // swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static float getScale(Matrix matrix) {
        // Maps the origin and the point (√2/2, √2/2), a diagonal of length 1, through the matrix;
        // the mapped distance is the scale, e.g. 2 for a uniform 2x scale.
        float[] points = (float[]) floatsCache.get();
        points[1] = 0.0f;
        points[0] = 0.0f;
        points[3] = halfSqrt2;
        points[2] = halfSqrt2;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {
        canvas.saveLayer(rectF, paint);
        com.airbnb.lottie.c_2.a();
    }
}
