/*
 * Holds the inflated message_list_item_send_image tree with typed references to its avatar, image
 * and msgSentStatus views. Both inflate overloads build the tree and hand it to bind, which can
 * also be called on a tree inflated elsewhere. bind resolves every required child before calling
 * the private constructor, so a layout lacking any of these ids fails at bind time instead of when
 * a field is first used.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;

public final class MessageListItemSendImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView msgSentStatus;

  private MessageListItemSendImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView msgSentStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.msgSentStatus = msgSentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching happens
    // separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.message_list_item_send_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemSendImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.msg_sent_status;
      AppCompatImageView msgSentStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgSentStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MessageListItemSendImageBinding((ConstraintLayout) rootView, avatar, image,
          msgSentStatus);
    }
    // Gives the full resource name, for example "chat.albemex.android:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
