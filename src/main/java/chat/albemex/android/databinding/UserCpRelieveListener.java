/*
 * Forwards each click, with its view, to relieveCp on the UserCpViewModel in value, which must be
 * set first.
 */
package chat.albemex.android.databinding;

public final class UserCpRelieveListener implements android.view.View.OnClickListener {
    public chat.albemex.android.viewmodel.UserCpViewModel value;
    @Override
    public final void onClick(android.view.View view) {
        this.value.relieveCp(view);
    }
}
