/*
 * Wraps the message_list_item_empty layout, which has no child views referenced by id, so the
 * binding holds only its ConstraintLayout root. inflate creates the tree and bind checks the root
 * for null and casts it.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

public final class MessageListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MessageListItemEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only checks bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageListItemEmptyBinding((ConstraintLayout) rootView);
  }
}
