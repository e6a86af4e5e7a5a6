/*
 * Binds a badge layout: a FrameLayout root and the BLTextView that shows its count. bind reuses
 * the root as badgeContainer and searches only for badge_count, so that is the only id a
 * NullPointerException can name.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.noober.background.view.BLTextView;

/**
 * Holds R.layout.badage_view: a FrameLayout root and a BLTextView for the count.
 */
public final class BadageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; exposed as a public field, while rootView is reached through getRoot.
   */
  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final BLTextView badgeCount;

  private BadageViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badgeContainer,
      @NonNull BLTextView badgeCount) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.badgeCount = badgeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is not attached here. With attachToParent
    // true it is added in the next step, and a null parent then throws.
    View root = inflater.inflate(R.layout.badage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadageViewBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      FrameLayout badgeContainer = (FrameLayout) rootView;

      id = R.id.badge_count;
      // findChildViewById searches the root's children, not the root, so a badge_count id set on
      // the FrameLayout itself would not be found.
      BLTextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      return new BadageViewBinding((FrameLayout) rootView, badgeContainer, badgeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
