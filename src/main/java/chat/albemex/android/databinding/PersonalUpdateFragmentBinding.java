/*
 * Gives typed access to the personal_update_fragment resource, whose root is a UPRefreshLayout
 * holding a RecyclerView. bind finds the RecyclerView by id and reuses the root for the
 * refresh-layout field, so only one lookup can fail.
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
import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;

public final class PersonalUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final UPRefreshLayout rootView;

  @NonNull
  public final RecyclerView personalUpdateRecyclerView;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  private PersonalUpdateFragmentBinding(@NonNull UPRefreshLayout rootView,
      @NonNull RecyclerView personalUpdateRecyclerView, @NonNull UPRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.personalUpdateRecyclerView = personalUpdateRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public UPRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The layout's root is returned and added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUpdateFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id searched. The error path below can therefore only name
      // personal_update_recycler_view.
      id = R.id.personal_update_recycler_view;
      RecyclerView personalUpdateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalUpdateRecyclerView == null) {
        break missingId;
      }

      // The root view doubles as the refresh layout.
      UPRefreshLayout refreshLayout = (UPRefreshLayout) rootView;

      // rootView and refreshLayout end up as the same object, so getRoot() and the refreshLayout
      // field are interchangeable. A root that is not a UPRefreshLayout fails at the earlier cast
      // with ClassCastException.
      return new PersonalUpdateFragmentBinding((UPRefreshLayout) rootView,
          personalUpdateRecyclerView, refreshLayout);
    }
    // Reached only when the RecyclerView lookup returned null. The id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
