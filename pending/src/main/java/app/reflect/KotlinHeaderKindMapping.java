/*
 * Builds, once at class initialization, an array indexed by KotlinClassHeader$Kind ordinal that
 * gives each kind a case number for switch statements. Slots 2, 4, 5, 3, 0 and 1 receive 1 through
 * 6 in that order, and any slot left unset stays 0. Each store sits in its own try, so a
 * NoSuchFieldError raised while reading the kind class skips only that entry.
 */
package app.reflect;

import java.util.LinkedHashMap;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;

// switch table for KotlinClassHeader$Kind ordinals
public abstract class KotlinHeaderKindMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    static {
        // Sizing the array by values().length gives exactly one slot per kind ordinal.
        int[] mapping = new int[KotlinClassHeader$Kind.values().length];
        try {
            LinkedHashMap kinds = KotlinClassHeader$Kind.c;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap kinds = KotlinClassHeader$Kind.c;
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap kinds = KotlinClassHeader$Kind.c;
            mapping[5] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap kinds = KotlinClassHeader$Kind.c;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap kinds = KotlinClassHeader$Kind.c;
            mapping[0] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap kinds = KotlinClassHeader$Kind.c;
            mapping[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = mapping;
    }
}
