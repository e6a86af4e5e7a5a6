/*
 * Binds the chat_room_message_list_item_enter layout, a LinearLayout root with a UserLabelFlexView
 * and a CircleImageView as required children. inflate creates the tree and forwards it to bind.
 * bind checks user_enter_view and then user_head, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;
import com.albemex.sdk.widget.UserLabelFlexView;

public final class ChatRoomMessageListItemEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserLabelFlexView userEnterView;

  @NonNull
  public final CircleImageView userHead;

  private ChatRoomMessageListItemEnterBinding(@NonNull LinearLayout rootView,
      @NonNull UserLabelFlexView userEnterView, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.userEnterView = userEnterView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMessageListItemEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMessageListItemEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent, if any, only supplies layout params;
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.chat_room_message_list_item_enter, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMessageListItemEnterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.user_enter_view;
      UserLabelFlexView userEnterView = ViewBindings.findChildViewById(rootView, id);
      if (userEnterView == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout uses another root
      // type.
      return new ChatRoomMessageListItemEnterBinding((LinearLayout) rootView, userEnterView,
          userHead);
    }
    // id is whichever lookup failed first, so if user_enter_view is missing, user_head is never
    // looked up or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
