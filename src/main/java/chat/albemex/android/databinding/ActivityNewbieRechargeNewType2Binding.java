/*
 * Gives typed access to the views of the second newbie recharge layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and wraps each of the three pay-method includes in a PayMethodItemViewNewType2Binding. The
 * first missing view stops bind with a NullPointerException that names its id, so a binding that
 * is returned holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class ActivityNewbieRechargeNewType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final AppCompatImageView btnAnim;

  @NonNull
  public final AppCompatImageView btnPay;

  /**
   * The pay-method fields are bindings for included item layouts, not raw views, so each row's
   * children are reached through them.
   */
  @NonNull
  public final PayMethodItemViewNewType2Binding payMethodAli;

  @NonNull
  public final PayMethodItemViewNewType2Binding payMethodGg;

  /**
   * In this layout the pay-method group is a real ShapeConstraintLayout container rather than a
   * virtual helper, so it is itself drawn and can hold children.
   */
  @NonNull
  public final ShapeConstraintLayout payMethodGroup;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final PayMethodItemViewNewType2Binding payMethodWx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final View topView;

  /**
   * Private, so only bind creates instances, and only once every view has been found.
   */
  private ActivityNewbieRechargeNewType2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull AppCompatImageView btnAnim,
      @NonNull AppCompatImageView btnPay, @NonNull PayMethodItemViewNewType2Binding payMethodAli,
      @NonNull PayMethodItemViewNewType2Binding payMethodGg,
      @NonNull ShapeConstraintLayout payMethodGroup, @NonNull TextView payMethodTitle,
      @NonNull PayMethodItemViewNewType2Binding payMethodWx, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView title, @NonNull View topView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnAnim = btnAnim;
    this.btnPay = btnPay;
    this.payMethodAli = payMethodAli;
    this.payMethodGg = payMethodGg;
    this.payMethodGroup = payMethodGroup;
    this.payMethodTitle = payMethodTitle;
    this.payMethodWx = payMethodWx;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieRechargeNewType2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieRechargeNewType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_newbie_recharge_new_type_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieRechargeNewType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found; the block can only be left normally through its return.
    missingId: {
      id = R.id.bg_view;
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_anim;
      AppCompatImageView btnAnim = ViewBindings.findChildViewById(rootView, id);
      if (btnAnim == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatImageView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.pay_method_ali;
      View payMethodAli = ViewBindings.findChildViewById(rootView, id);
      if (payMethodAli == null) {
        break missingId;
      }
      // Hands the included row to its item binding, which looks up the row's own child views.
      PayMethodItemViewNewType2Binding binding_payMethodAli = PayMethodItemViewNewType2Binding.bind(payMethodAli);

      id = R.id.pay_method_gg;
      View payMethodGg = ViewBindings.findChildViewById(rootView, id);
      if (payMethodGg == null) {
        break missingId;
      }
      PayMethodItemViewNewType2Binding binding_payMethodGg = PayMethodItemViewNewType2Binding.bind(payMethodGg);

      id = R.id.pay_method_group;
      ShapeConstraintLayout payMethodGroup = ViewBindings.findChildViewById(rootView, id);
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
      PayMethodItemViewNewType2Binding binding_payMethodWx = PayMethodItemViewNewType2Binding.bind(payMethodWx);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was called on a root that is not a
      // LinearLayout.
      return new ActivityNewbieRechargeNewType2Binding((LinearLayout) rootView, bgView, btnAnim,
          btnPay, binding_payMethodAli, binding_payMethodGg, payMethodGroup, payMethodTitle,
          binding_payMethodWx, recyclerView, title, topView);
    }
    // The full resource name, such as one ending in id/bg_view when the background view is absent,
    // makes the failing id readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
