// Stand-in for TUIKit's TUICore (not served): the extension registry that TUIKit plugins fill.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUICore {
    /**
     * Extensions come from other TUIKit plugins (calls, polls, ...); this app carries none, so every
     * extension point answers an empty list.
     */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        return new ArrayList<>();
    }
}
