/*
 * Holds the inflated mine_attractive_tag_selected_label tree, a ConstraintLayout root with one
 * required TextView, tagLabelText. Both inflate overloads hand the new tree to bind, which looks
 * up tag_label_text and then either builds the binding or throws an exception naming that id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class MineAttractiveTagSelectedLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagLabelText;

  private MineAttractiveTagSelectedLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tagLabelText) {
    this.rootView = rootView;
    this.tagLabelText = tagLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAttractiveTagSelectedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAttractiveTagSelectedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; parent, when
    // present, only provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.mine_attractive_tag_selected_label, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAttractiveTagSelectedLabelBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.tag_label_text;
      TextView tagLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tagLabelText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the layout root is not a ConstraintLayout.
      return new MineAttractiveTagSelectedLabelBinding((ConstraintLayout) rootView, tagLabelText);
    }
    // Produces a name such as "chat.albemex.android:id/tag_label_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
