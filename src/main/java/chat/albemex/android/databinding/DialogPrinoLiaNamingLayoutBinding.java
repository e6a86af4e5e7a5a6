/*
 * Binds the dialog_gift_wall_naming_layout layout, the resource this class inflates, to eleven
 * typed fields covering a naming button and its two texts, a Group, gift icon and name, a
 * ShapeConstraintLayout, several texts and a CircleImageView for a user. Both inflate overloads
 * pass the new tree to bind, which validates every id in alphabetical order before calling the
 * private constructor. An instance therefore always holds all eleven views; a missing one ends in
 * a NullPointerException instead.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.albemex.sdk.widget.CircleImageView;

public final class DialogPrinoLiaNamingLayoutBinding implements ViewBinding {
  /**
   * Private, returned by getRoot with the ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView btnGiftNaming;

  @NonNull
  public final AppCompatTextView btnGiftNamingCountText;

  @NonNull
  public final AppCompatTextView btnGiftNamingText;

  /**
   * A ConstraintLayout Group helper; bind still demands it, so the layout must keep this id.
   */
  @NonNull
  public final Group giftBtnGroup;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final AppCompatTextView giftName;

  /**
   * findChildViewById searches whole subtrees below the root's children, so views nested inside
   * containers such as this one are still found by bind.
   */
  @NonNull
  public final ShapeConstraintLayout giftNamingGroup;

  @NonNull
  public final AppCompatTextView giftNamingSendCount;

  @NonNull
  public final AppCompatTextView giftNamingTips;

  @NonNull
  public final CircleImageView giftNamingUserIcon;

  @NonNull
  public final AppCompatTextView giftNamingUserName;

  /**
   * Only bind calls this, once all eleven lookups have succeeded.
   */
  private DialogPrinoLiaNamingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView btnGiftNaming, @NonNull AppCompatTextView btnGiftNamingCountText,
      @NonNull AppCompatTextView btnGiftNamingText, @NonNull Group giftBtnGroup,
      @NonNull AppCompatImageView giftIcon, @NonNull AppCompatTextView giftName,
      @NonNull ShapeConstraintLayout giftNamingGroup, @NonNull AppCompatTextView giftNamingSendCount,
      @NonNull AppCompatTextView giftNamingTips, @NonNull CircleImageView giftNamingUserIcon,
      @NonNull AppCompatTextView giftNamingUserName) {
    this.rootView = rootView;
    this.btnGiftNaming = btnGiftNaming;
    this.btnGiftNamingCountText = btnGiftNamingCountText;
    this.btnGiftNamingText = btnGiftNamingText;
    this.giftBtnGroup = giftBtnGroup;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftNamingGroup = giftNamingGroup;
    this.giftNamingSendCount = giftNamingSendCount;
    this.giftNamingTips = giftNamingTips;
    this.giftNamingUserIcon = giftNamingUserIcon;
    this.giftNamingUserName = giftNamingUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinoLiaNamingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinoLiaNamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so passing attachToParent true with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.dialog_gift_wall_naming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks only ids, view classes and the root class, so it accepts any tree under a
   * ConstraintLayout root that carries these eleven ids, not only one inflated from this layout.
   */
  @NonNull
  public static DialogPrinoLiaNamingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findChildViewById skips the root itself and returns null for a root that is not a ViewGroup,
    // so such a root fails on the first lookup and the message names btn_gift_naming.
    missingId: {
      id = R.id.btn_gift_naming;
      // The declared type sets the generic return, so a view with this id but another class throws
      // ClassCastException here rather than breaking out.
      ShapeView btnGiftNaming = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftNaming == null) {
        break missingId;
      }

      id = R.id.btn_gift_naming_count_text;
      AppCompatTextView btnGiftNamingCountText = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftNamingCountText == null) {
        break missingId;
      }

      id = R.id.btn_gift_naming_text;
      AppCompatTextView btnGiftNamingText = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftNamingText == null) {
        break missingId;
      }

      id = R.id.gift_btn_group;
      Group giftBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftBtnGroup == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_naming_group;
      ShapeConstraintLayout giftNamingGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftNamingGroup == null) {
        break missingId;
      }

      id = R.id.gift_naming_send_count;
      AppCompatTextView giftNamingSendCount = ViewBindings.findChildViewById(rootView, id);
      if (giftNamingSendCount == null) {
        break missingId;
      }

      id = R.id.gift_naming_tips;
      AppCompatTextView giftNamingTips = ViewBindings.findChildViewById(rootView, id);
      if (giftNamingTips == null) {
        break missingId;
      }

      id = R.id.gift_naming_user_icon;
      CircleImageView giftNamingUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftNamingUserIcon == null) {
        break missingId;
      }

      id = R.id.gift_naming_user_name;
      AppCompatTextView giftNamingUserName = ViewBindings.findChildViewById(rootView, id);
      if (giftNamingUserName == null) {
        break missingId;
      }

      // The root cast happens after all eleven lookups pass, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogPrinoLiaNamingLayoutBinding((ConstraintLayout) rootView, btnGiftNaming,
          btnGiftNamingCountText, btnGiftNamingText, giftBtnGroup, giftIcon, giftName,
          giftNamingGroup, giftNamingSendCount, giftNamingTips, giftNamingUserIcon,
          giftNamingUserName);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if only gift_icon is absent, it reads "chat.albemex.android:id/gift_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
