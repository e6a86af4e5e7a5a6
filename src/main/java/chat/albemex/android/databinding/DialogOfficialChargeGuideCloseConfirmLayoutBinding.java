/*
 * Inflates the dialog_official_charge_guide_close_confirm_layout resource, or wraps a view already
 * inflated from it, and exposes the ConstraintLayout root plus three child views as typed final
 * fields. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * builds the binding only when all three are found. Because the constructor is private, bind is
 * the only way to obtain an instance, so every instance holds non-null references.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class DialogOfficialChargeGuideCloseConfirmLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGiveUp;

  @NonNull
  public final ShapeView gotoOfficialWeb;

  @NonNull
  public final AppCompatTextView title;

  private DialogOfficialChargeGuideCloseConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGiveUp, @NonNull ShapeView gotoOfficialWeb,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnGiveUp = btnGiveUp;
    this.gotoOfficialWeb = gotoOfficialWeb;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficialChargeGuideCloseConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficialChargeGuideCloseConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit that parent.
    // Attaching is done by hand below because inflating with attachToRoot true would return the
    // parent instead of the inflated view.
    View root = inflater.inflate(R.layout.dialog_official_charge_guide_close_confirm_layout, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficialChargeGuideCloseConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the latest lookup, so after a break it names the view that was not found.
    // For example, if goto_official_web is absent, the title check never runs and the exception
    // reports goto_official_web.
    missingId: {
      id = R.id.btn_give_up;
      AppCompatTextView btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.goto_official_web;
      ShapeView gotoOfficialWeb = ViewBindings.findChildViewById(rootView, id);
      if (gotoOfficialWeb == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogOfficialChargeGuideCloseConfirmLayoutBinding((ConstraintLayout) rootView,
          btnGiveUp, gotoOfficialWeb, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
