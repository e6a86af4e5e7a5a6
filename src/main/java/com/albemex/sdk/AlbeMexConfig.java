package com.albemex.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The client's environment: production, test (dev) or pre-release, and whether every login way is
 * open. Both are kept in preferences (the secret settings screen changes them; they apply after a
 * restart) and read once by {@link #init(Context)}; until then the client runs against production.
 */
public class AlbeMexConfig {
    private static final int ENV_RELEASE = 0;
    private static final int ENV_DEV = 1;
    private static final int ENV_PRE = 2;

    /**
     * Where the API requests go instead of the host the environment names, e.g.
     * "http://127.0.0.1:40123"; read from the system property {@value #API_BASE_URL_PROPERTY}.
     */
    public static final String API_BASE_URL_PROPERTY = "albemex.apiBaseUrl";

    private static final String PREFS = "albemex_config";
    private static final String KEY_ENV = "env";
    private static final String KEY_LOGIN_OPEN = "login_open";

    private static int env = ENV_RELEASE;
    private static boolean loginOpen = false;

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        env = prefs.getInt(KEY_ENV, ENV_RELEASE);
        loginOpen = prefs.getBoolean(KEY_LOGIN_OPEN, false);
    }

    public static int getEnv() {
        return env;
    }

    public static boolean isDev() {
        return env == ENV_DEV;
    }

    public static boolean isPre() {
        return env == ENV_PRE;
    }

    public static boolean isLoginOpen() {
        return loginOpen;
    }

    /**
     * The environment's name as the payment reports carry it.
     */
    public static String getEvnString() {
        if (isDev()) {
            return "dev";
        }
        return isPre() ? "pre" : "release";
    }

    /**
     * The API base URL: the value of the system property {@value #API_BASE_URL_PROPERTY} when it
     * is set (a trailing "/" is dropped, since request paths start with one), else
     * {@code defaultUrl}.
     */
    public static String apiBaseUrl(String defaultUrl) {
        String url = System.getProperty(API_BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return defaultUrl;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
