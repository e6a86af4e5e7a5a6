// Stand-in for TUIKit's TUIChat (not served): chat settings and the custom messages the app registers
// (business id -> message bean and the holder that draws it).
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import java.util.ArrayList;
import java.util.List;

public class TUIChatConfigs {
    private static final GeneralConfig GENERAL_CONFIG = new GeneralConfig();
    private static final List<CustomMessage> CUSTOM_MESSAGES = new ArrayList<>();

    public static GeneralConfig getGeneralConfig() {
        return GENERAL_CONFIG;
    }

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageBaseHolder> holderClass) {
        registerCustomMessage(businessID, beanClass, holderClass, 0, false);
    }

    /**
     * isSystemMessage draws the message as a full-width notice without avatar or bubble; only the
     * classic style is drawn, whatever styleType says.
     */
    public static synchronized void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                                          Class<? extends MessageBaseHolder> holderClass, int styleType,
                                                          boolean isSystemMessage) {
        CUSTOM_MESSAGES.removeIf(entry -> entry.businessID.equals(businessID));
        CUSTOM_MESSAGES.add(new CustomMessage(businessID, beanClass, holderClass, isSystemMessage));
    }

    /** In registration order; the chat list uses the index as the row's view type. */
    public static synchronized List<CustomMessage> getCustomMessages() {
        return new ArrayList<>(CUSTOM_MESSAGES);
    }

    public static class CustomMessage {
        public final String businessID;
        public final Class<? extends TUIMessageBean> beanClass;
        public final Class<? extends MessageBaseHolder> holderClass;
        public final boolean isSystemMessage;

        CustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                      Class<? extends MessageBaseHolder> holderClass, boolean isSystemMessage) {
            this.businessID = businessID;
            this.beanClass = beanClass;
            this.holderClass = holderClass;
            this.isSystemMessage = isSystemMessage;
        }
    }

    public static class GeneralConfig {
        private boolean msgNeedReadReceipt;

        /** With read receipts, reading a chat shows "Read" under the peer's own messages. */
        public void setMsgNeedReadReceipt(boolean msgNeedReadReceipt) {
            this.msgNeedReadReceipt = msgNeedReadReceipt;
        }

        public boolean isMsgNeedReadReceipt() {
            return msgNeedReadReceipt;
        }
    }
}
