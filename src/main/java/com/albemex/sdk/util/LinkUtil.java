/*
 * Turns text containing inline link markers into a SpannableString where each marker is replaced
 * by its description, and that description becomes clickable. parser scans the input with the
 * compiled pattern and passes each matched URL through getUrl. It records where the description
 * lands in a ClickData and attaches a UrlClickSpan over that range. On click, the span fills brace
 * placeholders from user, device and app values and opens the URL with an ACTION_VIEW intent.
 * Input without any marker is returned unchanged as the original String.
 */
package com.albemex.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link工具箱
 */

public class LinkUtil {
    private static final String regex = "(hifun://[^#]+?)\\bdesc=([^#]+)##!!";
    private static final Pattern sPatter = Pattern.compile(regex);

    /**
     * Removes every space, then handles two prefixes. The out-webview form is unwrapped to its url
     * query parameter, which is null when that parameter is absent. The report page gets the
     * caller's user id appended as userid. Null or empty input is returned as is.
     */
    private static String getUrl(String originUrl, LinkParam param) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }
        String url = originUrl.replaceAll(" ", "");
        var uri = Uri.parse(url);
        if (url.startsWith("albemex://webview/out")) {
            url = uri.getQueryParameter("url");
        } else if (url.startsWith("albemex://page/report")) {
            // param is dereferenced only here, so a null LinkParam matters only when a report URL
            // is present.
            var builder = uri.buildUpon().appendQueryParameter("userid", param.userId);
            url = builder.build().toString();
        }
        return url;
    }

    public static CharSequence parser(String key, LinkParam param) {
        Matcher matcher = sPatter.matcher(key);
        var list = new ArrayList<ClickData>();
        // sb collects the text with each marker replaced by its description; span offsets refer to
        // this rewritten text, not to key.
        var sb = new StringBuffer();
        while (matcher.find()) {
            String url = matcher.group(1);
            String desc = matcher.group(2);
            var data = new ClickData();
            data.url = getUrl(url, param);
            data.desc = desc;
            list.add(data);
            // quoteReplacement keeps any $ or \ in the description literal instead of being read
            // as group references.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(desc));
            // position of the description inside the replaced text
            data.start = sb.length() - desc.length();
        }
        matcher.appendTail(sb);
        // Without any match the original key is returned, so callers then get a plain String
        // rather than a Spannable.
        CharSequence result = key;
        if (!list.isEmpty()) {
            result = new SpannableString(sb);
            for (var data : list) {
                ((SpannableString) result).setSpan(
                        new UrlClickSpan(data), data.start, data.getEnd(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }
        }
        return result;
    }

    public static final class LinkParam {
        public String userId;

        public LinkParam(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Holds one link found by parser: start is an offset into the rewritten text, and getEnd
     * derives the exclusive end from the description length.
     */
    public static final class ClickData {
        public int start;
        public String desc;

        public String url;

        public int getEnd() {
            return start + desc.length();
        }
    }

    /**
     * Opens its ClickData URL on tap after substituting brace placeholders, and draws the link
     * text in a fixed color with no underline.
     */
    public static final class UrlClickSpan extends ClickableSpan {
        private final ClickData data;

        public UrlClickSpan(ClickData data) {
            this.data = data;
        }

        @Override
        public void onClick(@NonNull View view) {
            // Any exception, such as no activity able to handle the URI, is swallowed, so a tap on
            // a bad link does nothing.
            try {
                String url = data.url;
                if (url != null) {
                    var userInfo = UserManager.getUserInfo();
                    var context = view.getContext();
                    if (url.contains("{public_id}")) {
                        // String.replace substitutes every occurrence; a missing user yields an
                        // empty public_id rather than an exception.
                        url = url.replace("{public_id}",
                                userInfo != null ? userInfo.public_id : "");
                    }
                    if (url.contains("{access_token}")) {
                        url = url.replace("{access_token}", UserManager.getAccessToken());
                    }
                    if (url.contains("{device_id}")) {
                        url = url.replace("{device_id}", AndroidUtil.getDeviceId(context));
                    }
                    if (url.contains("{system_language}")) {
                        url = url.replace("{system_language}", AndroidUtil.getCurrentLanguage());
                    }
                    if (url.contains("{client_platform}")) {
                        url = url.replace("{client_platform}", "android");
                    }
                    if (url.contains("{app_version}")) {
                        url = url.replace("{app_version}", AndroidUtil.getVersionName(context));
                    }
                    var uri = Uri.parse(url);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            } catch (Exception ignored) {}
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // getColor falls back to transparent if the string cannot be parsed.
            ds.setColor(ResourceUtil.getColor("#D54941"));
            ds.setUnderlineText(false);
        }
    }
}
