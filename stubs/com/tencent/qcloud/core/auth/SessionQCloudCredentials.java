// Stand-in for Tencent Cloud's SessionQCloudCredentials (COS SDK not served): temporary credentials.
package com.tencent.qcloud.core.auth;

/**
 * Only the token is readable, unlike the SDK class.
 */
public class SessionQCloudCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    public String getToken() {
        return token;
    }
}
