// Stand-in for BackgroundLibrary's drawable factory (library not served): builds a view's background from its bl_* layout attributes.
package com.noober.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

final class BLBackground {

    private static final int UNSET = Integer.MIN_VALUE;

    private BLBackground() {
    }

    /**
     * Sets a GradientDrawable built from the bl_shape, bl_solid_color, bl_corners_*, bl_stroke_* and
     * bl_gradient_* attributes as the background; a view without bl_* attributes keeps its own.
     */
    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TreeMap<Integer, String> blAttrs = new TreeMap<>();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            if (name != null && name.startsWith("bl_") && id != 0) {
                blAttrs.put(id, name);
            }
        }
        if (blAttrs.isEmpty()) {
            return;
        }
        int[] ids = new int[blAttrs.size()];
        String[] names = new String[blAttrs.size()];
        int k = 0;
        for (Integer id : blAttrs.keySet()) {
            ids[k] = id;
            names[k++] = blAttrs.get(id);
        }
        Context context = view.getContext();
        TypedArray values = context.obtainStyledAttributes(attrs, ids);
        try {
            view.setBackground(build(values, Arrays.asList(names)));
        } finally {
            values.recycle();
        }
    }

    /**
     * Only shape, solid, corner, stroke and linear-gradient attributes are read.
     * BackgroundLibrary's pressed, selected and other state colors, ripple, gradient type and
     * radius, padding and size attributes are skipped, so such a view gets no state selector or
     * ripple here.
     */
    private static GradientDrawable build(TypedArray values, List<String> names) {
        GradientDrawable drawable = new GradientDrawable();
        float radius = 0f;
        float[] corners = {UNSET, UNSET, UNSET, UNSET};
        int strokeColor = 0;
        float strokeWidth = 0f;
        float dashWidth = 0f;
        float dashGap = 0f;
        int startColor = UNSET;
        int centerColor = UNSET;
        int endColor = UNSET;
        int angle = 0;
        for (int i = 0; i < names.size(); i++) {
            switch (names.get(i)) {
                case "bl_shape":
                    drawable.setShape(values.getInt(i, GradientDrawable.RECTANGLE));
                    break;
                case "bl_solid_color":
                    drawable.setColor(values.getColor(i, 0));
                    break;
                case "bl_corners_radius":
                    radius = values.getDimension(i, 0f);
                    break;
                case "bl_corners_topLeftRadius":
                    corners[0] = values.getDimension(i, 0f);
                    break;
                case "bl_corners_topRightRadius":
                    corners[1] = values.getDimension(i, 0f);
                    break;
                case "bl_corners_bottomRightRadius":
                    corners[2] = values.getDimension(i, 0f);
                    break;
                case "bl_corners_bottomLeftRadius":
                    corners[3] = values.getDimension(i, 0f);
                    break;
                case "bl_stroke_color":
                    strokeColor = values.getColor(i, 0);
                    break;
                case "bl_stroke_width":
                    strokeWidth = values.getDimension(i, 0f);
                    break;
                case "bl_stroke_dashWidth":
                    dashWidth = values.getDimension(i, 0f);
                    break;
                case "bl_stroke_dashGap":
                    dashGap = values.getDimension(i, 0f);
                    break;
                case "bl_gradient_startColor":
                    startColor = values.getColor(i, 0);
                    break;
                case "bl_gradient_centerColor":
                    centerColor = values.getColor(i, 0);
                    break;
                case "bl_gradient_endColor":
                    endColor = values.getColor(i, 0);
                    break;
                case "bl_gradient_angle":
                    angle = values.getInt(i, 0);
                    break;
                default:
                    break;
            }
        }
        if (corners[0] != UNSET || corners[1] != UNSET || corners[2] != UNSET || corners[3] != UNSET) {
            float[] radii = new float[8];
            for (int c = 0; c < 4; c++) {
                float r = corners[c] != UNSET ? corners[c] : radius;
                radii[2 * c] = r;
                radii[2 * c + 1] = r;
            }
            drawable.setCornerRadii(radii);
        } else if (radius > 0f) {
            drawable.setCornerRadius(radius);
        }
        if (strokeWidth > 0f) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor, dashWidth, dashGap);
        }
        if (startColor != UNSET && endColor != UNSET) {
            drawable.setColors(centerColor != UNSET
                    ? new int[]{startColor, centerColor, endColor}
                    : new int[]{startColor, endColor});
            drawable.setOrientation(orientation(angle));
        }
        return drawable;
    }

    /**
     * The direction of a gradient drawn at {@code angle} degrees (0 = left to right, counter-clockwise).
     */
    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1:
                return GradientDrawable.Orientation.BL_TR;
            case 2:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3:
                return GradientDrawable.Orientation.BR_TL;
            case 4:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5:
                return GradientDrawable.Orientation.TR_BL;
            case 6:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
