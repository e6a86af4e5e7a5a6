/*
 * Binds one row of a gold purchase list. The row has an amount and a price text, a selection mark,
 * a hot label and a content container. A caller inflates a row, usually with a parent and
 * attachToParent false, and then fills the five public fields. bind raises a NullPointerException
 * naming the first id it cannot find.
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

/**
 * Holds the row's views once bind has confirmed that all five are present. Instances are not
 * reused across layouts; binding another row means another bind call.
 */
public final class GoldPayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView goldPrice;

  @NonNull
  public final AppCompatImageView goldSelectFlag;

  @NonNull
  public final AppCompatTextView hotIcon;

  @NonNull
  public final ConstraintLayout itemContent;

  /**
   * Private, so bind is the only place that builds an instance.
   */
  private GoldPayListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goldNum,
      @NonNull TextView goldPrice, @NonNull AppCompatImageView goldSelectFlag,
      @NonNull AppCompatTextView hotIcon, @NonNull ConstraintLayout itemContent) {
    this.rootView = rootView;
    this.goldNum = goldNum;
    this.goldPrice = goldPrice;
    this.goldSelectFlag = goldSelectFlag;
    this.hotIcon = hotIcon;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static GoldPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater can build layout params for the row while
    // still returning the row root.
    View root = inflater.inflate(R.layout.gold_pay_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldPayListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked alphabetically: gold_num, gold_price, gold_select_flag, hot_icon,
    // item_content. Only the first absent one is reported.
    missingId: {
      id = R.id.gold_num;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.gold_price;
      TextView goldPrice = ViewBindings.findChildViewById(rootView, id);
      if (goldPrice == null) {
        break missingId;
      }

      id = R.id.gold_select_flag;
      AppCompatImageView goldSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (goldSelectFlag == null) {
        break missingId;
      }

      id = R.id.hot_icon;
      AppCompatTextView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.item_content;
      ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      return new GoldPayListItemBinding((ConstraintLayout) rootView, goldNum, goldPrice,
          goldSelectFlag, hotIcon, itemContent);
    }
    // id still holds the value from the failed lookup, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
