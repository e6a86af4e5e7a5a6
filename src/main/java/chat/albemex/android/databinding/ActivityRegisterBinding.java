/*
 * Holds typed references to the views of the registration screen layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which looks up
 * every required child by id in a fixed order and builds the instance through the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled object,
 * so every public field of a returned binding is non-null. getRoot hands back the ConstraintLayout
 * that bind was given.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SystemBarView;

/**
 * Instances come only from bind, since the constructor is private; each field is final and set
 * once, so a binding keeps the view references it was built with for its whole life.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView registerBackBtn;

  @NonNull
  public final LinearLayout registerUserFemaleLayout;

  @NonNull
  public final TextView registerUserFemaleText;

  @NonNull
  public final LinearLayout registerUserManLayout;

  @NonNull
  public final TextView registerUserManText;

  @NonNull
  public final TextView registerUsernameAge;

  @NonNull
  public final SystemBarView topSystemBar;

  @NonNull
  public final TextView userRegisterAgeEdit;

  @NonNull
  public final LinearLayout userRegisterAgeLayout;

  @NonNull
  public final TextView userRegisterNextBtn;

  @NonNull
  public final EditText userRegisterNicknameEdit;

  @NonNull
  public final LinearLayout userRegisterNicknameLayout;

  @NonNull
  public final ImageButton userRegisterNicknameRandomBtn;

  /**
   * Only stores what bind found and checks nothing itself, so the non-null promise on each field
   * rests on bind having rejected missing views first.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView registerBackBtn,
      @NonNull LinearLayout registerUserFemaleLayout, @NonNull TextView registerUserFemaleText,
      @NonNull LinearLayout registerUserManLayout, @NonNull TextView registerUserManText,
      @NonNull TextView registerUsernameAge, @NonNull SystemBarView topSystemBar,
      @NonNull TextView userRegisterAgeEdit, @NonNull LinearLayout userRegisterAgeLayout,
      @NonNull TextView userRegisterNextBtn, @NonNull EditText userRegisterNicknameEdit,
      @NonNull LinearLayout userRegisterNicknameLayout,
      @NonNull ImageButton userRegisterNicknameRandomBtn) {
    this.rootView = rootView;
    this.registerBackBtn = registerBackBtn;
    this.registerUserFemaleLayout = registerUserFemaleLayout;
    this.registerUserFemaleText = registerUserFemaleText;
    this.registerUserManLayout = registerUserManLayout;
    this.registerUserManText = registerUserManText;
    this.registerUsernameAge = registerUsernameAge;
    this.topSystemBar = topSystemBar;
    this.userRegisterAgeEdit = userRegisterAgeEdit;
    this.userRegisterAgeLayout = userRegisterAgeLayout;
    this.userRegisterNextBtn = userRegisterNextBtn;
    this.userRegisterNicknameEdit = userRegisterNicknameEdit;
    this.userRegisterNicknameLayout = userRegisterNicknameLayout;
    this.userRegisterNicknameRandomBtn = userRegisterNicknameRandomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container to build LayoutParams from, and the
   * root's own layout attributes are not applied as params until it is added somewhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, yet still hands over parent so
    // LayoutInflater can build LayoutParams that match that container; bind then runs on the same
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of activity_register. Views are checked in declaration order;
   * for example, if register_user_man_text is absent, the four views before it were found, id
   * holds R.id.register_user_man_text when the block is left, and the remaining eight are never
   * looked up.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The return inside this block is its only normal exit, so the code after the block runs only
    // after a break.
    missingId: {
      id = R.id.register_back_btn;
      AppCompatImageView registerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBackBtn == null) {
        break missingId;
      }

      id = R.id.register_user_female_layout;
      LinearLayout registerUserFemaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerUserFemaleLayout == null) {
        break missingId;
      }

      id = R.id.register_user_female_text;
      TextView registerUserFemaleText = ViewBindings.findChildViewById(rootView, id);
      if (registerUserFemaleText == null) {
        break missingId;
      }

      id = R.id.register_user_man_layout;
      LinearLayout registerUserManLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerUserManLayout == null) {
        break missingId;
      }

      id = R.id.register_user_man_text;
      TextView registerUserManText = ViewBindings.findChildViewById(rootView, id);
      if (registerUserManText == null) {
        break missingId;
      }

      id = R.id.register_username_age;
      TextView registerUsernameAge = ViewBindings.findChildViewById(rootView, id);
      if (registerUsernameAge == null) {
        break missingId;
      }

      id = R.id.top_system_bar;
      SystemBarView topSystemBar = ViewBindings.findChildViewById(rootView, id);
      if (topSystemBar == null) {
        break missingId;
      }

      id = R.id.user_register_age_edit;
      TextView userRegisterAgeEdit = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterAgeEdit == null) {
        break missingId;
      }

      id = R.id.user_register_age_layout;
      LinearLayout userRegisterAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterAgeLayout == null) {
        break missingId;
      }

      id = R.id.user_register_next_btn;
      TextView userRegisterNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterNextBtn == null) {
        break missingId;
      }

      id = R.id.user_register_nickname_edit;
      EditText userRegisterNicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterNicknameEdit == null) {
        break missingId;
      }

      id = R.id.user_register_nickname_layout;
      LinearLayout userRegisterNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterNicknameLayout == null) {
        break missingId;
      }

      id = R.id.user_register_nickname_random_btn;
      ImageButton userRegisterNicknameRandomBtn = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterNicknameRandomBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, registerBackBtn,
          registerUserFemaleLayout, registerUserFemaleText, registerUserManLayout,
          registerUserManText, registerUsernameAge, topSystemBar, userRegisterAgeEdit,
          userRegisterAgeLayout, userRegisterNextBtn, userRegisterNicknameEdit,
          userRegisterNicknameLayout, userRegisterNicknameRandomBtn);
    }
    // The name has the form package:type/entry, for example
    // chat.albemex.android:id/register_back_btn when the back button is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
