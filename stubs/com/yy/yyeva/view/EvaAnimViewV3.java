// Stand-in for YYEVA's EvaAnimViewV3 (YYEVA not served; it decodes and renders with native code).
package com.yy.yyeva.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.yyeva.util.ScaleType;

import evalistener.VideoEventListener;
import evaplayer.VideoConfig;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * It draws nothing, but "plays" an mp4 file or asset for the duration written in the video's header,
 * reporting config ready, start, each loop's restart, complete and destroy to the listener; a missing
 * or unreadable video ends in onFailed. Leaving the window stops the play, as in the real view.
 */
public class EvaAnimViewV3 extends FrameLayout {
    /** The error type reported when the video can't be read. */
    public static final int ERROR_TYPE_FILE = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private VideoEventListener listener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private boolean lastFrame;
    private int videoMode;
    private int loop = 1;
    private Runnable pending;
    private boolean playing;

    public EvaAnimViewV3(Context context) {
        this(context, null);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public void setVideoMode(int mode) {
        this.videoMode = mode;
    }

    /** How many times a play runs; at least once. */
    public void setLoop(int loop) {
        this.loop = Math.max(1, loop);
    }

    public boolean getLastFrame() {
        return lastFrame;
    }

    /** Whether the last frame stays shown after the play completes. */
    public void setLastFrame(boolean lastFrame) {
        this.lastFrame = lastFrame;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void startPlay(File file) {
        play(() -> new FileInputStream(file), String.valueOf(file));
    }

    public void playFile(File file) {
        startPlay(file);
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        play(() -> assetManager.open(assetsPath), assetsPath);
    }

    public void stopPlay() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
        if (playing) {
            playing = false;
            if (listener != null) {
                listener.onVideoDestroy();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    /**
     * Only the duration in the header is read here. The real view decodes and renders the frames
     * and reports each one through onVideoRender, which this stub never calls.
     */
    private void play(Source source, String name) {
        stopPlay();
        long durationMs;
        try (InputStream in = source.open()) {
            durationMs = readDurationMs(in);
        } catch (IOException e) {
            durationMs = -1;
        }
        long duration = durationMs;
        schedule(0, () -> {
            if (duration < 0) {
                if (listener != null) {
                    listener.onFailed(ERROR_TYPE_FILE, "can't read the video " + name);
                }
                return;
            }
            VideoConfig config = new VideoConfig(duration);
            if (listener != null && !listener.onVideoConfigReady(config)) {
                return;
            }
            playing = true;
            if (listener != null) {
                listener.onVideoStart(false);
            }
            playLoop(duration, loop);
        });
    }

    private void playLoop(long durationMs, int remaining) {
        schedule(durationMs, () -> {
            if (remaining > 1) {
                if (listener != null) {
                    listener.onVideoRestart();
                }
                playLoop(durationMs, remaining - 1);
                return;
            }
            playing = false;
            if (listener != null) {
                listener.onVideoComplete(lastFrame);
                listener.onVideoDestroy();
            }
        });
    }

    private void schedule(long delayMs, Runnable step) {
        pending = () -> {
            pending = null;
            step.run();
        };
        main.postDelayed(pending, delayMs);
    }

    /** The duration in the mp4's movie header (moov/mvhd), or -1 when there is none. */
    private static long readDurationMs(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        long end = Long.MAX_VALUE;
        long position = 0;
        try {
            while (position < end) {
                long size = in.readInt() & 0xFFFFFFFFL;
                String type = new String(new byte[] {in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "ISO-8859-1");
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if ("moov".equals(type)) {
                    // Descend: the boxes inside moov follow its header.
                    end = position + size;
                    position += header;
                    continue;
                }
                if ("mvhd".equals(type)) {
                    int version = in.readByte();
                    in.skipBytes(3);
                    in.skipBytes(version == 1 ? 16 : 8);
                    long timescale = in.readInt() & 0xFFFFFFFFL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                    return timescale > 0 ? duration * 1000 / timescale : -1;
                }
                if (size < header) {
                    return -1;
                }
                skipFully(in, size - header);
                position += size;
            }
        } catch (EOFException e) {
            return -1;
        }
        return -1;
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
