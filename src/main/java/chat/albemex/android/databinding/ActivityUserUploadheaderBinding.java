/*
 * Holds typed references to the widgets of the activity_user_uploadheader data-binding layout,
 * plus a bindable UserUploadHeadViewModel slot. Because setViewModel is abstract, a concrete
 * subclass decides how the model is stored and applied. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and bind goes through ViewDataBinding's
 * own bind. The non-deprecated overloads supply DataBindingUtil's default binding component.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import chat.albemex.android.common.wigdet.UPRoundImageView;
import chat.albemex.android.viewmodel.UserUploadHeadViewModel;

import com.noober.background.view.BLTextView;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return the
 * layout's concrete subclass typed as this class.
 */
public abstract class ActivityUserUploadheaderBinding extends ViewDataBinding {
  @NonNull
  public final SmsCodeInputView etInviteCode;

  @NonNull
  public final AppCompatImageView registerBackBtn;

  @NonNull
  public final AppCompatTextView registerHeadIntroduce;

  @NonNull
  public final FrameLayout registerHeadLayout;

  @NonNull
  public final AppCompatTextView registerInviteCodeIntroduce;

  @NonNull
  public final BLTextView registerNextBtn;

  @NonNull
  public final TextView registerUsernameAge;

  @NonNull
  public final UPRoundImageView userHead;

  @Bindable
  protected UserUploadHeadViewModel mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the widget references are
   * stored once.
   */
  public ActivityUserUploadheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmsCodeInputView etInviteCode, AppCompatImageView registerBackBtn,
      AppCompatTextView registerHeadIntroduce, FrameLayout registerHeadLayout,
      AppCompatTextView registerInviteCodeIntroduce, BLTextView registerNextBtn,
      TextView registerUsernameAge, UPRoundImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviteCode = etInviteCode;
    this.registerBackBtn = registerBackBtn;
    this.registerHeadIntroduce = registerHeadIntroduce;
    this.registerHeadLayout = registerHeadLayout;
    this.registerInviteCodeIntroduce = registerInviteCodeIntroduce;
    this.registerNextBtn = registerNextBtn;
    this.registerUsernameAge = registerUsernameAge;
    this.userHead = userHead;
  }

  public abstract void setViewModel(@Nullable UserUploadHeadViewModel viewModel);

  @Nullable
  public UserUploadHeadViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserUploadheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, passing the default component, with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserUploadheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUploadheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding style, attachment is left to inflateInternal, which receives root
    // and attachToRoot directly.
    return ViewDataBinding.<ActivityUserUploadheaderBinding>inflateInternal(inflater, R.layout.activity_user_uploadheader, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserUploadheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityUserUploadheaderBinding>inflateInternal(inflater, R.layout.activity_user_uploadheader, null, false, component);
  }

  public static ActivityUserUploadheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserUploadheaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this class for callers; the view passed in
    // should be the root of this layout.
    return (ActivityUserUploadheaderBinding)bind(component, view, R.layout.activity_user_uploadheader);
  }
}
