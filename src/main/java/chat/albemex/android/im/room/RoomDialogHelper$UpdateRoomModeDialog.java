/*
 * Bottom sheet for changing the room mode. It offers a single option, the heart checkbox keyed by
 * mode 5, which starts selected. Option taps share one RoomModeClickListener with index 0, and
 * cancel uses another with index 1. Confirm goes to a MultiClickListener that also gets the room
 * info and context.
 */
package chat.albemex.android.im.room;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import chat.albemex.android.databinding.DialogUpdateRoomModeLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albemex.sdk.R;

import analytics.RoomModeClickListener;
import analytics.BaseRoomInfo;

import app.callbacks.MultiClickListener;

public class RoomDialogHelper$UpdateRoomModeDialog extends BottomSheetDialog {
    public static final int DEFAULT_MODE = 0;

    /**
     * Option views keyed by room mode value; the only entry is 5.
     */
    public final SparseArray<View> modes = new SparseArray();
    public final RoomModeClickListener listener;

    public RoomDialogHelper$UpdateRoomModeDialog(Context context, BaseRoomInfo roomInfo) {
        super(context, R.style.AlbeMexBottomDialog);
        // Created once, before the loop, so every option view shares this instance.
        this.listener = new RoomModeClickListener(this, 0);
        DialogUpdateRoomModeLayoutBinding binding = DialogUpdateRoomModeLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        modes.put(5, binding.roomModeHeartCheckbox);
        for (int i = 0; i < modes.size(); i++) {
            modes.valueAt(i).setOnClickListener(this.listener);
        }
        // The heart option starts selected whatever the room's current mode is.
        binding.roomModeHeartCheckbox.setSelected(true);
        binding.btnCancel.setOnClickListener(new RoomModeClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new MultiClickListener(this, roomInfo, 2, context));
    }
}
