package app.asr;

import app.util.DataHolder;

import android.util.Log;

import mgp.report.ReportLogTask;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.MyVoiceRecordActivity;

import context.AppContext;

import launcher.AlbumLauncher;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.Executor;

import config.EnvConfig;

import settings.GameConfigHolder;

import settings.LogLimitConfig;

import log.LogRequest;

import api.ApiRequest;

import api.RequestManager;

import concurrent.AppExecutors;

import loading.GameLoadStats;

import loading.CountdownTimer;

import loading.TimeoutCallback;

import game.LoadGameView;

import sinks.ObjectSink;

import callback.GameCallback;

import record.RecordTimer;

import tech.renlefen.logger.LogUtils;

import util.tasks.ResourceWeakReference;

/**
 * One Runnable for several unrelated jobs. type selects the job, and target must be of the
 * matching class or the cast throws: 0 AsrSession, 1 DataHolder, 2 CountdownTimer, 3 RecordTimer,
 * anything else ObjectSink.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AsrSession asrSession = (AsrSession) this.target;
                // Clears pendingTask after starting, so pushAudio may schedule another start
                // later.
                asrSession.startASR(asrSession.mLanguage);
                asrSession.pendingTask = null;
                return;
            case 1:
                DataHolder dataHolder = (DataHolder) this.target;
                // Never returns: remove() blocks until a weak reference is enqueued, which is then
                // handed back to the holder, so this needs its own thread.
                while (true) {
                    try {
                        while (true) {
                            dataHolder.requeueResource((ResourceWeakReference) ((ReferenceQueue) dataHolder.secondary).remove());
                        }
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 2:
                CountdownTimer timer = (CountdownTimer) this.target;
                // Holds the timer lock for the whole tick, so running, remaining and callback are
                // read and changed together.
                synchronized (timer) {
                    if (timer.running) {
                        // Counts down by step on each run. For example, remaining 3000 and step
                        // 1000 reach 0 on the third run and fire the timeout; before that tick()
                        // schedules the next run.
                        if ((timer.remaining -= timer.step) <= 0L) {
                            TimeoutCallback callback = timer.callback;
                            if (callback == null) {
                                return;
                            }
                            // The callback must be a LoadGameView.
                            LoadGameView loadGameView = (LoadGameView) callback;
                            LogUtils.file("ProxySudFSTAPPImpl", "onLoadGameTimeout:");
                            GameCallback gameCallback = loadGameView.gameCallback;
                            if (gameCallback != null) {
                                int code = gameCallback.errorCode;
                                // Clearing loading first means this block runs only once per load.
                                if (loadGameView.loading) {
                                    loadGameView.loading = false;
                                    GameLoadStats gameLoadStats = loadGameView.stats;
                                    ApiRequest apiRequest = gameLoadStats.request;
                                    if (apiRequest != null) {
                                        com.google.android.gms.internal.play_billing.c_2 holder = EnvConfig.holder;
                                        GameConfigHolder gameConfig;
                                        LogLimitConfig logConfig;
                                        boolean isLogEnable;
                                        // Logging defaults to on when any link of the config chain
                                        // is null.
                                        if (holder != null && (gameConfig = (GameConfigHolder) holder.c) != null
                                                && (logConfig = gameConfig.logConfig) != null) {
                                            isLogEnable = logConfig.enabled;
                                        } else {
                                            isLogEnable = true;
                                        }
                                        if (isLogEnable) {
                                            LogRequest logRequest = new LogRequest();
                                            logRequest.env = EnvConfig.environment;
                                            logRequest.gameId = gameLoadStats.logGameId;
                                            logRequest.timestamp = apiRequest.timestamp;
                                            logRequest.sessionId = gameLoadStats.gameId;
                                            Executor executor = AppExecutors.executor;
                                            ReportLogTask reportLogTask = new ReportLogTask(9);
                                            reportLogTask.payload = logRequest;
                                            executor.execute(reportLogTask);
                                        }
                                        // Fills engine, app and scene info, elapsed time and
                                        // storage space before submitting.
                                        gameLoadStats.request.engineVersion = gameLoadStats.engineInfo.version;
                                        gameLoadStats.request.appId = gameLoadStats.appId;
                                        gameLoadStats.request.sceneId = gameLoadStats.sceneInfo.version;
                                        gameLoadStats.request.elapsedTime = gameLoadStats.elapsedMillis();
                                        File filesDir = AppContext.getContext().getFilesDir();
                                        gameLoadStats.request.totalSpace = filesDir.getTotalSpace();
                                        gameLoadStats.request.usableSpace = filesDir.getUsableSpace();
                                        gameLoadStats.submit(gameLoadStats.request);
                                        // Code 80 and codes 85 to 99 each send an extra timeout
                                        // report with their own code; other codes send nothing
                                        // more.
                                        if (code == 80) {
                                            ApiRequest engineTimeoutRequest = gameLoadStats.request;
                                            engineTimeoutRequest.code = -10303;
                                            engineTimeoutRequest.subCode = -10303;
                                            engineTimeoutRequest.message = "引擎加载超时";
                                            gameLoadStats.request.addEvent("loadGameTimeout");
                                            gameLoadStats.request.addTiming(gameLoadStats.getLoadTime(), "loadGame");
                                            RequestManager.send(gameLoadStats.request);
                                            gameLoadStats.request.addEvent("loadGameFinished");
                                            ApiRequest finishedRequest = gameLoadStats.request;
                                            finishedRequest.timestamp = AlbumLauncher.currentTime();
                                        } else if (code >= 85 && code < 100) {
                                            ApiRequest gameTimeoutRequest = gameLoadStats.request;
                                            gameTimeoutRequest.code = -10304;
                                            gameTimeoutRequest.subCode = -10304;
                                            gameTimeoutRequest.message = "游戏加载超时";
                                            gameLoadStats.request.addEvent("loadGameTimeout");
                                            gameLoadStats.request.addTiming(gameLoadStats.getLoadTime(), "loadGame");
                                            RequestManager.send(gameLoadStats.request);
                                            gameLoadStats.request.addEvent("loadGameFinished");
                                            ApiRequest finishedRequest = gameLoadStats.request;
                                            finishedRequest.timestamp = AlbumLauncher.currentTime();
                                        }
                                    }
                                }
                                // With code 80 the game callback handles the timeout, and
                                // finishLoad is skipped.
                                if (code == 80) {
                                    loadGameView.gameCallback.onLoadTimeout();
                                    return;
                                }
                            }
                            // Reached with no game callback or any code but 80; completed ensures
                            // progress is reported once.
                            loadGameView.finishLoad();
                            if (!loadGameView.completed) {
                                loadGameView.completed = true;
                                loadGameView.reportProgress(3, 0, 100, true);
                            }
                        } else {
                            timer.tick();
                        }
                    }
                }
                return;
            case 3:
                RecordTimer recordTimer = (RecordTimer) this.target;
                if (recordTimer.state == 1) {
                    // Whole seconds elapsed, truncated; for example, 2600 ms since start shows 2.
                    int seconds = (int) ((System.currentTimeMillis() - recordTimer.startTime) / 1000);
                    MyVoiceRecordActivity myVoiceRecordActivity = (MyVoiceRecordActivity) recordTimer.activity;
                    myVoiceRecordActivity.binding.playTime.setText(myVoiceRecordActivity.getString(R.string.format_voice_seconds, Integer.valueOf(seconds)));
                    myVoiceRecordActivity.binding.btnRecodingProgress.setProgress(seconds);
                    // Reposts itself every 500 ms while state is 1; any other state ends the loop.
                    recordTimer.handler.postDelayed(this, 500L);
                    return;
                }
                return;
            default:
                // Delivers a TIMEOUT IOException to the sink and logs only when accept returns
                // true.
                if (((ObjectSink) this.target).accept(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
        }
    }
}
