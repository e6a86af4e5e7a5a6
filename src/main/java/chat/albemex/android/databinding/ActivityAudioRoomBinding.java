/*
 * Holds typed references to the root ConstraintLayout of the activity_audio_room layout and to 33
 * views inside it, so callers reach each view through a public final field instead of repeated
 * lookups. The constructor is private, so instances come only from bind; both inflate overloads
 * inflate the layout and pass the new root to bind. bind looks up every id in a fixed order and
 * either returns a fully populated binding or throws NullPointerException naming the first id it
 * could not find, so no field is ever null. All fields are final and set once in the constructor,
 * so a binding stays tied to the view tree it was bound to.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.DraggableFrameLayout;
import chat.albemex.android.common.wigdet.SystemBarView;
import chat.albemex.android.common.wigdet.shape.ShapeEditTextView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;
import chat.albemex.android.ui.room.RoomMessageRecyclerView;
import chat.albemex.android.ui.room.seat.RoomSeatLayout;

import com.youth.banner.Banner;

public final class ActivityAudioRoomBinding implements ViewBinding {
  /**
   * This is the object that was passed to bind, stored as a ConstraintLayout after the cast so
   * that getRoot can return that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnAction;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ShapeTextView btnFollow;

  @NonNull
  public final AppCompatImageView btnGame;

  @NonNull
  public final AppCompatImageView btnGift;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final AppCompatImageView btnMessage;

  @NonNull
  public final AppCompatImageView btnMicManager;

  @NonNull
  public final AppCompatImageView btnMute;

  @NonNull
  public final AppCompatImageView btnRedPackage;

  @NonNull
  public final AppCompatImageView btnRestoreUi;

  @NonNull
  public final AppCompatImageView btnShangmai;

  @NonNull
  public final ConstraintLayout chatRoomNameLayout;

  @NonNull
  public final TextView editChatBtn;

  @NonNull
  public final ShapeEditTextView editChatContent;

  @NonNull
  public final ConstraintLayout editInputContentLayout;

  @NonNull
  public final FrameLayout editInputLayout;

  @NonNull
  public final FrameLayout gameContainer;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing and only anchors other views'
   * constraints. It is still required here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final RoomMessageRecyclerView messages;

  @NonNull
  public final SystemBarView navigationBar;

  @NonNull
  public final Banner redPackageBanner;

  @NonNull
  public final DraggableFrameLayout redPackageContainer;

  @NonNull
  public final ShapeView redPackageNewGuide;

  @NonNull
  public final ShapeTextView requestMicCount;

  @NonNull
  public final ConstraintLayout roomActionBar;

  @NonNull
  public final AppCompatTextView roomId;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final RoomSeatLayout roomPlayerLayout;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the edge of the views it
   * references. Like the Guideline, it shows nothing but must be present for bind to succeed.
   */
  @NonNull
  public final Barrier roomTitleRight;

  @NonNull
  public final SystemBarView statusBar;

  @NonNull
  public final Banner taskPendantView;

  @NonNull
  public final ShapeTextView unreadMessage;

  /**
   * Private, so the only caller is bind, which calls it only after every lookup has succeeded.
   * Each argument is stored as given, in the same order as the fields.
   */
  private ActivityAudioRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnAction, @NonNull AppCompatImageButton btnBack,
      @NonNull ShapeTextView btnFollow, @NonNull AppCompatImageView btnGame,
      @NonNull AppCompatImageView btnGift, @NonNull AppCompatImageButton btnMenu,
      @NonNull AppCompatImageView btnMessage, @NonNull AppCompatImageView btnMicManager,
      @NonNull AppCompatImageView btnMute, @NonNull AppCompatImageView btnRedPackage,
      @NonNull AppCompatImageView btnRestoreUi, @NonNull AppCompatImageView btnShangmai,
      @NonNull ConstraintLayout chatRoomNameLayout, @NonNull TextView editChatBtn,
      @NonNull ShapeEditTextView editChatContent,
      @NonNull ConstraintLayout editInputContentLayout, @NonNull FrameLayout editInputLayout,
      @NonNull FrameLayout gameContainer, @NonNull Guideline horizontalGuideline,
      @NonNull RoomMessageRecyclerView messages,
      @NonNull SystemBarView navigationBar, @NonNull Banner redPackageBanner,
      @NonNull DraggableFrameLayout redPackageContainer, @NonNull ShapeView redPackageNewGuide,
      @NonNull ShapeTextView requestMicCount, @NonNull ConstraintLayout roomActionBar,
      @NonNull AppCompatTextView roomId, @NonNull AppCompatTextView roomName,
      @NonNull RoomSeatLayout roomPlayerLayout, @NonNull Barrier roomTitleRight,
      @NonNull SystemBarView statusBar, @NonNull Banner taskPendantView,
      @NonNull ShapeTextView unreadMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnFollow = btnFollow;
    this.btnGame = btnGame;
    this.btnGift = btnGift;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnMicManager = btnMicManager;
    this.btnMute = btnMute;
    this.btnRedPackage = btnRedPackage;
    this.btnRestoreUi = btnRestoreUi;
    this.btnShangmai = btnShangmai;
    this.chatRoomNameLayout = chatRoomNameLayout;
    this.editChatBtn = editChatBtn;
    this.editChatContent = editChatContent;
    this.editInputContentLayout = editInputContentLayout;
    this.editInputLayout = editInputLayout;
    this.gameContainer = gameContainer;
    this.horizontalGuideline = horizontalGuideline;
    this.messages = messages;
    this.navigationBar = navigationBar;
    this.redPackageBanner = redPackageBanner;
    this.redPackageContainer = redPackageContainer;
    this.redPackageNewGuide = redPackageNewGuide;
    this.requestMicCount = requestMicCount;
    this.roomActionBar = roomActionBar;
    this.roomId = roomId;
    this.roomName = roomName;
    this.roomPlayerLayout = roomPlayerLayout;
    this.roomTitleRight = roomTitleRight;
    this.statusBar = statusBar;
    this.taskPendantView = taskPendantView;
    this.unreadMessage = unreadMessage;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout. The result is the top of the
   * inflated tree, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root has none
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Given a parent, the inflater still builds layout params
    // from it, and the call returns the new root rather than parent, which is the view that bind
    // must search. Any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_audio_room, parent, false);
    // When attachToParent is true, addView is called directly on parent, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has these ids, including one inflated elsewhere. The lookups
   * run one after another inside the labeled block, and a miss breaks out at once, so the checks
   * after it are skipped.
   */
  @NonNull
  public static ActivityAudioRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after it can still read the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Every lookup follows the same steps: set id, find the view, break on null.
      // findChildViewById is generic, so the declared local type is applied by an implicit cast. A
      // view of an incompatible class under this id therefore throws ClassCastException rather
      // than being treated as missing.
      id = R.id.btn_action;
      ShapeTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ShapeTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_game;
      AppCompatImageView btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      AppCompatImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      AppCompatImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      AppCompatImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_mic_manager;
      AppCompatImageView btnMicManager = ViewBindings.findChildViewById(rootView, id);
      if (btnMicManager == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      AppCompatImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_red_package;
      AppCompatImageView btnRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPackage == null) {
        break missingId;
      }

      id = R.id.btn_restore_ui;
      AppCompatImageView btnRestoreUi = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreUi == null) {
        break missingId;
      }

      id = R.id.btn_shangmai;
      AppCompatImageView btnShangmai = ViewBindings.findChildViewById(rootView, id);
      if (btnShangmai == null) {
        break missingId;
      }

      id = R.id.chat_room_name_layout;
      ConstraintLayout chatRoomNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNameLayout == null) {
        break missingId;
      }

      // Declared as plain TextView, so any TextView subclass placed under this id passes the cast.
      id = R.id.edit_chat_btn;
      TextView editChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (editChatBtn == null) {
        break missingId;
      }

      id = R.id.edit_chat_content;
      ShapeEditTextView editChatContent = ViewBindings.findChildViewById(rootView, id);
      if (editChatContent == null) {
        break missingId;
      }

      id = R.id.edit_input_content_layout;
      ConstraintLayout editInputContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (editInputContentLayout == null) {
        break missingId;
      }

      id = R.id.edit_input_layout;
      FrameLayout editInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editInputLayout == null) {
        break missingId;
      }

      id = R.id.game_container;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.messages;
      RoomMessageRecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      SystemBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.red_package_banner;
      Banner redPackageBanner = ViewBindings.findChildViewById(rootView, id);
      if (redPackageBanner == null) {
        break missingId;
      }

      id = R.id.red_package_container;
      DraggableFrameLayout redPackageContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPackageContainer == null) {
        break missingId;
      }

      id = R.id.red_package_new_guide;
      ShapeView redPackageNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (redPackageNewGuide == null) {
        break missingId;
      }

      id = R.id.request_mic_count;
      ShapeTextView requestMicCount = ViewBindings.findChildViewById(rootView, id);
      if (requestMicCount == null) {
        break missingId;
      }

      id = R.id.room_action_bar;
      ConstraintLayout roomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (roomActionBar == null) {
        break missingId;
      }

      id = R.id.room_id;
      AppCompatTextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_name;
      AppCompatTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_player_layout;
      RoomSeatLayout roomPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomPlayerLayout == null) {
        break missingId;
      }

      id = R.id.room_title_right;
      Barrier roomTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleRight == null) {
        break missingId;
      }

      id = R.id.status_bar;
      SystemBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.task_pendant_view;
      Banner taskPendantView = ViewBindings.findChildViewById(rootView, id);
      if (taskPendantView == null) {
        break missingId;
      }

      id = R.id.unread_message;
      ShapeTextView unreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessage == null) {
        break missingId;
      }

      // Reached only when all 33 views were found. The cast throws ClassCastException if the
      // layout's root stops being a ConstraintLayout while this class is unchanged.
      return new ActivityAudioRoomBinding((ConstraintLayout) rootView, btnAction, btnBack,
          btnFollow, btnGame, btnGift, btnMenu, btnMessage, btnMicManager, btnMute, btnRedPackage,
          btnRestoreUi, btnShangmai, chatRoomNameLayout, editChatBtn, editChatContent,
          editInputContentLayout, editInputLayout, gameContainer, horizontalGuideline, messages, navigationBar,
          redPackageBanner, redPackageContainer, redPackageNewGuide, requestMicCount,
          roomActionBar, roomId, roomName, roomPlayerLayout, roomTitleRight, statusBar,
          taskPendantView, unreadMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, if btn_gift were the first view missing, the message
    // would end in id/btn_gift, even if later ids were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: it either returns a complete binding above or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
