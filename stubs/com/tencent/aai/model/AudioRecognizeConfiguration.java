// Stand-in for Tencent AAI's AudioRecognizeConfiguration (SDK not served): recognition timing options.
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {
    public final boolean silentDetectTimeOut;
    public final int audioFlowSilenceTimeOut;
    /** How often, at most, the volume is reported, in ms. */
    public final int minVolumeCallbackTime;

    AudioRecognizeConfiguration(Builder builder) {
        this.silentDetectTimeOut = builder.silentDetectTimeOut;
        this.audioFlowSilenceTimeOut = builder.audioFlowSilenceTimeOut;
        this.minVolumeCallbackTime = builder.minVolumeCallbackTime;
    }

    public static class Builder {
        private boolean silentDetectTimeOut = true;
        private int audioFlowSilenceTimeOut = 5000;
        private int minVolumeCallbackTime = 80;

        public Builder setSilentDetectTimeOut(boolean enabled) {
            this.silentDetectTimeOut = enabled;
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int millis) {
            this.audioFlowSilenceTimeOut = millis;
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            this.minVolumeCallbackTime = millis;
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration(this);
        }
    }
}
