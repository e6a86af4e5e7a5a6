/*
 * Holds typed references to the children of the list_message_invite_to_join_relative_layout layout
 * so callers reach them without repeated lookups. Either inflate overload loads the layout and
 * hands the result to bind. bind resolves each required child by id in a fixed order and throws at
 * the first one that is absent; otherwise it builds a holder whose fields never change afterwards.
 * The root is stored twice, as rootView and as messageRelativeLayout, so both point at one
 * ConstraintLayout.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.albemex.sdk.widget.CircleImageView;

public final class ListMessageInviteToJoinRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView btnBgView;

  @NonNull
  public final AppCompatTextView btnText;

  @NonNull
  public final CountdownView btnTimeCount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView leftAvatar;

  /**
   * Not a child found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout messageRelativeLayout;

  @NonNull
  public final AppCompatTextView msgContent;

  @NonNull
  public final CircleImageView rightAvatar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ListMessageInviteToJoinRelativeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView btnBgView, @NonNull AppCompatTextView btnText,
      @NonNull CountdownView btnTimeCount, @NonNull Guideline guideline,
      @NonNull CircleImageView leftAvatar, @NonNull ConstraintLayout messageRelativeLayout,
      @NonNull AppCompatTextView msgContent, @NonNull CircleImageView rightAvatar) {
    this.rootView = rootView;
    this.btnBgView = btnBgView;
    this.btnText = btnText;
    this.btnTimeCount = btnTimeCount;
    this.guideline = guideline;
    this.leftAvatar = leftAvatar;
    this.messageRelativeLayout = messageRelativeLayout;
    this.msgContent = msgContent;
    this.rightAvatar = rightAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessageInviteToJoinRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_ attributes on its root are not resolved against any
    // container, and the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageInviteToJoinRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout root rather than
    // the parent; the parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.list_message_invite_to_join_relative_layout, parent,
        false);
    if (attachToParent) {
      // attachToParent may only be true with a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageInviteToJoinRelativeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break jumps past the return straight to the error path below, so a partly filled holder is
    // never built.
    missingId: {
      id = R.id.btn_bg_view;
      ShapeView btnBgView = ViewBindings.findChildViewById(rootView, id);
      if (btnBgView == null) {
        break missingId;
      }

      id = R.id.btn_text;
      AppCompatTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_time_count;
      CountdownView btnTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeCount == null) {
        break missingId;
      }

      // For example, if only the guideline is absent, the first four lookups succeed, id is left
      // as R.id.guideline, and the views already found are discarded.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_avatar;
      CircleImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      // No lookup is made here; the cast throws ClassCastException if the view passed to bind is
      // not a ConstraintLayout.
      ConstraintLayout messageRelativeLayout = (ConstraintLayout) rootView;

      id = R.id.msg_content;
      AppCompatTextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      CircleImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      return new ListMessageInviteToJoinRelativeLayoutBinding((ConstraintLayout) rootView,
          btnBgView, btnText, btnTimeCount, guideline, leftAvatar, messageRelativeLayout, msgContent,
          rightAvatar);
    }
    // Converts the integer id left by the failed step into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
