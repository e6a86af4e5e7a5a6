/*
 * Wraps the dialog_grab_red_package layout in an object with twelve typed view fields, among them
 * image and text views, two ConstraintLayout Group helpers and a ShapeTextView, with the
 * ConstraintLayout root behind getRoot. Either inflate overload hands the new tree to bind, which
 * looks the views up in alphabetical id order and throws a NullPointerException for the first one
 * not found. The fields are final and set only by the private constructor that bind calls, so an
 * instance always carries all twelve views or does not exist.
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
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogGrabRedPackageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast bind applies to the
   * root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final AppCompatImageView btnOpen;

  @NonNull
  public final AppCompatTextView btnSendThanks;

  @NonNull
  public final ShapeTextView delayTime;

  @NonNull
  public final AppCompatTextView grabCoinValue;

  @NonNull
  public final AppCompatImageView grabStatusIcon;

  @NonNull
  public final AppCompatTextView greetings;

  @NonNull
  public final AppCompatTextView redGoldCoin;

  /**
   * Group is a ConstraintLayout helper, yet bind requires it like any other view, so removing it
   * from the layout breaks binding.
   */
  @NonNull
  public final Group redPackageResultGroup;

  @NonNull
  public final ShapeImageView sender;

  @NonNull
  public final AppCompatTextView senderName;

  @NonNull
  public final Group waitingForAcceptGroupView;

  /**
   * Only bind calls this, after confirming all twelve views exist.
   */
  private DialogGrabRedPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull AppCompatImageView btnOpen,
      @NonNull AppCompatTextView btnSendThanks, @NonNull ShapeTextView delayTime,
      @NonNull AppCompatTextView grabCoinValue, @NonNull AppCompatImageView grabStatusIcon,
      @NonNull AppCompatTextView greetings, @NonNull AppCompatTextView redGoldCoin,
      @NonNull Group redPackageResultGroup, @NonNull ShapeImageView sender,
      @NonNull AppCompatTextView senderName, @NonNull Group waitingForAcceptGroupView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnOpen = btnOpen;
    this.btnSendThanks = btnSendThanks;
    this.delayTime = delayTime;
    this.grabCoinValue = grabCoinValue;
    this.grabStatusIcon = grabStatusIcon;
    this.greetings = greetings;
    this.redGoldCoin = redGoldCoin;
    this.redPackageResultGroup = redPackageResultGroup;
    this.sender = sender;
    this.senderName = senderName;
    this.waitingForAcceptGroupView = waitingForAcceptGroupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrabRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is not attached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrabRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below by addView, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_grab_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrabRedPackageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order and stop at the first gap, so if btn_open and sender
    // are both missing only btn_open is reported.
    missingId: {
      id = R.id.bg_view;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when the root is not a ViewGroup; in that case this first lookup fails and
      // bg_view is the id reported.
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_open;
      // The generic return takes its type from this declaration, so a view with this id of another
      // class raises ClassCastException instead of breaking out.
      AppCompatImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_send_thanks;
      AppCompatTextView btnSendThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnSendThanks == null) {
        break missingId;
      }

      id = R.id.delay_time;
      ShapeTextView delayTime = ViewBindings.findChildViewById(rootView, id);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.grab_coin_value;
      AppCompatTextView grabCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (grabCoinValue == null) {
        break missingId;
      }

      id = R.id.grab_status_icon;
      AppCompatImageView grabStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (grabStatusIcon == null) {
        break missingId;
      }

      id = R.id.greetings;
      AppCompatTextView greetings = ViewBindings.findChildViewById(rootView, id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.red_gold_coin;
      AppCompatTextView redGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (redGoldCoin == null) {
        break missingId;
      }

      id = R.id.red_package_result_group;
      Group redPackageResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (redPackageResultGroup == null) {
        break missingId;
      }

      id = R.id.sender;
      ShapeImageView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.sender_name;
      AppCompatTextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.waiting_for_accept_group_view;
      Group waitingForAcceptGroupView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForAcceptGroupView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogGrabRedPackageBinding((ConstraintLayout) rootView, bgView, btnOpen,
          btnSendThanks, delayTime, grabCoinValue, grabStatusIcon, greetings, redGoldCoin,
          redPackageResultGroup, sender, senderName, waitingForAcceptGroupView);
    }
    // id holds the first lookup that came back null, so a missing sender_name is reported as
    // "chat.albemex.android:id/sender_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
