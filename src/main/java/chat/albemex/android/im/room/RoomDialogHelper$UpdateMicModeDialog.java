/*
 * Bottom sheet for choosing how users get onto the mic. The two checkbox views are stored in a
 * SparseArray keyed by mode value, 1 for the free checkbox and 2 for the request checkbox.
 * Checkbox taps go to a shared ItemClickListener, while cancel and confirm come to onClick. On
 * confirm, the key of the first selected checkbox is put in the button's tag and passed to the
 * callback; cancel just dismisses.
 */
package chat.albemex.android.im.room;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.databinding.DialogUpdateMicModeLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import analytics.ItemClickListener;
import analytics.BaseRoomInfo;

import app.room.ui.ActionCallback;

public class RoomDialogHelper$UpdateMicModeDialog extends BottomSheetDialog implements View.OnClickListener {
    public final ActionCallback callback;
    /**
     * Keys are the mode values compared against getUpMicMode and reported on confirm.
     */
    public final SparseArray<View> checkboxes = new SparseArray<>();

    public RoomDialogHelper$UpdateMicModeDialog(Context context, BaseRoomInfo roomInfo, ActionCallback callback) {
        super(context, R.style.AlbeMexBottomDialog);
        this.callback = callback;
        DialogUpdateMicModeLayoutBinding binding = DialogUpdateMicModeLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        checkboxes.put(1, binding.upMicModeFreeCheckbox);
        checkboxes.put(2, binding.upMicModeReqCheckbox);
        ItemClickListener clickListener = new ItemClickListener(this, 3);
        // All checkboxes share one listener instance created with this dialog and index 3.
        for (int i = 0; i < checkboxes.size(); i++) {
            checkboxes.valueAt(i).setOnClickListener(clickListener);
        }
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        // A null roomInfo leaves every checkbox unselected.
        if (roomInfo != null) {
            int micMode = roomInfo.getUpMicMode();
            for (int i = 0; i < checkboxes.size(); i++) {
                View v = checkboxes.valueAt(i);
                // For example, a micMode of 2 selects only the request checkbox, and a mode
                // outside 1 and 2 selects none.
                v.setSelected(micMode == checkboxes.keyAt(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only cancel and confirm use this listener, so every click other than confirm acts as
        // cancel.
        if (v.getId() == R.id.btn_confirm) {
            // Stays 0 when nothing is selected. SparseArray iterates in ascending key order, so if
            // both are selected, mode 1 wins.
            int mode = 0;
            for (int i = 0; i < checkboxes.size(); i++) {
                View theCheckbox = checkboxes.valueAt(i);
                boolean selected = theCheckbox.isSelected();
                if (selected) {
                    mode = checkboxes.keyAt(i);
                    break;
                }
            }
            // The chosen mode travels to the callback in the view's tag; the confirm path does not
            // dismiss the sheet itself.
            v.setTag(mode);
            callback.onAction(this, v);
        } else {
            dismiss();
        }
    }

}
