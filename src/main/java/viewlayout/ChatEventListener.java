package viewlayout;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

/**
 * A chat screen whose message list follows layout changes of its root (ViewLayoutListener).
 */
public interface ChatEventListener {
    ChatView getChatView();
}
