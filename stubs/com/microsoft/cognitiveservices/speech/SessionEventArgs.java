// Stand-in for the Azure Speech SDK's SessionEventArgs (SDK not usable here): a recognition session event.
package com.microsoft.cognitiveservices.speech;

public class SessionEventArgs {
    private final String sessionId;

    SessionEventArgs(String sessionId) {
        this.sessionId = sessionId;
    }
}
