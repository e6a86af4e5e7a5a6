// Stand-in for Aliyun OSS's ClientConfiguration (SDK not served): timeouts and retries of requests.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    /**
     * This stub's OSSClient never reads this, unlike the SDK, which caps parallel requests with
     * it.
     */
    int maxConcurrentRequest = 5;
    int socketTimeout = 60 * 1000;
    int connectionTimeout = 60 * 1000;
    int maxErrorRetry = 2;

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }
}
