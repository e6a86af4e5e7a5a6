/*
 * Binds the privilege-screen layout, which exposes no child views, so the binding only carries its
 * ConstraintLayout root.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

public final class ActivityMyPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyPrivilegeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrivilegeBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is this explicit null guard, which throws with
    // the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityMyPrivilegeBinding((ConstraintLayout) rootView);
  }
}
