/*
 * Back-press handler shared by several screens, switching on the action code: the album list shows
 * its close dialog, voice recording exits recording, the audio room asks to confirm quitting, and
 * any other code treats the host as the crop screen. The constructor passes true to the
 * superclass, so the callback is enabled as soon as it is registered. The host must be the
 * activity type its code expects, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.common.album.CropImageActivity;
import chat.albemex.android.ui.mine.MyAlbumListActivity;
import chat.albemex.android.ui.mine.MyVoiceRecordActivity;
import chat.albemex.android.ui.room.AudioRoomActivity;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final int action;
    public final BaseActivity activity;

    public BackPressedCallback(BaseActivity baseActivity, int action) {
        super(true);
        this.action = action;
        this.activity = baseActivity;
    }

    public final void handleOnBackPressed() {
        BaseActivity baseActivity = this.activity;
        // Each branch replaces the default back behaviour, so the activity closes only where the
        // branch itself finishes it.
        switch (action) {
            case 0:
                int defaultRequest = MyAlbumListActivity.DEFAULT_REQUEST;
                ((MyAlbumListActivity) baseActivity).showCloseDialog();
                return;
            case 1:
                int voiceRequestCode = MyVoiceRecordActivity.VOICE_REQUEST_CODE;
                ((MyVoiceRecordActivity) baseActivity).exitRecording();
                return;
            case 2:
                ((AudioRoomActivity) baseActivity).confirmQuitRoom();
                return;
            // Any action above 2 cancels the crop: RESULT_CANCELED is set before the activity
            // finishes.
            default:
                int defaultState = CropImageActivity.DEFAULT_STATE;
                CropImageActivity cropImageActivity = (CropImageActivity) baseActivity;
                cropImageActivity.setResult(Activity.RESULT_CANCELED);
                cropImageActivity.finish();
                return;
        }
    }
}
