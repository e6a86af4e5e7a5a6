/*
 * Wraps a nickname template holding a single nickname string.
 */
package com.albemex.sdk.model.user;

public class UserNicknameTemplate {
    public TemplateData template;

    public static class TemplateData {
        public String nickname;
    }
}
