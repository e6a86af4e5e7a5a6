/*
 * Binds the login screen layout to typed fields. inflate loads activity_login and passes the root
 * to bind. bind looks up thirteen child views by id and builds the binding only when every one of
 * them is found. All fields are final and set once in the private constructor, so an instance
 * always refers to the same view objects. If an id is missing, the lookup stops at the first gap
 * and throws a NullPointerException that names that id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

/**
 * 登录页面
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout. It is private and exposed through getRoot, and it is typed
   * as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the lastLogin fields is looked up by id like every other field. This class only holds
   * these views and never changes their content or visibility.
   */
  @NonNull
  public final ShapeTextView lastLoginFacebook;

  @NonNull
  public final ShapeTextView lastLoginGoogle;

  @NonNull
  public final TextView lastLoginLoginQuick;

  @NonNull
  public final TextView lastLoginPhone;

  @NonNull
  public final Space loginDivider;

  /**
   * 第三方登录模块
   */
  @NonNull
  public final AppCompatImageView loginFacebook;

  @NonNull
  public final AppCompatImageView loginGoogle;

  /**
   * Typed as ConstraintLayout, so the view with id login_phone must be that class or a subclass.
   * findChildViewById returns a generic type, so a view of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout loginPhone;

  @NonNull
  public final TextView loginQuickBtn;

  @NonNull
  public final LinearLayout loginQuickGroup;

  /**
   * 切换其他登录方式
   */
  @NonNull
  public final AppCompatTextView otherLoginMethodTv;

  /**
   * 登录-手机号码登录
   */
  @NonNull
  public final TextView phoneText;

  @NonNull
  public final AppCompatImageView userLoginLogo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView lastLoginFacebook, @NonNull ShapeTextView lastLoginGoogle,
      @NonNull TextView lastLoginLoginQuick, @NonNull TextView lastLoginPhone,
      @NonNull Space loginDivider, @NonNull AppCompatImageView loginFacebook,
      @NonNull AppCompatImageView loginGoogle, @NonNull ConstraintLayout loginPhone,
      @NonNull TextView loginQuickBtn, @NonNull LinearLayout loginQuickGroup,
      @NonNull AppCompatTextView otherLoginMethodTv, @NonNull TextView phoneText,
      @NonNull AppCompatImageView userLoginLogo) {
    this.rootView = rootView;
    this.lastLoginFacebook = lastLoginFacebook;
    this.lastLoginGoogle = lastLoginGoogle;
    this.lastLoginLoginQuick = lastLoginLoginQuick;
    this.lastLoginPhone = lastLoginPhone;
    this.loginDivider = loginDivider;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginPhone = loginPhone;
    this.loginQuickBtn = loginQuickBtn;
    this.loginQuickGroup = loginQuickGroup;
    this.otherLoginMethodTv = otherLoginMethodTv;
    this.phoneText = phoneText;
    this.userLoginLogo = userLoginLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so the returned root
    // is the layout's own view and not the parent. The parent, when given, still supplies layout
    // params. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup breaks out of this labeled block on null, which leaves id holding the view that
    // was not found. Reaching the return means all thirteen views exist. Lookups run in field
    // order, so if both login_facebook and login_google are absent, only login_facebook is
    // reported.
    missingId: {
      id = R.id.last_login_facebook;
      ShapeTextView lastLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginFacebook == null) {
        break missingId;
      }

      id = R.id.last_login_google;
      ShapeTextView lastLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginGoogle == null) {
        break missingId;
      }

      id = R.id.last_login_login_quick;
      TextView lastLoginLoginQuick = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginLoginQuick == null) {
        break missingId;
      }

      id = R.id.last_login_phone;
      TextView lastLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginPhone == null) {
        break missingId;
      }

      id = R.id.login_divider;
      Space loginDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      AppCompatImageView loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google;
      AppCompatImageView loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_phone;
      ConstraintLayout loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_quick_btn;
      TextView loginQuickBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickBtn == null) {
        break missingId;
      }

      id = R.id.login_quick_group;
      LinearLayout loginQuickGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickGroup == null) {
        break missingId;
      }

      id = R.id.other_login_method_tv;
      AppCompatTextView otherLoginMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginMethodTv == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.user_login_logo;
      AppCompatImageView userLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLoginLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child view was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, lastLoginFacebook,
          lastLoginGoogle, lastLoginLoginQuick, lastLoginPhone, loginDivider, loginFacebook,
          loginGoogle, loginPhone, loginQuickBtn, loginQuickGroup, otherLoginMethodTv, phoneText,
          userLoginLogo);
    }
    // Turns the numeric id back into its full resource name, so the message for a missing
    // user_login_logo ends in a name of the form package:id/user_login_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
