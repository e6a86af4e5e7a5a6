/*
 * Binds a floating task pendant: a close image, a CountdownView, an image and a description text
 * under a FrameLayout root. inflate creates the pendant from layout_float_view_task_pendant and
 * passes its root to bind. bind resolves the four children by id and throws if any is missing, so
 * callers can use every field without null checks.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;

public final class LayoutFloatViewTaskPendantBinding implements ViewBinding {
  /**
   * Stored as FrameLayout because bind casts the given root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClosePendant;

  /**
   * Uses the app's own CountdownView type, so the layout must declare exactly this class (or a
   * subclass) under count_down.
   */
  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatTextView tvDesc;

  private LayoutFloatViewTaskPendantBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClosePendant, @NonNull CountdownView countDown,
      @NonNull ImageView img, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.btnClosePendant = btnClosePendant;
    this.countDown = countDown;
    this.img = img;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewTaskPendantBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached pendant; nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewTaskPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; keeping attachToRoot false makes
    // inflate return the pendant's root for bind.
    View root = inflater.inflate(R.layout.layout_float_view_task_pendant, parent, false);
    // attachToParent chooses whether the caller or this method adds the pendant to the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewTaskPendantBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_close_pendant;
      AppCompatImageView btnClosePendant = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePendant == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the FrameLayout cast throws ClassCastException
      // if the root has another type.
      return new LayoutFloatViewTaskPendantBinding((FrameLayout) rootView, btnClosePendant,
          countDown, img, tvDesc);
    }
    // Resolves the id of the first missing child, in the order close button, countdown, image,
    // description, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
