/*
 * Inflates the dialog_online_task_reward resource, or wraps a view already inflated from it, and
 * exposes its ConstraintLayout root with four children as typed fields: a ShapeTextView, two
 * AppCompatTextViews and an AppCompatImageView. Each inflate overload creates the view tree and
 * hands its root to bind. bind looks up btn, desc, dialog_online_task_reward_top and title in that
 * order and creates the binding only when all four exist; otherwise it throws and names the first
 * id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogOnlineTaskRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so binding a layout with a
   * different top element fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btn;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView dialogOnlineTaskRewardTop;

  @NonNull
  public final AppCompatTextView title;

  private DialogOnlineTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btn, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView dialogOnlineTaskRewardTop,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc = desc;
    this.dialogOnlineTaskRewardTop = dialogOnlineTaskRewardTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for its layout params; passing true here would make inflate return
    // the parent, so attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_online_task_reward, parent, false);
    // A true flag with a null parent fails at addView; the one-argument inflate avoids this by
    // passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineTaskRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it still identifies the view not
    // found. For example, with desc missing, the image and title lookups are skipped and desc is
    // reported.
    missingId: {
      id = R.id.btn;
      ShapeTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialog_online_task_reward_top;
      AppCompatImageView dialogOnlineTaskRewardTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogOnlineTaskRewardTop == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four references are non-null at this point, which is what lets every public field be
      // declared non-null.
      return new DialogOnlineTaskRewardBinding((ConstraintLayout) rootView, btn, desc,
          dialogOnlineTaskRewardTop, title);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
