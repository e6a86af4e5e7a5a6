/*
 * Inflates or wraps the notify list item layout, whose root is itself a ShapeTextView with no
 * child views to look up. Both inflate overloads end in bind, which only casts the root and keeps
 * it for getRoot.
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

public final class ChatRoomMessageListItemNotifyBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Private, so an instance exists only after bind has cast the root to ShapeTextView.
   */
  private ChatRoomMessageListItemNotifyBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMessageListItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMessageListItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // suited to that parent while attaching is left to the next step.
    View root = inflater.inflate(R.layout.chat_room_message_list_item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMessageListItemNotifyBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is caught here and the exception
    // names the argument, instead of failing later without that name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatRoomMessageListItemNotifyBinding((ShapeTextView) rootView);
  }
}
