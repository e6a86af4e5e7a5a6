/*
 * Keeps one untyped list that two methods read in different ways: applyToPath treats the entries
 * as Keyframes and trims a path with each one, while findConverter treats them as ConverterEntry
 * items. An instance must therefore hold only the kind its caller uses. The constructor's variant
 * has no effect, because both branches create an empty list.
 */
package app.typecache;

import android.graphics.Path;

import mgp.report.ObjectPool;

import graphicsutil.PathUtils;

import java.util.ArrayList;

import v2.TypeConverter2;

import z1.Keyframe;

public final class TransformList {
    public final ArrayList entries;

    public TransformList(int variant) {
        switch (variant) {
            case 1: {
                this.entries = new ArrayList();
                break;
            }
            default: {
                this.entries = new ArrayList();
                break;
            }
        }
    }

    // Applies the entries to the path from last to first.
    public void applyToPath(Path path) {
        ArrayList entries = this.entries;
        for (int index = entries.size() - 1; index >= 0; index--) {
            Keyframe pathMeasure = (Keyframe) entries.get(index);
            ObjectPool objectPool = PathUtils.measureCache;
            // Null entries and hidden keyframes are skipped.
            if (pathMeasure == null || pathMeasure.hidden) continue;
            // Start and end are divided by 100 and offset by 360 before trimming, so start 25, end
            // 75 and offset 90 become 0.25, 0.75 and 0.25.
            PathUtils.trimPath(path, pathMeasure.start.floatValue() / 100.0f, pathMeasure.end.floatValue() / 100.0f, pathMeasure.offset.floatValue() / 360.0f);
        }
    }

    /**
     * Scans in list order and returns the first converter whose class is the same as, or a
     * supertype of, clazz, so order decides overlaps: with Object listed before String,
     * String.class gets the Object converter. Returns null when nothing matches.
     */
    public synchronized TypeConverter2 findConverter(Class<?> clazz) {
        int index;
        int n = this.entries.size();
        for (index = 0; index < n; ++index) {
            ConverterEntry converterEntry = (ConverterEntry) this.entries.get(index);
            if (!converterEntry.type.isAssignableFrom(clazz)) continue;
            return converterEntry.converter;
        }
        return null;
    }
}
