/*
 * Binds the incoming voice-call layout: inflate builds the tree from
 * R.layout.activity_voice_call_incoming, and bind resolves fifteen required child views by id.
 * These include custom views such as SystemBarView, UserSexAgeView and a Banner, each stored in a
 * final public field beside the root ConstraintLayout. Lookups run in a fixed order, and the first
 * absent view ends the search with a NullPointerException naming it. A returned binding therefore
 * has every field set.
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
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SystemBarView;
import chat.albemex.android.common.wigdet.UserSexAgeView;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.youth.banner.Banner;

public final class ActivityVoiceCallIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btn;

  @NonNull
  public final AppCompatImageView btnAnimBg;

  @NonNull
  public final AppCompatTextView btnText;

  @NonNull
  public final UserSexAgeView chatCardAge;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeImageView ivUserIcon;

  @NonNull
  public final AppCompatImageView quotationMarksIcon;

  @NonNull
  public final SystemBarView status;

  @NonNull
  public final Banner thumbBanner;

  @NonNull
  public final ShapeTextView tvFreeLeft;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTags;

  @NonNull
  public final AppCompatTextView voiceCallTipsOne;

  /**
   * Private; instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityVoiceCallIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btn, @NonNull AppCompatImageView btnAnimBg,
      @NonNull AppCompatTextView btnText, @NonNull UserSexAgeView chatCardAge,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeImageView ivUserIcon,
      @NonNull AppCompatImageView quotationMarksIcon, @NonNull SystemBarView status,
      @NonNull Banner thumbBanner, @NonNull ShapeTextView tvFreeLeft,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvTags,
      @NonNull AppCompatTextView voiceCallTipsOne) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnAnimBg = btnAnimBg;
    this.btnText = btnText;
    this.chatCardAge = chatCardAge;
    this.ivClose = ivClose;
    this.ivUserIcon = ivUserIcon;
    this.quotationMarksIcon = quotationMarksIcon;
    this.status = status;
    this.thumbBanner = thumbBanner;
    this.tvFreeLeft = tvFreeLeft;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvTags = tvTags;
    this.voiceCallTipsOne = voiceCallTipsOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the same view that inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCallIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCallIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_voice_call_incoming, parent, false);
    if (attachToParent) {
      // The root is added by hand when asked; a null parent with attachToParent true fails at this
      // call.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any of the fifteen views throws rather
    // than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCallIncomingBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported when it is missing
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first view
    // not found. For example, if btn and btnAnimBg exist but btnText does not, id is R.id.btn_text
    // when the block exits.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches beneath rootView; a view of another type under this id fails
      // the cast with ClassCastException.
      AppCompatImageView btn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_anim_bg;
      AppCompatImageView btnAnimBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAnimBg == null) {
        break missingId;
      }

      id = R.id.btn_text;
      AppCompatTextView btnText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.chat_card_age;
      UserSexAgeView chatCardAge = (UserSexAgeView) ViewBindings.findChildViewById(rootView, id);
      if (chatCardAge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeImageView ivUserIcon = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.quotation_marks_icon;
      AppCompatImageView quotationMarksIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (quotationMarksIcon == null) {
        break missingId;
      }

      id = R.id.status;
      SystemBarView status = (SystemBarView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumb_banner;
      // The Banner, like the other custom views, is only located and cast here; any setup is left
      // to the code that uses the binding.
      Banner thumbBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (thumbBanner == null) {
        break missingId;
      }

      id = R.id.tv_free_left;
      ShapeTextView tvFreeLeft = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLeft == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      AppCompatTextView tvTags = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.voice_call_tips_one;
      AppCompatTextView voiceCallTipsOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceCallTipsOne == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout, and the argument order
      // must match the private constructor.
      return new ActivityVoiceCallIncomingBinding((ConstraintLayout) rootView, btn, btnAnimBg,
          btnText, chatCardAge, ivClose, ivUserIcon, quotationMarksIcon, status, thumbBanner,
          tvFreeLeft, tvHint, tvMessage, tvNickName, tvTags, voiceCallTipsOne);
    }
    // Reached only through a break, so id names the view that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
