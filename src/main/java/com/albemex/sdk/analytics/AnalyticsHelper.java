package com.albemex.sdk.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.UserTokenData;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Event tracking. No analytics service is reached: every event, with its properties, the account
 * and the duration since {@link #startTime(String)} for that event, is written to the log, and the
 * user properties are kept here and logged as they change.
 */
public class AnalyticsHelper {
    private static final String TAG = "AnalyticsHelper";
    private static final String PREFS = "albemex_analytics";

    private static SharedPreferences prefs;
    private static int accountId;
    private static final Map<String, Object> userProperties = new LinkedHashMap<>();
    private static final Map<String, Long> eventStartTimes = new HashMap<>();

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void login(UserTokenData token) {
        if (token != null) {
            accountId = token.userid;
            Log.i(TAG, "login account " + accountId);
        }
    }

    public static synchronized void logout() {
        Log.i(TAG, "logout account " + accountId);
        accountId = 0;
        userProperties.clear();
    }

    public static void setUser(UserData user) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("userid", user.userid);
        properties.put("public_id", user.public_id);
        properties.put("nickname", user.nickname);
        properties.put("gender", user.gender);
        properties.put("age", user.age);
        properties.put("level", user.level);
        properties.put("is_vip", user.isVip);
        user_set(properties);
    }

    public static synchronized void user_set(Map<String, ?> properties) {
        userProperties.putAll(properties);
        Log.i(TAG, "user_set " + properties + " account " + accountId);
    }

    public static void user_set(String key, Object value) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(key, value);
        user_set(properties);
    }

    /**
     * Adds one to a counting user property.
     */
    public static synchronized void user_add(String key) {
        Object old = userProperties.get(key);
        long count = (old instanceof Number ? ((Number) old).longValue() : 0) + 1;
        userProperties.put(key, count);
        Log.i(TAG, "user_add " + key + " = " + count + " account " + accountId);
    }

    /**
     * Starts the clock for an event; its next report carries the seconds since.
     */
    public static synchronized void startTime(String event) {
        eventStartTimes.put(event, SystemClock.elapsedRealtime());
    }

    public static void reportEvent(String event) {
        reportEvent(event, new HashMap<String, Object>());
    }

    public static void reportEvent(String event, String key, Object value) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(key, value);
        reportEvent(event, properties);
    }

    public static synchronized void reportEvent(String event, Map<String, ?> properties) {
        Map<String, Object> record = new LinkedHashMap<>();
        if (properties != null) {
            record.putAll(properties);
        }
        Long start = eventStartTimes.remove(event);
        if (start != null) {
            record.put("#duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
        }
        Log.i(TAG, "event " + event + " " + record + " account " + accountId);
    }

    /**
     * The app went to the background: the events still being timed are logged as such.
     */
    public static synchronized void doBackground() {
        Log.i(TAG, "background, timing " + eventStartTimes.keySet() + " account " + accountId);
    }

    public static void reportRegister() {
        reportEvent("register");
    }

    public static void reportFirstPay() {
        reportOnce("first_pay");
    }

    public static void reportFirstMsgSend() {
        reportOnce("first_msg_send");
    }

    public static void reportVipPage(String from) {
        reportEvent("enter_vip_page", "channel_type", from);
    }

    /**
     * The login channel's name: 1 phone, 2 Google, 3 Facebook, 5 quick (device) login.
     */
    public static String getChannelString(int channelType) {
        switch (channelType) {
            case 1:
                return "phone";
            case 2:
                return "google";
            case 3:
                return "facebook";
            case 5:
                return "quick";
            default:
                return "other";
        }
    }

    /**
     * Reports the event the first time only, per account, on this install.
     */
    private static synchronized void reportOnce(String event) {
        String key = event + "_" + accountId;
        if (prefs != null) {
            if (prefs.getBoolean(key, false)) {
                return;
            }
            prefs.edit().putBoolean(key, true).apply();
        }
        reportEvent(event);
    }
}
