/*
 * Binds the dialog_relieve_cp layout's views to typed fields: a BLLinearLayout container, two
 * BLTextView labels and a background view, all under a FrameLayout root. inflate builds the tree
 * and passes it to bind. bind resolves the four children in a fixed order and constructs the
 * object only if all are found. Otherwise it throws a NullPointerException naming the first absent
 * ID.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class DialogRelieveCpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout containerBc;

  @NonNull
  public final BLTextView tvRelieve;

  @NonNull
  public final BLTextView tvThink;

  /**
   * Typed as plain View, so whatever view class carries view_bg is accepted. The three fields
   * above it need their exact class and otherwise fail with ClassCastException at the lookup's
   * assignment.
   */
  @NonNull
  public final View viewBg;

  private DialogRelieveCpBinding(@NonNull FrameLayout rootView,
      @NonNull BLLinearLayout containerBc, @NonNull BLTextView tvRelieve,
      @NonNull BLTextView tvThink, @NonNull View viewBg) {
    this.rootView = rootView;
    this.containerBc = containerBc;
    this.tvRelieve = tvRelieve;
    this.tvThink = tvThink;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelieveCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelieveCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below; parent, if given, only supplies layout
    // parameters. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_relieve_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelieveCpBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves it on the missing view. For
    // example, if tv_think is absent, the error names tv_think and view_bg is never looked up.
    missingId: {
      id = R.id.container_bc;
      BLLinearLayout containerBc = ViewBindings.findChildViewById(rootView, id);
      if (containerBc == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      BLTextView tvRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieve == null) {
        break missingId;
      }

      id = R.id.tv_think;
      BLTextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogRelieveCpBinding((FrameLayout) rootView, containerBc, tvRelieve, tvThink,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
