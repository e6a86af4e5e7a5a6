// Stand-in for TUIKit's TIMCommon (not served): one action of a pop-up menu.
package com.tencent.qcloud.tuikit.timcommon.component.action;

/**
 * Lacks the icon that TUIKit's menu actions carry.
 */
public class PopMenuAction {
    private String actionName;
    private int weight;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
