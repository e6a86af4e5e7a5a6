/*
 * Binds a ranking list item, a ConstraintLayout root with an avatar, a level view, an index text,
 * and nickname and value texts, to typed fields. The one-argument inflate delegates to the
 * three-argument one, which inflates the row layout and hands the root to bind. bind resolves six
 * children in a fixed order and throws on the first one absent, so a returned binding has every
 * field set. A caller fills the row through the public fields and attaches it through getRoot.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.albemex.sdk.widget.AvatarView;
import com.albemex.sdk.widget.UserLevelView;

public final class RoomRankRecyclerListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final UserLevelView levelView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvValueTitle;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private RoomRankRecyclerListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView ivAvatar, @NonNull UserLevelView levelView, @NonNull TextView tvIndex,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvValue,
      @NonNull AppCompatTextView tvValueTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.levelView = levelView;
    this.tvIndex = tvIndex;
    this.tvNickName = tvNickName;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRankRecyclerListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are not resolved against any
    // container; use the other overload with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankRecyclerListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // the parent without adding the view. Attachment then happens once, below, and only when
    // asked.
    View root = inflater.inflate(R.layout.room_rank_recycler_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankRecyclerListItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The ids are searched in declaration order: iv_avatar, level_view, tv_index, tv_nick_name,
    // tv_value, tv_value_title. id is reassigned before each lookup, so it always names the view
    // being searched.
    missingId: {
      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.level_view;
      UserLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      AppCompatTextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other root
      // type.
      return new RoomRankRecyclerListItemViewBinding((ConstraintLayout) rootView, ivAvatar,
          levelView, tvIndex, tvNickName, tvValue, tvValueTitle);
    }
    // Example: with tv_value absent, five lookups run, the fifth breaks out with id set to
    // R.id.tv_value, and tv_value_title is never checked. getResourceName turns that integer into
    // the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
