// Stand-in for the Azure Speech SDK's SpeechRecognitionResult (SDK not usable here): recognized text.
package com.microsoft.cognitiveservices.speech;

public final class SpeechRecognitionResult {
    private final String text;

    SpeechRecognitionResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
