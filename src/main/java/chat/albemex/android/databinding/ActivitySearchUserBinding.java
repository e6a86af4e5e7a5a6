/*
 * Gives typed access to the user search screen's input field, result list and the views around
 * them, each found once by id. Both inflate methods end in bind, which checks each required child
 * in turn and either returns a complete binding through the private constructor or throws, naming
 * the first id it could not find. getRoot returns the ConstraintLayout that bind received.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeEditTextView;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditTextView edtSearch;

  @NonNull
  public final ImageFilterView ivSearch;

  @NonNull
  public final AppCompatTextView listEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Stores the looked-up views unchanged; reachable only from bind, which has already checked that
   * none is missing.
   */
  private ActivitySearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditTextView edtSearch, @NonNull ImageFilterView ivSearch,
      @NonNull AppCompatTextView listEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.listEmptyView = listEmptyView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands over parent only so LayoutInflater can build matching LayoutParams; attaching, if
    // asked for, happens by hand below.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edt_search;
      ShapeEditTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageFilterView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.list_empty_view;
      AppCompatTextView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySearchUserBinding((ConstraintLayout) rootView, edtSearch, ivSearch,
          listEmptyView, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a returned binding never has an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
