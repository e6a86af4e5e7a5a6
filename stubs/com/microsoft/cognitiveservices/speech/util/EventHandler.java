// Stand-in for the Azure Speech SDK's EventHandler (SDK not usable here): one listener of a recognizer event.
package com.microsoft.cognitiveservices.speech.util;

public interface EventHandler<T> {
    void onEvent(Object sender, T e);
}
