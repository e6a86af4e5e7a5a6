// Stand-in for Tencent AAI's AudioRecognizeResult (SDK not served): the text of a recognized piece.
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
