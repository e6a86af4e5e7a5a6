/*
 * A material bottom sheet fragment that shares the bottom-dialog style and opens fully expanded.
 * Its show listener expands the sheet as soon as it appears.
 */
package chat.albemex.android.common.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.albemex.sdk.R;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public void showSafely(FragmentManager manager) {
        // Skips show when the fragment is already added, so a repeated call does not attach it
        // twice.
        if (!isAdded()) {
            super.show(manager, this.getClass().getSimpleName());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlbeMexBottomDialog);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // setNavigationBarContrastEnforced exists only from Android Q, hence the version check.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        // The sheet view exists only once the dialog is shown, so expansion is done in the show
        // listener.
        dialog.setOnShowListener(new ExpandBottomSheetListener());
        return dialog;
    }
}
