/*
 * Binds a tribe invite list item whose ConstraintLayout root doubles as the content view. inflate
 * creates the layout, attaches it only on request, and passes the root to bind. bind finds the
 * join button, subtitle, title and tribe icon by ID in that order, taking content directly from
 * the root. The first missing ID aborts binding with an exception that names it.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

public final class LayoutListItemMsgSendInviteTribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnJoin;

  /**
   * content refers to the root view itself, not to a separate child found by ID.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CircleImageView tribeIcon;

  private LayoutListItemMsgSendInviteTribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnJoin, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull CircleImageView tribeIcon) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.content = content;
    this.subTitle = subTitle;
    this.title = title;
    this.tribeIcon = tribeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemMsgSendInviteTribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemMsgSendInviteTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, leaving any attaching to
    // addView below.
    View root = inflater.inflate(R.layout.layout_list_item_msg_send_invite_tribe, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemMsgSendInviteTribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Because content is the root, it cannot be missing. The cast happens after btn_join is
      // found but before sub_title is checked, so a non-ConstraintLayout root throws
      // ClassCastException at this point.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tribe_icon;
      CircleImageView tribeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tribeIcon == null) {
        break missingId;
      }

      // The same root is passed as both root and content, so both fields hold one object.
      return new LayoutListItemMsgSendInviteTribeBinding((ConstraintLayout) rootView, btnJoin,
          content, subTitle, title, tribeIcon);
    }
    // The integer ID that failed is mapped to its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
