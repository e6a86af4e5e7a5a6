/*
 * Bottom sheet showing room settings in a four-column grid that is filled by RoomSettingAdapter,
 * which receives this dialog. The item views have no change animations and get spacing from
 * GridSpacingItemDecoration. The callback is kept on the dialog for handling actions.
 */
package chat.albemex.android.im.room;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.databinding.RoomSettingLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albemex.sdk.R;

import java.util.ArrayList;

import com.albemex.sdk.util.ResourceUtil;

import analytics.RoomSettingAdapter;

import app.room.ui.ActionCallback;

public class RoomDialogHelper$RoomSettingDialog extends BottomSheetDialog {
    public final ActionCallback callback;
    public final RoomSettingAdapter adapter;
    public final ArrayList items = new ArrayList<>();

    public RoomDialogHelper$RoomSettingDialog(Context context, ActionCallback callback) {
        super(context, R.style.AlbeMexBottomDialog);
        this.adapter = new RoomSettingAdapter(this);
        RoomSettingLayoutBinding binding = RoomSettingLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The span count of 4 is also passed to the item decoration, so the two values must stay
        // equal for the spacing to line up.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ResourceUtil.dp2px(20.0f), ResourceUtil.dp2px(16.0f), true));
        binding.recyclerView.setAdapter(adapter);
        // callback is assigned after the adapter is built, so the adapter's constructor would
        // still see it as null through the dialog reference.
        this.callback = callback;
    }
}
