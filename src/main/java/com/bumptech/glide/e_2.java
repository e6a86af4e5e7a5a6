package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.common.CommonUtils;

/**
 * The app's shared loading dialog, which R8 merged into this package: one dialog at a time, shown
 * by the base screens' showLoading and closed by their dismissLoading.
 */
public final class e_2 {
    /**
     * The loading dialog on screen, or null.
     */
    public static Dialog a;

    private e_2() {
    }

    /**
     * Shows the loading dialog over the activity; a finishing activity gets none. The message is
     * not shown: the dialog has no text.
     */
    public static void q(Activity activity, String message) {
        if (activity.isFinishing()) {
            return;
        }
        if (a == null) {
            a = CommonUtils.INSTANCE.createProgressDialog(activity);
        }
        a.show();
    }

    /**
     * As {@link #q(Activity, String)}, over the fragment's activity.
     */
    public static void q(Fragment fragment, String message) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            q(activity, message);
        }
    }
}
