// Stand-in for YYEVA's IEvaAnimListener (YYEVA not served), under the name the project uses.
package evalistener;

import evaplayer.VideoConfig;

/** The animation player's events. */
public interface VideoEventListener {
    /** Returning false cancels the play. */
    boolean onVideoConfigReady(VideoConfig config);

    void onVideoStart(boolean isRestart);

    void onVideoRestart();

    void onVideoRender(int frameIndex, VideoConfig config);

    void onVideoComplete(boolean lastFrame);

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
