// Stand-in for TUIKit's TUIConversation (not served): conversation rows built in code (name, last
// message, time, unread count); a long press marks the row as the clicked one.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.RowHolder> implements IConversationListAdapter {
    private List<ConversationInfo> dataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean showFoldedStyle = true;
    private String conversationGroupName;
    private boolean isClick;
    private int currentPosition = -1;

    /** With the folded style, folded conversations are labelled as such. */
    public void setShowFoldedStyle(boolean showFoldedStyle) {
        this.showFoldedStyle = showFoldedStyle;
    }

    /** The name of the mark group the list shows; rows read it out as part of their description. */
    public void setConversationGroupName(String conversationGroupName) {
        this.conversationGroupName = conversationGroupName;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {
        // No loading row: the presenter refreshes the rows after each load.
    }

    @Override
    public void onConversationChanged(List<ConversationInfo> dataSource) {
        if (listener != null) {
            listener.onConversationChanged(dataSource);
        }
    }

    @Override
    public ConversationInfo getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ConversationInfo info = getItem(position);
        String name = info.getShowName() + (showFoldedStyle && info.isMarkFold() ? " (folded)" : "");
        holder.name.setText(info.getUnRead() > 0 ? name + "  [" + (info.getUnRead() > 99 ? "99+" : info.getUnRead()) + "]" : name);
        holder.message.setText(Html.fromHtml(ConversationPresenter.getMessageDisplayString(info.getLastTUIMessageBean())));
        holder.time.setText(info.getLastMessageTime() > 0
                ? DateUtils.getRelativeTimeSpanString(info.getLastMessageTime() * 1000L) : "");
        holder.itemView.setContentDescription(conversationGroupName != null ? conversationGroupName + ": " + name : name);
        holder.itemView.setBackgroundColor(isClick && position == currentPosition ? Color.LTGRAY
                : info.isTop() ? Color.parseColor("#F5F5F5") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getBindingAdapterPosition(), info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            isClick = true;
            currentPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(currentPosition);
            if (listener != null) {
                listener.onItemLongClick(v, info);
            }
            return true;
        });
    }

    /**
     * Rows here are plain text with no avatar view; TUIKit's conversation rows are inflated from
     * layout files and show the conversation's face image.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView message;
        final TextView time;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            name = new TextView(context);
            name.setTextSize(16);
            message = new TextView(context);
            message.setSingleLine();
            time = new TextView(context);
            time.setTextSize(11);
            row.addView(name);
            row.addView(message);
            row.addView(time);
        }
    }
}
