/*
 * Gives typed access to the title, the content text and the single confirm button of the
 * dialog_sliver_balance_not_enough layout, whose root is a LinearLayout. Instances come only from
 * bind, which callers reach directly or through either inflate method. An instance exists only
 * once all three views have been found.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class DialogSliverBalanceNotEnoughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  private DialogSliverBalanceNotEnoughBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView dialogContent, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliverBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliverBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the value passed to bind is the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_sliver_balance_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliverBalanceNotEnoughBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go confirm_btn, dialog_content, then dialog_title, and the first null breaks out
    // with id set to that view's id. Only one missing view is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
      return new DialogSliverBalanceNotEnoughBinding((LinearLayout) rootView, confirmBtn,
          dialogContent, dialogTitle);
    }
    // The message is built from the resource entry name of the failed id rather than its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
