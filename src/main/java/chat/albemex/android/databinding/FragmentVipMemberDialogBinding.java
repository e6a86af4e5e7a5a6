/*
 * Holds typed references to the children of the VIP member dialog layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each of the sixteen required children by id and builds the immutable binding; if any lookup
 * fails, it throws instead of returning a partial binding. Callers then read the public final
 * fields and getRoot.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class FragmentVipMemberDialogBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activateOptionContent;

  @NonNull
  public final HorizontalScrollView activateOptionScrollView;

  @NonNull
  public final Space bottomView;

  @NonNull
  public final ShapeTextView btnActivateVip;

  @NonNull
  public final AppCompatTextView btnVipProtocol;

  @NonNull
  public final AppCompatTextView cgHelper;

  @NonNull
  public final AppCompatImageView dialogBg;

  @NonNull
  public final AppCompatImageView dialogCloseBtn;

  @NonNull
  public final TextView messageVipSummary;

  @NonNull
  public final AppCompatImageView payMethodArrow;

  @NonNull
  public final AppCompatImageView payMethodImg;

  @NonNull
  public final AppCompatTextView payMethodName;

  @NonNull
  public final ConstraintLayout payMethondLayout;

  @NonNull
  public final LinearLayout rightInfoContent;

  @NonNull
  public final HorizontalScrollView rightInfoScrollView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentVipMemberDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activateOptionContent,
      @NonNull HorizontalScrollView activateOptionScrollView, @NonNull Space bottomView,
      @NonNull ShapeTextView btnActivateVip, @NonNull AppCompatTextView btnVipProtocol,
      @NonNull AppCompatTextView cgHelper, @NonNull AppCompatImageView dialogBg,
      @NonNull AppCompatImageView dialogCloseBtn, @NonNull TextView messageVipSummary,
      @NonNull AppCompatImageView payMethodArrow, @NonNull AppCompatImageView payMethodImg,
      @NonNull AppCompatTextView payMethodName, @NonNull ConstraintLayout payMethondLayout,
      @NonNull LinearLayout rightInfoContent,
      @NonNull HorizontalScrollView rightInfoScrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.activateOptionContent = activateOptionContent;
    this.activateOptionScrollView = activateOptionScrollView;
    this.bottomView = bottomView;
    this.btnActivateVip = btnActivateVip;
    this.btnVipProtocol = btnVipProtocol;
    this.cgHelper = cgHelper;
    this.dialogBg = dialogBg;
    this.dialogCloseBtn = dialogCloseBtn;
    this.messageVipSummary = messageVipSummary;
    this.payMethodArrow = payMethodArrow;
    this.payMethodImg = payMethodImg;
    this.payMethodName = payMethodName;
    this.payMethondLayout = payMethondLayout;
    this.rightInfoContent = rightInfoContent;
    this.rightInfoScrollView = rightInfoScrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is left to the next step; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_vip_member_dialog, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception leaves
      // the root already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipMemberDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      id = R.id.activate_option_content;
      // findChildViewById searches the root's children for the id and returns null when it is
      // absent. Lookups run in this fixed order, which decides which id is reported when several
      // views are missing.
      LinearLayout activateOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (activateOptionContent == null) {
        break missingId;
      }

      id = R.id.activate_option_scroll_view;
      HorizontalScrollView activateOptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activateOptionScrollView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      Space bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_activate_vip;
      ShapeTextView btnActivateVip = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateVip == null) {
        break missingId;
      }

      id = R.id.btn_vip_protocol;
      AppCompatTextView btnVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnVipProtocol == null) {
        break missingId;
      }

      id = R.id.cg_helper;
      AppCompatTextView cgHelper = ViewBindings.findChildViewById(rootView, id);
      if (cgHelper == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      AppCompatImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      AppCompatImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.message_vip_summary;
      TextView messageVipSummary = ViewBindings.findChildViewById(rootView, id);
      if (messageVipSummary == null) {
        break missingId;
      }

      id = R.id.pay_method_arrow;
      AppCompatImageView payMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (payMethodArrow == null) {
        break missingId;
      }

      id = R.id.pay_method_img;
      AppCompatImageView payMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (payMethodImg == null) {
        break missingId;
      }

      id = R.id.pay_method_name;
      AppCompatTextView payMethodName = ViewBindings.findChildViewById(rootView, id);
      if (payMethodName == null) {
        break missingId;
      }

      id = R.id.pay_methond_layout;
      ConstraintLayout payMethondLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethondLayout == null) {
        break missingId;
      }

      id = R.id.right_info_content;
      LinearLayout rightInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoContent == null) {
        break missingId;
      }

      id = R.id.right_info_scroll_view;
      HorizontalScrollView rightInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last required view; control reaches the constructor only once all sixteen
      // lookups have succeeded.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a layout whose root has another type
      // throws ClassCastException here.
      return new FragmentVipMemberDialogBinding((FrameLayout) rootView, activateOptionContent,
          activateOptionScrollView, bottomView, btnActivateVip, btnVipProtocol, cgHelper, dialogBg,
          dialogCloseBtn, messageVipSummary, payMethodArrow, payMethodImg, payMethodName,
          payMethondLayout, rightInfoContent, rightInfoScrollView, title);
    }
    // Resolves the failed id to its resource name, such as one ending in ":id/title" when only the
    // title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this class fails here at bind time, instead of returning a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
