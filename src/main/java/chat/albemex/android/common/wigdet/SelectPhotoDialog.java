/*
 * Bottom sheet that offers to pick a photo, take one, or cancel; every tap dismisses the sheet
 * after acting.
 */
package chat.albemex.android.common.wigdet;

import android.content.Context;
import android.view.View;

import callbacks.ActivityHost;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.MineFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectPhotoDialog extends BottomSheetDialog implements View.OnClickListener {

    public final ActivityHost listener;

    public SelectPhotoDialog(Context context, ActivityHost listener) {
        super(context, com.albemex.sdk.R.style.AlbeMexBottomDialog);
        this.listener = listener;
        setContentView(R.layout.dialog_select_photo);
        findViewById(R.id.tv_select).setOnClickListener(this);
        findViewById(R.id.tv_photoing).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The host's owner must be a MineFragment. Picking starts its photo picker request and
        // taking a photo starts its camera permission request; cancel only falls through to
        // dismiss.
        if (v.getId() == R.id.tv_select) {
            ((MineFragment) listener.owner).photoPickerHelper.request();
        } else if (v.getId() == R.id.tv_photoing) {
            ((MineFragment) listener.owner).cameraPermissionHelper.request();
        }
        dismiss();
    }
}
