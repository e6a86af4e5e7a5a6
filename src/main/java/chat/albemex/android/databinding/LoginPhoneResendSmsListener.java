/*
 * Forwards each click, with its view, to resendSmsCode on the LoginPhoneViewModel in value, which
 * must be set first.
 */
package chat.albemex.android.databinding;

public final class LoginPhoneResendSmsListener implements android.view.View.OnClickListener {
    public chat.albemex.android.viewmodel.LoginPhoneViewModel value;
    @Override
    public final void onClick(android.view.View view) {
        this.value.resendSmsCode(view);
    }
}
