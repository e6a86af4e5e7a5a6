/*
 * Binds the seven views of a list item that has a content text view and charge and activate-VIP
 * button groups under a ConstraintLayout root. The inflate overloads create the layout, add it to
 * a parent only when asked, and pass the root to bind. bind looks up each of the seven IDs in a
 * fixed order and stops at the first one that is absent, throwing an exception that names it. A
 * successful bind returns a binding in which every field is non-null.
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
import chat.albemex.android.common.wigdet.shape.ShapeLinearLayout;

public final class LayoutListItemMsgGoldNotEnoughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activateVipIcon;

  @NonNull
  public final AppCompatTextView btnActivateVip;

  @NonNull
  public final ShapeLinearLayout btnActivateVipGroup;

  @NonNull
  public final AppCompatTextView btnCharge;

  @NonNull
  public final ShapeLinearLayout btnChargeGroup;

  @NonNull
  public final AppCompatImageView chargeIcon;

  @NonNull
  public final AppCompatTextView content;

  private LayoutListItemMsgGoldNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activateVipIcon, @NonNull AppCompatTextView btnActivateVip,
      @NonNull ShapeLinearLayout btnActivateVipGroup, @NonNull AppCompatTextView btnCharge,
      @NonNull ShapeLinearLayout btnChargeGroup, @NonNull AppCompatImageView chargeIcon,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.activateVipIcon = activateVipIcon;
    this.btnActivateVip = btnActivateVip;
    this.btnActivateVipGroup = btnActivateVipGroup;
    this.btnCharge = btnCharge;
    this.btnChargeGroup = btnChargeGroup;
    this.chargeIcon = chargeIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemMsgGoldNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemMsgGoldNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the returned view is
    // always the item root and attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_list_item_msg_gold_not_enough, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The one-argument overload passes false, so it never reaches
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemMsgGoldNotEnoughBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in declaration order, so if both activate_vip_icon and content were missing,
    // only activate_vip_icon would be reported.
    missingId: {
      id = R.id.activate_vip_icon;
      AppCompatImageView activateVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (activateVipIcon == null) {
        break missingId;
      }

      id = R.id.btn_activate_vip;
      AppCompatTextView btnActivateVip = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateVip == null) {
        break missingId;
      }

      id = R.id.btn_activate_vip_group;
      ShapeLinearLayout btnActivateVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateVipGroup == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      AppCompatTextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_charge_group;
      ShapeLinearLayout btnChargeGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeGroup == null) {
        break missingId;
      }

      id = R.id.charge_icon;
      AppCompatImageView chargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type throws ClassCastException instead of the missing-ID exception.
      return new LayoutListItemMsgGoldNotEnoughBinding((ConstraintLayout) rootView, activateVipIcon,
          btnActivateVip, btnActivateVipGroup, btnCharge, btnChargeGroup, chargeIcon, content);
    }
    // getResourceName maps the failing integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
