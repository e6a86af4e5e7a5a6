/*
 * Wraps the fragment_gift_wall layout, whose root is a UPRefreshLayout holding one RecyclerView,
 * with typed references to both. inflate passes the new root to bind, which requires the
 * RecyclerView child and reuses the root as the refresh layout.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;

public final class FragmentPrinoLiaBinding implements ViewBinding {
  @NonNull
  private final UPRefreshLayout rootView;

  @NonNull
  public final RecyclerView prinoLiaRecyclerView;

  /**
   * Refers to the same object as rootView, and no separate lookup is made for it.
   */
  @NonNull
  public final UPRefreshLayout refreshLayout;

  private FragmentPrinoLiaBinding(@NonNull UPRefreshLayout rootView,
      @NonNull RecyclerView prinoLiaRecyclerView, @NonNull UPRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.prinoLiaRecyclerView = prinoLiaRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public UPRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinoLiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinoLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but attached only when attachToParent is true. A
    // true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinoLiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_wall_recycler_view;
      RecyclerView prinoLiaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after the RecyclerView lookup succeeds, so a missing child is reported
      // first. A root of another type then throws ClassCastException.
      UPRefreshLayout refreshLayout = (UPRefreshLayout) rootView;

      return new FragmentPrinoLiaBinding((UPRefreshLayout) rootView, prinoLiaRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
