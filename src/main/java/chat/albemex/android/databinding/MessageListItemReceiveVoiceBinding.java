/*
 * Binds the message_list_item_receive_voice row: avatar, a listen icon, a voice icon, a
 * LinearLayoutCompat container, a sent-status icon and a duration text. inflate creates the view
 * tree and forwards it to bind, which is also usable on a tree inflated elsewhere. bind resolves
 * the six children in a fixed order and, on the first one missing, throws a NullPointerException
 * with that id's resource name. The root must be a ConstraintLayout because bind casts it when
 * building the instance.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;

import com.albemex.sdk.widget.CircleImageView;

public final class MessageListItemReceiveVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ShapeImageView ivListen;

  @NonNull
  public final AppCompatImageView ivVoice;

  /**
   * Found by id under the root like the other fields, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayoutCompat layer;

  @NonNull
  public final AppCompatImageView msgSentStatus;

  @NonNull
  public final AppCompatTextView tvDuration;

  private MessageListItemReceiveVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ShapeImageView ivListen,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayoutCompat layer,
      @NonNull AppCompatImageView msgSentStatus, @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivListen = ivListen;
    this.ivVoice = ivVoice;
    this.layer = layer;
    this.msgSentStatus = msgSentStatus;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.message_list_item_receive_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemReceiveVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break carries the failing one out. For example,
    // with layer absent, avatar, iv_listen and iv_voice succeed first and the error names layer;
    // msg_sent_status and tv_duration are never looked up.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ShapeImageView ivListen = ViewBindings.findChildViewById(rootView, id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layer;
      LinearLayoutCompat layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.msg_sent_status;
      AppCompatImageView msgSentStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgSentStatus == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // All six lookups succeeded here. The cast fails with ClassCastException if the root type
      // differs.
      return new MessageListItemReceiveVoiceBinding((ConstraintLayout) rootView, avatar, ivListen,
          ivVoice, layer, msgSentStatus, tvDuration);
    }
    // Reached only when a lookup returned null; id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
