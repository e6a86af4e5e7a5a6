/*
 * Holds the inflated message_list_item_send_voice tree with typed references to five views:
 * avatar, ivVoice, layer, msgSentStatus and tvDuration. Both inflate overloads end in bind, which
 * resolves every child before the private constructor runs, so any binding that exists has all
 * five fields set. Lookups run in field order. If both layer and tv_duration are missing, for
 * example, the checks stop at layer, and only that name appears in the exception message.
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

import com.albemex.sdk.widget.CircleImageView;

public final class MessageListItemSendVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView ivVoice;

  /**
   * Unlike the other fields this is a LinearLayoutCompat container, and it is still required: bind
   * fails if it is absent.
   */
  @NonNull
  public final LinearLayoutCompat layer;

  @NonNull
  public final AppCompatImageView msgSentStatus;

  @NonNull
  public final AppCompatTextView tvDuration;

  private MessageListItemSendVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView ivVoice,
      @NonNull LinearLayoutCompat layer, @NonNull AppCompatImageView msgSentStatus,
      @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.avatar = avatar;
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
  public static MessageListItemSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching is requested, so the returned View
    // is always the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.message_list_item_send_voice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemSendVoiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new MessageListItemSendVoiceBinding((ConstraintLayout) rootView, avatar, ivVoice,
          layer, msgSentStatus, tvDuration);
    }
    // Gives the full resource name, for example "chat.albemex.android:id/tv_duration".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
