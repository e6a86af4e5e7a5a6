/*
 * A bottom sheet that shows one tappable text row per string in itemList, plus a cancel control
 * that dismisses it. Each row stores its array index as its tag. One shared listener reads that
 * tag back and passes the view, the index and this dialog to the caller's OperationClickListener.
 * Item taps do not dismiss the sheet, so the caller decides whether to close it through the dialog
 * argument.
 */
package com.albemex.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albemex.sdk.R;
import com.albemex.sdk.databinding.DialogBottomOperationLayoutBinding;
import com.albemex.sdk.util.ResourceUtil;

/**
 * 选择事件弹窗
 */
public class BottomOperationDialog extends BottomSheetDialog {

    /**
     * position is the index of the tapped string in itemList.
     */
    public interface OperationClickListener {
        void onClick(View view, int position, Dialog dialog);
    }

    public BottomOperationDialog(@NonNull Context context, String[] itemList,
        OperationClickListener onOperationClickListener) {
        super(context, R.style.AlbeMexBottomDialog);

        final DialogBottomOperationLayoutBinding binding = DialogBottomOperationLayoutBinding.inflate(
            LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.dialogOpCancel.setOnClickListener(v -> dismiss());

        View.OnClickListener actionListener = v -> {
            Integer position = (Integer) v.getTag();
            // With a null listener, item taps do nothing, while cancel still dismisses the sheet.
            if (onOperationClickListener != null) {
                onOperationClickListener.onClick(v, position, BottomOperationDialog.this);
            }
        };

        int len = itemList.length;
        for (int i = 0; i < len; i++) {
            AppCompatTextView item = new AppCompatTextView(context);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            item.setTextColor(ContextCompat.getColor(context, R.color.common_text_primary));
            item.setText(itemList[i]);
            item.setGravity(Gravity.CENTER);
            // This tag is the value read at the listener, so the third string gets position 2.
            item.setTag(i);
            item.setOnClickListener(actionListener);
            // Rows are full width, 56dp high and added in array order; an empty itemList leaves
            // only the cancel control.
            binding.dialogOpList.addView(item, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResourceUtil.dp2px(56f)));
        }
    }
}
