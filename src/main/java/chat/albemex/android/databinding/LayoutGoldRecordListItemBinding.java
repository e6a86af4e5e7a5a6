/*
 * Binds the three text views of a gold record list item to its ConstraintLayout root. Both inflate
 * overloads create the layout and pass its root to bind, and the one-argument overload uses no
 * parent and does not attach. bind finds each child by ID and fails with an exception naming the
 * first ID that is not present.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class LayoutGoldRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeGoldCoin;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView time;

  private LayoutGoldRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargeGoldCoin, @NonNull AppCompatTextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.chargeGoldCoin = chargeGoldCoin;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the returned
    // view is the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_gold_record_list_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order charge_gold_coin, name, time, and only the first missing one is
      // reported even if several are absent.
      id = R.id.charge_gold_coin;
      TextView chargeGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (chargeGoldCoin == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and a root of another type throws
      // ClassCastException here, after all children were found.
      return new LayoutGoldRecordListItemBinding((ConstraintLayout) rootView, chargeGoldCoin, name,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
