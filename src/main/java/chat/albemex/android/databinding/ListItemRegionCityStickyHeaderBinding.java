/*
 * Binds the list_item_region_city_sticky_header layout, whose only view is its AppCompatTextView
 * root, so bind does no child lookup and the binding simply holds that text view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

public final class ListItemRegionCityStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ListItemRegionCityStickyHeaderBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegionCityStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, leaving the view detached and without parent-derived layout params
    // until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegionCityStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the text view itself; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_region_city_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegionCityStickyHeaderBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; any non-null view that is not an
    // AppCompatTextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemRegionCityStickyHeaderBinding((AppCompatTextView) rootView);
  }
}
