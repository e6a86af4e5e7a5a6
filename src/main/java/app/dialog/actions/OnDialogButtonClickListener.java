/*
 * Callback that receives the clicked dialog button view and its OutsideTouchDialog.
 */
package app.dialog.actions;

import android.view.View;

/**
 * Dialog 按钮点击监听器
 */
public interface OnDialogButtonClickListener {

    void onDialogButtonClick(View view, OutsideTouchDialog dialog);
}
