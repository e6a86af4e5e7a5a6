/*
 * Touch handler for floating notifications that dismisses the float on an upward swipe and turns
 * short taps into clicks. mode picks the float: 0 the audio-room one, 1 the in-app message one
 * under NotificationBinder.TAG, and any other value the private-room one. All three branches share
 * startY and tracking across one down-up gesture.
 */
package app.notify;

import android.view.MotionEvent;
import android.view.View;

import com.lzf.easyfloat.EasyFloat;

public final class TouchSwipeListener implements View.OnTouchListener {
    /**
     * Y of the last ACTION_DOWN in view coordinates; tracking records that a down was seen, so an
     * UP without one is ignored.
     */
    public float startY;
    public boolean tracking;
    public final int mode;

    public TouchSwipeListener(final int type) {
        this.mode = type;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch (mode) {
            case 0: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startY = event.getY();
                    tracking = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (tracking) {
                        // Measured from down to up: down at 300 and up at 180 gives 120, a
                        // dismiss; up at 280 gives 20, a click; up at 230 gives 70, and that or
                        // any downward move of 50 or more does nothing.
                        if (startY - event.getY() >= 100) {
                            // Posting delays the dismiss until the current touch dispatch has
                            // finished.
                            v.post(() -> EasyFloat.dismiss("tag_audio_room_notification"));
                        } else if (Math.abs(startY - event.getY()) < 50) {
                            v.performClick();
                        }
                    }
                    tracking = false;
                }
                // Every event is consumed, so the view's own click handling never sees it and
                // clicks come only from performClick.
                return true;
            }
            case 1: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startY = event.getY();
                    tracking = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (tracking) {
                        if (startY - event.getY() >= 100) {
                            v.post(() -> EasyFloat.dismiss(NotificationBinder.TAG));
                        } else if (Math.abs(startY - event.getY()) < 50) {
                            v.performClick();
                        }
                    }
                    tracking = false;
                }
                return true;
            }
            default: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startY = event.getY();
                    tracking = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (tracking) {
                        if (startY - event.getY() >= 100) {
                            v.post(() -> EasyFloat.dismiss("tag_private_room_notification"));
                        } else if (Math.abs(startY - event.getY()) < 50) {
                            v.performClick();
                        }
                    }
                    tracking = false;
                }
                return true;
            }
        }
    }
}
