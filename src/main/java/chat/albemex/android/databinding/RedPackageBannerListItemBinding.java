/*
 * Binds the red_package_banner_list_item layout, giving typed access to its ConstraintLayout root,
 * a CountdownView and an icon. inflate builds the view tree and delegates to bind. bind checks the
 * two children in order and fails with the missing id's name if either is absent, so a returned
 * binding always has both fields set.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;

public final class RedPackageBannerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView delayTime;

  @NonNull
  public final AppCompatImageView icon;

  private RedPackageBannerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView delayTime, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.delayTime = delayTime;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPackageBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackageBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the ConstraintLayout root rather than the
    // parent; a supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.red_package_banner_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPackageBannerListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Worked case: if delay_time is missing, the break happens with id set to R.id.delay_time,
      // and icon is not looked up at all.
      id = R.id.delay_time;
      CountdownView delayTime = ViewBindings.findChildViewById(rootView, id);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new RedPackageBannerListItemBinding((ConstraintLayout) rootView, delayTime, icon);
    }
    // getResourceName expands the id kept in id into a readable resource name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
