/*
 * Declares a single callback that receives four strings together with a ResponseCallback.
 */
package app.listeners;

import callback.ResponseCallback;

public interface RoomEventListener {
    void onResult(String first, String second, String third, String fourth, ResponseCallback responseCallback);
}
