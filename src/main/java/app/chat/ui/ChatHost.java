package app.chat.ui;

import com.albemex.sdk.model.UserData;

/**
 * The screen that holds a private chat fragment; it shows the private-room pendant for the chat
 * partner once the partner's data is loaded.
 */
public interface ChatHost {
    void showPrivateRoomPendant(UserData user);
}
