/*
 * Wraps the dialog_greeting_gift layout in an object holding typed references to its tips and
 * title texts, a ShapeEditTextView, a send ShapeTextView and a counter text, plus the
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, which
 * returns an instance only when all five views are found and otherwise throws.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeEditTextView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogGreetingGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogGreetingGiftTips;

  @NonNull
  public final ShapeEditTextView editText;

  @NonNull
  public final ShapeTextView sendBtn;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private and reached only from bind, so each field is set exactly once with a view that bind
   * found.
   */
  private DialogGreetingGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogGreetingGiftTips, @NonNull ShapeEditTextView editText,
      @NonNull ShapeTextView sendBtn, @NonNull AppCompatTextView textCount,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dialogGreetingGiftTips = dialogGreetingGiftTips;
    this.editText = editText;
    this.sendBtn = sendBtn;
    this.textCount = textCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while a non-null parent still supplies
    // layout params; a true attachToParent requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_greeting_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetingGiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in alphabetical id order, so with both edit_text and title absent the message
    // names edit_text.
    missingId: {
      id = R.id.dialog_greeting_gift_tips;
      AppCompatTextView dialogGreetingGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogGreetingGiftTips == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // Typed by this declaration; a view with this id that is not a ShapeEditTextView throws
      // ClassCastException here rather than being reported missing.
      ShapeEditTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ShapeTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.text_count;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed.
      return new DialogGreetingGiftBinding((ConstraintLayout) rootView, dialogGreetingGiftTips,
          editText, sendBtn, textCount, title);
    }
    // The message names the missing view, for example "chat.albemex.android:id/edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
