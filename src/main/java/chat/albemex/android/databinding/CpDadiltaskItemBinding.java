/*
 * Gives typed access to the four children of the cp_dadiltask_item layout (three
 * AppCompatTextViews and one BLTextView) under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind. bind finds each child by id, from cp_task_income first to cp_task_title
 * last. It either returns a fully filled holder or throws, naming the first id it could not find.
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

import com.noober.background.view.BLTextView;

public final class CpDadiltaskItemBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot, the one method the ViewBinding interface asks
   * for; the children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cpTaskIncome;

  @NonNull
  public final AppCompatTextView cpTaskIntroduce;

  @NonNull
  public final BLTextView cpTaskSign;

  @NonNull
  public final AppCompatTextView cpTaskTitle;

  private CpDadiltaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cpTaskIncome, @NonNull AppCompatTextView cpTaskIntroduce,
      @NonNull BLTextView cpTaskSign, @NonNull AppCompatTextView cpTaskTitle) {
    this.rootView = rootView;
    this.cpTaskIncome = cpTaskIncome;
    this.cpTaskIntroduce = cpTaskIntroduce;
    this.cpTaskSign = cpTaskSign;
    this.cpTaskTitle = cpTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpDadiltaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpDadiltaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root as the inflated view instead of
    // the parent, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.cp_dadiltask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpDadiltaskItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.cp_task_income;
      AppCompatTextView cpTaskIncome = ViewBindings.findChildViewById(rootView, id);
      if (cpTaskIncome == null) {
        break missingId;
      }

      id = R.id.cp_task_introduce;
      AppCompatTextView cpTaskIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (cpTaskIntroduce == null) {
        break missingId;
      }

      id = R.id.cp_task_sign;
      // cp_task_sign must resolve to a BLTextView; a plain TextView with this id would fail the
      // inferred cast instead of returning null.
      BLTextView cpTaskSign = ViewBindings.findChildViewById(rootView, id);
      if (cpTaskSign == null) {
        break missingId;
      }

      id = R.id.cp_task_title;
      AppCompatTextView cpTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpTaskTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast to
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new CpDadiltaskItemBinding((ConstraintLayout) rootView, cpTaskIncome, cpTaskIntroduce,
          cpTaskSign, cpTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
