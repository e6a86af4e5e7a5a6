/*
 * Bottom sheet that forwards every click it handles to the listener field. listener must be set
 * before any click arrives, because onClick does not check it for null.
 */
package chat.albemex.android.im.room;

import android.content.Context;
import android.view.View;

import chat.albemex.android.databinding.RoomManagerLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class RoomDialogHelper$RoomManagerDialog extends BottomSheetDialog implements View.OnClickListener {
    public View.OnClickListener listener;
    public RoomManagerLayoutBinding binding;

    public RoomDialogHelper$RoomManagerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
