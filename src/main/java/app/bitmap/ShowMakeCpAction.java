/*
 * Runs a deferred UI action with two stored integers whose meaning depends on mode. In mode 0 they
 * are the room and target user passed to the make-CP dialog; in any other mode they become the
 * width and height of a layout params object. Both branches return null.
 */
package app.bitmap;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.function.AnimatorCallback;

import chat.albemex.android.common.dialog.MakeCpDialog;

public final class ShowMakeCpAction implements AnimatorCallback {
    public final int mode;
    public final int arg1;
    public final int arg2;

    public ShowMakeCpAction(int roomId, int targetUserId, int arg) {
        this.mode = arg;
        this.arg1 = roomId;
        this.arg2 = targetUserId;
    }

    // Mode 0 shows the make-CP dialog on the given activity; any other mode sizes the given layout params.
    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // In mode 0 the argument must be a FragmentActivity; any other activity fails the
                // cast on the next line.
                Activity activity = (Activity) o;
                MakeCpDialog dialog = new MakeCpDialog(activity, arg1, null, arg2);
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "make_cp");
                return null;
            }

            default:
                ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) o;
                // The constructor's parameter names do not apply in this branch: arg1 becomes the
                // width and arg2 the height.
                lp.width = arg1;
                lp.height = arg2;
                return null;
        }
    }
}
