/*
 * Binds the user label row, whose root is a FlexboxLayout holding the name text, the level view,
 * the CP tag view and several role and flag images. inflate creates a new root, may attach it to a
 * parent, and passes it to bind. bind finds six child views by id, takes the root itself as the
 * tag container, then finds the VIP icon, and throws on the first view it cannot find. rootView
 * and userTagFlex end up referring to the same FlexboxLayout.
 */
package com.albemex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.albemex.sdk.R;
import com.albemex.sdk.widget.CpTagView;
import com.albemex.sdk.widget.UserLevelView;

public final class UserLabelflexLayoutBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final AppCompatImageView broadcasterFlag;

  @NonNull
  public final CpTagView cpView;

  @NonNull
  public final AppCompatImageView familyRoleIcon;

  @NonNull
  public final UserLevelView levelLayout;

  @NonNull
  public final AppCompatImageView officialFlag;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * This is the same object that getRoot returns. It has no id lookup of its own.
   */
  @NonNull
  public final FlexboxLayout userTagFlex;

  @NonNull
  public final AppCompatImageView vipIcon;

  private UserLabelflexLayoutBinding(@NonNull FlexboxLayout rootView,
      @NonNull AppCompatImageView broadcasterFlag, @NonNull CpTagView cpView,
      @NonNull AppCompatImageView familyRoleIcon, @NonNull UserLevelView levelLayout,
      @NonNull AppCompatImageView officialFlag, @NonNull AppCompatTextView userName,
      @NonNull FlexboxLayout userTagFlex, @NonNull AppCompatImageView vipIcon) {
    this.rootView = rootView;
    this.broadcasterFlag = broadcasterFlag;
    this.cpView = cpView;
    this.familyRoleIcon = familyRoleIcon;
    this.levelLayout = levelLayout;
    this.officialFlag = officialFlag;
    this.userName = userName;
    this.userTagFlex = userTagFlex;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLabelflexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLabelflexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the inflated root stays
    // the value handed to bind.
    View root = inflater.inflate(R.layout.user_labelflex_layout, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLabelflexLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in the order of the fields. The first miss breaks out with id set to that view,
    // so the later ids go unchecked.
    missingId: {
      id = R.id.broadcaster_flag;
      AppCompatImageView broadcasterFlag = ViewBindings.findChildViewById(rootView, id);
      if (broadcasterFlag == null) {
        break missingId;
      }

      id = R.id.cp_view;
      CpTagView cpView = ViewBindings.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.family_role_icon;
      AppCompatImageView familyRoleIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyRoleIcon == null) {
        break missingId;
      }

      id = R.id.level_layout;
      UserLevelView levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.official_flag;
      AppCompatImageView officialFlag = ViewBindings.findChildViewById(rootView, id);
      if (officialFlag == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root layout itself is the tag flex container.
      FlexboxLayout userTagFlex = (FlexboxLayout) rootView;

      // vip_icon is looked up after the root assignment. A missing vip_icon still reports its own
      // id, because id is set just before this lookup.
      id = R.id.vip_icon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Both this cast and the one above throw ClassCastException if rootView is not a
      // FlexboxLayout, even when every id was found.
      return new UserLabelflexLayoutBinding((FlexboxLayout) rootView, broadcasterFlag, cpView,
          familyRoleIcon, levelLayout, officialFlag, userName, userTagFlex, vipIcon);
    }
    // The resource name of the last id tried goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
