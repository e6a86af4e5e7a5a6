// Stand-in for Tencent AAI's AudioRecognizeRequest (SDK not served).
package com.tencent.aai.model;

import com.tencent.aai.audio.data.PcmAudioDataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * The audio source and the recognition parameters.
 */
public class AudioRecognizeRequest {
    private final PcmAudioDataSource pcmAudioDataSource;
    /**
     * The parameters are only collected here and no code in this stub sends them, unlike the SDK,
     * which passes them to the recognition service with the request.
     */
    private final Map<String, Object> params;

    AudioRecognizeRequest(Builder builder) {
        this.pcmAudioDataSource = builder.pcmAudioDataSource;
        this.params = new HashMap<>(builder.params);
    }

    public PcmAudioDataSource getPcmAudioDataSource() {
        return pcmAudioDataSource;
    }

    public static class Builder {
        private PcmAudioDataSource pcmAudioDataSource;
        private final Map<String, Object> params = new HashMap<>();

        public Builder pcmAudioDataSource(PcmAudioDataSource source) {
            this.pcmAudioDataSource = source;
            return this;
        }

        public Builder setApiParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder setHotWordId(String hotWordId) {
            return setApiParam("hotword_id", hotWordId);
        }

        public Builder setEngineModelType(String engineModelType) {
            return setApiParam("engine_model_type", engineModelType);
        }

        public Builder setFilterDirty(int filterDirty) {
            return setApiParam("filter_dirty", filterDirty);
        }

        public Builder setFilterModal(int filterModal) {
            return setApiParam("filter_modal", filterModal);
        }

        public Builder setFilterPunc(int filterPunc) {
            return setApiParam("filter_punc", filterPunc);
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            return setApiParam("convert_num_mode", convertNumMode);
        }

        public Builder setNeedvad(int needVad) {
            return setApiParam("needvad", needVad);
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(this);
        }
    }
}
