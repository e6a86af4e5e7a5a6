// Stand-in for the Tencent IM SDK (not served): a user's IM profile.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Unlike the SDK's profile, has no user ID or gender.
 */
public class V2TIMUserFullInfo implements Serializable {
    private String nickname;
    private String faceUrl;
    private String selfSignature;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }
}
