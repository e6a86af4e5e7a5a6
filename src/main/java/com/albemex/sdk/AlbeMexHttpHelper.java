/*
 * Wraps an OkHttp client that signs and decorates every API request, runs calls on a bounded
 * thread pool, and delivers parsed responses to callbacks. send queues a task on
 * THREAD_POOL_EXECUTOR, which calls doRequest; HeaderInterceptor rewrites the request on the way
 * out, and the JSON body is parsed into an AlbeMexResponse of the request's type. When dispatchUI
 * is true, the result is posted to the main looper, where handleResponse hands it to the caller
 * and reports statuses -3 and -4 to the app-level Callback as token expiry. The Callback also
 * supplies the access token that the interceptor attaches to each call. Files are fetched
 * separately by downloadFile with a plain client.
 */
package com.albemex.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.AndroidUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

public class AlbeMexHttpHelper {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json");
    public static final String HEADER_PLATFORM_KEY = "Client-Platform";
    public static final String HEADER_SYSTEM_VERSION_KEY = "System-Version";
    public static final String HEADER_DEVICE_MODEL_KEY = "Device-Model";
    public static final String HEADER_PACKAGE_NAME_KEY = "Package-Name";
    public static final String HEADER_APP_VERSION_KEY = "App-Version";
    public static final String HEADER_DEVICE_ID_KEY = "Device-ID";
    public static final String HEADER_ACCESS_TOKEN = "Access-Token";
    public static final String NONCE_KEY = "nonce";
    public static final String ACCESS_KEY = "access_key";
    public static final String SIGN_KEY = "sign";
    public static final String SECRET_KEY = "secret_key";
    public static final String TIMESTAMP_KEY = "timestamp";
    public static final String FK_CHANNEL = "Fk-Channel";
    public static final String CHANNEL_GOOGLEPAY = "googlePay";
    public static final String CHANNEL_COMMONPAY = "commonPay";
    public static final String HEADER_SYSTEM_LANGUAGE = "System-Language";
    public static final String HEADER_IS_VPN = "is-vpn";
    public static final String OS_PLATFORM = "android";
    /**
     * Sent as the System-Version header: the platform name, a space, then the OS release string.
     */
    public static final String DEVICE_OS = OS_PLATFORM + " " + Build.VERSION.RELEASE;
    /**
     * Sent as the Device-Model header as brand, model and device joined by semicolons.
     */
    public static final String DEVICE_NAME = Build.BRAND + ";" + Build.MODEL + ";" + Build.DEVICE;

    /**
     * A client with no interceptor, used only by downloadFile, so downloads carry none of the
     * signing or device headers.
     */
    private static final OkHttpClient defaultClient = new OkHttpClient();
    private final Context context;
    /**
     * Every call made through doRequest goes through this client, so HeaderInterceptor signs it
     * and adds the device headers.
     */
    private final OkHttpClient httpClint;
    /**
     * A single lenient Gson wrapper shared by response parsing and by the interceptor's rebuilding
     * of POST bodies.
     */
    private final AppGsonConfig sJson = new AppGsonConfig();
    // 线程业务阻塞队列
    private final BlockingQueue<Runnable> sPoolWorkQueue;
    // 线程工厂
    private final ThreadFactory sThreadFactory;
    // 满时线程业务代理类
    private final RejectedExecutionHandler sRejectedHandler;
    /**
     * Bound to the main looper so that callToMainThread can run callbacks on the UI thread.
     */
    private final Handler mainHandler;
    private final Callback callback;
    public final Executor THREAD_POOL_EXECUTOR;
    public final Executor DOWNLOAD_THREAD;
    private final String PACKAGE_NAME;
    private final String APP_VERSION;
    private final String DEVICE_ID;
    /**
     * Read once at construction; chooses googlePay or commonPay for the Fk-Channel query parameter
     * and header.
     */
    private final boolean isGooglePlay;

    /**
     * These static accessors expose per-instance state; the inner HeaderInterceptor reads the
     * package, version, device id, channel, context and callback through them.
     */
    public static Callback getCallback(AlbeMexHttpHelper okHttpHelper) {
        return okHttpHelper.callback;
    }

    public static AppGsonConfig getGsonConfig(AlbeMexHttpHelper okHttpHelper) {
        return okHttpHelper.sJson;
    }

    public static boolean isGooglePlay(AlbeMexHttpHelper okHttpHelper) {
        return okHttpHelper.isGooglePlay;
    }

    public static String getPackageName(AlbeMexHttpHelper okHttpHelper) {
        return okHttpHelper.PACKAGE_NAME;
    }

    public static String getAppVersion(AlbeMexHttpHelper okHttpHelper) {
        return okHttpHelper.APP_VERSION;
    }

    public static String getDeviceId(AlbeMexHttpHelper okHttpHelper) {
        return okHttpHelper.DEVICE_ID;
    }

    public static Context getContext(AlbeMexHttpHelper okHttpHelper) {
        return okHttpHelper.context;
    }

    public AlbeMexHttpHelper(Context context, @NonNull Callback callback) {
        // Tasks queue here once 4 core threads are busy; only a full queue of 256 lets the pool
        // grow toward 6 threads.
        this.sPoolWorkQueue = new LinkedBlockingQueue<>(256);
        this.sThreadFactory = new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);

            @Override
            public Thread newThread(@NonNull Runnable r) {
                // Threads are numbered from 1 in creation order, such as AlbeMexHttp-thread-1, so
                // they can be told apart in logs.
                return new Thread(r, "AlbeMexHttp-thread-" + threadNumber.getAndIncrement());
            }
        };
        // When the queue is full and all 6 threads are busy, the oldest queued task is dropped to
        // make room for the new one instead of throwing.
        this.sRejectedHandler = (runnable, executor) -> replaceOldestTask(runnable, executor);
        // There are 4 core threads and at most 6; threads above the core count end after 10
        // seconds idle.
        this.THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(4, 6, 10, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory, sRejectedHandler);
        this.DOWNLOAD_THREAD = Executors.newFixedThreadPool(2);
        // The application context is kept rather than the caller's context, so a short-lived
        // component is not held by this long-lived helper.
        this.context = context.getApplicationContext();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // 请求或者响应的行+头+体
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClint = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
        // Package, version, device id and channel are read once here and reused as header values
        // on every request.
        PACKAGE_NAME = context.getPackageName();
        APP_VERSION = AndroidUtil.getVersionName(context);
        DEVICE_ID = AndroidUtil.getDeviceId(context);
        isGooglePlay = AndroidUtil.isGooglePlayChannel(context);
        mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Each byte becomes two hex characters, high nibble first; for example, byte 0xAB maps to 'a'
     * and 'b' and ends up as "AB" after upper-casing. Null or empty input gives "".
     */
    public static String bytes2Hex(byte[] byteArray) {
        if (byteArray == null || byteArray.length == 0) {
            return "";
        }
        char[] char_list = new char[byteArray.length << 1]; // 长度翻倍
        for (int i = 0; i < byteArray.length; i++) {
            // 与运算符
            char_list[i << 1] = HEX_DIGITS[(byteArray[i] & 0xFF) >>> 4]; // 高四位,>>>无符号右移
            char_list[(i << 1) + 1] = HEX_DIGITS[byteArray[i] & 0xF]; // 低四位
        }
        // The lookup table is lowercase, so the result is upper-cased; signatures and nonces are
        // therefore uppercase hex.
        return new String(char_list).toUpperCase();
    }


    /**
     * Hashes the UTF-8 bytes of data and returns 40 uppercase hex characters. If the runtime has
     * no SHA-1 provider, it returns "".
     */
    public static String sha1(String data) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
            digest.update(bytes, 0, bytes.length);
            byte[] sha1Byte = digest.digest();
            return bytes2Hex(sha1Byte);
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 unavailable: fall through to an empty result
        }

        return "";
    }

    /**
     * Draws 15 random bytes, so the nonce is always 30 uppercase hex characters.
     */
    public static String generateRandomString() {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[15];
        random.nextBytes(bytes);
        return bytes2Hex(bytes);
    }

    public static String getAccessKey() {
        return "YOUR_ACCESS_KEY";
    }

    private static String getSecretKey() {
        return "YOUR_SECRET_KEY";
    }

    /**
     * Joins entries as key=value with '&' in the map's own iteration order, so callers pass a
     * TreeMap to get keys sorted. It then appends the secret pair and hashes the result. For
     * example, {access_key=A, nonce=N, timestamp=T} becomes SHA-1 of
     * "access_key=A&nonce=N&timestamp=T&secret_key=S".
     */
    public static String generateParamsSign(Map<String, ?> map) {
        StringBuilder str = new StringBuilder();
        str.append("");
        boolean isFirst = true;
        for (Map.Entry<String, ?> stringEntry : map.entrySet()) {
            // Entries whose value prints as an empty string are left out of the signed text
            // entirely, key included.
            if (TextUtils.isEmpty(stringEntry.getValue().toString())) {
                continue;
            }
            if (!isFirst) {
                str.append("&");
            }
            str.append(stringEntry.getKey()).append("=").append(stringEntry.getValue());
            isFirst = false;
        }
        // The secret pair always comes last, after the sorted entries, whatever its key would sort
        // to.
        str.append("&").append(SECRET_KEY).append("=").append(getSecretKey());
        return sha1(str.toString());
    }

    /**
     * Runs on the main thread through callToMainThread. The caller's callback sees the response
     * first; then statuses -3 or -4 are forwarded to the app Callback as token expiry.
     */
    private void handleResponse(AlbeMexCallback callback, AlbeMexResponse r) {
        if (callback != null) {
            callback.onResponse(r);
        }
        if (r.status == -3 || r.status == -4) {
            onTokenExpired(r.status);
            Log.e("ggs", "onTokenExpired:" + r.status + " " + r.msg);
        }
    }

    /**
     * Removes the head of the queue, which is the oldest waiting task, so that the add that
     * follows has a free slot.
     */
    private static void replaceOldest(Runnable r, ThreadPoolExecutor p) {
        p.getQueue().poll(); //丢弃阻塞最老的任务
        p.getQueue().add(r);
    }

    public static void replaceOldestTask(Runnable r, ThreadPoolExecutor p) {
        replaceOldest(r, p);
    }

    /**
     * Runs on a pool thread and blocks in doRequest. Only the dispatchUI path goes through
     * handleResponse, so the token-expiry check is skipped when dispatchUI is false.
     */
    private void doSendRequest(AlbeMexRequest.BaseReq r, boolean dispatchUI, AlbeMexCallback callback) {
        AlbeMexResponse albeMexResponse = doRequest(r);
        if (dispatchUI) {
            callToMainThread(callback, albeMexResponse);
        } else if (callback != null) {
            callback.onResponse(albeMexResponse);
        }
    }

    /**
     * A static entry point so the lambda in send can reach the private instance method.
     */
    public static void sendRequest(AlbeMexHttpHelper helper, AlbeMexRequest.BaseReq r, boolean dispatchUI, AlbeMexCallback callback) {
        helper.doSendRequest(r, dispatchUI, callback);
    }

    public static void dispatchResponse(AlbeMexHttpHelper helper, AlbeMexCallback callback, AlbeMexResponse r) {
        helper.handleResponse(callback, r);
    }

    private void onTokenExpired(int status) {
        callback.onTokenExpired(status);
    }

    /**
     * Posts rather than runs directly, so the callback always executes on the main looper, even if
     * called from it.
     */
    public <T> void callToMainThread(AlbeMexCallback<T> callback, AlbeMexResponse<T> r) {
        mainHandler.post(() -> dispatchResponse(this, callback, r));
    }

    /**
     * Builds a POST with the request's JSON or a plain GET, then runs it synchronously. It must
     * not be called on the main thread, which is why send moves it onto the pool.
     */
    public <T> AlbeMexResponse<T> doRequest(AlbeMexRequest.BaseReq r) {
        Request request;
        if (r.isPost) {
            String postData = r.toJson();
            RequestBody body = RequestBody.create(postData, MEDIA_TYPE);
            request = new Request.Builder().url(r.getUrl()).post(body).build();
        } else {
            request = new Request.Builder().url(r.getUrl()).get().build();
        }
        AlbeMexResponse<T> resp = null;
        // The HTTP status code is not checked, so an error page's body is parsed like any other
        // response.
        try (Response response = httpClint.newCall(request).execute()) {
            String jsonStr;
            ResponseBody body = response.body();
            if (body != null) {
                jsonStr = body.string();
                // Parsed into r.type. A syntax error is thrown here and caught below, which leaves
                // resp null.
                resp = sJson.fromJson(jsonStr, r.type);
            }
        } catch (Exception e) {
            Log.e("HttpRequest", e.toString());
        }
        // Any failure (I/O error, parse error, null body or a body that parses to null) becomes
        // status -99 with the localized network error message.
        if (resp == null) {
            resp = new AlbeMexResponse<>();
            resp.status = -99;
            resp.msg = context.getString(R.string.network_error);
        }
        return resp;
    }

    /**
     * Streams the URL to saveFilePath, creating parent directories if needed. On success it sets
     * status 0 and puts the file in data.
     */
    public AlbeMexResponse<File> downloadFile(String url, String saveFilePath) {
        AlbeMexResponse<File> response = new AlbeMexResponse<>();
        // A null, empty or non-http URL is rejected with status -99 before any network call.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            response.status = -99;
            return response;
        }
        File tmpFile = null;
        try (Response resp = defaultClient.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = resp.body();
            // A missing body returns the response without setting a status or data.
            if(body == null) {
                return response;
            }
            InputStream inputStream = body.byteStream();
            tmpFile = new File(saveFilePath);
            File parentFile = tmpFile.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                if (!parentFile.mkdirs()) {
                    throw new IOException("Failed to create directories: " + parentFile.getAbsolutePath());
                }
            }
            // The stream is copied in 4096-byte chunks, and status 0 and data are set only after
            // every byte has been written and flushed.
            try (FileOutputStream outputStream = new FileOutputStream(tmpFile)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
                response.status = 0;
                response.data = tmpFile;
            }
        } catch (Exception e) {
            Log.e("HttpRequest", e.toString());
            // A partly written file is deleted on failure, so a file at the path is never left
            // from an incomplete transfer by this call.
            if(tmpFile != null) tmpFile.delete();
        }
        return response;
    }

    /**
     * Gson is set lenient so slightly malformed JSON still parses. fromJson casts to
     * AlbeMexResponse without checking, so the Type passed in must describe an AlbeMexResponse.
     */
    public static class AppGsonConfig {
        private final Gson gson;

        public AppGsonConfig() {
            GsonBuilder builder = new GsonBuilder();
            builder.setLenient();
            gson = builder.create();
        }

        public <T> AlbeMexResponse<T> fromJson(String json, Type type) throws JsonSyntaxException {
            return (AlbeMexResponse<T>) gson.fromJson(json, type);
        }

        public String toJson(Map<String, Object> map) {
            return gson.toJson(map);
        }

        /**
         * Returns the top-level fields in a TreeMap, sorted by key, for signing. String values are
         * unwrapped to plain Strings so they sign without quotes; numbers, objects and arrays stay
         * as JsonElements and sign with their toString form.
         */
        public Map<String, Object> toSortMap(String json) {
            Map<String, Object> treeMap = new TreeMap<>();
            JsonObject o = gson.fromJson(json, JsonObject.class);
            Set<Map.Entry<String, JsonElement>> entrySet = o.entrySet();
            for (Map.Entry<String, JsonElement> e : entrySet) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()) {
                    treeMap.put(e.getKey(), e.getValue().getAsString());
                } else {
                    treeMap.put(e.getKey(), e.getValue());
                }
            }
            return treeMap;
        }
    }

    /**
     * Signs GET query strings or POST JSON bodies, then adds the device and session headers to
     * every request whatever its method.
     */
    public class HeaderInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder;

            try {
                // The original query parameters are merged with access_key, timestamp and nonce in
                // a sorted map and signed. Fk-Channel is appended to the URL after signing, so it
                // is not covered by the sign.
                if ("GET".equalsIgnoreCase(request.method())) {
                    SortedMap<String, String> params = new TreeMap<>();
                    String nonce = generateRandomString();
                    String accessKey = getAccessKey();
                    // A Unix timestamp in seconds, not milliseconds.
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    params.put(ACCESS_KEY, accessKey);
                    params.put(TIMESTAMP_KEY, timestamp);
                    params.put(NONCE_KEY, nonce);
                    // 填充原始查询参数
                    request.url().queryParameterNames().forEach(name -> fillQueryParam(request, params, name));
                    // 生成签名
                    String sign = generateParamsSign(params);
                    // 构建完整的URL
                    HttpUrl url = request.url().newBuilder()
                            .addQueryParameter(NONCE_KEY, params.get(NONCE_KEY))
                            .addQueryParameter(TIMESTAMP_KEY, params.get(TIMESTAMP_KEY))
                            .addQueryParameter(ACCESS_KEY, params.get(ACCESS_KEY))
                            .addQueryParameter(FK_CHANNEL, isGooglePlay(AlbeMexHttpHelper.this) ? CHANNEL_GOOGLEPAY : CHANNEL_COMMONPAY)
                            .addQueryParameter(SIGN_KEY, sign)
                            .build();
                    // Only the URL changes; the method and any body stay as they were.
                    builder = request.newBuilder().url(url);
                } else if ("POST".equalsIgnoreCase(request.method())) {
                    // The whole request body is copied into memory so its JSON can be read and
                    // rebuilt.
                    Buffer buffer = new Buffer();
                    RequestBody requestBody = request.body();
                    if(requestBody != null) requestBody.writeTo(buffer);
                    String originalJson = buffer.readUtf8();
                    // With an empty body, Gson yields null here, and the dereference that follows
                    // throws. The catch below then sends the request without a signature.
                    Map<String, Object> stringObjectMap = getGsonConfig(AlbeMexHttpHelper.this).toSortMap(originalJson);
                    String nonce = generateRandomString();
                    stringObjectMap.put(ACCESS_KEY, getAccessKey());
                    stringObjectMap.put(TIMESTAMP_KEY, System.currentTimeMillis() / 1000);
                    stringObjectMap.put(NONCE_KEY, nonce);
                    // The copy is what goes on the wire; the sign is computed from stringObjectMap
                    // before SIGN_KEY is added, so the signature never covers itself.
                    TreeMap<String, Object> newBodyMap = new TreeMap<>(stringObjectMap);
                    newBodyMap.put(ACCESS_KEY, getAccessKey());
                    newBodyMap.put(TIMESTAMP_KEY, stringObjectMap.get(TIMESTAMP_KEY));
                    newBodyMap.put(NONCE_KEY, nonce);
                    // For example, a body {"b":"x","a":1} signs
                    // "a=1&access_key=…&b=x&nonce=…&timestamp=…&secret_key=…", with keys in sorted
                    // order.
                    String signature = generateParamsSign(stringObjectMap);
                    newBodyMap.put(SIGN_KEY, signature);
                    String json = getGsonConfig(AlbeMexHttpHelper.this).toJson(newBodyMap);
                    // 创建请求体
                    RequestBody newRequestBody = RequestBody.create(json, MEDIA_TYPE);
                    builder = request.newBuilder().post(newRequestBody);
                } else builder = request.newBuilder();
            } catch (Exception ignored) {
                // Any failure while signing falls back to the unchanged request, so it goes out
                // unsigned but still gets the headers below.
                builder = chain.request().newBuilder();
            }
            // The is-vpn header is worked out again on each request, so it reflects the VPN state
            // at the time of the call.
            builder.addHeader(HEADER_PLATFORM_KEY, OS_PLATFORM)
                    .addHeader(HEADER_SYSTEM_VERSION_KEY, DEVICE_OS)
                    .addHeader(HEADER_DEVICE_MODEL_KEY, DEVICE_NAME)
                    .addHeader(HEADER_PACKAGE_NAME_KEY, getPackageName(AlbeMexHttpHelper.this))
                    .addHeader(HEADER_APP_VERSION_KEY, getAppVersion(AlbeMexHttpHelper.this))
                    .addHeader(HEADER_DEVICE_ID_KEY, getDeviceId(AlbeMexHttpHelper.this))
                    .addHeader(FK_CHANNEL, isGooglePlay(AlbeMexHttpHelper.this) ? CHANNEL_GOOGLEPAY : CHANNEL_COMMONPAY)
                    .addHeader(HEADER_SYSTEM_LANGUAGE, AndroidUtil.getCurrentLanguage())
                    .addHeader(HEADER_IS_VPN, AndroidUtil.isVpnActive(getContext(AlbeMexHttpHelper.this)) ? "true" : "false");
            // The token is fetched fresh for every request, so a token the app refreshes applies
            // from the next call. An empty or null token means no Access-Token header.
            String accessToken = getCallback(AlbeMexHttpHelper.this).getAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                builder.addHeader(HEADER_ACCESS_TOKEN, accessToken);
            }
            return chain.proceed(builder.build());
        }

        /**
         * A name present with no value is signed as name= with an empty value. With repeated
         * names, only the first value is signed.
         */
        private static void fillQueryParam(Request request, SortedMap<String, String> params, String name) {
            String value = request.url().queryParameter(name);
            if (value == null) {
                value = "";
            }
            params.put(name, value);
        }
    }

    /**
     * Runs arbitrary work on the same bounded pool as requests, so it is subject to the same
     * drop-oldest rule when the pool is saturated.
     */
    public void post(Runnable runnable) {
        THREAD_POOL_EXECUTOR.execute(runnable);
    }

    /**
     * Defaults to delivering on the main thread, which also enables the token-expiry check.
     */
    public <T> void send(AlbeMexRequest.BaseReq r, AlbeMexCallback<T> callback) {
        send(r, callback, true);
    }

    /**
     * Returns at once. The request, and any callback when dispatchUI is false, run later on a pool
     * thread.
     */
    public <T> void send(AlbeMexRequest.BaseReq r, AlbeMexCallback<T> callback, boolean dispatchUI) {
        THREAD_POOL_EXECUTOR.execute(() -> sendRequest(this, r, dispatchUI, callback));
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Supplied by the app; getAccessToken is called on network threads for every request, and
     * onTokenExpired on the main thread for status -3 or -4.
     */
    public interface Callback {

        String getAccessToken();

        void onTokenExpired(int status);
    }
}
