// Stand-in for Aliyun OSS's OSSClient (SDK not served).
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * putObject really PUTs the Uri's bytes over HTTP with the STS security token (header
 * x-oss-security-token), to <endpoint>/<bucket>/<key> when the endpoint's host is an IP address or
 * localhost (path style, as the real SDK does then) and to <scheme>://<bucket>.<endpoint host>/<key>
 * otherwise. An endpoint without a scheme uses https.
 */
public class OSSClient {
    private final Context context;
    private final HttpUrl endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;
    private final int maxErrorRetry;
    private final OkHttpClient http;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider, ClientConfiguration conf) {
        String url = endpoint.contains("://") ? endpoint : "https://" + endpoint;
        this.context = context.getApplicationContext();
        this.endpoint = HttpUrl.get(url);
        this.credentialProvider = credentialProvider;
        this.maxErrorRetry = conf.maxErrorRetry;
        this.http = new OkHttpClient.Builder()
                .connectTimeout(conf.connectionTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(conf.socketTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(conf.socketTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /** Blocks until the upload ends; the ETag comes from the service's answer. */
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        byte[] bytes = read(request.getUploadUri());
        String type = URLConnection.guessContentTypeFromName(request.getObjectKey());
        Request.Builder http = new Request.Builder()
                .url(objectUrl(request.getBucketName(), request.getObjectKey()))
                .put(RequestBody.create(bytes, MediaType.parse(type != null ? type : "application/octet-stream")));
        // Only the STS token header is sent and no signed Authorization header, unlike the SDK,
        // which signs every request with the access key pair.
        String token = credentialProvider.getSecurityToken();
        if (token != null && !token.isEmpty()) {
            http.header("x-oss-security-token", token);
        }
        IOException failure = null;
        for (int attempt = 0; attempt <= maxErrorRetry; attempt++) {
            try (Response response = this.http.newCall(http.build()).execute()) {
                if (!response.isSuccessful()) {
                    // The raw response body becomes the message, while the SDK parses the
                    // service's error XML into an error code, request id and host id.
                    throw new ServiceException(response.code(), response.body() != null ? response.body().string() : "");
                }
                return new PutObjectResult(response.code(), response.header("ETag"));
            } catch (IOException e) {
                failure = e;
            }
        }
        throw new ClientException("Upload of " + request.getObjectKey() + " failed", failure);
    }

    private HttpUrl objectUrl(String bucket, String key) {
        String host = endpoint.host();
        boolean pathStyle = host.equals("localhost") || host.matches("[0-9.]+") || host.contains(":");
        HttpUrl.Builder url = endpoint.newBuilder();
        if (pathStyle) {
            url.addPathSegment(bucket);
        } else {
            url.host(bucket + "." + host);
        }
        return url.addPathSegments(key).build();
    }

    private byte[] read(Uri uri) throws ClientException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("no stream");
            }
            return in.readAllBytes();
        } catch (IOException | RuntimeException e) {
            throw new ClientException("Can't read " + uri, e);
        }
    }
}
