/*
 * Wraps the views of the layout_list_item_msg_voice_call_finish layout so callers reach its seven
 * named child views through final fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which looks up every child by id and builds the single instance. The
 * constructor is private, so bind is the only way to get one. Each field is set once and never
 * reassigned, and all of them point at views inside the same ConstraintLayout that getRoot
 * returns.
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

public final class LayoutListItemMsgVoiceCallFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activateVipIcon;

  @NonNull
  public final ShapeLinearLayout btnChargeGroup;

  @NonNull
  public final ShapeLinearLayout btnMakeCpGroup;

  @NonNull
  public final AppCompatImageView chargeIcon;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  private LayoutListItemMsgVoiceCallFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activateVipIcon, @NonNull ShapeLinearLayout btnChargeGroup,
      @NonNull ShapeLinearLayout btnMakeCpGroup, @NonNull AppCompatImageView chargeIcon,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText2) {
    this.rootView = rootView;
    this.activateVipIcon = activateVipIcon;
    this.btnChargeGroup = btnChargeGroup;
    this.btnMakeCpGroup = btnMakeCpGroup;
    this.chargeIcon = chargeIcon;
    this.content = content;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemMsgVoiceCallFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemMsgVoiceCallFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root's layout_ attributes be
    // resolved for parent while keeping the view detached, so bind always receives the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.layout_list_item_msg_voice_call_finish, parent, false);
    // Attaching is done by hand after inflation; passing attachToParent as true with a null parent
    // throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemMsgVoiceCallFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before testing the result, so on the first null the break
    // leaves id naming that view. For example, if btn_make_cp_group is absent, the two earlier
    // lookups succeed, id equals R.id.btn_make_cp_group, and the last four lookups are never
    // attempted.
    missingId: {
      id = R.id.activate_vip_icon;
      AppCompatImageView activateVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (activateVipIcon == null) {
        break missingId;
      }

      id = R.id.btn_charge_group;
      ShapeLinearLayout btnChargeGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeGroup == null) {
        break missingId;
      }

      id = R.id.btn_make_cp_group;
      ShapeLinearLayout btnMakeCpGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCpGroup == null) {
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

      id = R.id.tv_text_1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutListItemMsgVoiceCallFinishBinding((ConstraintLayout) rootView,
          activateVipIcon, btnChargeGroup, btnMakeCpGroup, chargeIcon, content, tvText1, tvText2);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
