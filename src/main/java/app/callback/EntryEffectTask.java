/*
 * Plays a user's entry-effect animation as one queued task. run marks the task running, then
 * either finishes at once or gives the effect file to the animation view, downloading the file
 * first when it is missing. The task registers itself as the view's listener, so a playback
 * failure or completion marks it FINISHED and reports it to the queue through onTaskFinished. The
 * binding must be set before run is called.
 */
package app.callback;

import android.text.TextUtils;

import evaplayer.VideoConfig;

import evalistener.VideoEventListener;

import chat.albemex.android.databinding.LayoutRoomGiftEffectBinding;
import chat.albemex.android.ui.message.gift.GiftBaseTask.TaskStatus;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.UserData;

import java.io.File;

public final class EntryEffectTask extends GiftTask implements VideoEventListener {
    public LayoutRoomGiftEffectBinding binding;
    /**
     * Captured at construction, so the 30-second age limit in run counts from when the task was
     * created, not from when it reached the front of the queue.
     */
    public final long startTime = System.currentTimeMillis();
    public final UserData user;

    public EntryEffectTask(UserData user, GiftTaskQueue listener) {
        // The user id as a string becomes the task key, and no gift data is attached.
        super(String.valueOf(user.userid), null, listener);
        this.user = user;
    }

    @Override
    public void onFailed(int errCode, String errorMsg) {
        // Detaching the listener stops further view callbacks from reaching a task that has
        // already failed.
        binding.evaAnimView.setAnimListener(null);
        this.status = TaskStatus.FINISHED;
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }

    @Override
    public void onVideoComplete(boolean success) {
        this.status = TaskStatus.FINISHED;
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }

    @Override
    public boolean onVideoConfigReady(VideoConfig config) {
        // Always returns true, accepting every config without inspecting it.
        return true;
    }

    @Override
    public void onVideoDestroy() {
    }

    @Override
    public void onVideoRender(int frameIndex, VideoConfig config) {
    }

    @Override
    public void onVideoRestart() {
    }

    @Override
    public void onVideoStart(boolean success) {
    }

    @Override
    public void run() {
        this.status = TaskStatus.RUNNING;

        // Entry effects older than 30 seconds are skipped
        if ((System.currentTimeMillis() - startTime) > (30 * 1000) || TextUtils.isEmpty(user.entryEffect)) {
            binding.evaAnimView.setAnimListener(null);
            this.status = TaskStatus.FINISHED;
            if (listener != null) {
                listener.onTaskFinished(this);
            }
        } else {
            binding.evaAnimView.setAnimListener(this);
            binding.evaAnimView.setVideoMode(1);

            var filePath = AlbeMexManager.getFilePath(user.entryEffect);
            var entryEffectFile = new File(filePath);
            if (entryEffectFile.exists()) {
                binding.evaAnimView.playFile(entryEffectFile);
            } else {
                // The file is fetched to the same path that was checked above, and this task is
                // handed to the download callback.
                AlbeMexManager.downloadFile(user.entryEffect, filePath, new ResponseDispatcher(this, 1));
            }
        }
    }
}
