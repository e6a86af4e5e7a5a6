/*
 * Binds the secret-settings layout, a LinearLayout root holding an access-token text, an included
 * action bar, an environment group with a spinner, a user ID text and a custom switch. bind looks
 * up each child in order and wraps the included action bar in its own
 * CommonActionBarLayoutBinding, so callers reach the bar's children through that nested object. If
 * a view is missing, bind throws an exception naming the first one it could not find. Both inflate
 * overloads end in bind.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UPSwitchButton;

public final class ActivityMySecretBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessTokenValue;

  /**
   * Holds the nested binding for the included bar, not the bar's root view.
   */
  @NonNull
  public final CommonActionBarLayoutBinding actionBar;

  @NonNull
  public final LinearLayout envGroup;

  @NonNull
  public final AppCompatSpinner setEnvValue;

  @NonNull
  public final TextView userIdCard;

  @NonNull
  public final UPSwitchButton userLoginWay;

  private ActivityMySecretBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessTokenValue, @NonNull CommonActionBarLayoutBinding actionBar,
      @NonNull LinearLayout envGroup, @NonNull AppCompatSpinner setEnvValue,
      @NonNull TextView userIdCard, @NonNull UPSwitchButton userLoginWay) {
    this.rootView = rootView;
    this.accessTokenValue = accessTokenValue;
    this.actionBar = actionBar;
    this.envGroup = envGroup;
    this.setEnvValue = setEnvValue;
    this.userIdCard = userIdCard;
    this.userLoginWay = userLoginWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.activity_my_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySecretBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id left at that view's ID for the error message below.
    missingId: {
      id = R.id.access_token_value;
      TextView accessTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (accessTokenValue == null) {
        break missingId;
      }

      id = R.id.action_bar;
      // Fetched as a plain View because only the nested binding built from it is kept.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never gets null; if it throws, the exception
      // leaves this method before the remaining four lookups run.
      CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);

      id = R.id.env_group;
      LinearLayout envGroup = ViewBindings.findChildViewById(rootView, id);
      if (envGroup == null) {
        break missingId;
      }

      id = R.id.set_env_value;
      AppCompatSpinner setEnvValue = ViewBindings.findChildViewById(rootView, id);
      if (setEnvValue == null) {
        break missingId;
      }

      id = R.id.user_id_card;
      TextView userIdCard = ViewBindings.findChildViewById(rootView, id);
      if (userIdCard == null) {
        break missingId;
      }

      id = R.id.user_login_way;
      UPSwitchButton userLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (userLoginWay == null) {
        break missingId;
      }

      // Passes the nested action-bar binding rather than the raw view; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMySecretBinding((LinearLayout) rootView, accessTokenValue,
          binding_actionBar, envGroup, setEnvValue, userIdCard, userLoginWay);
    }
    // Reports the package-qualified resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
