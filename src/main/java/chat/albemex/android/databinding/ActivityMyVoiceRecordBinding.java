/*
 * Gives typed access to the views of the voice-record screen layout, so callers can reach them
 * without their own lookups. Either inflate overload loads the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the action-bar include in its
 * own CommonActionBarLayoutBinding. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that id, so a binding that is returned holds every view. The root
 * must be a ShapeConstraintLayout, because bind casts it before building the binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.VoiceRecordProgressView;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;

import com.albemex.sdk.widget.CircleImageView;

public final class ActivityMyVoiceRecordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ShapeConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds a binding for the included action-bar layout rather than a raw View, so that layout's
   * own children are reached through it.
   */
  @NonNull
  public final CommonActionBarLayoutBinding actionBar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final VoiceRecordProgressView btnRecodingProgress;

  @NonNull
  public final AppCompatImageView btnRecord;

  @NonNull
  public final AppCompatTextView btnRecordAgain;

  @NonNull
  public final AppCompatImageView btnRecordAnimBg;

  @NonNull
  public final AppCompatTextView btnVoiceSubmit;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView myVoiceBgIcon;

  @NonNull
  public final AppCompatTextView nickName;

  /**
   * A ConstraintLayout helper that places other views against the edge of the views it refers to;
   * it has no content of its own.
   */
  @NonNull
  public final Barrier playBarrierTop;

  @NonNull
  public final AppCompatTextView playBtnText;

  @NonNull
  public final AppCompatTextView playTime;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final AppCompatTextView voiceIntroduce;

  @NonNull
  public final AppCompatTextView voiceTips;

  /**
   * Private, so instances come only from bind, which has already checked each view; the
   * constructor only stores the references it is given.
   */
  private ActivityMyVoiceRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CommonActionBarLayoutBinding actionBar, @NonNull CircleImageView avatar,
      @NonNull AppCompatImageView btnPlay, @NonNull VoiceRecordProgressView btnRecodingProgress,
      @NonNull AppCompatImageView btnRecord, @NonNull AppCompatTextView btnRecordAgain,
      @NonNull AppCompatImageView btnRecordAnimBg, @NonNull AppCompatTextView btnVoiceSubmit,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatImageView myVoiceBgIcon,
      @NonNull AppCompatTextView nickName, @NonNull Barrier playBarrierTop,
      @NonNull AppCompatTextView playBtnText, @NonNull AppCompatTextView playTime,
      @NonNull TextView recordText, @NonNull AppCompatTextView voiceIntroduce,
      @NonNull AppCompatTextView voiceTips) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.avatar = avatar;
    this.btnPlay = btnPlay;
    this.btnRecodingProgress = btnRecodingProgress;
    this.btnRecord = btnRecord;
    this.btnRecordAgain = btnRecordAgain;
    this.btnRecordAnimBg = btnRecordAnimBg;
    this.btnVoiceSubmit = btnVoiceSubmit;
    this.checkIcon = checkIcon;
    this.myVoiceBgIcon = myVoiceBgIcon;
    this.nickName = nickName;
    this.playBarrierTop = playBarrierTop;
    this.playBtnText = playBtnText;
    this.playTime = playTime;
    this.recordText = recordText;
    this.voiceIntroduce = voiceIntroduce;
    this.voiceTips = voiceTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false even when attaching lets the parent supply layout params while
    // the root view is still returned; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_my_voice_record, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null one this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either succeeds or breaks out of this labelled block, and id always holds the id
    // tried last. The block ends only through its return, so the code after it runs only when a
    // view is missing, and id then names that view.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found view is treated as the root of the included action-bar layout, and that layout's
      // binding resolves its children.
      CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_play;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_recoding_progress;
      VoiceRecordProgressView btnRecodingProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnRecodingProgress == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_again;
      AppCompatTextView btnRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAgain == null) {
        break missingId;
      }

      id = R.id.btn_record_anim_bg;
      AppCompatImageView btnRecordAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAnimBg == null) {
        break missingId;
      }

      id = R.id.btn_voice_submit;
      AppCompatTextView btnVoiceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceSubmit == null) {
        break missingId;
      }

      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.my_voice_bg_icon;
      AppCompatImageView myVoiceBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (myVoiceBgIcon == null) {
        break missingId;
      }

      id = R.id.nick_name;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.play_barrier_top;
      Barrier playBarrierTop = ViewBindings.findChildViewById(rootView, id);
      if (playBarrierTop == null) {
        break missingId;
      }

      id = R.id.play_btn_text;
      AppCompatTextView playBtnText = ViewBindings.findChildViewById(rootView, id);
      if (playBtnText == null) {
        break missingId;
      }

      id = R.id.play_time;
      AppCompatTextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.voice_introduce;
      AppCompatTextView voiceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (voiceIntroduce == null) {
        break missingId;
      }

      id = R.id.voice_tips;
      AppCompatTextView voiceTips = ViewBindings.findChildViewById(rootView, id);
      if (voiceTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root of some other view type.
      return new ActivityMyVoiceRecordBinding((ShapeConstraintLayout) rootView, binding_actionBar,
          avatar, btnPlay, btnRecodingProgress, btnRecord, btnRecordAgain, btnRecordAnimBg, btnVoiceSubmit,
          checkIcon, myVoiceBgIcon, nickName, playBarrierTop, playBtnText, playTime, recordText,
          voiceIntroduce, voiceTips);
    }
    // getResourceName gives the full package:type/entry form, so a failed avatar lookup reports a
    // name ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
