/*
 * Abstract binding for the user-list layout, exposing its recycler, container, empty-text view and
 * refresh layout as final fields plus a bindable view model. Static inflate and bind factories
 * create or attach an instance for R.layout.fragment_user_list, and the concrete subclass supplies
 * setViewModel and the binding logic.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.viewmodel.UserListViewModel;

public abstract class FragmentUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeuserRecycler;

  @NonNull
  public final FrameLayout homeuserRecyclerContainer;

  @NonNull
  public final AppCompatTextView listEmptyView;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  /**
   * Read by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected UserListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public FragmentUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeuserRecycler, FrameLayout homeuserRecyclerContainer,
      AppCompatTextView listEmptyView, UPRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeuserRecycler = homeuserRecycler;
    this.homeuserRecyclerContainer = homeuserRecyclerContainer;
    this.listEmptyView = listEmptyView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable UserListViewModel viewModel);

  @Nullable
  public UserListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, false only
    // uses root for layout parameters.
    return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, null, false, component);
  }

  public static FragmentUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view, which must be the root of this layout for
    // the cast to hold.
    return (FragmentUserListBinding)bind(component, view, R.layout.fragment_user_list);
  }
}
