/*
 * Binds the relationship_setting_list_item_view layout, exposing its ConstraintLayout root, a
 * circular avatar, a UserSexAgeView and three TextViews. inflate produces the view tree and passes
 * its root to bind. bind looks up the five children one after another and returns a binding only
 * when all are present. Otherwise it throws, naming the first absent id, so callers never receive
 * a partly filled binding.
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

public final class RelationshipSettingListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView blackListItemAvatar;

  @NonNull
  public final TextView blackListItemName;

  @NonNull
  public final UserSexAgeView listAge;

  @NonNull
  public final TextView listConfirmBtn;

  @NonNull
  public final TextView tagView;

  private RelationshipSettingListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView blackListItemAvatar, @NonNull TextView blackListItemName,
      @NonNull UserSexAgeView listAge, @NonNull TextView listConfirmBtn,
      @NonNull TextView tagView) {
    this.rootView = rootView;
    this.blackListItemAvatar = blackListItemAvatar;
    this.blackListItemName = blackListItemName;
    this.listAge = listAge;
    this.listConfirmBtn = listConfirmBtn;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipSettingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipSettingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while a given
    // parent still decides the layout params.
    View root = inflater.inflate(R.layout.relationship_setting_list_item_view, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipSettingListItemViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if black_list_item_avatar and
      // black_list_item_name exist but list_age does not, the break leaves id as R.id.list_age.
      id = R.id.black_list_item_avatar;
      CircleImageView blackListItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (blackListItemAvatar == null) {
        break missingId;
      }

      id = R.id.black_list_item_name;
      TextView blackListItemName = ViewBindings.findChildViewById(rootView, id);
      if (blackListItemName == null) {
        break missingId;
      }

      // The found view must be a UserSexAgeView. findChildViewById is generic, so a different view
      // type under this id fails with ClassCastException on this assignment rather than with the
      // missing-view message.
      id = R.id.list_age;
      UserSexAgeView listAge = ViewBindings.findChildViewById(rootView, id);
      if (listAge == null) {
        break missingId;
      }

      id = R.id.list_confirm_btn;
      TextView listConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (listConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root itself must be a ConstraintLayout
      // for the cast to pass.
      return new RelationshipSettingListItemViewBinding((ConstraintLayout) rootView,
          blackListItemAvatar, blackListItemName, listAge, listConfirmBtn, tagView);
    }
    // Reached only via a break, so id always refers to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
