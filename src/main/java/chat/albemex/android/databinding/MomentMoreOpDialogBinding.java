/*
 * Holds typed references to the moment_more_op_dialog layout, a LinearLayout holding two
 * TextViews. inflate creates the tree and passes it to bind, which finds both children by id and
 * constructs the holder, or throws naming whichever id it could not find.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class MomentMoreOpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreBtnLeft;

  @NonNull
  public final TextView moreBtnRight;

  private MomentMoreOpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreBtnLeft, @NonNull TextView moreBtnRight) {
    this.rootView = rootView;
    this.moreBtnLeft = moreBtnLeft;
    this.moreBtnRight = moreBtnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentMoreOpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentMoreOpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.moment_more_op_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentMoreOpDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // more_btn_left is checked first, so if both buttons are absent the error names
      // more_btn_left.
      id = R.id.more_btn_left;
      TextView moreBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnLeft == null) {
        break missingId;
      }

      id = R.id.more_btn_right;
      TextView moreBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnRight == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, so another root type throws ClassCastException
      // after both lookups pass.
      return new MomentMoreOpDialogBinding((LinearLayout) rootView, moreBtnLeft, moreBtnRight);
    }
    // The resource name gives a readable id in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
