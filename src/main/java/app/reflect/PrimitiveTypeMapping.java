/*
 * Builds, once at class load, an array indexed by PrimitiveType ordinal that maps each primitive
 * kind to a case number: BOOLEAN 1, CHAR 2, BYTE 3, SHORT 4, INT 5, FLOAT 6, LONG 7, DOUBLE 8.
 * Every other ordinal keeps 0. Each entry is wrapped separately, so a constant missing at run time
 * raises a NoSuchFieldError that skips only that entry while the rest are still filled.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

// switch table for PrimitiveType ordinals
public abstract class PrimitiveTypeMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType;

    static {
        int[] mapping = new int[PrimitiveType.values().length];
        try {
            mapping[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType = mapping;
    }
}
