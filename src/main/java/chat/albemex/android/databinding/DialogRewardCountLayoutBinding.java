/*
 * Binds the reward count dialog's seven TextViews to typed fields under a ScrollView root. Six of
 * them carry numeric suffixes and one is a custom entry. inflate builds the tree and passes it to
 * bind. bind looks the views up one by one and returns an instance only when all seven exist.
 * Otherwise it throws a NullPointerException with the resource name of the first missing ID.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class DialogRewardCountLayoutBinding implements ViewBinding {
  /**
   * Root the dialog shows; getRoot returns this ScrollView, not the TextViews inside it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView giftCount1;

  @NonNull
  public final TextView giftCount10;

  @NonNull
  public final TextView giftCount100;

  @NonNull
  public final TextView giftCount20;

  @NonNull
  public final TextView giftCount50;

  @NonNull
  public final TextView giftCount520;

  @NonNull
  public final TextView giftCountCustom;

  private DialogRewardCountLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView giftCount1, @NonNull TextView giftCount10, @NonNull TextView giftCount100,
      @NonNull TextView giftCount20, @NonNull TextView giftCount50, @NonNull TextView giftCount520,
      @NonNull TextView giftCountCustom) {
    this.rootView = rootView;
    this.giftCount1 = giftCount1;
    this.giftCount10 = giftCount10;
    this.giftCount100 = giftCount100;
    this.giftCount20 = giftCount20;
    this.giftCount50 = giftCount50;
    this.giftCount520 = giftCount520;
    this.giftCountCustom = giftCountCustom;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here because false is passed; parent only provides
    // layout parameters. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_reward_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardCountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order 1, 10, 100, 20, 50, 520, custom. That order, not the numeric
    // one, decides which ID is reported. For example, if both gift_count_20 and gift_count_custom
    // are missing, id is R.id.gift_count_20 at the break and the custom view is never checked.
    missingId: {
      id = R.id.gift_count_1;
      // Each of these assignments needs a TextView or subclass. A view of another class under the
      // same ID throws ClassCastException here instead of being treated as missing.
      TextView giftCount1 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount1 == null) {
        break missingId;
      }

      id = R.id.gift_count_10;
      TextView giftCount10 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount10 == null) {
        break missingId;
      }

      id = R.id.gift_count_100;
      TextView giftCount100 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount100 == null) {
        break missingId;
      }

      id = R.id.gift_count_20;
      TextView giftCount20 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount20 == null) {
        break missingId;
      }

      id = R.id.gift_count_50;
      TextView giftCount50 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount50 == null) {
        break missingId;
      }

      id = R.id.gift_count_520;
      TextView giftCount520 = ViewBindings.findChildViewById(rootView, id);
      if (giftCount520 == null) {
        break missingId;
      }

      id = R.id.gift_count_custom;
      TextView giftCountCustom = ViewBindings.findChildViewById(rootView, id);
      if (giftCountCustom == null) {
        break missingId;
      }

      // The root must be a ScrollView; otherwise this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new DialogRewardCountLayoutBinding((ScrollView) rootView, giftCount1, giftCount10,
          giftCount100, giftCount20, giftCount50, giftCount520, giftCountCustom);
    }
    // Reached only through a break, so id is the ID that failed. getResourceName turns it into the
    // readable resource name that is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
