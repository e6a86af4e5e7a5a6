// Stand-in for TUIKit's TUIConversation (not served): keeps the loaded conversation rows up to date with
// the IM service and feeds them to a list adapter; hidden (and, with showType 1, folded) ones stay out.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    public static final int SHOW_TYPE_CONVERSATION_LIST_WITH_FOLD = 1;
    private static final int PAGE = 50;

    protected final ConversationProvider provider = new ConversationProvider();
    private final List<ConversationInfo> loadedConversationInfoList = new ArrayList<>();
    private IConversationListAdapter adapter;
    private int showType;
    private long markType;

    /**
     * Any new, changed or deleted conversation reloads only the first page of 50 here, so rows
     * from later pages drop out until they are loaded again; TUIKit's presenter instead merges the
     * new and changed conversations into the rows it holds and re-sorts them.
     */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            reLoadConversation();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if (adapter != null) {
                List<ConversationInfo> changed = new ArrayList<>();
                for (V2TIMConversation conversation : conversationList) {
                    changed.add(ConversationUtils.convertV2TIMConversation(conversation));
                }
                adapter.onConversationChanged(changed);
            }
            reLoadConversation();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            reLoadConversation();
        }
    };

    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    public void destroy() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    /** 0 shows every conversation that is not hidden; SHOW_TYPE_CONVERSATION_LIST_WITH_FOLD leaves folded ones out too. */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /** Shows only the conversations carrying this mark; 0 shows all. */
    public void setMarkType(long markType) {
        this.markType = markType;
        provider.setMarkType(markType);
    }

    public long getMarkType() {
        return markType;
    }

    public void setAdapter(IConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isLoadFinished() {
        return provider.isLoadFinished();
    }

    public void reLoadConversation() {
        provider.loadConversation(0, PAGE, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                loadedConversationInfoList.clear();
                addShown(data);
            }

            @Override
            public void onError(int errCode, String errMsg, List<ConversationInfo> data) {
                showLoaded();
            }
        });
    }

    public void loadMoreConversation() {
        if (provider.isLoadFinished()) {
            showLoaded();
            return;
        }
        provider.loadMoreConversation(PAGE, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                addShown(data);
            }

            @Override
            public void onError(int errCode, String errMsg, List<ConversationInfo> data) {
                showLoaded();
            }
        });
    }

    private void addShown(List<ConversationInfo> data) {
        for (ConversationInfo info : data) {
            boolean hidden = info.hasMark(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE)
                    && (markType & V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE) == 0;
            boolean folded = showType == SHOW_TYPE_CONVERSATION_LIST_WITH_FOLD && markType == 0 && info.isMarkFold();
            if (!hidden && !folded) {
                loadedConversationInfoList.add(info);
            }
        }
        showLoaded();
    }

    private void showLoaded() {
        if (adapter != null) {
            adapter.onDataSourceChanged(new ArrayList<>(loadedConversationInfoList));
            adapter.onViewNeedRefresh();
            adapter.onLoadingStateChanged(false);
        }
    }

    public void deleteConversation(String id, boolean isGroup) {
        deleteConversation((isGroup ? "group_" : "c2c_") + id);
    }

    public void deleteConversation(ConversationInfo conversation) {
        deleteConversation(conversation.getConversationId());
    }

    private void deleteConversation(String conversationID) {
        V2TIMManager.getConversationManager().deleteConversation(conversationID, null);
    }

    /** Pins the conversation, or unpins it when it is pinned. */
    public void setConversationTop(ConversationInfo conversation, IUIKitCallback callback) {
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), !conversation.isTop(),
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(code, desc, null);
                        }
                    }
                });
    }

    /** The message's summary as HTML-safe text. */
    public static String getMessageDisplayString(TUIMessageBean message) {
        String display = message != null ? message.onGetDisplayString() : null;
        return display == null ? "" : TextUtils.htmlEncode(display);
    }
}
