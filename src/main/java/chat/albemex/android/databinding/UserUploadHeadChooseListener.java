/*
 * Forwards each click, with its view, to onChooseHead on the UserUploadHeadViewModel in value,
 * which must be set first.
 */
package chat.albemex.android.databinding;

public final class UserUploadHeadChooseListener implements android.view.View.OnClickListener {
    public chat.albemex.android.viewmodel.UserUploadHeadViewModel value;
    @Override
    public final void onClick(android.view.View view) {
        this.value.onChooseHead(view);
    }
}
