// Stand-in for Tencent COS's PutObjectRequest (SDK not served): an object to upload from a Uri.
package com.tencent.cos.xml.model.object;

import android.net.Uri;

import com.tencent.cos.xml.model.CosXmlRequest;

public class PutObjectRequest extends CosXmlRequest {
    private final String bucket;
    private final String cosPath;
    private final Uri uri;

    public PutObjectRequest(String bucket, String cosPath, Uri uri) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.uri = uri;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public Uri getUri() {
        return uri;
    }
}
