/*
 * Binds the dialog_app_agreement layout to a holder with one field per view: its LinearLayout
 * root, an agree button and a fragment container. inflate builds the view tree and hands its root
 * to bind, which looks up both children and throws if either is missing.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogAppAgreementBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so a root that is not a LinearLayout fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAgree;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private DialogAppAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAgree, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, and a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_app_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // btn_agree is checked first, so if both views are absent the error names btn_agree.
    missingId: {
      id = R.id.btn_agree;
      ShapeTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new DialogAppAgreementBinding((LinearLayout) rootView, btnAgree, fragmentContainer);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
