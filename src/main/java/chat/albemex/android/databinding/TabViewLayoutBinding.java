/*
 * Binds a tab's content layout, a ConstraintLayout root with an indicator image and a label text.
 * inflate creates the view, and bind resolves tab_view_indicator_view and then tab_view_text. bind
 * fails with the first absent id before any instance exists. The binding only holds references;
 * any selected-state display is set by callers through its fields.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class TabViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabViewIndicatorView;

  @NonNull
  public final TextView tabViewText;

  /**
   * Private, so an instance always comes through bind with both children found.
   */
  private TabViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabViewIndicatorView, @NonNull TextView tabViewText) {
    this.rootView = rootView;
    this.tabViewIndicatorView = tabViewIndicatorView;
    this.tabViewText = tabViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params, because attach is forced to
    // false; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.tab_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.tab_view_indicator_view;
      AppCompatImageView tabViewIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tabViewIndicatorView == null) {
        break missingId;
      }

      id = R.id.tab_view_text;
      TextView tabViewText = ViewBindings.findChildViewById(rootView, id);
      if (tabViewText == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new TabViewLayoutBinding((ConstraintLayout) rootView, tabViewIndicatorView,
          tabViewText);
    }
    // Example: a layout holding the indicator but no tab_view_text reaches here with id equal to
    // R.id.tab_view_text, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
