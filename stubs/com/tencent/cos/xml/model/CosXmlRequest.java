// Stand-in for Tencent COS's CosXmlRequest (SDK not served): a request to a bucket, with its credentials.
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public abstract class CosXmlRequest {
    private SessionQCloudCredentials credentials;

    public void setCredential(SessionQCloudCredentials credentials) {
        this.credentials = credentials;
    }

    public SessionQCloudCredentials getCredential() {
        return credentials;
    }
}
