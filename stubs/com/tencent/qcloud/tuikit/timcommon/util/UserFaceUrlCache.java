// Stand-in for TUIKit's TIMCommon utilities (not served): avatars the app knows better than the IM profile.
package com.tencent.qcloud.tuikit.timcommon.util;

import java.util.HashMap;
import java.util.Map;

public class UserFaceUrlCache {
    private final Map<String, String> faceUrls = new HashMap<>();

    public void pushFaceUrl(String userId, String faceUrl) {
        faceUrls.put(userId, faceUrl);
    }

    public String getCachedFaceUrl(String userId) {
        return faceUrls.get(userId);
    }
}
