/*
 * Binds the voice-call layout: inflate builds the view tree from R.layout.activity_voice_call, and
 * bind looks up eight required child views by id. It keeps them in final public fields beside the
 * root ConstraintLayout. bind either returns a complete binding or throws when any of those views
 * is absent, so every field of a returned object is non-null.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;

import com.yy.yyeva.view.EvaAnimViewV3;

public final class ActivityVoiceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvaAnimViewV3 anim;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView btnCancelTips;

  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final TextView commonActionBarTitle;

  @NonNull
  public final ShapeImageView leftAvatar;

  @NonNull
  public final ShapeImageView rightAvatar;

  @NonNull
  public final AppCompatTextView tvWaitingForAccept;

  private ActivityVoiceCallBinding(@NonNull ConstraintLayout rootView, @NonNull EvaAnimViewV3 anim,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView btnCancelTips,
      @NonNull AppCompatImageView commonActionBarBack, @NonNull TextView commonActionBarTitle,
      @NonNull ShapeImageView leftAvatar, @NonNull ShapeImageView rightAvatar,
      @NonNull AppCompatTextView tvWaitingForAccept) {
    this.rootView = rootView;
    this.anim = anim;
    this.btnCancel = btnCancel;
    this.btnCancelTips = btnCancelTips;
    this.commonActionBarBack = commonActionBarBack;
    this.commonActionBarTitle = commonActionBarTitle;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.tvWaitingForAccept = tvWaitingForAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching left false. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported when it is missing
    int id;
    // Each lookup stores its id in id and breaks out of this block at the first absent view, so
    // the code after the block knows which view was not found. The block returns only when all
    // eight are found.
    missingId: {
      id = R.id.anim;
      // findChildViewById searches beneath rootView. The cast fails with ClassCastException if the
      // view under that id has a different type.
      EvaAnimViewV3 anim = (EvaAnimViewV3) ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_tips;
      AppCompatTextView btnCancelTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTips == null) {
        break missingId;
      }

      id = R.id.common_action_bar_back;
      AppCompatImageView commonActionBarBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarBack == null) {
        break missingId;
      }

      id = R.id.common_action_bar_title;
      TextView commonActionBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarTitle == null) {
        break missingId;
      }

      id = R.id.left_avatar;
      ShapeImageView leftAvatar = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      ShapeImageView rightAvatar = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.tv_waiting_for_accept;
      AppCompatTextView tvWaitingForAccept = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForAccept == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityVoiceCallBinding((ConstraintLayout) rootView, anim, btnCancel, btnCancelTips,
          commonActionBarBack, commonActionBarTitle, leftAvatar, rightAvatar, tvWaitingForAccept);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable resource
    // name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
