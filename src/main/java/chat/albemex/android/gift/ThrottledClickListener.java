/*
 * Turns clicks into a launch action run on the current activity, and drops any click within 250 ms
 * of the last accepted one. A type of 0 launches a BannerTemplateLaunchAction, and every other
 * type launches a BannerDynamicLaunchAction, each built from the stored pair.
 */
package chat.albemex.android.gift;

import android.os.SystemClock;
import android.view.View;

import app.ui.ActivityTracker;

import kotlin.Pair;

public final class ThrottledClickListener implements View.OnClickListener {
    /**
     * Elapsed-realtime stamp of the last accepted click. Starting at 0 lets the first click
     * through.
     */
    public long lastClickTime = 0;
    public final int type;
    public final Pair pair ;
    public ThrottledClickListener( Pair pair,int type){
        this.type = type;
        this.pair = pair;
    }
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:{
                // For example, with the last click accepted at 1000 ms, a click at 1200 ms gives
                // 200 < 250, so it returns without moving the stamp.
                if (SystemClock.elapsedRealtime() - lastClickTime < 250) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if(v!=null ) {
                    ActivityTracker.runOnCurrentActivity(new BannerTemplateLaunchAction(pair));
                }
                break;
            }
            default:{
                if (SystemClock.elapsedRealtime() - lastClickTime < 250) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if(v!=null ) {
                    ActivityTracker.runOnCurrentActivity(new BannerDynamicLaunchAction(pair));
                }
            }
        }


    }
}
