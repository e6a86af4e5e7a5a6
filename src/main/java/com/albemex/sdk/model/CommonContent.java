/*
 * Holds the static_files section with two string entries, each read by its field name.
 */
package com.albemex.sdk.model;

public class CommonContent {
    public StaticFiles static_files;

    public static class StaticFiles {
        public String chat_expert_medal;
        public String official_label;
    }
}
