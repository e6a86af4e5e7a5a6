/*
 * Binds the signature edit screen: a background view, an included action bar wrapped in its own
 * binding, a text input and a count text. Both inflate methods end in bind, which checks the four
 * children by id in order and throws on the first one missing, so a returned instance has every
 * field set.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class ActivitySignatureEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View settingContentBg;

  /**
   * A nested binding for the included action bar; its children are reached through
   * CommonActionBarLayoutBinding's fields rather than looked up here.
   */
  @NonNull
  public final CommonActionBarLayoutBinding userEditActionBar;

  @NonNull
  public final EditText userEditInputText;

  @NonNull
  public final TextView userEditTextCount;

  private ActivitySignatureEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View settingContentBg,
      @NonNull CommonActionBarLayoutBinding userEditActionBar, @NonNull EditText userEditInputText,
      @NonNull TextView userEditTextCount) {
    this.rootView = rootView;
    this.settingContentBg = settingContentBg;
    this.userEditActionBar = userEditActionBar;
    this.userEditInputText = userEditInputText;
    this.userEditTextCount = userEditTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build matching LayoutParams; attaching happens by
    // hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_signature_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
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
      // Wrapped immediately, so the action bar's own binding is created before the input and count
      // views are checked.
      CommonActionBarLayoutBinding binding_userEditActionBar = CommonActionBarLayoutBinding.bind(userEditActionBar);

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

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySignatureEditBinding((ConstraintLayout) rootView, settingContentBg,
          binding_userEditActionBar, userEditInputText, userEditTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
