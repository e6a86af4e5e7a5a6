/*
 * Inflates the system message list item, whose root is a ShapeTextView that also serves as its
 * content view. bind checks the root for null and casts it for both fields, so rootView and
 * content always refer to the same object.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class ChatroomListItemMsgSystemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same object as rootView, so changing its text or shape changes the root view itself.
   */
  @NonNull
  public final ShapeTextView content;

  private ChatroomListItemMsgSystemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomListItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomListItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the ShapeTextView itself; if
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.chatroom_list_item_msg_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomListItemMsgSystemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message naming the argument, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the root is the content view. A root of another type fails
    // this cast with ClassCastException.
    ShapeTextView content = (ShapeTextView) rootView;

    return new ChatroomListItemMsgSystemBinding((ShapeTextView) rootView, content);
  }
}
