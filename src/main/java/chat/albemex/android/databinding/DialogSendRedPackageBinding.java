/*
 * Binds the dialog_send_red_package layout, whose root is a LinearLayout, to typed references for
 * its thirteen named child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up each id
 * in a fixed order and builds an instance only once every view has been found. The resulting
 * object holds final references that callers read directly. A missing view aborts with a
 * NullPointerException naming the first absent id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeEditTextView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogSendRedPackageBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed only through getRoot, which returns
   * it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once bind returns, because bind refuses to
   * construct an instance if any lookup comes back empty.
   */
  @NonNull
  public final ShapeTextView btnSendRedPackage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatRadioButton dialogRedPackageConditionAfterMinus;

  @NonNull
  public final RadioGroup dialogRedPackageConditionGroup;

  @NonNull
  public final AppCompatRadioButton dialogRedPackageConditionNow;

  @NonNull
  public final AppCompatTextView dialogSendRedPackageConditionTime;

  @NonNull
  public final AppCompatTextView goldCountTips;

  @NonNull
  public final ShapeEditTextView inputGoldCount;

  @NonNull
  public final ShapeEditTextView inputGreetings;

  @NonNull
  public final ShapeEditTextView inputRedPackageNum;

  @NonNull
  public final AppCompatTextView redPackageTips;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topView;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and each argument
   * has already been checked for null.
   */
  private DialogSendRedPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSendRedPackage, @NonNull ConstraintLayout content,
      @NonNull AppCompatRadioButton dialogRedPackageConditionAfterMinus,
      @NonNull RadioGroup dialogRedPackageConditionGroup,
      @NonNull AppCompatRadioButton dialogRedPackageConditionNow,
      @NonNull AppCompatTextView dialogSendRedPackageConditionTime,
      @NonNull AppCompatTextView goldCountTips, @NonNull ShapeEditTextView inputGoldCount,
      @NonNull ShapeEditTextView inputGreetings, @NonNull ShapeEditTextView inputRedPackageNum,
      @NonNull AppCompatTextView redPackageTips, @NonNull AppCompatTextView title,
      @NonNull View topView) {
    this.rootView = rootView;
    this.btnSendRedPackage = btnSendRedPackage;
    this.content = content;
    this.dialogRedPackageConditionAfterMinus = dialogRedPackageConditionAfterMinus;
    this.dialogRedPackageConditionGroup = dialogRedPackageConditionGroup;
    this.dialogRedPackageConditionNow = dialogRedPackageConditionNow;
    this.dialogSendRedPackageConditionTime = dialogSendRedPackageConditionTime;
    this.goldCountTips = goldCountTips;
    this.inputGoldCount = inputGoldCount;
    this.inputGreetings = inputGreetings;
    this.inputRedPackageNum = inputRedPackageNum;
    this.redPackageTips = redPackageTips;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root's layout attributes have no parent layout params
   * to resolve against and nothing is attached.
   */
  @NonNull
  public static DialogSendRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attachToParent is true, so the call
    // returns the layout root itself rather than the parent. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_send_red_package, parent, false);
    // The view is attached by hand afterwards so that bind still receives the layout root. If
    // attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRedPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed. The checks run in field order and stop at the first miss. For example, if
    // btn_send_red_package is found but content is not, id holds R.id.content and the later ids
    // are never searched.
    missingId: {
      id = R.id.btn_send_red_package;
      ShapeTextView btnSendRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRedPackage == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_red_package_condition_after_minus;
      AppCompatRadioButton dialogRedPackageConditionAfterMinus = ViewBindings.findChildViewById(rootView, id);
      if (dialogRedPackageConditionAfterMinus == null) {
        break missingId;
      }

      id = R.id.dialog_red_package_condition_group;
      RadioGroup dialogRedPackageConditionGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogRedPackageConditionGroup == null) {
        break missingId;
      }

      id = R.id.dialog_red_package_condition_now;
      AppCompatRadioButton dialogRedPackageConditionNow = ViewBindings.findChildViewById(rootView, id);
      if (dialogRedPackageConditionNow == null) {
        break missingId;
      }

      id = R.id.dialog_send_red_package_condition_time;
      AppCompatTextView dialogSendRedPackageConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendRedPackageConditionTime == null) {
        break missingId;
      }

      id = R.id.gold_count_tips;
      AppCompatTextView goldCountTips = ViewBindings.findChildViewById(rootView, id);
      if (goldCountTips == null) {
        break missingId;
      }

      id = R.id.input_gold_count;
      ShapeEditTextView inputGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (inputGoldCount == null) {
        break missingId;
      }

      id = R.id.input_greetings;
      ShapeEditTextView inputGreetings = ViewBindings.findChildViewById(rootView, id);
      if (inputGreetings == null) {
        break missingId;
      }

      id = R.id.input_red_package_num;
      ShapeEditTextView inputRedPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (inputRedPackageNum == null) {
        break missingId;
      }

      id = R.id.red_package_tips;
      AppCompatTextView redPackageTips = ViewBindings.findChildViewById(rootView, id);
      if (redPackageTips == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      // topView is typed as a plain View, so a view of any class carrying top_view satisfies this
      // lookup.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. A different root type fails here
      // with a ClassCastException, after all lookups have already succeeded.
      return new DialogSendRedPackageBinding((LinearLayout) rootView, btnSendRedPackage, content,
          dialogRedPackageConditionAfterMinus, dialogRedPackageConditionGroup,
          dialogRedPackageConditionNow, dialogSendRedPackageConditionTime, goldCountTips,
          inputGoldCount, inputGreetings, inputRedPackageNum, redPackageTips, title, topView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
