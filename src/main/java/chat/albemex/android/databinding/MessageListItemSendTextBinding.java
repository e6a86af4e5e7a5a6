/*
 * Holds the inflated message_list_item_send_text tree with typed references to its avatar, content
 * and msgSentStatus views. A caller either inflates through one of the overloads or calls bind on
 * an existing tree; both paths end in bind, which finds all three children before building the
 * instance. Children are checked in the order avatar, content, msg_sent_status, so only the first
 * absent one is named in the exception.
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

public final class MessageListItemSendTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView msgSentStatus;

  private MessageListItemSendTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView content,
      @NonNull AppCompatImageView msgSentStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.msgSentStatus = msgSentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, typed as ConstraintLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static MessageListItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached to a container nor given layout params
    // by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_item_send_text, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemSendTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.msg_sent_status;
      AppCompatImageView msgSentStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgSentStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new MessageListItemSendTextBinding((ConstraintLayout) rootView, avatar, content,
          msgSentStatus);
    }
    // Reports a name such as "chat.albemex.android:id/content" rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
