/*
 * Binds the activity_gold_charge_list layout: an action bar, a divider, an empty-list text, a
 * RecyclerView and a UPRefreshLayout. inflate builds the layout and passes it to bind, which finds
 * the five ids in order, throws on the first absent one and otherwise returns a binding holding
 * final references.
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
import chat.albemex.android.common.refresh.UPRefreshLayout;

public final class ActivityGoldChargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonActionBarLayoutBinding actionBar;

  @NonNull
  public final View diverLine;

  @NonNull
  public final AppCompatTextView listEmptyView;

  /**
   * The list and the refresh layout are each looked up by id below the root, so the lookup does
   * not depend on how they are nested in each other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  private ActivityGoldChargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBarLayoutBinding actionBar, @NonNull View diverLine,
      @NonNull AppCompatTextView listEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull UPRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.diverLine = diverLine;
    this.listEmptyView = listEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so the root gets layout parameters from the parent,
    // and the root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_gold_charge_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldChargeListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar view is wrapped in its own binding right after it is found, before the
      // remaining four ids are checked.
      CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);
      id = R.id.diver_line;
      View diverLine = ViewBindings.findChildViewById(rootView, id);
      if (diverLine == null) {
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
      id = R.id.refresh_layout;
      UPRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast to ConstraintLayout comes last.
      return new ActivityGoldChargeListBinding((ConstraintLayout) rootView, binding_actionBar,
          diverLine, listEmptyView, recyclerView, refreshLayout);
    }
    // id is the first missing one: if both list_empty_view and recycler_view are absent, the
    // message names list_empty_view, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
