/*
 * Binds the dialog_gift_count_layout layout, a ScrollView root holding five text views, to typed
 * fields for the counts 1, 10, 100, 20 and 50. inflate creates the tree and hands it to bind. bind
 * looks up each ID in turn and builds the binding only when all five are found. A missing ID
 * raises an exception naming it, so every returned instance holds five non-null views.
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

public final class DialogGiftCountLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as ScrollView. bind casts the given root to ScrollView, and
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields, constructor parameters and lookups all run in the order 1, 10, 100, 20, 50, not in
   * numeric order. That order decides which ID is reported when several are missing.
   */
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

  private DialogGiftCountLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView giftCount1, @NonNull TextView giftCount10, @NonNull TextView giftCount100,
      @NonNull TextView giftCount20, @NonNull TextView giftCount50) {
    this.rootView = rootView;
    this.giftCount1 = giftCount1;
    this.giftCount10 = giftCount10;
    this.giftCount100 = giftCount100;
    this.giftCount20 = giftCount20;
    this.giftCount50 = giftCount50;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView attaches the root, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failed ID behind. For example, if
    // gift_count_20 and gift_count_50 are both absent, the check for gift_count_20 breaks first
    // and its name goes into the message.
    missingId: {
      id = R.id.gift_count_1;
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

      // Runs only after all five text views were found.
      return new DialogGiftCountLayoutBinding((ScrollView) rootView, giftCount1, giftCount10,
          giftCount100, giftCount20, giftCount50);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
