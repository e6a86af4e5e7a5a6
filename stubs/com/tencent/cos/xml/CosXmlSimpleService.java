// Stand-in for Tencent COS's CosXmlSimpleService (SDK not served).
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * putObject really PUTs the Uri's bytes over HTTP with the request's temporary token (header
 * x-cos-security-token), to <scheme>://<bucket>.cos.<region>.myqcloud.com/<key> as the real SDK does,
 * or, when the region is given as a URL (as the API stand-in on 127.0.0.1 does), to <region
 * URL>/<bucket>/<key>.
 */
public class CosXmlSimpleService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final OkHttpClient http = new OkHttpClient();

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public CosXmlResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        HttpUrl url = objectUrl(request.getBucket(), request.getCosPath());
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(request.getUri())) {
            if (in == null) {
                throw new IOException("no stream");
            }
            bytes = in.readAllBytes();
        } catch (IOException | RuntimeException e) {
            throw new CosXmlClientException("Can't read " + request.getUri(), e);
        }
        String type = URLConnection.guessContentTypeFromName(request.getCosPath());
        Request.Builder put = new Request.Builder().url(url)
                .put(RequestBody.create(bytes, MediaType.parse(type != null ? type : "application/octet-stream")));
        // Only the session token is sent, with no Authorization signature on the request, unlike
        // the SDK, which signs each request with the credentials' secret key pair.
        if (request.getCredential() != null && request.getCredential().getToken() != null) {
            put.header("x-cos-security-token", request.getCredential().getToken());
        }
        try (Response response = http.newCall(put.build()).execute()) {
            if (!response.isSuccessful()) {
                // The error body goes into the message as raw text, unlike the SDK, which parses
                // the service's XML error reply into fields such as its error code and request id.
                throw new CosXmlServiceException(response.code(), response.body() != null ? response.body().string() : "");
            }
            CosXmlResult result = new CosXmlResult();
            result.httpCode = response.code();
            result.accessUrl = url.toString();
            return result;
        } catch (IOException e) {
            throw new CosXmlClientException("Upload of " + request.getCosPath() + " failed", e);
        }
    }

    private HttpUrl objectUrl(String bucket, String key) {
        String region = config.region != null ? config.region : "";
        if (region.startsWith("http://") || region.startsWith("https://")) {
            return HttpUrl.get(region).newBuilder().addPathSegment(bucket).addPathSegments(key).build();
        }
        return new HttpUrl.Builder().scheme(config.https ? "https" : "http")
                .host(bucket + ".cos." + region + ".myqcloud.com").addPathSegments(key).build();
    }
}
