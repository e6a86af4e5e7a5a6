/*
 * Binds the five children of the dialog_account_block_tips layout (a ShapeView, a ShapeTextView,
 * two text views and an image) to public final fields under a ConstraintLayout root. Callers
 * inflate the layout, optionally into a parent, or pass an existing tree to bind. bind resolves
 * the children in the order bg_view, btn_ok, contact_info, content, head_view. It either returns a
 * holder with all five set or throws for the first one that is missing.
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
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class DialogAccountBlockTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final AppCompatTextView contactInfo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView headView;

  /**
   * Private, so bind is the only way in, and bind calls this only after each of the five views was
   * found.
   */
  private DialogAccountBlockTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView bgView, @NonNull ShapeTextView btnOk,
      @NonNull AppCompatTextView contactInfo, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView headView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnOk = btnOk;
    this.contactInfo = contactInfo;
    this.content = content;
    this.headView = headView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBlockTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBlockTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_block_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBlockTipsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a failure can report which view is missing.
    int id;
    // Example: if bg_view and btn_ok are found but contact_info is not, the block exits at the
    // third check with id equal to R.id.contact_info, and content and head_view are never looked
    // up.
    missingId: {
      id = R.id.bg_view;
      ShapeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.contact_info;
      AppCompatTextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head_view;
      AppCompatImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      return new DialogAccountBlockTipsBinding((ConstraintLayout) rootView, bgView, btnOk,
          contactInfo, content, headView);
    }
    // Resolves the id to its resource name, e.g. chat.albemex.android:id/btn_ok, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
