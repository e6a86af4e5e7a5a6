/*
 * Signs every GET and POST request and adds device and session headers to every request before
 * passing it down the OkHttp chain. For GET, the query parameters plus access_key, timestamp and
 * nonce go into a key-sorted map, which is signed and then appended to the URL. For POST, the JSON
 * body is parsed into a sorted map, given the same three fields and a sign, and written back as
 * the new body. Other methods, and any request whose signing throws, go on unsigned but still get
 * the common headers.
 */
package me.hgj.jetpackmvvm.network.interceptor

import android.text.TextUtils
import com.albemex.sdk.AlbeMexHttpHelper
import com.albemex.sdk.UserManager
import com.albemex.sdk.util.AndroidUtil
import me.hgj.jetpackmvvm.network.NetworkApi
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.util.TreeMap
import java.util.function.Consumer

class HeadInterceptor : Interceptor {

    /**
     * Shared JSON helper that parses POST bodies into sorted maps and writes the signed map back
     * out.
     */
    private val sJson = AlbeMexHttpHelper.AppGsonConfig()
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder: Request.Builder = try {
            if ("GET".equals(original.method, ignoreCase = true)) {
                // Natural key order keeps the map passed to generateParamsSign sorted, e.g.
                // access_key, nonce, timestamp, with any query keys placed alphabetically among
                // them.
                val headMap =
                    TreeMap<String, String>(Comparator.naturalOrder())
                val randomString = AlbeMexHttpHelper.generateRandomString()
                headMap["access_key"] =
                    AlbeMexHttpHelper.getAccessKey()
                // Unix seconds, not milliseconds: 12345678 ms becomes "12345".
                headMap["timestamp"] =
                    (System.currentTimeMillis() / 1000).toString()
                headMap["nonce"] = randomString

                // 处理 GET 请求的参数签名
                original.url.queryParameterNames.forEach(
                    Consumer { paramName ->
                        val queryParameter =
                            original.url.queryParameter(paramName)
                        // Query parameters are copied after the three fixed fields, so one already
                        // named nonce, timestamp or access_key overwrites them here, and that
                        // value is what gets signed and re-added. A parameter without a value is
                        // signed as an empty string.
                        headMap[paramName] = if (queryParameter == null) "" else queryParameter
                    }
                )
                // Fk-Channel is appended to the URL but is not in headMap, so it is not part of
                // the signed data; sign is added last.
                val newUrl = original.url.newBuilder()
                    .addQueryParameter("nonce", headMap["nonce"])
                    .addQueryParameter("timestamp", headMap["timestamp"])
                    .addQueryParameter("access_key", headMap["access_key"])
                    .addQueryParameter(
                        "Fk-Channel",
                        if (AndroidUtil.isGooglePlayChannel(NetworkApi.INSTANCE.context)) "" else "commonPay"
                    )
                    .addQueryParameter("sign", AlbeMexHttpHelper.generateParamsSign(headMap)).build()

                original.newBuilder().url(newUrl)

            } else if ("POST".equals(original.method, ignoreCase = true)) {
                // 处理 POST 请求的参数签名
                val bodyBuffer = Buffer()
                // A null body leaves the buffer empty; if toSortMap cannot parse the resulting
                // text, the catch below sends the request unsigned.
                original.body?.writeTo(bodyBuffer)
                val jsonBody = bodyBuffer.readUtf8()
                val bodyJsonMap: MutableMap<String, Any> =
                    sJson.toSortMap(jsonBody)
                val randomString = AlbeMexHttpHelper.generateRandomString()
                bodyJsonMap["access_key"] =
                    AlbeMexHttpHelper.getAccessKey()
                bodyJsonMap["timestamp"] = System.currentTimeMillis() / 1000
                bodyJsonMap["nonce"] = randomString
                val sortBodys: MutableMap<String, Any?> =
                    java.util.TreeMap<String, Any?>(bodyJsonMap)
                sortBodys.put(
                    "access_key",
                    AlbeMexHttpHelper.getAccessKey()
                )
                sortBodys["timestamp"] = bodyJsonMap["timestamp"]
                sortBodys["nonce"] = randomString
                // The sign covers bodyJsonMap, which already holds the three added fields but not
                // sign itself.
                sortBodys["sign"] = AlbeMexHttpHelper.generateParamsSign(
                    bodyJsonMap
                )
                val newBody =
                    RequestBody.create(AlbeMexHttpHelper.MEDIA_TYPE, sJson.toJson(sortBodys))
                original.newBuilder().post(newBody)
            } else {

                // 对于其他类型的请求，不添加签名，直接返回原始请求
                original.newBuilder()
            }
        } catch (e: Exception) {
            // Fallback for any failure above: the untouched request, which still receives the
            // headers below.
            chain.request().newBuilder()
        }
        // addHeader appends rather than replaces, so a header the caller already set is sent
        // twice. A null context makes Package-Name the text "null".
        val request = builder.addHeader("Client-Platform", "android")
            .addHeader("System-Version", AlbeMexHttpHelper.DEVICE_OS)
            .addHeader("Device-Model", AlbeMexHttpHelper.DEVICE_NAME)
            .addHeader("Package-Name", NetworkApi.INSTANCE.context?.packageName.toString())
            .addHeader("App-Version", AndroidUtil.getVersionName(NetworkApi.INSTANCE.context))
            .addHeader("Device-ID", AndroidUtil.getDeviceId(NetworkApi.INSTANCE.context))
            .addHeader(
                "Fk-Channel",
                if (AndroidUtil.isGooglePlayChannel(NetworkApi.INSTANCE.context)) "" else "commonPay"
            )
        val token = UserManager.getAccessToken()
        // isEmpty treats both null and "" as empty, so Access-Token is sent only when a token is
        // stored.
        if (!TextUtils.isEmpty(token)) {
            request.addHeader("Access-Token", token)
        }
        return chain.proceed(request.build())
    }
}
