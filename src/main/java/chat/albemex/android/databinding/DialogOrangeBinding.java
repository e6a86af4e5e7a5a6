/*
 * Inflates the dialog_orange resource, or wraps a view already inflated from it, and binds its
 * ConstraintLayout root plus an ImageView, two ShapeTextViews and two TextViews to typed fields.
 * The inflate overloads create the tree and call bind. bind checks each id in order and returns a
 * binding only when all five children are present, so no field of an instance can be null. A
 * missing child raises a NullPointerException that names its id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogOrangeBinding implements ViewBinding {
  /**
   * Reached only through getRoot; the cast in bind means the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTips;

  /**
   * The title is a ShapeTextView while the message and tips are plain TextViews, so code setting
   * shape styling can use it only on this view and tvBtn.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  private DialogOrangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCash,
      @NonNull ShapeTextView tvBtn, @NonNull TextView tvMessage, @NonNull TextView tvTips,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivCash = ivCash;
    this.tvBtn = tvBtn;
    this.tvMessage = tvMessage;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached separately so that the inflated
    // view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_orange, parent, false);
    // When true, the parent must not be null; the one-argument inflate passes false with a null
    // parent and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrangeBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the lookup that failed. For example, if tv_tips is missing,
    // the exception names tv_tips and tv_title is never looked up.
    missingId: {
      id = R.id.iv_cash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOrangeBinding((ConstraintLayout) rootView, ivCash, tvBtn, tvMessage, tvTips,
          tvTitle);
    }
    // Converts the numeric id to its resource name so the failure message can be read without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
