/*
 * Binds the fragment_dialog_game layout. inflate inflates it without attaching, optionally adds it
 * to a parent, and passes the root to bind. bind requires a RecyclerView with id sud_list_view and
 * a ShapeTextView with id title, checked in that order. It throws NullPointerException naming the
 * first missing view before it would build the binding around the ConstraintLayout root.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

/**
 * Instances come only from bind, so both view fields are non-null.
 */
public final class FragmentDialogGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sudListView;

  @NonNull
  public final ShapeTextView title;

  private FragmentDialogGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sudListView, @NonNull ShapeTextView title) {
    this.rootView = rootView;
    this.sudListView = sudListView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the root its layout params; attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static FragmentDialogGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.sud_list_view;
      RecyclerView sudListView = ViewBindings.findChildViewById(rootView, id);
      if (sudListView == null) {
        break missingId;
      }

      // Under the shared title id, this layout must hold a ShapeTextView; a view of any other
      // class fails the cast with ClassCastException.
      id = R.id.title;
      ShapeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast to ConstraintLayout is the last
      // check.
      return new FragmentDialogGameBinding((ConstraintLayout) rootView, sudListView, title);
    }
    // If sud_list_view and title are both missing, id is still R.id.sud_list_view here, because
    // the block was left before title was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
