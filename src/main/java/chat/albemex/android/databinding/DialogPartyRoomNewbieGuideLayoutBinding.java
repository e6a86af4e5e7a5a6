/*
 * Inflates the dialog_party_room_newbie_guide_layout resource, or wraps a view already inflated
 * from it, and binds its FrameLayout root and four children to typed fields. One child,
 * guideLayout, is itself a ConstraintLayout, while the root is a FrameLayout, unlike the
 * ConstraintLayout roots of the other bindings here. Both inflate overloads inflate the layout and
 * hand its root to bind, which resolves btn_confirm, btn_desc, guide_bg_view and guide_layout in
 * that order and throws as soon as one is missing.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogPartyRoomNewbieGuideLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to FrameLayout, so the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnDesc;

  @NonNull
  public final AppCompatImageView guideBgView;

  /**
   * This is a nested container found by id under the root, not the root itself, so it is looked up
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout guideLayout;

  private DialogPartyRoomNewbieGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull AppCompatTextView btnDesc,
      @NonNull AppCompatImageView guideBgView, @NonNull ConstraintLayout guideLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDesc = btnDesc;
    this.guideBgView = guideBgView;
    this.guideLayout = guideLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyRoomNewbieGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyRoomNewbieGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand so the returned root
    // stays the inflated FrameLayout.
    View root = inflater.inflate(R.layout.dialog_party_room_newbie_guide_layout, parent, false);
    // A true flag needs a non-null parent; the single-argument inflate passes null with false and
    // skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyRoomNewbieGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when the block is left early it names the failed view. If
    // guide_bg_view is missing, guide_layout is never searched and guide_bg_view is reported.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_desc;
      AppCompatTextView btnDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.guide_bg_view;
      AppCompatImageView guideBgView = ViewBindings.findChildViewById(rootView, id);
      if (guideBgView == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root is cast to FrameLayout to match
      // getRoot's return type.
      return new DialogPartyRoomNewbieGuideLayoutBinding((FrameLayout) rootView, btnConfirm,
          btnDesc, guideBgView, guideLayout);
    }
    // Converts the id to its resource name so the exception message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
