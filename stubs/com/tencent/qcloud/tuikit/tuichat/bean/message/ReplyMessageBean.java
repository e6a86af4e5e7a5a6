// Stand-in for TUIKit's TUIChat (not served): a text message quoting another one.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ReplyMessageBean extends TextMessageBean {
}
