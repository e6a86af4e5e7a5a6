/*
 * Declares the data-binding type for the family rank screen: a MultiStateView, a RecyclerView and
 * a UPRefreshLayout, plus a bindable FamilyRankListViewModel variable. A subclass stores the view
 * model and applies it to the views; this class only exposes the views and the getter. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the family_rank_list layout, and
 * the bind overloads go through ViewDataBinding.bind. Each overload uses DataBindingUtil's default
 * component when no component is given.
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
import chat.albemex.android.viewmodel.FamilyRankListViewModel;

import me.hgj.jetpackmvvm.statelayout.MultiStateView;

public abstract class FamilyRankListBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView familyRankBaseview;

  @NonNull
  public final RecyclerView familyRankList;

  @NonNull
  public final UPRefreshLayout familyRankRefresh;

  /**
   * Written only by setViewModel in a subclass; getViewModel returns null until it is set.
   */
  @Bindable
  protected FamilyRankListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 0.
   */
  public FamilyRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView familyRankBaseview, RecyclerView familyRankList,
      UPRefreshLayout familyRankRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyRankBaseview = familyRankBaseview;
    this.familyRankList = familyRankList;
    this.familyRankRefresh = familyRankRefresh;
  }

  /**
   * Implementations must store the view model in mViewModel and schedule a rebind so the views
   * pick it up.
   */
  public abstract void setViewModel(@Nullable FamilyRankListViewModel viewModel);

  @Nullable
  public FamilyRankListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FamilyRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FamilyRankListBinding>inflateInternal(inflater, R.layout.family_rank_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyRankListBinding>inflateInternal(inflater, R.layout.family_rank_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default binding component.
   */
  public static FamilyRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyRankListBinding)bind(component, view, R.layout.family_rank_list);
  }
}
