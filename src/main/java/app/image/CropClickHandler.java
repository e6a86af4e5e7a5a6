/*
 * Routes clicks on the crop screen by an action code that is fixed when the handler is built.
 */
package app.image;

import android.view.View;

import chat.albemex.android.common.album.CropImageActivity;

public final class CropClickHandler implements View.OnClickListener {
    public final CropImageActivity activity;
    public final int action;

    public CropClickHandler(CropImageActivity context, int callbackIndex) {

        this.action = callbackIndex;

        this.activity = context;

    }

    @Override
    public final void onClick(View v) {
        CropImageActivity activity = this.activity;

         int defaultState = CropImageActivity.DEFAULT_STATE;
        // Only code 0 goes back through the back-press dispatcher; every other code crops the
        // image.
        switch(action){
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                activity.cropImage();
                break;
        }
    }
}
