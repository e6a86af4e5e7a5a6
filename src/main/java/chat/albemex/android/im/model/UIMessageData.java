/*
 * Wraps an IM SDK message for display, and classifies it once, at construction, into one of the
 * eight view-type constants. The class comes from the message's element type and, for text, image
 * and sound, from whether the current user sent it. The accessors read straight through to the
 * wrapped message. parsePresentMessageList converts a whole list this way, in order.
 */
package chat.albemex.android.im.model;

import androidx.annotation.NonNull;

import com.albemex.sdk.model.UserData;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMImageElem.V2TIMImage;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class UIMessageData {
    /**
     * Text, voice and image each get a sender value and a receiver value, while custom and unknown
     * have one value each regardless of side.
     */
    public static final int MESSAGE_TYPE_TEXT_SENDER = 0;
    public static final int MESSAGE_TYPE_TEXT_RECEIVER = 1;
    public static final int MESSAGE_TYPE_VOICE_SENDER = 2;
    public static final int MESSAGE_TYPE_VOICE_RECEIVER = 3;
    public static final int MESSAGE_TYPE_IMAGE_SENDER = 4;
    public static final int MESSAGE_TYPE_IMAGE_RECEIVER = 5;
    public static final int MESSAGE_TYPE_CUSTOM = 6;
    public static final int MESSAGE_TYPE_UNKNOWN = 7;

    /**
     * Set only by the constructor; it is not recomputed if the public message field is later
     * replaced.
     */
    public int messageType;
    public boolean isGroup;
    public UserData user;
    public V2TIMMessage message;

    public UIMessageData(@NonNull V2TIMMessage message) {
        this.message = message;
        // getMessageType calls isSender, which reads this.message rather than its parameter, so
        // message must be assigned first; swapping these two lines would throw a
        // NullPointerException.
        this.messageType = getMessageType(message);
    }

    public String getId() {
        return message.getMsgID();
    }

    /**
     * Returns the first entry in the image element's list whose type equals the argument, or null
     * when the message has no image element or no entry matches.
     */
    public V2TIMImage getImage(int type) {
        V2TIMImageElem imgElem = getImageElem();
        if (imgElem == null) {
            return null;
        }
        V2TIMImage tmpimg = null;
        for (V2TIMImage img : imgElem.getImageList()) {
            if (img.getType() == type) {
                tmpimg = img;
                break;
            }
        }

        return tmpimg;
    }

    public V2TIMImageElem getImageElem() {
        V2TIMImageElem imgElem = message.getImageElem();

        return imgElem;
    }

    private int getMessageType(V2TIMMessage message) {
        // Any element type other than text, image, sound or custom falls through the switch and
        // stays MESSAGE_TYPE_UNKNOWN; for example, a sound message with isSelf false yields 3 and
        // a custom one yields 6.
        int messageType = MESSAGE_TYPE_UNKNOWN;
        int type = message.getElemType();
        switch (type) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                if (isSender()) {
                    messageType = MESSAGE_TYPE_TEXT_SENDER;
                } else {
                    messageType = MESSAGE_TYPE_TEXT_RECEIVER;
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                if (isSender()) {
                    messageType = MESSAGE_TYPE_IMAGE_SENDER;
                } else {
                    messageType = MESSAGE_TYPE_IMAGE_RECEIVER;
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                if (isSender()) {
                    messageType = MESSAGE_TYPE_VOICE_SENDER;
                } else {
                    messageType = MESSAGE_TYPE_VOICE_RECEIVER;
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                messageType = MESSAGE_TYPE_CUSTOM;
                break;
        }
        return messageType;
    }

    public boolean isSender() {
        return message.isSelf();
    }

    /**
     * Returns null for null input and an empty list for empty input; otherwise it makes one
     * wrapper per message, keeping the input order.
     */
    public static List<UIMessageData> parsePresentMessageList(List<V2TIMMessage> msgList) {
        if (msgList == null) {
            return null;
        }
        List<UIMessageData> presentMessageList = new ArrayList<>(msgList.size());
        for (V2TIMMessage msg : msgList) {
            presentMessageList.add(new UIMessageData(msg));
        }

        return presentMessageList;
    }

    public int getStatus() {
        return message.getStatus();
    }

    /**
     * Unlike getId, this accepts a null message and returns an empty string for it.
     */
    public String getMsgID() {
        return message != null ? message.getMsgID() : "";
    }

    public String getText() {
        return message.getTextElem().getText();
    }
}
