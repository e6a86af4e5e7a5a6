/*
 * Gives typed access to the seven child views of the personal_moment_list_item_view resource. The
 * inflate methods build the tree from that layout and pass its root to bind. bind resolves each
 * view by id, stops at the first one missing and reports it by name. On success bind returns a
 * holder whose fields stay fixed for the life of that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.FeedImageLayout;

public final class PersonalMomentListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView momentContentText;

  @NonNull
  public final TextView momentDate;

  @NonNull
  public final FeedImageLayout momentImageLayout;

  /**
   * Typed as a text view although it is named like an icon, so text-view calls are what the
   * binding offers for it.
   */
  @NonNull
  public final AppCompatTextView momentLikeIcon;

  @NonNull
  public final AppCompatTextView momentLocation;

  @NonNull
  public final AppCompatImageView momentMoreOpBtn;

  @NonNull
  public final TextView momentTime;

  private PersonalMomentListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView momentContentText, @NonNull TextView momentDate,
      @NonNull FeedImageLayout momentImageLayout, @NonNull AppCompatTextView momentLikeIcon,
      @NonNull AppCompatTextView momentLocation, @NonNull AppCompatImageView momentMoreOpBtn,
      @NonNull TextView momentTime) {
    this.rootView = rootView;
    this.momentContentText = momentContentText;
    this.momentDate = momentDate;
    this.momentImageLayout = momentImageLayout;
    this.momentLikeIcon = momentLikeIcon;
    this.momentLocation = momentLocation;
    this.momentMoreOpBtn = momentMoreOpBtn;
    this.momentTime = momentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalMomentListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMomentListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root with layout params generated from
    // parent. The root is attached below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_moment_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalMomentListItemViewBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup. On a break it therefore always refers to the view just
    // searched for.
    int id;
    missingId: {
      // Lookups follow the field order, from content text to time. Views later in the list are not
      // checked once an earlier one is missing.
      id = R.id.moment_content_text;
      AppCompatTextView momentContentText = ViewBindings.findChildViewById(rootView, id);
      if (momentContentText == null) {
        break missingId;
      }

      id = R.id.moment_date;
      TextView momentDate = ViewBindings.findChildViewById(rootView, id);
      if (momentDate == null) {
        break missingId;
      }

      id = R.id.moment_image_layout;
      // FeedImageLayout is looked up like any other view. The call only returns whatever view
      // carries this id, so no check of its own occurs here.
      FeedImageLayout momentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentImageLayout == null) {
        break missingId;
      }

      id = R.id.moment_like_icon;
      AppCompatTextView momentLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (momentLikeIcon == null) {
        break missingId;
      }

      id = R.id.moment_location;
      AppCompatTextView momentLocation = ViewBindings.findChildViewById(rootView, id);
      if (momentLocation == null) {
        break missingId;
      }

      id = R.id.moment_more_op_btn;
      AppCompatImageView momentMoreOpBtn = ViewBindings.findChildViewById(rootView, id);
      if (momentMoreOpBtn == null) {
        break missingId;
      }

      id = R.id.moment_time;
      TextView momentTime = ViewBindings.findChildViewById(rootView, id);
      if (momentTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The root is cast to ConstraintLayout,
      // which throws ClassCastException if the layout's root is another type.
      return new PersonalMomentListItemViewBinding((ConstraintLayout) rootView, momentContentText,
          momentDate, momentImageLayout, momentLikeIcon, momentLocation, momentMoreOpBtn,
          momentTime);
    }
    // Example: with moment_location missing, the first four lookups pass and the fifth breaks. The
    // message then names moment_location through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
