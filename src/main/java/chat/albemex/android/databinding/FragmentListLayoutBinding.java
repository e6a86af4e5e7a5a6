/*
 * Wraps the list layout whose root is a UPRefreshLayout and exposes its empty-state text view and
 * recycler view. inflate delegates to bind, which checks each required child in turn. If one is
 * missing, it throws with that child's resource name.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;

public final class FragmentListLayoutBinding implements ViewBinding {
  @NonNull
  private final UPRefreshLayout rootView;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final UPRefreshLayout refreshLayout;

  private FragmentListLayoutBinding(@NonNull UPRefreshLayout rootView,
      @NonNull TextView listEmptyView, @NonNull RecyclerView listRecyclerView,
      @NonNull UPRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listEmptyView = listEmptyView;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public UPRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The last id assigned before a break is the one reported as missing. The empty view is
      // checked before the recycler view.
      id = R.id.list_empty_view;
      TextView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed here because the refresh layout is the root itself; a root of any
      // other type fails this cast.
      UPRefreshLayout refreshLayout = (UPRefreshLayout) rootView;

      return new FragmentListLayoutBinding((UPRefreshLayout) rootView, listEmptyView,
          listRecyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
