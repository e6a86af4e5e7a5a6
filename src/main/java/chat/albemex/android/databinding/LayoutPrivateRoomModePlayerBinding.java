/*
 * Binds the layout_private_room_mode_player layout into a parent ViewGroup and exposes nine of its
 * views as final fields, among them two ShapeLinearLayouts, two ShapeTextViews, a constraint Group
 * and a RecyclerView. The only inflate overload requires a parent. The layout's views are attached
 * to it, and bind then looks up all nine under that parent, so the binding's root is the parent
 * itself. A binding can also be made by calling bind on any view that already contains these ids.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeLinearLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class LayoutPrivateRoomModePlayerBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeLinearLayout btnSendGift;

  @NonNull
  public final ShapeLinearLayout btnWantCp;

  /**
   * A ConstraintLayout Group view; it is found like the others, so the layout must give it the id
   * group or bind fails.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ShapeTextView leftTime;

  @NonNull
  public final ShapeTextView leftTime2;

  @NonNull
  public final RecyclerView micSeatsLayout;

  @NonNull
  public final AppCompatTextView sendGiftText;

  @NonNull
  public final LinearLayout tipAreaLayout;

  @NonNull
  public final AppCompatTextView tvTipText;

  private LayoutPrivateRoomModePlayerBinding(@NonNull View rootView,
      @NonNull ShapeLinearLayout btnSendGift, @NonNull ShapeLinearLayout btnWantCp,
      @NonNull Group group, @NonNull ShapeTextView leftTime, @NonNull ShapeTextView leftTime2,
      @NonNull RecyclerView micSeatsLayout, @NonNull AppCompatTextView sendGiftText,
      @NonNull LinearLayout tipAreaLayout, @NonNull AppCompatTextView tvTipText) {
    this.rootView = rootView;
    this.btnSendGift = btnSendGift;
    this.btnWantCp = btnWantCp;
    this.group = group;
    this.leftTime = leftTime;
    this.leftTime2 = leftTime2;
    this.micSeatsLayout = micSeatsLayout;
    this.sendGiftText = sendGiftText;
    this.tipAreaLayout = tipAreaLayout;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateRoomModePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent before anything is inflated, since the layout's views can
    // only be attached to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent
    // directly, so no separate addView is needed and bind is handed parent.
    inflater.inflate(R.layout.layout_private_room_mode_player, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPrivateRoomModePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when one of the nine is missing, the break
    // leaves id on that view. For example, with left_time present but left_time_2 absent, id ends
    // as R.id.left_time_2 and micSeatsLayout onward are not looked up.
    missingId: {
      id = R.id.btn_send_gift;
      ShapeLinearLayout btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btn_want_cp;
      ShapeLinearLayout btnWantCp = ViewBindings.findChildViewById(rootView, id);
      if (btnWantCp == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.left_time;
      ShapeTextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.left_time_2;
      ShapeTextView leftTime2 = ViewBindings.findChildViewById(rootView, id);
      if (leftTime2 == null) {
        break missingId;
      }

      id = R.id.mic_seats_layout;
      RecyclerView micSeatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (micSeatsLayout == null) {
        break missingId;
      }

      id = R.id.send_gift_text;
      AppCompatTextView sendGiftText = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftText == null) {
        break missingId;
      }

      id = R.id.tip_area_layout;
      LinearLayout tipAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipAreaLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      AppCompatTextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      // No cast is needed here because rootView is kept as a plain View.
      return new LayoutPrivateRoomModePlayerBinding(rootView, btnSendGift, btnWantCp, group,
          leftTime, leftTime2, micSeatsLayout, sendGiftText, tipAreaLayout, tvTipText);
    }
    // Reached only via a break; the exception names the first missing id in lookup order, not
    // every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
