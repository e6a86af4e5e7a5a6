/*
 * Mutable holder for scale, width, height and ratio; copyFrom overwrites all four fields of params
 * with those of srcParam.
 */
package app.widget;

public final class ScaleParams {
    public float scale;
    public int width;
    public int height;
    public float ratio;

    public static void copyFrom(ScaleParams params, ScaleParams srcParam) {
        params.scale = srcParam.scale;
        params.width = srcParam.width;
        params.height = srcParam.height;
        params.ratio = srcParam.ratio;
    }
}
