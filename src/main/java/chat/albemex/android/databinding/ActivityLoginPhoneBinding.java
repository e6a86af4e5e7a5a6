/*
 * Declares the typed view fields and the view-model slot for the phone-number entry layout, and
 * leaves setViewModel to a concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_login_phone layout id. Overloads
 * without a component supply DataBindingUtil's default component. Callers get an instance typed as
 * this class and set the LoginPhoneViewModel on it afterwards.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.albemex.android.R;
import chat.albemex.android.viewmodel.LoginPhoneViewModel;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEtPhone;

  @NonNull
  public final BLConstraintLayout inputPhoneLayout;

  @NonNull
  public final AppCompatTextView inputPhoneNotice;

  @NonNull
  public final AppCompatImageView registerBackBtn;

  @NonNull
  public final BLTextView registerNextBtn;

  @NonNull
  public final TextView registerPhoneIntro;

  @NonNull
  public final AppCompatImageView registerPhoneIv;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * Public so the subclass can call it. _localFieldCount goes to ViewDataBinding to size its table
   * of observed fields, and the eight views arrive already resolved, so the fields never change
   * afterwards.
   */
  public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEtPhone, BLConstraintLayout inputPhoneLayout,
      AppCompatTextView inputPhoneNotice, AppCompatImageView registerBackBtn,
      BLTextView registerNextBtn, TextView registerPhoneIntro, AppCompatImageView registerPhoneIv,
      AppCompatTextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEtPhone = inputEtPhone;
    this.inputPhoneLayout = inputPhoneLayout;
    this.inputPhoneNotice = inputPhoneNotice;
    this.registerBackBtn = registerBackBtn;
    this.registerNextBtn = registerNextBtn;
    this.registerPhoneIntro = registerPhoneIntro;
    this.registerPhoneIv = registerPhoneIv;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_login_phone.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
