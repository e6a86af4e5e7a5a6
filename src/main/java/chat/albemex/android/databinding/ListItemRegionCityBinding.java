/*
 * Binds the list_item_region_city layout, whose root is itself an AppCompatTextView with no child
 * views to find, so the binding just wraps that one view.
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

public final class ListItemRegionCityBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ListItemRegionCityBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegionCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the text view itself; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_region_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegionCityBinding bind(@NonNull View rootView) {
    // This null check stands in for the per-id lookups that other bindings do, since there is
    // nothing to find. The cast below throws ClassCastException if rootView is any other view
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemRegionCityBinding((AppCompatTextView) rootView);
  }
}
