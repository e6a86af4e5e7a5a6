/*
 * Drives one real-time speech recognition session. Audio arrives through pushAudio, recognition is
 * started and stopped through startASR and stopASR, and the running flag ties these together. A
 * start only takes effect after PCM data has been seen. For that reason pushAudio posts a start to
 * the UI thread when audio arrives while the base class still intends to run, and stopASR clears
 * the data flag so the next start waits for fresh audio. Recognizer work runs on a cached thread
 * pool.
 */
package app.asr;

import com.tencent.aai.AAIClient;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.voice.DispatchRunnable;

import app.task.TaggedRunnable;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.asr.base.BaseRealSudASRImpl;
import tech.renlefen.mgp.asr.base.model.InitASRParamModel;
import tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.TccRtssCfg;
import tech.renlefen.mgp.logger.SudLogger;

public final class AsrSession extends BaseRealSudASRImpl {
    public final String tag = "SudMGP " + AsrSession.class.getSimpleName();

    public final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * True from an accepted start until stopASR, so repeated start requests return early.
     */
    public boolean running;
    /**
     * A start task already posted to the UI thread. While it is set, pushAudio posts no other;
     * TaskRunnable clears it after calling startASR.
     */
    public TaskRunnable pendingTask;
    /**
     * When true, the next posted start waits 5000 ms. pushAudio resets it, so only that one post
     * is delayed.
     */
    public boolean delayFirstPost;
    public boolean hasPcmData = false;
    public AAIClient aaiClient;
    public final TccRtssCfg tccConfig;
    public AudioPushTask audioPusher;

    public AsrSession(InitASRParamModel initASRParamModel, TccRtssCfg tccConfig) {
        super(initASRParamModel);
        this.tccConfig = tccConfig;
        LogUtils.file("TxRealSudASRImpl", "tcc asr init:");
        SudLogger.d(this.tag, "tcc asr init:");
    }

    @Override
    public final void pushAudio(ByteBuffer byteBuffer, int length) {
        if (byteBuffer == null || length <= 0) {
            return;
        }
        // Audio arriving while stopped but still wanted marks data as present and posts at most
        // one start task.
        if (!this.running && this.isIntentRunning) {
            this.hasPcmData = true;
            if (this.pendingTask == null) {
                TaskRunnable taskRunnable = new TaskRunnable(this, 0);
                this.pendingTask = taskRunnable;
                if (this.delayFirstPost) {
                    this.delayFirstPost = false;
                    ThreadUtils.postDelayedUITask(taskRunnable, 5000L);
                } else {
                    ThreadUtils.postUITask(taskRunnable);
                }
            }
        }
        if (this.audioPusher != null) {
            try {
                // Copies exactly length bytes from the buffer. If fewer remain, get throws
                // BufferUnderflowException, and the empty catch below drops the chunk.
                byte[] bytes = new byte[length];
                byteBuffer.get(bytes, 0, length);
                AudioPushTask audioPushTask = this.audioPusher;
                if (length != 0) {
                    ByteArrayBlockingQueue queue = (ByteArrayBlockingQueue) audioPushTask.queue;
                    if (queue != null) {
                        queue.offerBuffer(bytes);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void startASR(String language) {
        super.startASR(language);
        String message = "startASR:" + language + " currentIsRunning:" + this.running + " isHavePcmData:" + this.hasPcmData;
        LogUtils.file("TxRealSudASRImpl", message);
        SudLogger.d(this.tag, message);
        // Without PCM data the request is ignored, and the task posted from pushAudio calls this
        // again later.
        if (this.running || !this.hasPcmData) {
            return;
        }
        // The flag is set before handing work to the executor, so a second start arriving
        // meanwhile returns early.
        this.running = true;
        try {
            this.executor.execute(new TaggedRunnable(16, this, language));
        } catch (Exception e) {
            displayException(e);
        }
    }

    @Override
    public final void stopASR() {
        super.stopASR();
        // Forgetting the seen audio makes a later startASR wait until pushAudio delivers new data.
        this.hasPcmData = false;
        LogUtils.file("TxRealSudASRImpl", "stopASR currentIsRunning:" + this.running);
        String message = "stopASR currentIsRunning:" + this.running;
        String tag = this.tag;
        SudLogger.d(tag, message);
        if (!this.running) {
            return;
        }
        this.running = false;
        if (this.aaiClient != null) {
            AudioPushTask audioPushTask = this.audioPusher;
            if (audioPushTask != null) {
                audioPushTask.active = false;
                ByteArrayBlockingQueue queue = (ByteArrayBlockingQueue) audioPushTask.queue;
                if (queue != null) {
                    // Enqueues one zero byte, then detaches the queue. Clearing audioPusher below
                    // stops pushAudio from offering further chunks.
                    queue.offer((byte) 0);
                    audioPushTask.queue = null;
                }
                this.audioPusher = null;
            }
            this.executor.execute(new DispatchRunnable(this, 6));
        }
    }
}
