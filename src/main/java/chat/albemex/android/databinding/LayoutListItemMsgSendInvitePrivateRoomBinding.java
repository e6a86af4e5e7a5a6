/*
 * Binds a private-room invite list item whose root is a ConstraintLayout that also serves as the
 * content view. inflate creates the layout, adds it to a parent only when attachToParent is true,
 * and passes the root to bind. bind looks up the join button, guideline, two avatars, title and
 * tips text by ID in that order, taking content from the root without a lookup. The first ID not
 * found stops binding with an exception that names it.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

public final class LayoutListItemMsgSendInvitePrivateRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnJoin;

  /**
   * content and the root are the same object, since bind assigns content from the root view
   * instead of finding it by ID.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTips;

  private LayoutListItemMsgSendInvitePrivateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnJoin, @NonNull ConstraintLayout content,
      @NonNull Guideline guideline, @NonNull CircleImageView leftAvatar,
      @NonNull CircleImageView rightAvatar, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.content = content;
    this.guideline = guideline;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemMsgSendInvitePrivateRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemMsgSendInvitePrivateRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, and attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.layout_list_item_msg_send_invite_private_room, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemMsgSendInvitePrivateRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // content needs no lookup and cannot be missing. This cast runs before the guideline lookup,
      // so a root that is not a ConstraintLayout throws ClassCastException before the later IDs
      // are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_avatar;
      CircleImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      CircleImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast again for the root field, so getRoot and content return the same
      // ConstraintLayout.
      return new LayoutListItemMsgSendInvitePrivateRoomBinding((ConstraintLayout) rootView, btnJoin,
          content, guideline, leftAvatar, rightAvatar, title, tvTips);
    }
    // getResourceName turns the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
