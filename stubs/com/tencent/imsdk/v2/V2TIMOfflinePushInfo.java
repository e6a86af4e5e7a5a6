// Stand-in for the Tencent IM SDK (not served): the push shown when a message reaches an offline user.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    private String title;
    private String desc;
    private byte[] ext;
    private String androidFCMImage;
    private String iOSImage;
    private String huaWeiCategory;
    private String vivoCategory;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setAndroidFCMImage(String url) {
        this.androidFCMImage = url;
    }

    public void setIOSImage(String url) {
        this.iOSImage = url;
    }

    public void setAndroidHuaWeiCategory(String category) {
        this.huaWeiCategory = category;
    }

    public void setAndroidVIVOCategory(String category) {
        this.vivoCategory = category;
    }
}
