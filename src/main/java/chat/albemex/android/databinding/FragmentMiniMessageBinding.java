/*
 * Binds the fragment_mini_message layout, a LinearLayout root holding a FrameLayout container and
 * a top view, to typed fields. inflate builds the view tree and hands it to bind, which finds both
 * children by ID and returns an instance only when both exist.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class FragmentMiniMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private FragmentMiniMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull View topView) {
    this.rootView = rootView;
    this.container = container;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // inflater itself never attaches, so the root is added once.
    View root = inflater.inflate(R.layout.fragment_mini_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Looked up as a plain View, so any widget type with the top_view ID is accepted here.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Otherwise this line throws
      // ClassCastException, even after both children were found.
      return new FragmentMiniMessageBinding((LinearLayout) rootView, container, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
