// Stand-in for TUIKit's TUIChat (not served): the chat's message list; a registered custom message is
// drawn by its registered holder, any other message as a text bubble.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albemex.sdk.model.UserData;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.timcommon.util.UserFaceUrlCache;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_CUSTOM_BASE = 100;

    protected final List<TUIMessageBean> dataSource = new ArrayList<>();
    private final UserFaceUrlCache userFaceUrlCache = new UserFaceUrlCache();
    private UserData userInfo;
    private OnItemClickListener onItemClickListener;

    public TUIMessageBean getItem(int position) {
        return dataSource.get(position);
    }

    public void onDataSourceChanged(List<TUIMessageBean> messages) {
        dataSource.clear();
        dataSource.addAll(messages);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> beanClass = getItem(position).getClass();
        List<TUIChatConfigs.CustomMessage> customMessages = TUIChatConfigs.getCustomMessages();
        for (int i = 0; i < customMessages.size(); i++) {
            if (customMessages.get(i).beanClass == beanClass) {
                return TYPE_CUSTOM_BASE + i;
            }
        }
        // Every message that is not a registered custom one is drawn here as a text bubble of its
        // display string, including images, voice and files; TUIKit has its own holders for those
        // built-in types.
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        MessageBaseHolder<?> holder;
        if (viewType >= TYPE_CUSTOM_BASE) {
            TUIChatConfigs.CustomMessage entry = TUIChatConfigs.getCustomMessages().get(viewType - TYPE_CUSTOM_BASE);
            boolean bubble = !entry.isSystemMessage && MessageContentHolder.class.isAssignableFrom(entry.holderClass);
            View itemView = bubble ? MessageContentHolder.createItemView(context) : MessageBaseHolder.createItemView(context);
            try {
                holder = entry.holderClass.getConstructor(View.class).newInstance(itemView);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + entry.holderClass, e);
            }
        } else {
            holder = new TextMessageHolder(MessageContentHolder.createItemView(context));
        }
        holder.onItemClickListener = onItemClickListener;
        if (holder instanceof MessageContentHolder) {
            ((MessageContentHolder<?>) holder).faceUrlCache = userFaceUrlCache;
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageBaseHolder) {
            ((MessageBaseHolder<TUIMessageBean>) holder).layoutViews(getItem(position), position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof MessageBaseHolder) {
            ((MessageBaseHolder<?>) holder).onRecycled();
        }
    }

    public UserFaceUrlCache getUserFaceUrlCache() {
        return userFaceUrlCache;
    }

    /** The chat partner as the app knows them (avatar bubble, names). */
    public void setUserInfo(UserData userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    public UserData getUserInfo() {
        return userInfo;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** A text bubble showing the message's display string. */
    static class TextMessageHolder extends MessageContentHolder<TUIMessageBean> {
        private final TextView textView;

        TextMessageHolder(View itemView) {
            super(itemView);
            textView = new TextView(itemView.getContext());
            textView.setTextSize(16);
            msgContentFrame.addView(textView);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            textView.setText(msg.onGetDisplayString());
        }
    }
}
