/*
 * Binds the update-version dialog layout, exposing its update button, the list that shows the
 * update content and the top background image as final fields. inflate creates the view tree,
 * optionally adds it to a parent, and always ends in bind. bind fails with an exception naming the
 * first of the three required views it cannot find. getRoot gives back the ConstraintLayout that
 * the caller places in the dialog.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnUpdateNow;

  @NonNull
  public final RecyclerView dialogUpdateVersionRecyclerView;

  @NonNull
  public final AppCompatImageView dialogUpdateVersionTopBg;

  private DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnUpdateNow, @NonNull RecyclerView dialogUpdateVersionRecyclerView,
      @NonNull AppCompatImageView dialogUpdateVersionTopBg) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.dialogUpdateVersionRecyclerView = dialogUpdateVersionRecyclerView;
    this.dialogUpdateVersionTopBg = dialogUpdateVersionTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; addView
    // is then called only when requested.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still names the view that failed, which the
    // message below reports.
    missingId: {
      id = R.id.btn_update_now;
      ShapeTextView btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.dialog_update_version_recycler_view;
      RecyclerView dialogUpdateVersionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateVersionRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_update_version_top_bg;
      AppCompatImageView dialogUpdateVersionTopBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateVersionTopBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, btnUpdateNow,
          dialogUpdateVersionRecyclerView, dialogUpdateVersionTopBg);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
