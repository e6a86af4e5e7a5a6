/*
 * Plays a gift's effect as one task of a GiftTaskQueue. run marks the task running, then plays the
 * cached effect file or starts its download. The player's completion or failure callbacks call
 * finish, which hands control back to the queue so the next task can start.
 */
package app.callback;

import android.text.TextUtils;

import chat.albemex.android.databinding.LayoutRoomGiftEffectBinding;
import chat.albemex.android.ui.message.gift.GiftBaseTask.TaskStatus;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.GiftData;

import evalistener.VideoEventListener;
import evaplayer.VideoConfig;

import java.io.File;

/**
 * Plays one gift's effect file on the effect view, downloading it first when it is not cached.
 */
public final class EvaAnimOwner extends GiftTask implements VideoEventListener {
    /**
     * The queue's playEffect sets this before queuing the task; run and finish use it, so it must
     * be set before run.
     */
    public LayoutRoomGiftEffectBinding binding;

    public EvaAnimOwner(String key, GiftData gift, GiftTaskQueue listener) {
        super(key, gift, listener);
    }

    /**
     * Clears the listener on the effect view, which later tasks share. The status becomes FINISHED
     * before the queue is told, so its playNext check lets the next task start.
     */
    private void finish() {
        binding.evaAnimView.setAnimListener(null);
        this.status = TaskStatus.FINISHED;
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }

    @Override
    public void run() {
        this.status = TaskStatus.RUNNING;
        // With no gift or no effect file there is nothing to play, so the task finishes at once
        // rather than holding the queue.
        if (gift == null || TextUtils.isEmpty(gift.effect_file)) {
            finish();
            return;
        }
        binding.evaAnimView.setAnimListener(this);
        String filePath = AlbeMexManager.getFilePath(gift.effect_file);
        File file = new File(filePath);
        if (file.exists()) {
            binding.evaAnimView.playFile(file);
        } else {
            AlbeMexManager.downloadFile(gift.effect_file, filePath, new ResponseDispatcher(this, 2));
        }
    }

    @Override
    public boolean onVideoConfigReady(VideoConfig config) {
        return true;
    }

    @Override
    public void onVideoStart(boolean isRestart) {
    }

    @Override
    public void onVideoRestart() {
    }

    @Override
    public void onVideoRender(int frameIndex, VideoConfig config) {
    }

    /**
     * Both the end of playback here and a failure in onFailed finish the task, so one bad file
     * does not stop the queue.
     */
    @Override
    public void onVideoComplete(boolean lastFrame) {
        finish();
    }

    @Override
    public void onVideoDestroy() {
    }

    @Override
    public void onFailed(int errorType, String errorMsg) {
        finish();
    }
}
