// Stand-in for Tencent AAI's AudioRecognizeStateListener (SDK not served): recording state and volume.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    /** volume: 0..100 */
    void onVoiceVolume(AudioRecognizeRequest request, int volume);
}
