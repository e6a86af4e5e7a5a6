/*
 * Returns a new StringBuilder that starts with the given string's contents.
 */
package com.microsoft.cognitiveservices.speech;

public final class StringBuilders {
    public static StringBuilder newStringBuilder(String str) {
        StringBuilder sb = new StringBuilder(str);
        return sb;
    }
}
