// Stand-in for TUIKit's TUIChat (not served): a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class C2CChatInfo extends ChatInfo {
    public C2CChatInfo() {
        super(TYPE_C2C);
    }
}
