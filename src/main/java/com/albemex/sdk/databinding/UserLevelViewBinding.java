/*
 * Binds the level icon and level text of the level layout. inflate adds the layout's children to
 * the required parent and binds that parent, so getRoot returns the parent. bind throws on the
 * first view it cannot find.
 */
package com.albemex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albemex.sdk.R;

public final class UserLevelViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  private UserLevelViewBinding(@NonNull View rootView, @NonNull ImageView levelIcon,
      @NonNull TextView levelText) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check throws even though the parameter is marked non-null, because the children are
    // added to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the children to it, which is why parent is passed to bind.
    inflater.inflate(R.layout.user_level_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserLevelViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // level_icon is checked first. If it is missing, level_text is not looked up and the error
    // names level_icon.
    missingId: {
      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      return new UserLevelViewBinding(rootView, levelIcon, levelText);
    }
    // getResourceName gives the id's readable name for the message instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
