// Stand-in for TUIKit's TIMCommon (not served): what a pop-up menu action does.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
