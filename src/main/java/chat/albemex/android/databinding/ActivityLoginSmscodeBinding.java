/*
 * Declares the typed view fields and the view-model slot for the SMS code entry layout, and leaves
 * setViewModel to a concrete subclass. Its model type is LoginPhoneViewModel, the same class the
 * phone-number binding uses. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the activity_login_smscode layout id. When the
 * caller gives no component, DataBindingUtil's default component is used.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SmsCodeInputView;
import chat.albemex.android.viewmodel.LoginPhoneViewModel;

import com.noober.background.view.BLTextView;

public abstract class ActivityLoginSmscodeBinding extends ViewDataBinding {
  @NonNull
  public final SmsCodeInputView etSmsCode;

  @NonNull
  public final AppCompatTextView inputPhone;

  @NonNull
  public final AppCompatImageView registerBackBtn;

  @NonNull
  public final BLTextView registerNextBtn;

  @NonNull
  public final TextView registerUsernameAge;

  @NonNull
  public final AppCompatTextView tvResendCountdown;

  @NonNull
  public final BLTextView tvResent;

  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * The seven views arrive resolved from the subclass and are stored once. _localFieldCount goes
   * to ViewDataBinding to size its table of observed fields.
   */
  public ActivityLoginSmscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmsCodeInputView etSmsCode, AppCompatTextView inputPhone, AppCompatImageView registerBackBtn,
      BLTextView registerNextBtn, TextView registerUsernameAge, AppCompatTextView tvResendCountdown,
      BLTextView tvResent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.inputPhone = inputPhone;
    this.registerBackBtn = registerBackBtn;
    this.registerNextBtn = registerNextBtn;
    this.registerUsernameAge = registerUsernameAge;
    this.tvResendCountdown = tvResendCountdown;
    this.tvResent = tvResent;
  }

  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment and layout params follow root and attachToRoot exactly as they are passed to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSmscodeBinding>inflateInternal(inflater, R.layout.activity_login_smscode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSmscodeBinding>inflateInternal(inflater, R.layout.activity_login_smscode, null, false, component);
  }

  public static ActivityLoginSmscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSmscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_login_smscode.
    return (ActivityLoginSmscodeBinding)bind(component, view, R.layout.activity_login_smscode);
  }
}
