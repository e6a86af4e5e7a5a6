/*
 * Binds the relationship_list_item_view layout, holding its ConstraintLayout root and five
 * children: a circular avatar, a plain background view, two text views and a ShapeTextView. The
 * inflate overloads create the tree without attaching it, optionally add it to a parent, and then
 * call bind. bind resolves each child in a fixed order, and the first one missing ends the search
 * with a NullPointerException carrying that id's resource name. A returned binding therefore
 * always holds every field, and none is ever reassigned.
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

public final class RelationshipListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View avatarBg;

  @NonNull
  public final AppCompatTextView intimacyValueView;

  @NonNull
  public final ShapeTextView labelView;

  @NonNull
  public final AppCompatTextView name;

  private RelationshipListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull View avatarBg,
      @NonNull AppCompatTextView intimacyValueView, @NonNull ShapeTextView labelView,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.intimacyValueView = intimacyValueView;
    this.labelView = labelView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; with true it would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.relationship_list_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups see the same view tree whether or not it was
    // added to a parent.
    return bind(root);
  }

  @NonNull
  public static RelationshipListItemViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for which id is reported. If avatar and avatar_bg exist but
      // intimacy_value_view does not, the message names intimacy_value_view, and label_view and
      // name stay unchecked.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      // Typed as a plain View, so any view class carrying the avatar_bg id is accepted here.
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.intimacy_value_view;
      AppCompatTextView intimacyValueView = ViewBindings.findChildViewById(rootView, id);
      if (intimacyValueView == null) {
        break missingId;
      }

      id = R.id.label_view;
      ShapeTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // all five children were found.
      return new RelationshipListItemViewBinding((ConstraintLayout) rootView, avatar, avatarBg,
          intimacyValueView, labelView, name);
    }
    // Runs only after a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
