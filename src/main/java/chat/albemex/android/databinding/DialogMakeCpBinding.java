/*
 * Binds the views of the dialog_make_cp layout to typed fields so callers reach them without
 * lookups by id. Both inflate overloads build the view tree and pass its root to bind. bind
 * fetches each required child by id in a fixed order, reuses the root as cpRootCl, and hands
 * everything to the private constructor. Because every field is final, a binding always refers to
 * the tree it was built from. If any listed id is absent, bind throws instead of returning a
 * partial binding.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private and both inflate overloads
 * end in bind.
 */
public final class DialogMakeCpBinding implements ViewBinding {
  /**
   * This is the same object as cpRootCl; it stays private and is exposed through getRoot to
   * satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confessionBt;

  /**
   * bind does not look this up by id; it stores the root view itself here, so this always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout cpRootCl;

  @NonNull
  public final ConstraintLayout cpSendgiftCl;

  @NonNull
  public final ConstraintLayout cpUnlockCl;

  @NonNull
  public final CircleImageView cpUserhead1;

  @NonNull
  public final CircleImageView cpUserhead2;

  @NonNull
  public final ConstraintLayout cpUserinfoCl;

  @NonNull
  public final AppCompatTextView cpUsernickname1;

  @NonNull
  public final AppCompatTextView cpUsernickname2;

  @NonNull
  public final ConstraintLayout cpWishbagCl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCpBg;

  @NonNull
  public final AppCompatImageView ivCpHeart;

  @NonNull
  public final NestedScrollView makecpScrooll;

  @NonNull
  public final AppCompatTextView makecpTitle;

  @NonNull
  public final AppCompatTextView sendconfessionGiftBt;

  @NonNull
  public final AppCompatTextView sendconfessionGiftBtHint;

  @NonNull
  public final RecyclerView sendconfessiongiftRv;

  @NonNull
  public final ConstraintLayout topTitleCl;

  @NonNull
  public final RecyclerView unlockEquityRv;

  @NonNull
  public final RecyclerView wishbagRv;

  @NonNull
  public final AppCompatTextView wishbagTotalcoin;

  /**
   * Only stores references; bind, its sole caller, has already rejected every null before calling
   * it.
   */
  private DialogMakeCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confessionBt, @NonNull ConstraintLayout cpRootCl,
      @NonNull ConstraintLayout cpSendgiftCl, @NonNull ConstraintLayout cpUnlockCl,
      @NonNull CircleImageView cpUserhead1, @NonNull CircleImageView cpUserhead2,
      @NonNull ConstraintLayout cpUserinfoCl, @NonNull AppCompatTextView cpUsernickname1,
      @NonNull AppCompatTextView cpUsernickname2, @NonNull ConstraintLayout cpWishbagCl,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCpBg,
      @NonNull AppCompatImageView ivCpHeart, @NonNull NestedScrollView makecpScrooll,
      @NonNull AppCompatTextView makecpTitle, @NonNull AppCompatTextView sendconfessionGiftBt,
      @NonNull AppCompatTextView sendconfessionGiftBtHint,
      @NonNull RecyclerView sendconfessiongiftRv, @NonNull ConstraintLayout topTitleCl,
      @NonNull RecyclerView unlockEquityRv, @NonNull RecyclerView wishbagRv,
      @NonNull AppCompatTextView wishbagTotalcoin) {
    this.rootView = rootView;
    this.confessionBt = confessionBt;
    this.cpRootCl = cpRootCl;
    this.cpSendgiftCl = cpSendgiftCl;
    this.cpUnlockCl = cpUnlockCl;
    this.cpUserhead1 = cpUserhead1;
    this.cpUserhead2 = cpUserhead2;
    this.cpUserinfoCl = cpUserinfoCl;
    this.cpUsernickname1 = cpUsernickname1;
    this.cpUsernickname2 = cpUsernickname2;
    this.cpWishbagCl = cpWishbagCl;
    this.ivBack = ivBack;
    this.ivCpBg = ivCpBg;
    this.ivCpHeart = ivCpHeart;
    this.makecpScrooll = makecpScrooll;
    this.makecpTitle = makecpTitle;
    this.sendconfessionGiftBt = sendconfessionGiftBt;
    this.sendconfessionGiftBtHint = sendconfessionGiftBtHint;
    this.sendconfessiongiftRv = sendconfessiongiftRv;
    this.topTitleCl = topTitleCl;
    this.unlockEquityRv = unlockEquityRv;
    this.wishbagRv = wishbagRv;
    this.wishbagTotalcoin = wishbagTotalcoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static DialogMakeCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. The parent is still passed so the root's layout
   * params are generated for it. attachToParent true requires a non-null parent, because addView
   * is then called on it directly.
   */
  @NonNull
  public static DialogMakeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_make_cp, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the layout's top
    // view; with attachToRoot true the inflater would return parent instead, and bind would search
    // the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must be a ConstraintLayout, because it is
   * cast for both the root field and cpRootCl; any other type fails with ClassCastException once
   * the first lookup has passed.
   */
  @NonNull
  public static DialogMakeCpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // is what the code after the block reports. Control reaches the return at the end of the block
    // only when every lookup succeeds.
    missingId: {
      id = R.id.confession_bt;
      // findChildViewById searches rootView's descendants and its result is assigned to the
      // declared type. A view with this id but of another class therefore raises
      // ClassCastException rather than the missing-view error.
      LinearLayout confessionBt = ViewBindings.findChildViewById(rootView, id);
      if (confessionBt == null) {
        break missingId;
      }

      // No lookup is needed here, so this entry can never be the one reported missing.
      ConstraintLayout cpRootCl = (ConstraintLayout) rootView;

      id = R.id.cp_sendgift_cl;
      ConstraintLayout cpSendgiftCl = ViewBindings.findChildViewById(rootView, id);
      if (cpSendgiftCl == null) {
        break missingId;
      }

      id = R.id.cp_unlock_cl;
      ConstraintLayout cpUnlockCl = ViewBindings.findChildViewById(rootView, id);
      if (cpUnlockCl == null) {
        break missingId;
      }

      id = R.id.cp_userhead1;
      CircleImageView cpUserhead1 = ViewBindings.findChildViewById(rootView, id);
      if (cpUserhead1 == null) {
        break missingId;
      }

      id = R.id.cp_userhead2;
      CircleImageView cpUserhead2 = ViewBindings.findChildViewById(rootView, id);
      if (cpUserhead2 == null) {
        break missingId;
      }

      id = R.id.cp_userinfo_cl;
      ConstraintLayout cpUserinfoCl = ViewBindings.findChildViewById(rootView, id);
      if (cpUserinfoCl == null) {
        break missingId;
      }

      id = R.id.cp_usernickname1;
      AppCompatTextView cpUsernickname1 = ViewBindings.findChildViewById(rootView, id);
      if (cpUsernickname1 == null) {
        break missingId;
      }

      id = R.id.cp_usernickname2;
      AppCompatTextView cpUsernickname2 = ViewBindings.findChildViewById(rootView, id);
      if (cpUsernickname2 == null) {
        break missingId;
      }

      id = R.id.cp_wishbag_cl;
      ConstraintLayout cpWishbagCl = ViewBindings.findChildViewById(rootView, id);
      if (cpWishbagCl == null) {
        break missingId;
      }

      // Lookups run in this listed order, so when several views are absent only the first is
      // named. For example, if both iv_back and wishbag_rv were missing, the exception would name
      // iv_back.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cp_bg;
      AppCompatImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
        break missingId;
      }

      id = R.id.iv_cp_heart;
      AppCompatImageView ivCpHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHeart == null) {
        break missingId;
      }

      id = R.id.makecp_scrooll;
      NestedScrollView makecpScrooll = ViewBindings.findChildViewById(rootView, id);
      if (makecpScrooll == null) {
        break missingId;
      }

      id = R.id.makecp_title;
      AppCompatTextView makecpTitle = ViewBindings.findChildViewById(rootView, id);
      if (makecpTitle == null) {
        break missingId;
      }

      id = R.id.sendconfession_gift_bt;
      AppCompatTextView sendconfessionGiftBt = ViewBindings.findChildViewById(rootView, id);
      if (sendconfessionGiftBt == null) {
        break missingId;
      }

      id = R.id.sendconfession_gift_bt_hint;
      AppCompatTextView sendconfessionGiftBtHint = ViewBindings.findChildViewById(rootView, id);
      if (sendconfessionGiftBtHint == null) {
        break missingId;
      }

      id = R.id.sendconfessiongift_rv;
      RecyclerView sendconfessiongiftRv = ViewBindings.findChildViewById(rootView, id);
      if (sendconfessiongiftRv == null) {
        break missingId;
      }

      id = R.id.top_title_cl;
      ConstraintLayout topTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCl == null) {
        break missingId;
      }

      id = R.id.unlock_equity_rv;
      RecyclerView unlockEquityRv = ViewBindings.findChildViewById(rootView, id);
      if (unlockEquityRv == null) {
        break missingId;
      }

      id = R.id.wishbag_rv;
      RecyclerView wishbagRv = ViewBindings.findChildViewById(rootView, id);
      if (wishbagRv == null) {
        break missingId;
      }

      id = R.id.wishbag_totalcoin;
      AppCompatTextView wishbagTotalcoin = ViewBindings.findChildViewById(rootView, id);
      if (wishbagTotalcoin == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the root and cpRootCl end up as the
      // same instance.
      return new DialogMakeCpBinding((ConstraintLayout) rootView, confessionBt, cpRootCl,
          cpSendgiftCl, cpUnlockCl, cpUserhead1, cpUserhead2, cpUserinfoCl, cpUsernickname1,
          cpUsernickname2, cpWishbagCl, ivBack, ivCpBg, ivCpHeart, makecpScrooll, makecpTitle,
          sendconfessionGiftBt, sendconfessionGiftBtHint, sendconfessiongiftRv, topTitleCl,
          unlockEquityRv, wishbagRv, wishbagTotalcoin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
