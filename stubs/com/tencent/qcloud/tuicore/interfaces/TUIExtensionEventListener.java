// Stand-in for TUIKit's TUICore (not served): what an extension entry does when clicked.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {}
}
