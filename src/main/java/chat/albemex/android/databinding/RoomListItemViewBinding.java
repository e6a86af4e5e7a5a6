/*
 * Binds the room_list_item_view layout, giving typed access to its ConstraintLayout root and
 * fourteen children. These include text views, a hot-badge image, a mode label over a ShapeView
 * background, a horizontal scroll view holding a LinearLayout, four separate circular avatar slots
 * and a Lottie animation view. The inflate overloads build the view tree, attach it only on
 * request, and always finish in bind. bind resolves the children in the same order as the fields.
 * At the first child it cannot find, it stops and throws a NullPointerException naming that id, so
 * a returned binding never contains a null field. Fields are final and set once, in the private
 * constructor that only bind calls.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.airbnb.lottie.LottieAnimationView;
import com.albemex.sdk.widget.CircleImageView;

public final class RoomListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomView;

  @NonNull
  public final HorizontalScrollView partyListAvatarList;

  @NonNull
  public final ShapeImageView partyListItemAvatar;

  @NonNull
  public final AppCompatImageView partyListItemHot;

  @NonNull
  public final TextView partyListItemMode;

  @NonNull
  public final ShapeView partyListItemModeBg;

  @NonNull
  public final TextView partyListItemName;

  @NonNull
  public final TextView partyListItemOnlineNumber;

  @NonNull
  public final CircleImageView partyListItemP1;

  @NonNull
  public final CircleImageView partyListItemP2;

  @NonNull
  public final CircleImageView partyListItemP3;

  @NonNull
  public final CircleImageView partyListItemP4;

  @NonNull
  public final LinearLayout userListLayout;

  @NonNull
  public final LottieAnimationView viewAnim;

  private RoomListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomView, @NonNull HorizontalScrollView partyListAvatarList,
      @NonNull ShapeImageView partyListItemAvatar, @NonNull AppCompatImageView partyListItemHot,
      @NonNull TextView partyListItemMode, @NonNull ShapeView partyListItemModeBg,
      @NonNull TextView partyListItemName, @NonNull TextView partyListItemOnlineNumber,
      @NonNull CircleImageView partyListItemP1, @NonNull CircleImageView partyListItemP2,
      @NonNull CircleImageView partyListItemP3, @NonNull CircleImageView partyListItemP4,
      @NonNull LinearLayout userListLayout, @NonNull LottieAnimationView viewAnim) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.partyListAvatarList = partyListAvatarList;
    this.partyListItemAvatar = partyListItemAvatar;
    this.partyListItemHot = partyListItemHot;
    this.partyListItemMode = partyListItemMode;
    this.partyListItemModeBg = partyListItemModeBg;
    this.partyListItemName = partyListItemName;
    this.partyListItemOnlineNumber = partyListItemOnlineNumber;
    this.partyListItemP1 = partyListItemP1;
    this.partyListItemP2 = partyListItemP2;
    this.partyListItemP3 = partyListItemP3;
    this.partyListItemP4 = partyListItemP4;
    this.userListLayout = userListLayout;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the ConstraintLayout root; with true, inflate would
    // return parent, and bind's cast and lookups would target the wrong view.
    View root = inflater.inflate(R.layout.room_list_item_view, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Inflation and attaching both finish before bind, so all fourteen lookups run against the
    // complete tree.
    return bind(root);
  }

  @NonNull
  public static RoomListItemViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it names the failing view. For
      // example, if the first ten children through party_list_item_p2 are found but
      // party_list_item_p3 is not, id is R.id.party_list_item_p3, and p4, user_list_layout and
      // view_anim are never searched.
      id = R.id.bottom_view;
      AppCompatTextView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.party_list_avatar_list;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than reaching the
      // missing-view path.
      HorizontalScrollView partyListAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (partyListAvatarList == null) {
        break missingId;
      }

      id = R.id.party_list_item_avatar;
      ShapeImageView partyListItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemAvatar == null) {
        break missingId;
      }

      id = R.id.party_list_item_hot;
      AppCompatImageView partyListItemHot = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemHot == null) {
        break missingId;
      }

      id = R.id.party_list_item_mode;
      TextView partyListItemMode = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemMode == null) {
        break missingId;
      }

      id = R.id.party_list_item_mode_bg;
      ShapeView partyListItemModeBg = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemModeBg == null) {
        break missingId;
      }

      id = R.id.party_list_item_name;
      TextView partyListItemName = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemName == null) {
        break missingId;
      }

      id = R.id.party_list_item_online_number;
      TextView partyListItemOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemOnlineNumber == null) {
        break missingId;
      }

      // The four avatar slots, p1 through p4, are separate required views; each must exist even if
      // a caller fills only some of them.
      id = R.id.party_list_item_p1;
      CircleImageView partyListItemP1 = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemP1 == null) {
        break missingId;
      }

      id = R.id.party_list_item_p2;
      CircleImageView partyListItemP2 = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemP2 == null) {
        break missingId;
      }

      id = R.id.party_list_item_p3;
      CircleImageView partyListItemP3 = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemP3 == null) {
        break missingId;
      }

      id = R.id.party_list_item_p4;
      CircleImageView partyListItemP4 = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemP4 == null) {
        break missingId;
      }

      // user_list_layout is a LinearLayout distinct from the HorizontalScrollView found earlier;
      // both ids must resolve for the binding to be built.
      id = R.id.user_list_layout;
      LinearLayout userListLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListLayout == null) {
        break missingId;
      }

      // view_anim is the last required child, so reaching the return means all fourteen lookups
      // succeeded.
      id = R.id.view_anim;
      LottieAnimationView viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, for example the four CircleImageViews and the three TextViews, so a swap would still
      // compile but bind the wrong views.
      return new RoomListItemViewBinding((ConstraintLayout) rootView, bottomView,
          partyListAvatarList, partyListItemAvatar, partyListItemHot, partyListItemMode,
          partyListItemModeBg, partyListItemName, partyListItemOnlineNumber, partyListItemP1,
          partyListItemP2, partyListItemP3, partyListItemP4, userListLayout, viewAnim);
    }
    // Reached only through a break; getResourceName converts the saved id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
