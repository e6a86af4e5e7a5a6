/*
 * Binds the two required children, tvAcceptInvite and tvMessage, of the
 * list_message_open_member_for_you_layout layout, whose root is a ConstraintLayout. inflate loads
 * the layout detached and passes the root to bind, which looks up each id in turn and throws if
 * either is absent. getRoot returns the same view that was given to bind.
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
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class ListMessageOpenMemberForYouLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAcceptInvite;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, and only after both lookups succeed, so neither public field can be
   * null.
   */
  private ListMessageOpenMemberForYouLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvAcceptInvite, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvAcceptInvite = tvAcceptInvite;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessageOpenMemberForYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageOpenMemberForYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_message_open_member_for_you_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageOpenMemberForYouLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_accept_invite is checked first, so when both children are missing the error names this
      // one.
      id = R.id.tv_accept_invite;
      ShapeTextView tvAcceptInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptInvite == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root that is not a ConstraintLayout.
      return new ListMessageOpenMemberForYouLayoutBinding((ConstraintLayout) rootView,
          tvAcceptInvite, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
