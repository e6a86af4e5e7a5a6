/*
 * Handles the clickable parts of the create-family dialog, chosen by the action code. Action 0
 * registers the fragment as MainActivity's uri listener and asks the activity's tab helper to
 * request, so the result comes back to the fragment. Action 1 sends the entered name and the
 * avatar path and uri to createFamily, with the reply routed through a ResponseDispatcher. Any
 * other action hides the soft keyboard if it is showing, and dismisses the dialog only when the
 * keyboard is already hidden.
 */
package app.family.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.redpacket.ui.ResponseDispatcher;
import chat.albemex.android.MainActivity;
import chat.albemex.android.ui.family.CreateFamilyFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.albemex.sdk.UserManager;

public final class FamilyCreateClickListener implements View.OnClickListener {
    public final int action;
    public final CreateFamilyFragment fragment;

    public FamilyCreateClickListener(CreateFamilyFragment createFamilyFragment, int i) {
        this.action = i;
        this.fragment = createFamilyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Let MainActivity pick an avatar and report the result back to this fragment
                CreateFamilyFragment createFamilyFragment = this.fragment;
                FragmentActivity requireActivity = createFamilyFragment.requireActivity();
                // Under any host other than MainActivity the click is a no-op.
                if (requireActivity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) requireActivity;
                    mainActivity.uriListener = createFamilyFragment;
                    mainActivity.tabHelper.request();
                    return;
                }
                return;
            case 1:
                CreateFamilyFragment createFamilyFragment2 = this.fragment;
                String obj = createFamilyFragment2.binding.createFamilyEdit.getText().toString();
                // Both a non-empty name and a chosen avatar are required; without either the click
                // does nothing and shows no message.
                if (!TextUtils.isEmpty(obj) && createFamilyFragment2.avatarUri != null) {
                    // The progress dialog is shown before the request starts, so it covers the
                    // whole network call.
                    createFamilyFragment2.showProgressDialog();
                    UserManager.createFamily(obj, createFamilyFragment2.avatarPath, createFamilyFragment2.avatarUri, new ResponseDispatcher(createFamilyFragment2, 18));
                    return;
                }
                return;
            default:
                CreateFamilyFragment createFamilyFragment3 = this.fragment;
                // A first click with the keyboard open only hides it, so a second click is needed
                // to dismiss.
                if (KeyboardUtils.isSoftInputVisible(createFamilyFragment3.requireActivity())) {
                    KeyboardUtils.hideSoftInput(createFamilyFragment3.binding.createFamilyEdit);
                    return;
                } else {
                    createFamilyFragment3.dismiss();
                    return;
                }
        }
    }
}
