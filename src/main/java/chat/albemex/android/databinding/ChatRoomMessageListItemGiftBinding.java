/*
 * Binds the chat_room_message_list_item_gift layout, exposing its ConstraintLayout root and four
 * required children. These are an avatar, a gift icon, a plain TextView for the message, and a
 * UserLabelFlexView. inflate produces the tree and bind looks up each child by id in that order.
 * The binding is built only when every lookup succeeds. Otherwise a NullPointerException names the
 * first id that was not found.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;
import com.albemex.sdk.widget.UserLabelFlexView;

public final class ChatRoomMessageListItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final TextView messageGiftMsg;

  @NonNull
  public final UserLabelFlexView userLabelView;

  private ChatRoomMessageListItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView giftIcon,
      @NonNull TextView messageGiftMsg, @NonNull UserLabelFlexView userLabelView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftIcon = giftIcon;
    this.messageGiftMsg = messageGiftMsg;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMessageListItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMessageListItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, when present, only shapes layout params, and
    // attachment is the next step's job.
    View root = inflater.inflate(R.layout.chat_room_message_list_item_gift, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMessageListItemGiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup exits the block with id unchanged, so the error reports the earliest
    // missing child in the order avatar, gift_icon, message_gift_msg, user_label_view.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.message_gift_msg;
      TextView messageGiftMsg = ViewBindings.findChildViewById(rootView, id);
      if (messageGiftMsg == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelFlexView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatRoomMessageListItemGiftBinding((ConstraintLayout) rootView, avatar, giftIcon,
          messageGiftMsg, userLabelView);
    }
    // getResourceName converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
