/*
 * Holds the inflated mine_followed_list_item_view tree with typed references to four child views:
 * the age view mineFollowedListAge, the avatar, the name text and the send-message text
 * mineFollowedListSendMsgBtn. Both inflate overloads pass the tree to bind. bind must find every
 * child before the private constructor runs, so no field of an existing binding is null. Children
 * are checked in the order age, avatar, name, send button; if both the avatar and the button are
 * missing, for example, the exception names only mine_followed_list_avatar_view.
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
import chat.albemex.android.common.wigdet.UserSexAgeView;

import com.albemex.sdk.widget.CircleImageView;

public final class MineFollowedListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserSexAgeView mineFollowedListAge;

  @NonNull
  public final CircleImageView mineFollowedListAvatarView;

  @NonNull
  public final TextView mineFollowedListName;

  /**
   * The view with this id must be a TextView or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView mineFollowedListSendMsgBtn;

  private MineFollowedListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserSexAgeView mineFollowedListAge,
      @NonNull CircleImageView mineFollowedListAvatarView, @NonNull TextView mineFollowedListName,
      @NonNull TextView mineFollowedListSendMsgBtn) {
    this.rootView = rootView;
    this.mineFollowedListAge = mineFollowedListAge;
    this.mineFollowedListAvatarView = mineFollowedListAvatarView;
    this.mineFollowedListName = mineFollowedListName;
    this.mineFollowedListSendMsgBtn = mineFollowedListSendMsgBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFollowedListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFollowedListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root rather than the parent; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.mine_followed_list_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFollowedListItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.mine_followed_list_age;
      UserSexAgeView mineFollowedListAge = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowedListAge == null) {
        break missingId;
      }

      id = R.id.mine_followed_list_avatar_view;
      CircleImageView mineFollowedListAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowedListAvatarView == null) {
        break missingId;
      }

      id = R.id.mine_followed_list_name;
      TextView mineFollowedListName = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowedListName == null) {
        break missingId;
      }

      id = R.id.mine_followed_list_send_msg_btn;
      TextView mineFollowedListSendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowedListSendMsgBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MineFollowedListItemViewBinding((ConstraintLayout) rootView, mineFollowedListAge,
          mineFollowedListAvatarView, mineFollowedListName, mineFollowedListSendMsgBtn);
    }
    // Produces a name such as "chat.albemex.android:id/mine_followed_list_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
