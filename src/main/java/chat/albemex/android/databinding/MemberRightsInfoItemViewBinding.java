/*
 * Binds the member_rights_info_item_view layout, a ConstraintLayout root holding icon, name and
 * prompt. The public path is inflate, which loads the layout, may attach it, and then calls bind.
 * bind resolves the three children in that order, throws on the first one that is absent, and
 * otherwise wraps them with the root in a final holder.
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
import chat.albemex.android.R;

public final class MemberRightsInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout fits this field.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView prompt;

  /**
   * Only bind constructs this, so all four references are non-null once the object exists.
   */
  private MemberRightsInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView name, @NonNull TextView prompt) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberRightsInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberRightsInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is always the layout root, which bind then expects
    // to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.member_rights_info_item_view, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberRightsInfoItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order matters only for the error: the first absent id among icon, name and prompt
      // is the one reported.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type.
      return new MemberRightsInfoItemViewBinding((ConstraintLayout) rootView, icon, name, prompt);
    }
    // Looks up the name of whichever id failed so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
