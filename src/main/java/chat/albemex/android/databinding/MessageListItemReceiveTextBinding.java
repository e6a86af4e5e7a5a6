/*
 * Gives typed access to the message_list_item_receive_text row: avatar, a ControlClickSpanTextView
 * for the body and an extra TextView, all under a ConstraintLayout root. inflate creates the tree
 * from the layout resource and passes it to bind. bind resolves avatar, content and tv_extra in
 * that order, and either returns a fully populated binding or throws naming the first missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.spanned.ControlClickSpanTextView;

import com.albemex.sdk.widget.CircleImageView;

/**
 * 文本消息
 */
public final class MessageListItemReceiveTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as ControlClickSpanTextView, so the layout must declare that class for this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final ControlClickSpanTextView content;

  @NonNull
  public final TextView tvExtra;

  private MessageListItemReceiveTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ControlClickSpanTextView content,
      @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Adding it is left to the explicit
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.message_list_item_receive_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemReceiveTextBinding bind(@NonNull View rootView) {
    int id;
    // If content is missing, avatar has already been found and id holds content's id when the
    // break jumps past the return.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      ControlClickSpanTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout.
      return new MessageListItemReceiveTextBinding((ConstraintLayout) rootView, avatar, content,
          tvExtra);
    }
    // Builds the error from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
