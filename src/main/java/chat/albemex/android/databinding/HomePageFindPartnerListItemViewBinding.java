/*
 * Binds a list item layout with a ConstraintLayout root holding an image view, a circular avatar
 * and two text views. Either inflate overload inflates the layout and calls bind, and bind can
 * also wrap a view inflated elsewhere. bind looks up the four children in a fixed order and
 * returns a holder only when all of them exist. Otherwise it throws an error naming the first
 * missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;

public final class HomePageFindPartnerListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private HomePageFindPartnerListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animView, @NonNull CircleImageView avatar,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.animView = animView;
    this.avatar = avatar;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageFindPartnerListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageFindPartnerListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than parent. When
    // attachToParent is true the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_page_find_partner_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageFindPartnerListItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order is anim_view, avatar, label, name. If avatar and name were both missing, the
      // error would name avatar.
      id = R.id.anim_view;
      AppCompatImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HomePageFindPartnerListItemViewBinding((ConstraintLayout) rootView, animView,
          avatar, label, name);
    }
    // getResourceName gives the full package:type/entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
