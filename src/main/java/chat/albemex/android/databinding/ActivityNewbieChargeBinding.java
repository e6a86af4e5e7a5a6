/*
 * Gives typed access to the views of the newbie charge screen layout, whose root is a
 * LinearLayout. Either inflate overload loads the layout and passes its root to bind. bind looks
 * up each child by id in a fixed order and wraps each of the three pay-method includes in its own
 * PayMethodItemViewBinding. The first lookup that returns null ends bind with a
 * NullPointerException naming that id, so a binding that is returned holds every view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class ActivityNewbieChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPay;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView headView;

  @NonNull
  public final CountdownView payCountdown;

  /**
   * Each pay-method field is a binding for an included item layout, so that row's inner views are
   * reached through it.
   */
  @NonNull
  public final PayMethodItemViewBinding payMethodAli;

  @NonNull
  public final PayMethodItemViewBinding payMethodGg;

  /**
   * A ConstraintLayout Group is a helper that holds no content; visibility set on it is applied to
   * every view it references.
   */
  @NonNull
  public final Group payMethodGroup;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final PayMethodItemViewBinding payMethodWx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ActivityNewbieChargeBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnPay,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatImageView headView,
      @NonNull CountdownView payCountdown, @NonNull PayMethodItemViewBinding payMethodAli,
      @NonNull PayMethodItemViewBinding payMethodGg, @NonNull Group payMethodGroup,
      @NonNull TextView payMethodTitle, @NonNull PayMethodItemViewBinding payMethodWx,
      @NonNull RecyclerView recyclerView, @NonNull View topView) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.closeBtn = closeBtn;
    this.headView = headView;
    this.payCountdown = payCountdown;
    this.payMethodAli = payMethodAli;
    this.payMethodGg = payMethodGg;
    this.payMethodGroup = payMethodGroup;
    this.payMethodTitle = payMethodTitle;
    this.payMethodWx = payMethodWx;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root; the parent is used here
    // only to build layout params.
    View root = inflater.inflate(R.layout.activity_newbie_charge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was being looked
    // up; the only normal exit is the return at the end.
    missingId: {
      id = R.id.btn_pay;
      ShapeTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.head_view;
      AppCompatImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.pay_countdown;
      CountdownView payCountdown = ViewBindings.findChildViewById(rootView, id);
      if (payCountdown == null) {
        break missingId;
      }

      id = R.id.pay_method_ali;
      View payMethodAli = ViewBindings.findChildViewById(rootView, id);
      if (payMethodAli == null) {
        break missingId;
      }
      // The included view becomes the root of an item binding, which resolves that row's own
      // children.
      PayMethodItemViewBinding binding_payMethodAli = PayMethodItemViewBinding.bind(payMethodAli);

      id = R.id.pay_method_gg;
      View payMethodGg = ViewBindings.findChildViewById(rootView, id);
      if (payMethodGg == null) {
        break missingId;
      }
      PayMethodItemViewBinding binding_payMethodGg = PayMethodItemViewBinding.bind(payMethodGg);

      id = R.id.pay_method_group;
      Group payMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (payMethodGroup == null) {
        break missingId;
      }

      id = R.id.pay_method_title;
      TextView payMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTitle == null) {
        break missingId;
      }

      id = R.id.pay_method_wx;
      View payMethodWx = ViewBindings.findChildViewById(rootView, id);
      if (payMethodWx == null) {
        break missingId;
      }
      PayMethodItemViewBinding binding_payMethodWx = PayMethodItemViewBinding.bind(payMethodWx);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the root is of another type.
      return new ActivityNewbieChargeBinding((LinearLayout) rootView, btnPay, closeBtn, headView,
          payCountdown, binding_payMethodAli, binding_payMethodGg, payMethodGroup, payMethodTitle,
          binding_payMethodWx, recyclerView, topView);
    }
    // The message uses the full package:type/entry resource name, for example one ending in
    // id/pay_countdown if the countdown view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
