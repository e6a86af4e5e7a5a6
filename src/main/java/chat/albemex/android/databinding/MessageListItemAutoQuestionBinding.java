/*
 * Wraps the message_list_item_auto_question layout, whose root LinearLayout is itself the list
 * container. Its bind does no child lookups, so it cannot fail on a missing id, only on a null or
 * wrongly typed root.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

public final class MessageListItemAutoQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. Children added here become direct children of the row's root.
   */
  @NonNull
  public final LinearLayout listContainer;

  private MessageListItemAutoQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemAutoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemAutoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_item_auto_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemAutoQuestionBinding bind(@NonNull View rootView) {
    // The explicit check is the only failure path besides the cast below, since no child lookup is
    // done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout listContainer = (LinearLayout) rootView;

    return new MessageListItemAutoQuestionBinding((LinearLayout) rootView, listContainer);
  }
}
