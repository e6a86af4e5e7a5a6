/*
 * Binds the views of the dialog_mic_manager_req_user_list layout to five typed fields. The inflate
 * overloads create the tree and pass its root to bind. bind looks up each child by id, fails on
 * the first one absent, and otherwise builds the binding around the ConstraintLayout root. All
 * fields are final and set once.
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
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogMicManagerReqUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView dialogMicManagerMicBtn;

  @NonNull
  public final AppCompatTextView listEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private and called only from bind, after each argument has been checked for null.
   */
  private DialogMicManagerReqUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView dialogMicManagerMicBtn, @NonNull AppCompatTextView listEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull UPRefreshLayout refreshLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dialogMicManagerMicBtn = dialogMicManagerMicBtn;
    this.listEmptyView = listEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicManagerReqUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to generate the root's layout params during inflation. attachToParent
   * true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static DialogMicManagerReqUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mic_manager_req_user_list, parent, false);
    // Adding the view here instead of through the inflater keeps root as the layout's own top
    // view, which bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicManagerReqUserListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block reports it.
    // For example, if refresh_layout were absent, recycler_view would still be found first and
    // refresh_layout would be named.
    missingId: {
      id = R.id.dialog_mic_manager_mic_btn;
      // A view found under this id but of another class fails the assignment with
      // ClassCastException, not with the missing-view message.
      ShapeTextView dialogMicManagerMicBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicManagerMicBtn == null) {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogMicManagerReqUserListBinding((ConstraintLayout) rootView,
          dialogMicManagerMicBtn, listEmptyView, recyclerView, refreshLayout, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
