/*
 * Holds typed references to the views of the moment_empty_layout resource, a LinearLayout root
 * with two TextView children. Either inflate overload builds the tree and hands it to bind, which
 * finds each child by id and throws naming the first one absent. Callers that already hold an
 * inflated view can call bind directly. The root is stored twice, as rootView and as
 * emptyMomentUpdatesLayout.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class MomentEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout emptyMomentUpdatesLayout;

  @NonNull
  public final TextView minePublishMomentBtn;

  @NonNull
  public final TextView momentEmptyText;

  private MomentEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyMomentUpdatesLayout, @NonNull TextView minePublishMomentBtn,
      @NonNull TextView momentEmptyText) {
    this.rootView = rootView;
    this.emptyMomentUpdatesLayout = emptyMomentUpdatesLayout;
    this.minePublishMomentBtn = minePublishMomentBtn;
    this.momentEmptyText = momentEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.moment_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout emptyMomentUpdatesLayout = (LinearLayout) rootView;

      id = R.id.mine_publish_moment_btn;
      TextView minePublishMomentBtn = ViewBindings.findChildViewById(rootView, id);
      if (minePublishMomentBtn == null) {
        break missingId;
      }

      id = R.id.moment_empty_text;
      TextView momentEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (momentEmptyText == null) {
        break missingId;
      }

      return new MomentEmptyLayoutBinding((LinearLayout) rootView, emptyMomentUpdatesLayout,
          minePublishMomentBtn, momentEmptyText);
    }
    // Reached only through a break, so id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
