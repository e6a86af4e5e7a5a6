/*
 * Binds the three children of the cp_challenge_item layout (an image, a text view and a
 * BLConstraintLayout) to public final fields under a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind. bind looks up cp_card_icon, cp_card_title and cp_card_view
 * in that order and returns a holder only when all three exist, throwing otherwise.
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

import com.noober.background.view.BLConstraintLayout;

public final class CpChallengeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cpCardIcon;

  @NonNull
  public final AppCompatTextView cpCardTitle;

  @NonNull
  public final BLConstraintLayout cpCardView;

  private CpChallengeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cpCardIcon, @NonNull AppCompatTextView cpCardTitle,
      @NonNull BLConstraintLayout cpCardView) {
    this.rootView = rootView;
    this.cpCardIcon = cpCardIcon;
    this.cpCardTitle = cpCardTitle;
    this.cpCardView = cpCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent, while the
    // parent still supplies layout params; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.cp_challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpChallengeItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a failure can report which view is missing.
    int id;
    // If only cp_card_icon is present, the block is left at the second check with id equal to
    // R.id.cp_card_title, and the exception names that view.
    missingId: {
      id = R.id.cp_card_icon;
      AppCompatImageView cpCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cpCardIcon == null) {
        break missingId;
      }

      id = R.id.cp_card_title;
      AppCompatTextView cpCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpCardTitle == null) {
        break missingId;
      }

      id = R.id.cp_card_view;
      BLConstraintLayout cpCardView = ViewBindings.findChildViewById(rootView, id);
      if (cpCardView == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type fails with ClassCastException only after
      // all three lookups have passed.
      return new CpChallengeItemBinding((ConstraintLayout) rootView, cpCardIcon, cpCardTitle,
          cpCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
