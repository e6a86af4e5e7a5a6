package app.manager;

import app.widget.SelectionListener;

import chat.albemex.android.login.LoginSmsCodeActivity;
import chat.albemex.android.viewmodel.LoginPhoneViewModel;

/**
 * The app's shared listener; kind picks the event it handles and target is what it acts on.
 */
public final class ServiceHub implements SelectionListener {
    public final Object target;
    public final int kind;

    public ServiceHub(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(String value) {
        switch (kind) {
            case 23:
                // The SMS code once all its boxes are filled; the code screen submits it.
                ((LoginPhoneViewModel) ((LoginSmsCodeActivity) target).mViewModel).getInputSmsCode().postValue(value);
                return;
            default:
                throw new IllegalStateException("Unknown listener kind " + kind);
        }
    }

    @Override
    public void onIndexSelected(int index) {
        throw new IllegalStateException("Unknown listener kind " + kind);
    }
}
