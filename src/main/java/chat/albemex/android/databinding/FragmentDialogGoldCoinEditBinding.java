/*
 * Binds a layout with a LinearLayout root to typed fields for seven required child views,
 * including an editable input, a balance text and a next button. inflate creates the layout and
 * passes its root to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one absent, so a returned binding has every field set.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeEditTextView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class FragmentDialogGoldCoinEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * findChildViewById is generic, so assigning its result to a ShapeEditTextView casts it; if
   * input_edit_text were some other view type, bind would fail with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final ShapeEditTextView inputEditText;

  @NonNull
  public final AppCompatTextView myGoldCoinBalance;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topView;

  private FragmentDialogGoldCoinEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNext, @NonNull ConstraintLayout contentLayout,
      @NonNull ShapeEditTextView inputEditText, @NonNull AppCompatTextView myGoldCoinBalance,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title, @NonNull View topView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentLayout = contentLayout;
    this.inputEditText = inputEditText;
    this.myGoldCoinBalance = myGoldCoinBalance;
    this.subTitle = subTitle;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGoldCoinEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGoldCoinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts to LinearLayout;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_gold_coin_edit, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGoldCoinEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so if both btn_next and title are missing the error names
    // btn_next, which is checked first.
    missingId: {
      id = R.id.btn_next;
      ShapeTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      ShapeEditTextView inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.my_gold_coin_balance;
      AppCompatTextView myGoldCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinBalance == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentDialogGoldCoinEditBinding((LinearLayout) rootView, btnNext, contentLayout,
          inputEditText, myGoldCoinBalance, subTitle, title, topView);
    }
    // Reached only through a break, so id is the required view that was not found and the message
    // ends with its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
