/*
 * Handles the voice card screen's dialogs and the answer to the delete request. Choosing the more
 * menu's item shows progress and sends soundDelete with a new listener of action 1. Its onResponse
 * clears the activity's sound state and resets the record view. The tips dialog's cancel button
 * stops the recorder and closes the screen.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.common.CommonUtils;
import app.dialog.actions.OnDialogButtonClickListener;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.MyVoiceRecordActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.widget.dialog.BottomOperationDialog;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder;

/**
 * Dialog actions of the voice card screen. Action 0: the more menu (its only item deletes the saved
 * sound); 1: the delete answer; 2: the quit-while-recording tips (left button quits, right goes on
 * recording).
 */
public final class DialogActionListener implements BottomOperationDialog.OperationClickListener,
        OnDialogButtonClickListener, AlbeMexCallback<JsonObject> {
    /**
     * The screen whose progress dialog, sound fields, player and views these callbacks change.
     */
    public final MyVoiceRecordActivity activity;
    public final int action;

    public DialogActionListener(MyVoiceRecordActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view, int position, Dialog dialog) {
        dialog.dismiss();
        // Position 0 is the menu's only item, delete. A separate instance with action 1 receives
        // the server's answer.
        if (position == 0) {
            activity.showProgressDialog();
            UserManager.soundDelete(new DialogActionListener(activity, 1));
        }
    }

    @Override
    public void onResponse(AlbeMexResponse<JsonObject> response) {
        // Progress hides on success and failure alike. On failure the server's message is shown
        // and the sound is kept.
        activity.hideProgressDialog();
        if (!response.isSuccess()) {
            CommonUtils.showToast(response.msg);
            return;
        }
        // Both the approved and the under-review sound are dropped and playback stops, so nothing
        // still points at the deleted sound. The more button hides because nothing is left to
        // delete.
        activity.savedSound = null;
        activity.recordedSound = null;
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.stop();
        }
        activity.binding.actionBar.moreOpImg.setVisibility(View.GONE);
        activity.resetRecordView();
    }

    @Override
    public void onDialogButtonClick(View view, OutsideTouchDialog dialog) {
        dialog.dismiss();
        // Only the cancel button quits, stopping the recorder before finishing the screen. Any
        // other button just dismisses the dialog, and recording goes on.
        if (view.getId() == R.id.cancel_btn) {
            AudioRecorder.stopRecord();
            activity.finish();
        }
    }
}
