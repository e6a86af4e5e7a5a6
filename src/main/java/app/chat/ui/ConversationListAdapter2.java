/*
 * Renders the conversation list rows. The rows come from the fragment's conversations field, which
 * onDataSourceChanged replaces; getItem and getItemCount read that field on every call and treat
 * null as an empty list. Each bind fills one ConversationViewHolder: it stores the conversation on
 * the holder, sets text, badges and colours, and starts a lookup. Group chats look up family info
 * and one-to-one chats go to the user cache, with the results handled by RedPackageCallback and
 * ItemChildClickCallback. Loading-state callbacks end the fragment's pull-to-refresh and switch
 * load-more on or off.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.databinding.ConversationListItemViewBinding;
import chat.albemex.android.databinding.AlbemexConversationlistFragmentBinding;
import chat.albemex.android.ui.message.AlbeMexConversationListFragment;

import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.UserManager;
import com.tencent.qcloud.tuikit.timcommon.bean.AlbeMexExtensionMsg;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import analytics.RedPackageCallback;

import app.bitmap.RoomActions;

import app.bitmap.TimeClock;

import app.task.ItemChildClickCallback;

import app.util3.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ConversationListAdapter2 extends RecyclerView.Adapter implements IConversationListAdapter {

    public final AlbeMexConversationListFragment fragment;
    public final Context context;

    public final int topTextColor = Color.parseColor("#F97AB5");
    /**
     * topBgColor holds the same colour value as topTextColor.
     */
    public final int topBgColor = topTextColor;
    public final int normalTextColor = Color.parseColor("#23BBF3");

    public ConversationListAdapter2(AlbeMexConversationListFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onConversationChanged(List<ConversationInfo> dataSource) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ConversationListItemViewBinding binding = ConversationListItemViewBinding.inflate(inflater, parent, false);
        return new ConversationViewHolder(fragment, binding);
    }

    @Override
    public ConversationInfo getItem(int position) {
        List<ConversationInfo> conversations = fragment.conversations;
        return conversations != null ? conversations.get(position) : null;
    }

    @Override
    public int getItemCount() {
        List<ConversationInfo> conversations = fragment.conversations;
        return conversations != null ? conversations.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        ConversationInfo conversationInfo = getItem(position);
        // The row id is the conversation id parsed to an int by StringUtil.parseInt.
        return StringUtil.parseInt(conversationInfo.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;

        ConversationInfo conversationInfo = getItem(position);

        // The holder fields are set first because the click handler and the user-cache lookup read
        // the conversation from the holder.
        holder.conversationId = conversationInfo.getId();
        holder.conversationInfo = conversationInfo;


        ConversationListItemViewBinding binding = holder.binding;

        binding.conversationName.setText(conversationInfo.getShowName());
        // A recycled holder keeps the previous row's visibility settings, so these badges are
        // reset to hidden on every bind.
        binding.vipIcon.setVisibility(View.GONE);
        binding.flagBestMatcher.setVisibility(View.GONE);
        binding.labelView.setVisibility(View.GONE);
        binding.onlineImg.setVisibility(View.GONE);

        if (conversationInfo.isGroup()) {
            // The group's tribe id is parsed from the conversation id. The callback reaches the
            // holder through a WeakReference, so the pending request does not stop the holder from
            // being collected. It also gets the conversation id as it was when the request
            // started.
            UserManager.getFamilyInfo(RoomActions.parseTribeId(holder.conversationId), false,
                    new RedPackageCallback(9, new WeakReference<>(holder), holder.conversationId));
            binding.flagOffical.setVisibility(View.VISIBLE);
            binding.flagOffical.setText(R.string.my_family_title);
        } else {
            binding.flagOffical.setVisibility(View.GONE);
            // The holder itself is handed to the cache as an IUserHolder, and its getUserId parses
            // the same conversation id.
            AlbeMexUserCache.get().loadData(holder.conversationId, holder,
                    new ItemChildClickCallback(this, 27));
        }

        TUIMessageBean TUIMessageBean = conversationInfo.getLastTUIMessageBean();
        if (TUIMessageBean != null) {
            AlbeMexExtensionMsg extensionMsg = TUIMessageBean.getExtMsg();
            // The hint replaces the preview only on the receiving side. The last message must
            // carry an extension, must not be sent by this user, and must have
            // receiver_msg_hint_visible set.
            if (extensionMsg != null && !TUIMessageBean.isSelf() && extensionMsg.receiver_msg_hint_visible) {
                binding.conversationContent.setText(extensionMsg.receiver_msg_hint_content);
                binding.conversationContent.setSelected(true);
            } else {
                String atMsg = ConversationPresenter.getMessageDisplayString(TUIMessageBean);
                // The display string is parsed with Html.fromHtml, so any markup it contains is
                // rendered and not shown as text.
                binding.conversationContent.setText(Html.fromHtml(atMsg));
                binding.conversationContent.setSelected(false);
            }
        } else {
            // A conversation with no last message shows an empty preview.
            binding.conversationContent.setText("");
        }


        binding.contentLayout.setBackgroundColor(conversationInfo.isTop() ? ContextCompat.getColor(context, R.color.conversation_set_top_bg) : ContextCompat.getColor(context, R.color.conversation_bg));
        binding.btnSetTop.setText(conversationInfo.isTop() ? R.string.cancel_top : R.string.set_top);

        // The 1000L factor does the scaling in long arithmetic; for example, 3,000,000 × 1000 =
        // 3,000,000,000, which is past the int maximum of 2,147,483,647.
        binding.conversationTime.setText(TimeClock.formatTime(context, conversationInfo.getLastMessageTime() * 1000L));
        int unRead = conversationInfo.getUnRead();
        binding.unreadCount.setVisibility(unRead > 0 ? View.VISIBLE : View.GONE);
        // The badge text is capped: 150 unread shows "99+" and 99 shows "99". Zero is still
        // written, but the line above hides the badge.
        binding.unreadCount.setText(unRead > 99 ? "99+" : String.valueOf(unRead));

        // status type 1 means the user is online
        if (conversationInfo.getStatusType() == 1) {
            binding.onlineGroup.setVisibility(View.VISIBLE);
        } else {
            binding.onlineGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingStateChanged(boolean isFinished) {
        AlbeMexConversationListFragment albeMexConversationListFragment = this.fragment;

        // Only a false isFinished ends the refresh animation, and only while the fragment's
        // binding exists.
        if (!isFinished) {
            if (albeMexConversationListFragment.binding != null) {
                ((AlbemexConversationlistFragmentBinding) albeMexConversationListFragment.binding)
                        .refreshLayout.refreshComplete();
            }
        }
        // The last row is redrawn whatever the flag is.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        AlbeMexConversationListFragment albeMexConversationListFragment = this.fragment;

        // The list reference is stored as given, so later changes to dataSource are seen by
        // getItem and getItemCount.
        albeMexConversationListFragment.conversations = dataSource;

        if (albeMexConversationListFragment.binding != null) {
            ((AlbemexConversationlistFragmentBinding) albeMexConversationListFragment.binding)
                    .refreshLayout
                    .setLoadMoreEnabled(!albeMexConversationListFragment.conversationPresenter.isLoadFinished());
        }
    }
}
