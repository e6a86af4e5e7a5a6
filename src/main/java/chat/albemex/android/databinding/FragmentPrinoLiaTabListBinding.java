/*
 * Holds typed references to the title row, empty-state text and list of the
 * fragment_gift_wall_tab_list layout, whose root is a ConstraintLayout. inflate creates the layout
 * and hands the root to bind. bind looks up six required children in order and builds the holder
 * only when all are present. A missing child ends the lookups and raises a NullPointerException
 * carrying that child's resource name.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class FragmentPrinoLiaTabListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView prinoLiaTitle;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of the views it
   * references in the layout.
   */
  @NonNull
  public final Group prinoLiaTitleGroup;

  @NonNull
  public final AppCompatImageView prinoLiaTitleLeftIcon;

  @NonNull
  public final AppCompatImageView prinoLiaTitleRightIcon;

  /**
   * Required like every other child, so the layout must contain it whether or not the list has
   * items.
   */
  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPrinoLiaTabListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView prinoLiaTitle, @NonNull Group prinoLiaTitleGroup,
      @NonNull AppCompatImageView prinoLiaTitleLeftIcon,
      @NonNull AppCompatImageView prinoLiaTitleRightIcon, @NonNull TextView listEmptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.prinoLiaTitle = prinoLiaTitle;
    this.prinoLiaTitleGroup = prinoLiaTitleGroup;
    this.prinoLiaTitleLeftIcon = prinoLiaTitleLeftIcon;
    this.prinoLiaTitleRightIcon = prinoLiaTitleRightIcon;
    this.listEmptyView = listEmptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinoLiaTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinoLiaTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so it gets suitable layout params. addView
    // follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_wall_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinoLiaTabListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports the right view.
    // For example, if the left icon is missing, the title and group were already found and the
    // message names gift_wall_title_left_icon.
    missingId: {
      id = R.id.gift_wall_title;
      AppCompatTextView prinoLiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaTitle == null) {
        break missingId;
      }

      id = R.id.gift_wall_title_group;
      Group prinoLiaTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaTitleGroup == null) {
        break missingId;
      }

      id = R.id.gift_wall_title_left_icon;
      AppCompatImageView prinoLiaTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.gift_wall_title_right_icon;
      AppCompatImageView prinoLiaTitleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.list_empty_view;
      TextView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentPrinoLiaTabListBinding((ConstraintLayout) rootView, prinoLiaTitle,
          prinoLiaTitleGroup, prinoLiaTitleLeftIcon, prinoLiaTitleRightIcon, listEmptyView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
