/*
 * Binds the settings screen layout: an action bar, a set of item rows, the account-binding views,
 * two action texts and an in-app notification switch, each kept as a final typed field. Both
 * inflate methods funnel into bind, which looks the views up by id in a fixed order and passes
 * them to the private constructor. The action bar is an included layout, so bind wraps it in its
 * own CommonActionBarLayoutBinding rather than storing the raw view. A missing view makes bind
 * throw, so a returned binding has every field set.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UPSwitchButton;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: the children of the included action bar are reached through
   * CommonActionBarLayoutBinding's own fields.
   */
  @NonNull
  public final CommonActionBarLayoutBinding settingActionBar;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View settingContentBg;

  @NonNull
  public final TextView settingItemAbout;

  @NonNull
  public final TextView settingItemAccountBind;

  @NonNull
  public final AppCompatImageView settingItemAccountBindArrow;

  @NonNull
  public final ShapeTextView settingItemAccountBindEmpty;

  @NonNull
  public final TextView settingItemAccountBindValue;

  @NonNull
  public final TextView settingItemBlackList;

  @NonNull
  public final TextView settingItemFeedback;

  @NonNull
  public final TextView settingItemNotifyInApp;

  @NonNull
  public final TextView settingLogoffBtn;

  @NonNull
  public final TextView settingLogoutBtn;

  @NonNull
  public final UPSwitchButton switchNotifyInApp;

  /**
   * Only stores what bind produced, including the already wrapped action bar binding; it checks
   * nothing itself.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBarLayoutBinding settingActionBar, @NonNull View settingContentBg,
      @NonNull TextView settingItemAbout, @NonNull TextView settingItemAccountBind,
      @NonNull AppCompatImageView settingItemAccountBindArrow,
      @NonNull ShapeTextView settingItemAccountBindEmpty,
      @NonNull TextView settingItemAccountBindValue, @NonNull TextView settingItemBlackList,
      @NonNull TextView settingItemFeedback, @NonNull TextView settingItemNotifyInApp,
      @NonNull TextView settingLogoffBtn, @NonNull TextView settingLogoutBtn,
      @NonNull UPSwitchButton switchNotifyInApp) {
    this.rootView = rootView;
    this.settingActionBar = settingActionBar;
    this.settingContentBg = settingContentBg;
    this.settingItemAbout = settingItemAbout;
    this.settingItemAccountBind = settingItemAccountBind;
    this.settingItemAccountBindArrow = settingItemAccountBindArrow;
    this.settingItemAccountBindEmpty = settingItemAccountBindEmpty;
    this.settingItemAccountBindValue = settingItemAccountBindValue;
    this.settingItemBlackList = settingItemBlackList;
    this.settingItemFeedback = settingItemFeedback;
    this.settingItemNotifyInApp = settingItemNotifyInApp;
    this.settingLogoffBtn = settingLogoffBtn;
    this.settingLogoutBtn = settingLogoutBtn;
    this.switchNotifyInApp = switchNotifyInApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build LayoutParams for that container; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.setting_action_bar;
      // Fetched as a plain View because it is the root of an included layout, which is bound
      // separately just below.
      View settingActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingActionBar == null) {
        break missingId;
      }
      // Bound right after its lookup and before any later view is checked, so whatever
      // CommonActionBarLayoutBinding.bind does with its own children happens first; the
      // constructor receives this wrapped binding, not the raw view.
      CommonActionBarLayoutBinding binding_settingActionBar = CommonActionBarLayoutBinding.bind(settingActionBar);

      id = R.id.setting_content_bg;
      View settingContentBg = ViewBindings.findChildViewById(rootView, id);
      if (settingContentBg == null) {
        break missingId;
      }

      id = R.id.setting_item_about;
      TextView settingItemAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingItemAbout == null) {
        break missingId;
      }

      id = R.id.setting_item_account_bind;
      TextView settingItemAccountBind = ViewBindings.findChildViewById(rootView, id);
      if (settingItemAccountBind == null) {
        break missingId;
      }

      id = R.id.setting_item_account_bind_arrow;
      AppCompatImageView settingItemAccountBindArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingItemAccountBindArrow == null) {
        break missingId;
      }

      id = R.id.setting_item_account_bind_empty;
      ShapeTextView settingItemAccountBindEmpty = ViewBindings.findChildViewById(rootView, id);
      if (settingItemAccountBindEmpty == null) {
        break missingId;
      }

      id = R.id.setting_item_account_bind_value;
      TextView settingItemAccountBindValue = ViewBindings.findChildViewById(rootView, id);
      if (settingItemAccountBindValue == null) {
        break missingId;
      }

      id = R.id.setting_item_black_list;
      TextView settingItemBlackList = ViewBindings.findChildViewById(rootView, id);
      if (settingItemBlackList == null) {
        break missingId;
      }

      id = R.id.setting_item_feedback;
      TextView settingItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingItemFeedback == null) {
        break missingId;
      }

      id = R.id.setting_item_notify_in_app;
      TextView settingItemNotifyInApp = ViewBindings.findChildViewById(rootView, id);
      if (settingItemNotifyInApp == null) {
        break missingId;
      }

      id = R.id.setting_logoff_btn;
      TextView settingLogoffBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoffBtn == null) {
        break missingId;
      }

      id = R.id.setting_logout_btn;
      TextView settingLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutBtn == null) {
        break missingId;
      }

      id = R.id.switch_notify_in_app;
      UPSwitchButton switchNotifyInApp = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifyInApp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_settingActionBar,
          settingContentBg, settingItemAbout, settingItemAccountBind, settingItemAccountBindArrow,
          settingItemAccountBindEmpty, settingItemAccountBindValue, settingItemBlackList,
          settingItemFeedback, settingItemNotifyInApp, settingLogoffBtn, settingLogoutBtn,
          switchNotifyInApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a returned binding never has an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
