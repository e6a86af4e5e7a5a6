/*
 * Holds typed references to the views of the message_gift_layout resource, so a gift message row
 * can be filled without repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind can also be used alone on a tree that already exists: it resolves each required
 * child by id and builds the instance. A missing child makes bind throw a NullPointerException
 * naming the absent id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class MessageGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier messageGiftContent;

  @NonNull
  public final TextView messageGiftDesc;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout messageGiftGroupView;

  @NonNull
  public final ImageView messageGiftIcon;

  @NonNull
  public final TextView messageGiftName;

  @NonNull
  public final TextView messageGiftSender;

  @NonNull
  public final TextView subscriptMsg;

  private MessageGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier messageGiftContent, @NonNull TextView messageGiftDesc,
      @NonNull ConstraintLayout messageGiftGroupView, @NonNull ImageView messageGiftIcon,
      @NonNull TextView messageGiftName, @NonNull TextView messageGiftSender,
      @NonNull TextView subscriptMsg) {
    this.rootView = rootView;
    this.messageGiftContent = messageGiftContent;
    this.messageGiftDesc = messageGiftDesc;
    this.messageGiftGroupView = messageGiftGroupView;
    this.messageGiftIcon = messageGiftIcon;
    this.messageGiftName = messageGiftName;
    this.messageGiftSender = messageGiftSender;
    this.subscriptMsg = subscriptMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true the view is added explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.message_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the check, so a break leaves id holding the first missing
    // view. For example, if message_gift_icon is absent, the content and desc lookups succeed and
    // the error names the icon id.
    missingId: {
      id = R.id.message_gift_content;
      Barrier messageGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (messageGiftContent == null) {
        break missingId;
      }

      id = R.id.message_gift_desc;
      TextView messageGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageGiftDesc == null) {
        break missingId;
      }

      // Cast of the root, which throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      ConstraintLayout messageGiftGroupView = (ConstraintLayout) rootView;

      id = R.id.message_gift_icon;
      ImageView messageGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageGiftIcon == null) {
        break missingId;
      }

      id = R.id.message_gift_name;
      TextView messageGiftName = ViewBindings.findChildViewById(rootView, id);
      if (messageGiftName == null) {
        break missingId;
      }

      id = R.id.message_gift_sender;
      TextView messageGiftSender = ViewBindings.findChildViewById(rootView, id);
      if (messageGiftSender == null) {
        break missingId;
      }

      id = R.id.subscript_msg;
      TextView subscriptMsg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptMsg == null) {
        break missingId;
      }

      return new MessageGiftLayoutBinding((ConstraintLayout) rootView, messageGiftContent,
          messageGiftDesc, messageGiftGroupView, messageGiftIcon, messageGiftName,
          messageGiftSender, subscriptMsg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
