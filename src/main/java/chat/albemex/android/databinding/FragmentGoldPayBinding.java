/*
 * Holds typed references to the views of the fragment_gold_pay layout, so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only when every lookup
 * succeeds. The first missing view aborts with a NullPointerException naming that id. All
 * references are final and set once by the private constructor.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.noober.background.view.BLConstraintLayout;

public final class FragmentGoldPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnPay;

  @NonNull
  public final AppCompatTextView cgHelper;

  @NonNull
  public final AppCompatImageView payMethodImg;

  @NonNull
  public final AppCompatTextView payMethodName;

  @NonNull
  public final BLConstraintLayout payMethondLayout;

  @NonNull
  public final TextView payProtocol;

  @NonNull
  public final AppCompatTextView payTitle;

  @NonNull
  public final TextView payWayTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentGoldPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnPay, @NonNull AppCompatTextView cgHelper,
      @NonNull AppCompatImageView payMethodImg, @NonNull AppCompatTextView payMethodName,
      @NonNull BLConstraintLayout payMethondLayout, @NonNull TextView payProtocol,
      @NonNull AppCompatTextView payTitle, @NonNull TextView payWayTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cgHelper = cgHelper;
    this.payMethodImg = payMethodImg;
    this.payMethodName = payMethodName;
    this.payMethondLayout = payMethondLayout;
    this.payProtocol = payProtocol;
    this.payTitle = payTitle;
    this.payWayTitle = payWayTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the inflater build layout
    // params suited to the parent while leaving the view detached. The view is attached below only
    // if asked. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_gold_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null, the break
    // leaves id set to that view's id. For example, if pay_title is absent, the six lookups before
    // it succeed, id holds R.id.pay_title, and the error names that resource.
    missingId: {
      id = R.id.btn_pay;
      ShapeTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cg_helper;
      AppCompatTextView cgHelper = ViewBindings.findChildViewById(rootView, id);
      if (cgHelper == null) {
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
      BLConstraintLayout payMethondLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethondLayout == null) {
        break missingId;
      }

      id = R.id.pay_protocol;
      TextView payProtocol = ViewBindings.findChildViewById(rootView, id);
      if (payProtocol == null) {
        break missingId;
      }

      id = R.id.pay_title;
      AppCompatTextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_way_title;
      TextView payWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (payWayTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new FragmentGoldPayBinding((ConstraintLayout) rootView, btnPay, cgHelper, payMethodImg,
          payMethodName, payMethondLayout, payProtocol, payTitle, payWayTitle, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
