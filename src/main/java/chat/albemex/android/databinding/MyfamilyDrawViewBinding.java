/*
 * Holds typed references to the myfamily_draw_view layout, a ConstraintLayout that contains a
 * CircleImageView, a ShapeConstraintLayout, an AppCompatImageView, four AppCompatTextViews, a
 * RecyclerView and a UPRefreshLayout. Construction runs from inflate to bind to the private
 * constructor, and bind checks all nine children before it calls that constructor. Each child is
 * found anywhere in the root's subtree, so the field list says nothing about nesting. Instances
 * keep no state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;

import com.albemex.sdk.widget.CircleImageView;

public final class MyfamilyDrawViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView familySetIcon;

  @NonNull
  public final ShapeConstraintLayout headBgLayout;

  @NonNull
  public final AppCompatTextView memberNum;

  @NonNull
  public final AppCompatTextView memberTitle;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  /**
   * Private so every instance comes from bind, which has already rejected any null child before
   * calling it.
   */
  private MyfamilyDrawViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView familySetIcon, @NonNull ShapeConstraintLayout headBgLayout,
      @NonNull AppCompatTextView memberNum, @NonNull AppCompatTextView memberTitle,
      @NonNull AppCompatTextView name, @NonNull RecyclerView recyclerView,
      @NonNull UPRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.familySetIcon = familySetIcon;
    this.headBgLayout = headBgLayout;
    this.memberNum = memberNum;
    this.memberTitle = memberTitle;
    this.name = name;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfamilyDrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built standalone and left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfamilyDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root, which bind needs for
    // its cast; with true the inflater would return the parent.
    View root = inflater.inflate(R.layout.myfamily_draw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfamilyDrawViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // Checks run in the order avatar, desc, family_set_icon, head_bg_layout, member_num,
      // member_title, name, recycler_view, refresh_layout; if only member_title and refresh_layout
      // were absent, the exception would name member_title.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.family_set_icon;
      AppCompatImageView familySetIcon = ViewBindings.findChildViewById(rootView, id);
      if (familySetIcon == null) {
        break missingId;
      }

      id = R.id.head_bg_layout;
      ShapeConstraintLayout headBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBgLayout == null) {
        break missingId;
      }

      id = R.id.member_num;
      AppCompatTextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView and the refresh layout are looked up independently, so binding succeeds
      // however the layout nests them.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      UPRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all nine lookups, so a root of another type only
      // fails once every child has been found.
      return new MyfamilyDrawViewBinding((ConstraintLayout) rootView, avatar, desc, familySetIcon,
          headBgLayout, memberNum, memberTitle, name, recyclerView, refreshLayout);
    }
    // getResourceName returns the package:type/entry form, so the message shows the full id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
