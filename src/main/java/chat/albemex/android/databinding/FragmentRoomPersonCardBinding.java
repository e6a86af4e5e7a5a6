/*
 * Binds the room person card layout (R.layout.fragment_room_person_card) to its ConstraintLayout
 * root and twenty-one typed child views. inflate builds the tree and calls bind. bind fetches each
 * child by id in the same order as the fields. Only when all are present does it hand them to the
 * private constructor; otherwise it throws a NullPointerException naming the first missing id.
 * Most children are ShapeTextView or AppCompat text and image views. Besides the nested
 * contentLayout, there are a LinearLayout and a FrameLayout used as containers.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.CpCardView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.AvatarView;

/**
 * The private constructor means only bind creates instances, and all twenty-two references are
 * fixed from then on.
 */
public final class FragmentRoomPersonCardBinding implements ViewBinding {
  /**
   * The outer root returned by getRoot; it is a different view from contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ShapeTextView btnAction;

  @NonNull
  public final ShapeTextView btnActionMore;

  @NonNull
  public final ShapeTextView btnAt;

  @NonNull
  public final ShapeTextView btnFollow;

  @NonNull
  public final ShapeTextView btnGotoHomePage;

  @NonNull
  public final AppCompatTextView btnInviteFamily;

  @NonNull
  public final ShapeTextView btnInvitePrivateRoom;

  /**
   * Typed as LinearLayout, so callers get its ViewGroup methods without a cast.
   */
  @NonNull
  public final LinearLayout btnMoreOpLayout;

  @NonNull
  public final ShapeTextView btnPrivateChat;

  @NonNull
  public final AppCompatTextView btnReport;

  /**
   * A second ConstraintLayout nested inside the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView cpLevelImg;

  /**
   * Typed as FrameLayout, so callers can add or remove children in it; this class puts nothing
   * there itself.
   */
  @NonNull
  public final FrameLayout expandContainer;

  @NonNull
  public final AppCompatImageView headImg;

  @NonNull
  public final AppCompatTextView locationStatus;

  @NonNull
  public final AppCompatImageView mineVipIcon;

  /**
   * Held as plain View, so only View methods are available on it without a cast; topView is the
   * same.
   */
  @NonNull
  public final View moreOpLine;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View topView;

  /**
   * Found by R.id.usercard_cpview, like every other child, and stored without further setup.
   */
  @NonNull
  public final CpCardView usercardCpview;

  /**
   * Takes the root and the twenty-one children in field order and stores each one as given.
   */
  private FragmentRoomPersonCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ShapeTextView btnAction,
      @NonNull ShapeTextView btnActionMore, @NonNull ShapeTextView btnAt,
      @NonNull ShapeTextView btnFollow, @NonNull ShapeTextView btnGotoHomePage,
      @NonNull AppCompatTextView btnInviteFamily, @NonNull ShapeTextView btnInvitePrivateRoom,
      @NonNull LinearLayout btnMoreOpLayout, @NonNull ShapeTextView btnPrivateChat,
      @NonNull AppCompatTextView btnReport, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView cpLevelImg, @NonNull FrameLayout expandContainer,
      @NonNull AppCompatImageView headImg, @NonNull AppCompatTextView locationStatus,
      @NonNull AppCompatImageView mineVipIcon, @NonNull View moreOpLine,
      @NonNull AppCompatTextView name, @NonNull View topView,
      @NonNull CpCardView usercardCpview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAction = btnAction;
    this.btnActionMore = btnActionMore;
    this.btnAt = btnAt;
    this.btnFollow = btnFollow;
    this.btnGotoHomePage = btnGotoHomePage;
    this.btnInviteFamily = btnInviteFamily;
    this.btnInvitePrivateRoom = btnInvitePrivateRoom;
    this.btnMoreOpLayout = btnMoreOpLayout;
    this.btnPrivateChat = btnPrivateChat;
    this.btnReport = btnReport;
    this.contentLayout = contentLayout;
    this.cpLevelImg = cpLevelImg;
    this.expandContainer = expandContainer;
    this.headImg = headImg;
    this.locationStatus = locationStatus;
    this.mineVipIcon = mineVipIcon;
    this.moreOpLine = moreOpLine;
    this.name = name;
    this.topView = topView;
    this.usercardCpview = usercardCpview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPersonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params until it
    // is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the root is added by hand below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_room_person_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the tree below rootView, so one call does twenty-one searches; keep the
   * returned binding instead of calling bind again.
   */
  @NonNull
  public static FragmentRoomPersonCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_action;
      ShapeTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_more;
      ShapeTextView btnActionMore = ViewBindings.findChildViewById(rootView, id);
      if (btnActionMore == null) {
        break missingId;
      }

      id = R.id.btn_at;
      ShapeTextView btnAt = ViewBindings.findChildViewById(rootView, id);
      if (btnAt == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ShapeTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_goto_home_page;
      ShapeTextView btnGotoHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoHomePage == null) {
        break missingId;
      }

      id = R.id.btn_invite_family;
      AppCompatTextView btnInviteFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFamily == null) {
        break missingId;
      }

      id = R.id.btn_invite_private_room;
      ShapeTextView btnInvitePrivateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitePrivateRoom == null) {
        break missingId;
      }

      id = R.id.btn_more_op_layout;
      LinearLayout btnMoreOpLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOpLayout == null) {
        break missingId;
      }

      id = R.id.btn_private_chat;
      ShapeTextView btnPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateChat == null) {
        break missingId;
      }

      id = R.id.btn_report;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of rootView, so the lookups after this one
      // still find views nested inside contentLayout.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cp_level_img;
      AppCompatImageView cpLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (cpLevelImg == null) {
        break missingId;
      }

      id = R.id.expand_container;
      FrameLayout expandContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandContainer == null) {
        break missingId;
      }

      id = R.id.head_img;
      AppCompatImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.location_status;
      AppCompatTextView locationStatus = ViewBindings.findChildViewById(rootView, id);
      if (locationStatus == null) {
        break missingId;
      }

      id = R.id.mine_vip_icon;
      AppCompatImageView mineVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineVipIcon == null) {
        break missingId;
      }

      id = R.id.more_op_line;
      View moreOpLine = ViewBindings.findChildViewById(rootView, id);
      if (moreOpLine == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.usercard_cpview;
      CpCardView usercardCpview = ViewBindings.findChildViewById(rootView, id);
      if (usercardCpview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twenty-one lookups; a root of
      // any other type throws ClassCastException at this point.
      return new FragmentRoomPersonCardBinding((ConstraintLayout) rootView, avatar, btnAction,
          btnActionMore, btnAt, btnFollow, btnGotoHomePage, btnInviteFamily, btnInvitePrivateRoom,
          btnMoreOpLayout, btnPrivateChat, btnReport, contentLayout, cpLevelImg, expandContainer,
          headImg, locationStatus, mineVipIcon, moreOpLine, name, topView, usercardCpview);
    }
    // The message carries the resource name of the first id that was not found, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
