/*
 * Handles two buttons of a report screen, chosen by the action code given at construction. Action
 * 0 closes the screen. Any other action submits a report through UserManager.report. The submit
 * path reads the note text, the report type, the target id, the selected category and the chosen
 * images from the activity, and packs them into one AccusateReq. The reply goes to a
 * ResponseDispatcher built on the same activity.
 */
package app.chat.ui;

import app.redpacket.ui.ResponseDispatcher;

import java.util.ArrayList;

public final class AccusateClickListener implements android.view.View.OnClickListener {
    /**
     * Set by the creator: 0 means close, and every other value means submit.
     */
    public final int action;
    public final chat.albemex.android.ui.message.AccusateActivity activity;

    public AccusateClickListener(chat.albemex.android.ui.message.AccusateActivity accusateActivity, int i) {
        this.action = i;
        this.activity = accusateActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0: {
                final chat.albemex.android.ui.message.AccusateActivity accusateActivity = this.activity;
                int flag = chat.albemex.android.ui.message.AccusateActivity.DEFAULT_STATE;
                accusateActivity.finish();
                break;
            }
            default: {
                final chat.albemex.android.ui.message.AccusateActivity accusateActivity = this.activity;
                // The note is read before the id check, so an empty field is sent as an empty
                // string and is not rejected here.
                String note = (accusateActivity.binding.accusateEditInputText.getText().toString());
                // Without a positive target id the click does nothing: no progress dialog is shown
                // and no request is sent.
                if (accusateActivity.userId > 0) {
                    accusateActivity.showProgressDialog();
                    chat.albemex.android.ui.message.AccusateActivity reportActivity = (accusateActivity);
                    com.albemex.sdk.request.AlbeMexRequest.AccusateReq accusateReq = new com.albemex.sdk.request.AlbeMexRequest.AccusateReq();
                    accusateReq.target_type = (reportActivity.reportType);
                    accusateReq.target_id = (reportActivity.userId);
                    accusateReq.accusation_type = (reportActivity.selectedType);
                    accusateReq.note = (note);
                    java.util.ArrayList<io.github.tellerel.ImageItem> list = reportActivity.selectedImages;
                    // The list is sized to the image count, and each ImageItem becomes one
                    // MediaInfo in the same order; with no images selected, the report carries an
                    // empty, non-null list.
                    accusateReq.media_list = (new ArrayList<>(list.size()));
                    for (io.github.tellerel.ImageItem imageItem : list) {
                        com.albemex.sdk.model.MediaInfo mediaInfo = new com.albemex.sdk.model.MediaInfo();
                        mediaInfo.orginUri = (imageItem.getUri());
                        mediaInfo.width = (imageItem.getWidth());
                        mediaInfo.height = (imageItem.getHeight());
                        mediaInfo.size = (imageItem.getSize());
                        accusateReq.media_list.add(mediaInfo);
                    }
                    // The request is sent after the progress dialog is shown, and the dispatcher
                    // is given this activity and the code 23.
                    com.albemex.sdk.UserManager.report(accusateReq, new ResponseDispatcher(reportActivity, 23));
                    break;
                } else {
                    break;
                }
            }
        }
    }
}
