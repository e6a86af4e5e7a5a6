// Stand-in for TUIKit's TUIConversation (not served): loads pages of the logged-in user's conversations,
// with the peers' online state.
package com.tencent.qcloud.tuikit.tuiconversation.model;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private long nextSeq;
    private boolean finished;
    private long markType;

    /** Only conversations carrying this mark; 0 loads all. */
    public void setMarkType(long markType) {
        this.markType = markType;
    }

    public boolean isLoadFinished() {
        return finished;
    }

    public void loadConversation(long startSeq, int loadCount, IUIKitCallback<List<ConversationInfo>> callback) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setMarkType(markType);
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, startSeq, loadCount,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        nextSeq = result.getNextSeq();
                        finished = result.isFinished();
                        withStatus(result.getConversationList(), callback);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc, null);
                    }
                });
    }

    public void loadMoreConversation(int loadCount, IUIKitCallback<List<ConversationInfo>> callback) {
        loadConversation(nextSeq, loadCount, callback);
    }

    private static void withStatus(List<V2TIMConversation> conversations, IUIKitCallback<List<ConversationInfo>> callback) {
        List<ConversationInfo> infos = new ArrayList<>();
        List<String> userIDs = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            ConversationInfo info = ConversationUtils.convertV2TIMConversation(conversation);
            infos.add(info);
            if (!info.isGroup()) {
                userIDs.add(info.getId());
            }
        }
        V2TIMManager.getInstance().getUserStatus(userIDs, new V2TIMValueCallback<List<V2TIMUserStatus>>() {
            @Override
            public void onSuccess(List<V2TIMUserStatus> statuses) {
                for (V2TIMUserStatus status : statuses) {
                    for (ConversationInfo info : infos) {
                        if (!info.isGroup() && status.getUserID().equals(info.getId())) {
                            info.setStatusType(status.getStatusType());
                        }
                    }
                }
                callback.onSuccess(infos);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onSuccess(infos);
            }
        });
    }
}
