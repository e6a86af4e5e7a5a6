/*
 * Gives typed access to the views of the nickname edit screen layout, whose root is a
 * ConstraintLayout. Either inflate overload loads the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and wraps the action-bar include in a
 * CommonActionBarLayoutBinding. The first lookup that returns null makes bind throw a
 * NullPointerException naming that id, so a binding that is returned holds every view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class ActivityNicknameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View settingContentBg;

  /**
   * A binding for the included action-bar layout, through which its inner views are reached.
   */
  @NonNull
  public final CommonActionBarLayoutBinding userEditActionBar;

  @NonNull
  public final AppCompatImageView userEditInputClearBtn;

  @NonNull
  public final EditText userEditInputText;

  @NonNull
  public final TextView userEditTextCount;

  /**
   * Private, so instances exist only after bind has found each view.
   */
  private ActivityNicknameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View settingContentBg, @NonNull CommonActionBarLayoutBinding userEditActionBar,
      @NonNull AppCompatImageView userEditInputClearBtn, @NonNull EditText userEditInputText,
      @NonNull TextView userEditTextCount) {
    this.rootView = rootView;
    this.settingContentBg = settingContentBg;
    this.userEditActionBar = userEditActionBar;
    this.userEditInputClearBtn = userEditInputClearBtn;
    this.userEditInputText = userEditInputText;
    this.userEditTextCount = userEditTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_nickname_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the id that was tried, and the return is the
    // only normal way out of the block.
    missingId: {
      id = R.id.setting_content_bg;
      View settingContentBg = ViewBindings.findChildViewById(rootView, id);
      if (settingContentBg == null) {
        break missingId;
      }

      id = R.id.user_edit_action_bar;
      View userEditActionBar = ViewBindings.findChildViewById(rootView, id);
      if (userEditActionBar == null) {
        break missingId;
      }
      // The included view is passed to the action-bar binding, which resolves that layout's
      // children.
      CommonActionBarLayoutBinding binding_userEditActionBar = CommonActionBarLayoutBinding.bind(userEditActionBar);

      id = R.id.user_edit_input_clear_btn;
      AppCompatImageView userEditInputClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (userEditInputClearBtn == null) {
        break missingId;
      }

      id = R.id.user_edit_input_text;
      EditText userEditInputText = ViewBindings.findChildViewById(rootView, id);
      if (userEditInputText == null) {
        break missingId;
      }

      id = R.id.user_edit_text_count;
      TextView userEditTextCount = ViewBindings.findChildViewById(rootView, id);
      if (userEditTextCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNicknameEditBinding((ConstraintLayout) rootView, settingContentBg,
          binding_userEditActionBar, userEditInputClearBtn, userEditInputText, userEditTextCount);
    }
    // Reports the full package:type/entry name, for example one ending in id/user_edit_input_text
    // when the input field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
