/*
 * Binds the dialog_show_upmic_confirm layout, whose root is a ConstraintLayout, to typed
 * references for an avatar image, a title and two buttons. Both inflate methods route into bind,
 * which resolves the four ids in order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;

public final class DialogShowUpmicConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView title;

  private DialogShowUpmicConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowUpmicConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the view comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowUpmicConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request, so bind always receives
    // the layout root itself. Here too, attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_upmic_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowUpmicConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: every miss jumps past the constructor call to the
    // throw below, with id still holding the failed lookup. For example, if avatar and cancel_btn
    // were found, a missing confirm button leaves id equal to R.id.confirm_btn.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout.
      return new DialogShowUpmicConfirmBinding((ConstraintLayout) rootView, avatar, cancelBtn,
          confirmBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
