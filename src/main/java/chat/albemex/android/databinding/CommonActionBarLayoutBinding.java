/*
 * Inflates the shared action bar layout and binds its back image, right-hand text button, title
 * text and a more-options image. bind resolves the four children under the root in order and
 * throws, naming the first one that is absent. On success, the root is cast to ConstraintLayout
 * and everything is kept in final fields for callers to read.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

public final class CommonActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final TextView commonActionBarRightBtn;

  @NonNull
  public final TextView commonActionBarTitle;

  @NonNull
  public final AppCompatImageView moreOpImg;

  private CommonActionBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonActionBarBack,
      @NonNull TextView commonActionBarRightBtn, @NonNull TextView commonActionBarTitle,
      @NonNull AppCompatImageView moreOpImg) {
    this.rootView = rootView;
    this.commonActionBarBack = commonActionBarBack;
    this.commonActionBarRightBtn = commonActionBarRightBtn;
    this.commonActionBarTitle = commonActionBarTitle;
    this.moreOpImg = moreOpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to create layout params for the
    // root, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the bar's own root, not the parent;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.common_action_bar_layout, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActionBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of the four lookups decides which ID is reported when more than one is missing:
      // the back image is checked first and the more-options image last.
      id = R.id.common_action_bar_back;
      AppCompatImageView commonActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarBack == null) {
        break missingId;
      }

      id = R.id.common_action_bar_right_btn;
      TextView commonActionBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarRightBtn == null) {
        break missingId;
      }

      id = R.id.common_action_bar_title;
      TextView commonActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarTitle == null) {
        break missingId;
      }

      id = R.id.more_op_img;
      AppCompatImageView moreOpImg = ViewBindings.findChildViewById(rootView, id);
      if (moreOpImg == null) {
        break missingId;
      }

      // Reached only when all four children exist. The cast throws ClassCastException if the bar's
      // root is not a ConstraintLayout.
      return new CommonActionBarLayoutBinding((ConstraintLayout) rootView, commonActionBarBack,
          commonActionBarRightBtn, commonActionBarTitle, moreOpImg);
    }
    // id still holds the ID whose lookup returned null. For example, if the title is absent, the
    // message ends with the full resource name of common_action_bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
