/*
 * Holds the user icon and message text of a family system message item under a ConstraintLayout
 * root, built by bind either after inflate or from an existing view. A missing child makes bind
 * throw with that child's resource name.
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
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;

/**
 * 家族系统消息item布局<br>
 * @desc 家族系统消息item布局
 */
public final class FamilyMessageItemSystemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivUserIcon;

  @NonNull
  public final TextView tvMsg;

  private FamilyMessageItemSystemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivUserIcon, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMessageItemSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMessageItemSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the attach step is done below by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.family_message_item_system_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMessageItemSystemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the absent view: iv_user_icon if the icon
    // is missing, otherwise tv_msg.
    int id;
    missingId: {
      id = R.id.iv_user_icon;
      ShapeImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout or this cast throws.
      return new FamilyMessageItemSystemLayoutBinding((ConstraintLayout) rootView, ivUserIcon,
          tvMsg);
    }
    // Turns the numeric id into its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
