/*
 * Holds typed references to the LinearLayout root of activity_black_list and the views bind finds
 * in it: a TextView, a RecyclerView, a UPRefreshLayout and an included action bar. The action bar
 * is not stored as a raw view; it is wrapped in CommonActionBarLayoutBinding, which gives nested
 * access to its own views. Both inflate overloads end in bind, which either returns a complete
 * binding or throws NullPointerException naming the first missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding object for the included layout, not a view, so the included layout's child
   * views are reached through it.
   */
  @NonNull
  public final CommonActionBarLayoutBinding actionBarLayout;

  @NonNull
  public final TextView blackListEmptyView;

  @NonNull
  public final RecyclerView blackListRecyclerView;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarLayoutBinding actionBarLayout,
      @NonNull TextView blackListEmptyView, @NonNull RecyclerView blackListRecyclerView,
      @NonNull UPRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.blackListEmptyView = blackListEmptyView;
    this.blackListRecyclerView = blackListRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the new root rather than parent. The root
    // is then added to parent by hand when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found under action_bar_layout. The wrapped binding
      // is passed to the constructor in place of the raw view.
      CommonActionBarLayoutBinding binding_actionBarLayout = CommonActionBarLayoutBinding.bind(actionBarLayout);

      id = R.id.black_list_empty_view;
      TextView blackListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (blackListEmptyView == null) {
        break missingId;
      }

      id = R.id.black_list_recycler_view;
      RecyclerView blackListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blackListRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      UPRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The order of the checks above
      // decides which id the error names when several are missing.
      return new ActivityBlackListBinding((LinearLayout) rootView, binding_actionBarLayout,
          blackListEmptyView, blackListRecyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
