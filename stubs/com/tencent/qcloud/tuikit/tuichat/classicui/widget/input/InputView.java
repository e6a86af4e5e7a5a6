// Stand-in for TUIKit's TUIChat (not served): the chat's input bar (text field, send button) and the
// row of the app's own action buttons (gift, game, gold) that replaceMoreInput hands to the app.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.List;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void sendMessages(List<TUIMessageBean> messages);

        void scrollToEnd();
    }

    private static final String[][] ACTIONS = {{"btn_gift", "Gift"}, {"btn_game", "Game"}, {"btn_give_money", "Gold"}};

    private final EditText editText;
    private final LinearLayout actionRow;
    private MessageHandler messageHandler;
    private FragmentManager fragmentManager;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        inputRow.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(v -> sendText());
        inputRow.addView(send);
        addView(inputRow);
        actionRow = new LinearLayout(context);
        actionRow.setVisibility(GONE);
        for (String[] action : ACTIONS) {
            Button button = new Button(context);
            // The app tells its buttons apart by its own view ids.
            int id = getResources().getIdentifier(action[0], "id", context.getPackageName());
            button.setId(id != 0 ? id : View.generateViewId());
            button.setText(action[1]);
            actionRow.addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(actionRow);
    }

    private void sendText() {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || messageHandler == null) {
            return;
        }
        editText.setText("");
        messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        messageHandler.scrollToEnd();
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    /**
     * The manager is only stored in this stub; TUIKit's input bar uses it to show its emoji and
     * more-actions panels.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Shows the action buttons, each clicking through to listener. */
    public void replaceMoreInput(OnClickListener listener) {
        for (int i = 0; i < actionRow.getChildCount(); i++) {
            actionRow.getChildAt(i).setOnClickListener(listener);
        }
        actionRow.setVisibility(VISIBLE);
    }

    /** Puts "@nickName " into the text field, as when mentioning a group member. */
    public void addInputText(String nickName, String userId) {
        editText.getText().append("@").append(nickName != null ? nickName : userId).append(" ");
        editText.setSelection(editText.getText().length());
    }
}
