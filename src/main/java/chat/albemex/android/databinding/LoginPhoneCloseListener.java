/*
 * Forwards each click, with its view, to finish on the LoginPhoneViewModel in value, which must be
 * assigned beforehand.
 */
package chat.albemex.android.databinding;

public final class LoginPhoneCloseListener implements android.view.View.OnClickListener {
    public chat.albemex.android.viewmodel.LoginPhoneViewModel value;
    @Override
    public final void onClick(android.view.View view) {
        this.value.finish(view);
    }
}
