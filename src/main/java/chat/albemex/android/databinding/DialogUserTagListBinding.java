/*
 * Binds the user-tag list dialog layout to its title text and its RecyclerView, so callers can set
 * the heading and attach an adapter without searching for views. Inflation always passes through
 * bind. bind checks the title first, then the list, and throws if either is absent.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class DialogUserTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogUserTagTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogUserTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogUserTagTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogUserTagTitle = dialogUserTagTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off still lets it shape the root's layout params; when
    // attachToParent is true the root is added afterwards.
    View root = inflater.inflate(R.layout.dialog_user_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTagListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, breaking out leaves it naming the missing view for
    // the error below.
    missingId: {
      id = R.id.dialog_user_tag_title;
      AppCompatTextView dialogUserTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserTagTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when both views were found; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogUserTagListBinding((ConstraintLayout) rootView, dialogUserTagTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
