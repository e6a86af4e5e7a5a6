/*
 * One conversation row. It keeps the row's conversation id and info, which the adapter sets on
 * each bind. The click handlers use them, and the user cache reads the id through getUserId. Row
 * taps go to an ItemClickListener with code 21, while the pin and delete buttons are handled here.
 */
package app.chat.ui;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SwipeMenuLayout;
import chat.albemex.android.databinding.ConversationListItemViewBinding;
import chat.albemex.android.ui.message.AlbeMexConversationListFragment;

import com.albemex.sdk.AlbeMexUserCache;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import analytics.ItemClickListener;

import app.common.CommonUtils;

import app.notify.MultiActionListener;

import app.util3.StringUtil;

public final class ConversationViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, AlbeMexUserCache.IUserHolder {

    public final AlbeMexConversationListFragment fragment;
    public final ConversationListItemViewBinding binding;

    public String conversationId;
    public ConversationInfo conversationInfo;

    public ConversationViewHolder(AlbeMexConversationListFragment fragment, ConversationListItemViewBinding binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        this.binding = binding;
        itemView.setOnClickListener(new ItemClickListener(this, 21));
        binding.btnSetTop.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
    }

    @Override
    public int getUserId() {
        // Parses the bound conversation id to an int; for one-to-one rows, this is the id the user
        // cache receives.
        return StringUtil.parseInt(conversationId);
    }

    @Override
    public void onClick(View v) {
        final ConversationViewHolder holder = this;
        AlbeMexConversationListFragment fragment = holder.fragment;

        if (v.getId() == R.id.btn_set_top) {
            // Passes the bound conversation to the presenter with a null callback; the pin/unpin
            // label is set again on the next bind.
            fragment.conversationPresenter.setConversationTop(holder.conversationInfo, null);
        } else if (v.getId() == R.id.btn_delete) {
            ConversationInfo conversation = holder.conversationInfo;
            // Deletion waits for the dialog. The conversation captured here is the one the
            // MultiActionListener with code 4 receives, even if the holder is rebound before the
            // user confirms.
            CommonUtils.createTipsDialog(fragment.getContext(),
                    fragment.getString(R.string.delete_conversation_tips),
                    null,
                    fragment.getString(R.string.btn_cancel),
                    fragment.getString(R.string.btn_confirm),
                    Gravity.CENTER, new MultiActionListener(4, fragment, conversation)).show();
        }

        // This runs after any click routed here, so the row's swipe menu closes.
        SwipeMenuLayout.Companion.collapseIfExpanded(holder.binding.getRoot());
    }
}
