/*
 * Binds the views of the fragment_mine_followed_list layout to typed fields: an empty-state text,
 * a RecyclerView list and a UPRefreshLayout, all under a FrameLayout root. Both inflate overloads
 * end in bind, which looks up each view by ID. It builds the instance only when all three are
 * found, so every public field is set once and never null afterwards.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;

public final class FragmentMineFollowedListBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind casts it only after all lookups
   * pass, so a top element that is not a FrameLayout fails at that cast with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  private FragmentMineFollowedListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView listEmptyView, @NonNull RecyclerView listRecyclerView,
      @NonNull UPRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listEmptyView = listEmptyView;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFollowedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFollowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the inflater is always told
    // not to attach. Adding happens below, and only when asked, so passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine_followed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFollowedListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and goes to the error
    // path while id still holds the failing ID. For example, with list_recycler_view absent, id is
    // R.id.list_recycler_view and the message names it.
    missingId: {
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

      id = R.id.refresh_layout;
      UPRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMineFollowedListBinding((FrameLayout) rootView, listEmptyView,
          listRecyclerView, refreshLayout);
    }
    // getResourceName gives the full resource name, in the form package:id/refresh_layout, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
