/*
 * Binds the five views of the bottom operation dialog layout, whose root is a ConstraintLayout.
 * Both inflate overloads create a fresh root view, may add it to a parent, and pass it to bind,
 * which looks up the views and fails on the first one missing. Unlike the avatar, voice card, CP
 * tag and level bindings here, the root is the newly inflated view and not the parent.
 */
package com.albemex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albemex.sdk.R;

public final class DialogBottomOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogOpBottomDiverLine;

  @NonNull
  public final AppCompatTextView dialogOpCancel;

  @NonNull
  public final LinearLayout dialogOpList;

  @NonNull
  public final AppCompatTextView dialogOpTitle;

  @NonNull
  public final View dialogOpTopDiverLine;

  private DialogBottomOperationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogOpBottomDiverLine, @NonNull AppCompatTextView dialogOpCancel,
      @NonNull LinearLayout dialogOpList, @NonNull AppCompatTextView dialogOpTitle,
      @NonNull View dialogOpTopDiverLine) {
    this.rootView = rootView;
    this.dialogOpBottomDiverLine = dialogOpBottomDiverLine;
    this.dialogOpCancel = dialogOpCancel;
    this.dialogOpList = dialogOpList;
    this.dialogOpTitle = dialogOpTitle;
    this.dialogOpTopDiverLine = dialogOpTopDiverLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached to nothing and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens below, which
    // keeps the returned view the inflated root rather than parent.
    View root = inflater.inflate(R.layout.dialog_bottom_operation_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomOperationLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each id is set just before its lookup, so if both the cancel text and the title are missing,
    // the error names dialog_op_cancel and the search stops there.
    missingId: {
      id = R.id.dialog_op_bottom_diver_line;
      View dialogOpBottomDiverLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpBottomDiverLine == null) {
        break missingId;
      }

      id = R.id.dialog_op_cancel;
      AppCompatTextView dialogOpCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpCancel == null) {
        break missingId;
      }

      id = R.id.dialog_op_list;
      LinearLayout dialogOpList = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpList == null) {
        break missingId;
      }

      id = R.id.dialog_op_title;
      AppCompatTextView dialogOpTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpTitle == null) {
        break missingId;
      }

      id = R.id.dialog_op_top_diver_line;
      View dialogOpTopDiverLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpTopDiverLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // id was found.
      return new DialogBottomOperationLayoutBinding((ConstraintLayout) rootView,
          dialogOpBottomDiverLine, dialogOpCancel, dialogOpList, dialogOpTitle,
          dialogOpTopDiverLine);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
