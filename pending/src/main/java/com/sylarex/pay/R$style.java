package com.sylarex.pay;

/**
 * Resource id for the Theme_AlbeMex style, assigned by the resource build.
 */
public final class R$style {
    public static int Theme_AlbeMex = 2132017759;

    private R$style() {  }
}
