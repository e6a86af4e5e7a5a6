/*
 * Gives typed access to the eleven required child views of the match-user-answer layout plus its
 * ConstraintLayout root. inflate creates the layout and hands the root to bind, which looks up the
 * children one by one in a fixed order. Either all of them are found and the private constructor
 * stores them in final fields, or the first missing one stops the lookup and an exception names
 * it.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeLinearLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

public final class ActivityMatchUserAnswerBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not found by id; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ShapeLinearLayout btnAnswer;

  @NonNull
  public final ShapeTextView btnReject;

  @NonNull
  public final AppCompatImageView cancelBtn;

  @NonNull
  public final AppCompatImageView ivAnswer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final ShapeImageView userAlbumBanner;

  private ActivityMatchUserAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ShapeLinearLayout btnAnswer,
      @NonNull ShapeTextView btnReject, @NonNull AppCompatImageView cancelBtn,
      @NonNull AppCompatImageView ivAnswer, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvAnswer, @NonNull AppCompatTextView tvTips,
      @NonNull ShapeImageView userAlbumBanner) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAnswer = btnAnswer;
    this.btnReject = btnReject;
    this.cancelBtn = cancelBtn;
    this.ivAnswer = ivAnswer;
    this.name = name;
    this.title = title;
    this.tv1 = tv1;
    this.tvAnswer = tvAnswer;
    this.tvTips = tvTips;
    this.userAlbumBanner = userAlbumBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchUserAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchUserAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only shapes layout params. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_match_user_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchUserAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump past the return. For example, if
    // btn_reject is absent, id holds R.id.btn_reject at the jump, and only avatar and btn_answer
    // were found before it.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_answer;
      ShapeLinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      ShapeTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      AppCompatImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.user_album_banner;
      ShapeImageView userAlbumBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAlbumBanner == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found, and fails with a
      // ClassCastException for a root of another type.
      return new ActivityMatchUserAnswerBinding((ConstraintLayout) rootView, avatar, btnAnswer,
          btnReject, cancelBtn, ivAnswer, name, title, tv1, tvAnswer, tvTips, userAlbumBanner);
    }
    // Converts the failing id into its resource name for the message, e.g.
    // "chat.albemex.android:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
