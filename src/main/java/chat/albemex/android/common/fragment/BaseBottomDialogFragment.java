/*
 * A dialog fragment styled as a full-width sheet pinned to the bottom of the screen, with an
 * option to fill the whole height. It can show an optional progress dialog, which is closed when
 * the view is destroyed. It also sets keyboard resizing by platform version and wires an optional
 * top view to a click dispatcher.
 */
package chat.albemex.android.common.fragment;

import app.callback.DispatchingClickListener;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.albemex.sdk.R;

public class BaseBottomDialogFragment extends AppCompatDialogFragment {
    /**
     * Created lazily by showProgressDialog and reused on later calls, then dismissed and dropped
     * in onDestroyView.
     */
    public Dialog progressDialog;

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is created.
     */
    public boolean fullHeight = false;

    /**
     * The isAdded check stops a second show while the fragment is already attached, and the tag is
     * the subclass's simple name.
     */
    public void showSafely(FragmentManager manager) {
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
        if (window != null) {
            View decorView = window.getDecorView();
            // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (fullHeight) {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // With no layout limits, a full-height window can extend behind the system bars.
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            window.setNavigationBarColor(Color.TRANSPARENT);
            // Changes to lp take effect only once they are written back with setAttributes.
            window.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // From Android R onward the window is not resized for the keyboard, while older
                // versions resize it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                } else {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        }

        View closeBtn = view.findViewById(chat.albemex.android.R.id.top_view);
        // Wired only when the layout has a top_view, and taps are routed through the dispatcher
        // with code 21.
        if (closeBtn != null)
            closeBtn.setOnClickListener(new DispatchingClickListener(this, 21));
    }

    public final void showProgressDialog() {
        if (progressDialog == null) {
            // Built once per view lifetime, because onDestroyView sets the field back to null.
            progressDialog = new Dialog(getContext(), chat.albemex.android.R.style.UPCommonDialogStyle);
            View view = getLayoutInflater().inflate(chat.albemex.android.R.layout.progress_dialog, null);
            progressDialog.setContentView(view);
        }
        progressDialog.show();
    }

}
