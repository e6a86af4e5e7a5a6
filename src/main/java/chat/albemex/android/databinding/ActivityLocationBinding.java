/*
 * Binds the views of the activity_location layout to typed fields. inflate builds the view tree,
 * and bind looks up each child by id in a fixed order. The action bar is an included layout, so
 * bind finds its root view and wraps it in a nested CommonActionBarLayoutBinding instead of
 * storing the raw view. Any id that is not found stops the lookups and raises an exception naming
 * that id, so a returned binding has every field set.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

/**
 * 修改位置信息
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to this type after every lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 标题栏
   */
  @NonNull
  public final CommonActionBarLayoutBinding commonActionBar;

  @NonNull
  public final TextView locationNotShow;

  @NonNull
  public final TextView locationShowCity;

  @NonNull
  public final TextView locationShowCityValue;

  @NonNull
  public final TextView locationShowCountry;

  @NonNull
  public final TextView locationShowCountryCity;

  @NonNull
  public final TextView locationShowCountryCityValue;

  @NonNull
  public final TextView locationShowCountryValue;

  /**
   * Private, so only bind can create instances, after its null checks.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBarLayoutBinding commonActionBar, @NonNull TextView locationNotShow,
      @NonNull TextView locationShowCity, @NonNull TextView locationShowCityValue,
      @NonNull TextView locationShowCountry, @NonNull TextView locationShowCountryCity,
      @NonNull TextView locationShowCountryCityValue,
      @NonNull TextView locationShowCountryValue) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.locationNotShow = locationNotShow;
    this.locationShowCity = locationShowCity;
    this.locationShowCityValue = locationShowCityValue;
    this.locationShowCountry = locationShowCountry;
    this.locationShowCountryCity = locationShowCountryCity;
    this.locationShowCountryCityValue = locationShowCountryCityValue;
    this.locationShowCountryValue = locationShowCountryValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is left to the addView below.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing id, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Labeled block: each null check breaks out of it to the error path, and success returns from
    // inside it.
    missingId: {
      id = R.id.common_action_bar;
      // The included layout's root is found as a plain View by the id on the include. Only the
      // nested binding built from it is kept.
      View commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Views
      // inside the action bar are reached through this nested binding, not through fields of this
      // class.
      CommonActionBarLayoutBinding binding_commonActionBar = CommonActionBarLayoutBinding.bind(commonActionBar);

      id = R.id.location_not_show;
      TextView locationNotShow = ViewBindings.findChildViewById(rootView, id);
      if (locationNotShow == null) {
        break missingId;
      }

      id = R.id.location_show_city;
      TextView locationShowCity = ViewBindings.findChildViewById(rootView, id);
      if (locationShowCity == null) {
        break missingId;
      }

      id = R.id.location_show_city_value;
      TextView locationShowCityValue = ViewBindings.findChildViewById(rootView, id);
      if (locationShowCityValue == null) {
        break missingId;
      }

      id = R.id.location_show_country;
      TextView locationShowCountry = ViewBindings.findChildViewById(rootView, id);
      if (locationShowCountry == null) {
        break missingId;
      }

      id = R.id.location_show_country_city;
      TextView locationShowCountryCity = ViewBindings.findChildViewById(rootView, id);
      if (locationShowCountryCity == null) {
        break missingId;
      }

      id = R.id.location_show_country_city_value;
      TextView locationShowCountryCityValue = ViewBindings.findChildViewById(rootView, id);
      if (locationShowCountryCityValue == null) {
        break missingId;
      }

      id = R.id.location_show_country_value;
      TextView locationShowCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (locationShowCountryValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. Example: if both location_not_show and
      // location_show_city are missing, the error names location_not_show, because it is checked
      // first.
      return new ActivityLocationBinding((ConstraintLayout) rootView, binding_commonActionBar,
          locationNotShow, locationShowCity, locationShowCityValue, locationShowCountry,
          locationShowCountryCity, locationShowCountryCityValue, locationShowCountryValue);
    }
    // Turns the numeric id into its resource name for the message, then throws, so a binding with
    // missing views is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
