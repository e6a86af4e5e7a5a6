/*
 * Binds the message_auto_question_item_view layout: a ConstraintLayout root with an arrow image, a
 * divider and a text child. inflate builds the tree and hands it to bind, which finds arrow_right,
 * divide_line and text in that order. If any is missing bind throws naming it; otherwise it
 * returns a holder whose fields are fixed for its lifetime.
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

public final class MessageAutoQuestionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  /**
   * Typed as plain View, so whatever view class the layout places under divide_line is accepted.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Private; bind is the only caller, and it calls it only when all three children were found.
   */
  private MessageAutoQuestionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull View divideLine,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.divideLine = divideLine;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAutoQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAutoQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is not attached until the step
    // below.
    View root = inflater.inflate(R.layout.message_auto_question_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAutoQuestionItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // Unlike the other two lookups, this one cannot fail on type, since every view is a View.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.text;
      // Reached only after arrow_right and divide_line were found; a missing text child reports
      // R.id.text.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MessageAutoQuestionItemViewBinding((ConstraintLayout) rootView, arrowRight, divideLine,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
