/*
 * Declares the data-binding contract for the family friend list layout: a multi-state container, a
 * refreshable list and a RecyclerView, plus a bindable view model. The abstract setViewModel is
 * implemented by the concrete subclass, which turns the model into bindings. Every inflate and
 * bind overload routes through the ViewDataBinding helpers with this layout's id. Overloads
 * without a component parameter use DataBindingUtil's default component.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.viewmodel.FamilyFriendListViewModel;

import me.hgj.jetpackmvvm.statelayout.MultiStateView;

public abstract class FamilyFriendListBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView familyRankBaseview;

  @NonNull
  public final RecyclerView familyRankList;

  @NonNull
  public final UPRefreshLayout familyRankRefresh;

  /**
   * Backing field for the view-model variable; written only through setViewModel, and read by
   * getViewModel and the binding code.
   */
  @Bindable
  protected FamilyFriendListViewModel mViewModel;

  public FamilyFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView familyRankBaseview, RecyclerView familyRankList,
      UPRefreshLayout familyRankRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyRankBaseview = familyRankBaseview;
    this.familyRankList = familyRankList;
    this.familyRankRefresh = familyRankRefresh;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FamilyFriendListViewModel viewModel);

  @Nullable
  public FamilyFriendListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FamilyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates family_friend_list and returns its binding instance, so the
    // result's concrete class depends on what the component maps to this layout.
    return ViewDataBinding.<FamilyFriendListBinding>inflateInternal(inflater, R.layout.family_friend_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FamilyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyFriendListBinding>inflateInternal(inflater, R.layout.family_friend_list, null, false, component);
  }

  public static FamilyFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from family_friend_list; bind reuses the layout id to
    // pick the matching binding.
    return (FamilyFriendListBinding)bind(component, view, R.layout.family_friend_list);
  }
}
