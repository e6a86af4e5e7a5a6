/*
 * Wraps one row of a family ranking list: a circular header image and three text views inside a
 * ConstraintLayout root. Both inflate overloads build the row from item_family_rank_list and end
 * in bind, which also accepts a view that is already inflated. Every child is looked up by id, and
 * bind throws if any is absent, so a returned binding never holds a null field.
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

import com.albemex.sdk.widget.CircleImageView;

public final class ItemFamilyRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView rankUserheader;

  @NonNull
  public final AppCompatTextView rankUsername;

  @NonNull
  public final AppCompatTextView rankValue;

  @NonNull
  public final AppCompatTextView tvRankNum;

  private ItemFamilyRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView rankUserheader, @NonNull AppCompatTextView rankUsername,
      @NonNull AppCompatTextView rankValue, @NonNull AppCompatTextView tvRankNum) {
    this.rootView = rootView;
    this.rankUserheader = rankUserheader;
    this.rankUsername = rankUsername;
    this.rankValue = rankValue;
    this.tvRankNum = tvRankNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the row gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because passing true would make inflate return
    // the parent rather than the row, and bind would then cast and keep the parent as the root.
    View root = inflater.inflate(R.layout.item_family_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRankListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rank_userheader;
      CircleImageView rankUserheader = ViewBindings.findChildViewById(rootView, id);
      if (rankUserheader == null) {
        break missingId;
      }

      id = R.id.rank_username;
      AppCompatTextView rankUsername = ViewBindings.findChildViewById(rootView, id);
      if (rankUsername == null) {
        break missingId;
      }

      id = R.id.rank_value;
      AppCompatTextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      AppCompatTextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemFamilyRankListBinding((ConstraintLayout) rootView, rankUserheader,
          rankUsername, rankValue, tvRankNum);
    }
    // id still holds the failed id, because each step overwrites it just before its lookup;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
