/*
 * Binds the activity_gold_pay layout's action bar, balance title and value texts, header image, a
 * FrameLayout container and two SystemBarView views. The construction path matches the other
 * bindings here: inflate, then bind, which checks seven ids in field order and either throws
 * NullPointerException naming the first absent id or returns an object of final view references.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SystemBarView;

public final class ActivityGoldPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonActionBarLayoutBinding actionBar;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceValue;

  /**
   * bottomSystemBar and topSystemBar share a class, so bind tells them apart only by id; ids
   * swapped in the layout would still bind without error.
   */
  @NonNull
  public final SystemBarView bottomSystemBar;

  /**
   * Bound as a plain FrameLayout; the binding exposes none of its children.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView payGoldHeadBg;

  @NonNull
  public final SystemBarView topSystemBar;

  private ActivityGoldPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBarLayoutBinding actionBar, @NonNull TextView balanceTitle,
      @NonNull TextView balanceValue, @NonNull SystemBarView bottomSystemBar,
      @NonNull FrameLayout container, @NonNull AppCompatImageView payGoldHeadBg,
      @NonNull SystemBarView topSystemBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.balanceTitle = balanceTitle;
    this.balanceValue = balanceValue;
    this.bottomSystemBar = bottomSystemBar;
    this.container = container;
    this.payGoldHeadBg = payGoldHeadBg;
    this.topSystemBar = topSystemBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so LayoutInflater ignores the layout parameters declared on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout root and gets
    // parent-derived layout parameters.
    View root = inflater.inflate(R.layout.activity_gold_pay, parent, false);
    if (attachToParent) {
      // Dereferences parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPayBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested action bar binding is made before the other six ids are checked.
      CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);
      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }
      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }
      id = R.id.bottom_system_bar;
      SystemBarView bottomSystemBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSystemBar == null) {
        break missingId;
      }
      id = R.id.container;
      // The lookup's type comes from the variable, so a non-FrameLayout under this id throws
      // ClassCastException here.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.pay_gold_head_bg;
      AppCompatImageView payGoldHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (payGoldHeadBg == null) {
        break missingId;
      }
      id = R.id.top_system_bar;
      SystemBarView topSystemBar = ViewBindings.findChildViewById(rootView, id);
      if (topSystemBar == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root is cast to ConstraintLayout only at
      // this point.
      return new ActivityGoldPayBinding((ConstraintLayout) rootView, binding_actionBar,
          balanceTitle, balanceValue, bottomSystemBar, container, payGoldHeadBg, topSystemBar);
    }
    // id still holds the id tried last, which is the first one missing; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
