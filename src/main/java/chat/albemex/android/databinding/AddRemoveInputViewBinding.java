/*
 * Binds the counter input layout. inflate builds R.layout.add_remove_input_view, and bind collects
 * its down button, two divider views, up button and edit text by id, in that order. The root view
 * serves twice: as the private rootView returned by getRoot and as the public btnCountGroup, so
 * both fields point at the same ShapeConstraintLayout. Each lookup records its id before
 * searching, and the first one that comes back null ends the block and becomes the id named in the
 * thrown NullPointerException.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;

/**
 * Holds the down button, up button, value field and two divider views of
 * R.layout.add_remove_input_view.
 */
public final class AddRemoveInputViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeImageView btnCountDown;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ShapeConstraintLayout btnCountGroup;

  @NonNull
  public final View btnCountLeftDividerView;

  @NonNull
  public final View btnCountRightDividerView;

  @NonNull
  public final AppCompatImageView btnCountUp;

  @NonNull
  public final AppCompatEditText btnCountView;

  private AddRemoveInputViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeImageView btnCountDown, @NonNull ShapeConstraintLayout btnCountGroup,
      @NonNull View btnCountLeftDividerView, @NonNull View btnCountRightDividerView,
      @NonNull AppCompatImageView btnCountUp, @NonNull AppCompatEditText btnCountView) {
    this.rootView = rootView;
    this.btnCountDown = btnCountDown;
    this.btnCountGroup = btnCountGroup;
    this.btnCountLeftDividerView = btnCountLeftDividerView;
    this.btnCountRightDividerView = btnCountRightDividerView;
    this.btnCountUp = btnCountUp;
    this.btnCountView = btnCountView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRemoveInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRemoveInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, so bind
    // runs on the same root either way, and attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.add_remove_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRemoveInputViewBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_count_down;
      ShapeImageView btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      // The group is the root itself, so no lookup or null check is needed. A root of any other
      // type throws ClassCastException instead of the missing-id error.
      ShapeConstraintLayout btnCountGroup = (ShapeConstraintLayout) rootView;

      id = R.id.btn_count_left_divider_view;
      View btnCountLeftDividerView = ViewBindings.findChildViewById(rootView, id);
      if (btnCountLeftDividerView == null) {
        break missingId;
      }

      id = R.id.btn_count_right_divider_view;
      View btnCountRightDividerView = ViewBindings.findChildViewById(rootView, id);
      if (btnCountRightDividerView == null) {
        break missingId;
      }

      id = R.id.btn_count_up;
      AppCompatImageView btnCountUp = ViewBindings.findChildViewById(rootView, id);
      if (btnCountUp == null) {
        break missingId;
      }

      // Example: if only btn_count_view is absent, the four earlier checks pass, id is left at
      // R.id.btn_count_view, and the exception message names that entry.
      id = R.id.btn_count_view;
      AppCompatEditText btnCountView = ViewBindings.findChildViewById(rootView, id);
      if (btnCountView == null) {
        break missingId;
      }

      return new AddRemoveInputViewBinding((ShapeConstraintLayout) rootView, btnCountDown,
          btnCountGroup, btnCountLeftDividerView, btnCountRightDividerView, btnCountUp,
          btnCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
