/*
 * Holds the four children of the cp_confession_pageitem layout (an image, two text views and a
 * BLConstraintLayout) under a ConstraintLayout root. The inflate overloads create the view tree
 * and pass it to bind. bind resolves each child by id and builds the holder only if none is
 * missing. A missing child ends in an exception, so every field of a returned instance refers to a
 * real view.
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

public final class CpConfessionPageitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cpCardIcon;

  @NonNull
  public final AppCompatTextView cpCardMoney;

  @NonNull
  public final AppCompatTextView cpCardTitle;

  @NonNull
  public final BLConstraintLayout cpCardView;

  private CpConfessionPageitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cpCardIcon, @NonNull AppCompatTextView cpCardMoney,
      @NonNull AppCompatTextView cpCardTitle, @NonNull BLConstraintLayout cpCardView) {
    this.rootView = rootView;
    this.cpCardIcon = cpCardIcon;
    this.cpCardMoney = cpCardMoney;
    this.cpCardTitle = cpCardTitle;
    this.cpCardView = cpCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpConfessionPageitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params; the caller's later addView decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpConfessionPageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_confession_pageitem, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpConfessionPageitemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a failure can report which view is missing.
    int id;
    // The lookups run in field order: cp_card_icon, cp_card_money, cp_card_title, cp_card_view.
    // The first one that comes back null exits with id set to it, so if both money and title are
    // absent, only cp_card_money is reported.
    missingId: {
      id = R.id.cp_card_icon;
      AppCompatImageView cpCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cpCardIcon == null) {
        break missingId;
      }

      id = R.id.cp_card_money;
      AppCompatTextView cpCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (cpCardMoney == null) {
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

      // The root is cast to ConstraintLayout only at this point, so a root of another type throws
      // ClassCastException after the lookups succeed.
      return new CpConfessionPageitemBinding((ConstraintLayout) rootView, cpCardIcon, cpCardMoney,
          cpCardTitle, cpCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
