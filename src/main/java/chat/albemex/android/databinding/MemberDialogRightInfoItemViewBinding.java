/*
 * Binds the member_dialog_right_info_item_view layout: a ConstraintLayout root with an image
 * child, icon, and two text children, name and prompt. inflate creates the view tree and delegates
 * to bind. bind looks the children up in the order icon, name, prompt, stops at the first missing
 * one and reports it, and otherwise returns a holder whose fields stay fixed.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

public final class MemberDialogRightInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView prompt;

  /**
   * Private; reachable only through bind, so every field holds a view found under its expected id.
   */
  private MemberDialogRightInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView prompt) {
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
  public static MemberDialogRightInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogRightInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_dialog_right_info_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogRightInfoItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If icon and prompt are both missing, only icon is reported, because the lookups stop at
      // the first failure.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      // The child found under this id must be an AppCompatTextView; the assignment fails with
      // ClassCastException otherwise.
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prompt;
      AppCompatTextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any such root holding these three ids is accepted,
      // whatever layout it came from.
      return new MemberDialogRightInfoItemViewBinding((ConstraintLayout) rootView, icon, name,
          prompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends in a NullPointerException carrying the view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
