/*
 * Static helpers that read device, app, locale and network facts from Android system services and
 * from a private preferences file. The device identifier and the Google-channel flag are cached in
 * static fields after the first lookup, so later calls skip the system queries. getDeviceId reads
 * and writes that preferences file through getValue and setValue. getNetworkType builds on the
 * Wi-Fi and cellular checks, and the channel check builds on the manifest meta-data reader.
 */
package com.albemex.sdk.util;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class AndroidUtil {

    /**
     * Name of the private preferences file that getValue and setValue both open.
     */
    private static final String SP_NAME = "app_info";
    private static final String KEY_DEVICE_ID = "android_id";
    /**
     * In-memory copy of the device identifier; null means it has not yet been looked up in this
     * process.
     */
    private static String sDeviceID;
    /**
     * Boxed so that null can mean not yet computed, as distinct from a cached false.
     */
    private static Boolean isGoogleChannel;

    /**
     * 获取渠道名
     */
    public static String getChannelName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Reads the app's own manifest meta-data and returns the value stored under
            // CHANNEL_NAME; a missing package gives an empty string.
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                                                            PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("CHANNEL_NAME");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getCurrentLanguage() {
        Locale locale = Locale.getDefault();
        // Gives a language tag such as en-US from the default locale, including script or variant
        // parts when the locale has them.
        return locale.toLanguageTag();
    }
    /**
     * 获取设备ID
     */
    public static String getDeviceId(Context context) {
        // Once any value, even an empty one, is held here, later calls return it without touching
        // preferences or settings again.
        if (null != sDeviceID) {
            return sDeviceID;
        }
        // The stored copy wins over the system value; getValue gives an empty string when nothing
        // was saved.
        sDeviceID = getValue(context, KEY_DEVICE_ID);
        if (TextUtils.isEmpty(sDeviceID)) {
            try {
                // Falls back to the ANDROID_ID secure setting and saves it, so a later process
                // start finds it in preferences. Any failure is swallowed, and the method returns
                // whatever is held, possibly empty.
                sDeviceID = Settings.Secure.getString(context.getContentResolver(),
                                                      Settings.Secure.ANDROID_ID);
                setValue(context, KEY_DEVICE_ID, sDeviceID);
            } catch (Exception e) {

            }
        }
        return sDeviceID;
    }

    public static String getFileName(String url) {
        String tagName = url;
        try {
            // MD5 gives 16 bytes, each written as two lowercase hex digits, so the name is always
            // 32 characters.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(url.getBytes());
            //16进制->字符串
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                //一个byte是8位，换算成16进制占两位
                int number = b & 0xff; //负数也转换为正数
                String str = Integer.toHexString(number);
                // Byte 10 prints as a, so a zero is prepended to keep two digits per byte, giving
                // 0a.
                if (str.length() == 1) {
                    sb.append('0'); //如果str长度为一位那么高位补零
                }
                sb.append(str);
            }
            tagName = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without MD5 the last path segment is used instead, so a/b/c.png gives c.png.
            Uri uri = Uri.parse(url);
            tagName = uri.getLastPathSegment();
        }
        return tagName;
    }

    public static String getLanCodeTag() {
        Locale locale = Locale.getDefault();
        // Joins language and country with a hyphen, so zh and CN give zh-CN; a locale with no
        // country ends in a bare hyphen.
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    @NonNull
    public static String getNetworkType(Context context) {
        // Wi-Fi is tested first, so a network reporting both transports is labelled wifi; no
        // active network gives an empty string.
        if (isWiFiConnected(context)) {
            return "wifi";
        } else if (isMobileDataConnected(context)) {
            return "移动网络";
        }
        return "";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Returns an empty string, not null, when the key has never been stored.
        return sp.getString(key, "");
    }

    public static String getVersionName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns true when any one build property matches a known emulator marker: a fingerprint
     * prefix, a model or manufacturer substring, a generic brand and device together, the product
     * name, or the hardware name. One match is enough.
     */
    public static boolean isEmulator() {
        // 获取设备的品牌、型号等信息
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String fingerprint = Build.FINGERPRINT;
        String manufacturer = Build.MANUFACTURER;
        String serial;

        // 检查模拟器标识
        boolean isEmulator = fingerprint.startsWith("generic")
                             || fingerprint.startsWith("unknown")
                             || model.contains("google_sdk")
                             || model.contains("Emulator")
                             || model.contains("Android SDK built for x86")
                             || manufacturer.contains("Genymotion")
                             || (brand.startsWith("generic") && device.startsWith("generic"))
                             || "google_sdk".equals(product)
                             || "goldfish".equals(Build.HARDWARE)
                             || "ranchu".equals(Build.HARDWARE);

        // 序列号检查
        serial = Build.SERIAL;
        // The serial check runs after the other tests and can only turn the result to true, never
        // back to false.
        if (serial != null && serial.contains("EMULATOR")) {
            isEmulator = true;
        }

        return isEmulator;
    }


    /**
     * 返回是否是Google渠道包
     */
    public static boolean isGooglePlayChannel(Context context) {
        // Computed once per process from the manifest channel; later calls return the cached flag
        // whatever Context they pass.
        if (isGoogleChannel == null) {
            isGoogleChannel = "googleplay".equals(getChannelName(context));
        }
        return isGoogleChannel;
    }

    public static boolean isGoogleServiceSupport(Context context) {
        // A result of 0 is ConnectionResult.SUCCESS, meaning Play services are present at the
        // version the client library requires.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context,
                       GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
    }

    /**
     * 判断是否在主进程
     */
    public static boolean isMainProcess(Context context) {
        String currentProcessName = ProcessUtil.getProcessName(context);
        // If the process name can't be found, the caller is treated as running in the main
        // process.
        if (TextUtils.isEmpty(currentProcessName)) {
            return true;
        }
        // The default process is named after the package, so a process declared under another name
        // compares unequal.
        return TextUtils.equals(currentProcessName, context.getPackageName());
    }

    /**
     * 判断当前是否使用移动网络
     */
    public static boolean isMobileDataConnected(Context context) {
        ConnectivityManager connectivityManager =
            (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network network = connectivityManager.getActiveNetwork();
        // No active network, or no capabilities for it, counts as not connected.
        if (network == null) {
            return false;
        }

        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return false;
        }

        // Only the active network is examined, so this is false while Wi-Fi is the active network.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static boolean isVpnActive(Context context) {
        ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service is unavailable, no VPN is reported.
        if (cm != null) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        return false;
    }

    /**
     * 判断当前是否使用WiFi
     */
    public static boolean isWiFiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return false;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static void setValue(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getValue sees the new value straight away.
        sp.edit().putString(key, value).apply();
    }
}
