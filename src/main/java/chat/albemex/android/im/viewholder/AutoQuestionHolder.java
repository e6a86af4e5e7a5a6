/*
 * Renders an auto-question message as a list of tappable question rows inside list_container. The
 * container's first child is not a question row, so question i binds to child i + 1. Rows from
 * earlier binds are reused, missing rows are inflated, and surplus rows are hidden. Tapping a row
 * disables it, sends the question id to AlbeMexManager.autoAnswer, and re-enables the row when the
 * callback arrives.
 */
package chat.albemex.android.im.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import chat.albemex.android.R;
import chat.albemex.android.databinding.MessageAutoQuestionItemViewBinding;
import chat.albemex.android.im.bean.AutoQuestionMsgBean;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.chat.AutoQuestion;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class AutoQuestionHolder extends MessageContentHolder<AutoQuestionMsgBean> {

    private final LinearLayout containerView;

    public AutoQuestionHolder(View itemView) {
        super(itemView);
        containerView = itemView.findViewById(R.id.list_container);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_list_item_auto_question;
    }

    @Override
    public void setMessageBubbleBackground(@NonNull TUIMessageBean msg, int position) {
        setMessageBubbleBackground(msg.isSelf() ? R.drawable.message_bubble_no_padding_self :
                R.drawable.message_bubble_no_padding_other);
    }

    @Override
    public void layoutVariableViews(@NonNull AutoQuestionMsgBean info, int position) {
        int count = info.getQuestionCount();
        int childCount = containerView.getChildCount();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (int i = 0; i < count; i++) {
            MessageAutoQuestionItemViewBinding binding;
            // Example: 4 questions with 3 children gives i = 0 and 1 reusing children 1 and 2,
            // while i = 2 and 3 inflate and append new rows. With 0 children, childCount - 1 is
            // -1, so every row is inflated.
            if (i < childCount - 1) {
                binding = MessageAutoQuestionItemViewBinding.bind(containerView.getChildAt(i + 1));
            } else {
                binding = MessageAutoQuestionItemViewBinding.inflate(inflater, containerView, true);
            }
            AutoQuestion question = info.getQuestion(i);
            // A reused row may have been hidden by the loop below in an earlier bind, so it is
            // made visible again.
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.text.setText(question.title);
            binding.getRoot().setOnClickListener(v -> onAutoQuestionClick(question, v));
        }
        // Example: 1 question with 4 children hides children 2 and 3, which were left over from a
        // longer list.
        while (count < childCount - 1) {
            containerView.getChildAt(count + 1).setVisibility(View.GONE);
            ++count;
        }
    }

    static void onAutoQuestionClick(AutoQuestion question, View view) {
        // Disabling blocks repeat taps while the request is in flight.
        view.setEnabled(false);
        AlbeMexManager.autoAnswer(question.id, response -> enableViewCallback(view, response));
    }

    static void enableViewCallback(View view, AlbeMexResponse response) {
        // The row is re-enabled whatever the response holds; the response is never inspected.
        view.setEnabled(true);
    }
}
