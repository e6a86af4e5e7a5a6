// Stand-in for Aliyun OSS's PutObjectResult (SDK not served): the stored object's ETag.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String eTag;

    public PutObjectResult(int statusCode, String eTag) {
        this.statusCode = statusCode;
        this.eTag = eTag;
    }

    public String getETag() {
        return eTag;
    }
}
