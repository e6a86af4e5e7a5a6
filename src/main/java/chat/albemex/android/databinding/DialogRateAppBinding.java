/*
 * Binds the dialog_rate_app layout to typed fields on a ConstraintLayout root: a header image, a
 * title and description, a rating bar, a text input, a confirm button, a close icon and a cancel
 * text. inflate builds the tree and hands the root to bind. bind looks up all eight children by ID
 * and calls the constructor only when every one is present. A missing child ends bind with a
 * NullPointerException naming the first ID that failed.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.MyRatingBar;
import chat.albemex.android.common.wigdet.shape.ShapeEditTextView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ShapeEditTextView edtContent;

  /**
   * Typed as a text view despite its iv prefix. The view stored under iv_cancel in the layout must
   * be an AppCompatTextView for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ivCancel;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Typed as a plain TextView, as ivHeader is a plain ImageView, so only base-class methods are
   * available through these two fields.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull AppCompatImageView closeIcon,
      @NonNull ShapeEditTextView edtContent, @NonNull AppCompatTextView ivCancel,
      @NonNull ImageView ivHeader, @NonNull MyRatingBar ratingBar, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.closeIcon = closeIcon;
    this.edtContent = edtContent;
    this.ivCancel = ivCancel;
    this.ivHeader = ivHeader;
    this.ratingBar = ratingBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets parent-generated layout
    // parameters. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If btn_confirm, close_icon and edt_content resolve but iv_cancel does not, id is
    // R.id.iv_cancel on exit and the remaining four lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.edt_content;
      ShapeEditTextView edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      // The found view is cast to AppCompatTextView on assignment. A view of another type under
      // iv_cancel therefore throws ClassCastException instead of the missing-view exception.
      AppCompatTextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all eight children non-null. The root is cast to ConstraintLayout here.
      return new DialogRateAppBinding((ConstraintLayout) rootView, btnConfirm, closeIcon,
          edtContent, ivCancel, ivHeader, ratingBar, tvDesc, tvTitle);
    }
    // Resolves id to its package-qualified resource name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
