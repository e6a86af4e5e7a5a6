/*
 * Binds the home animal category text layout, whose root is itself a TextView with no children to
 * look up. inflate and bind only wrap that single view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

public final class HomeAnimalCategoryTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HomeAnimalCategoryTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnimalCategoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnimalCategoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_animal_category_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnimalCategoryTextBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, the null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new HomeAnimalCategoryTextBinding((TextView) rootView);
  }
}
