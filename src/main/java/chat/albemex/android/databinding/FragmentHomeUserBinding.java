/*
 * Declares the typed data-binding handle for the fragment_home_user layout: final fields for its
 * child views and one nested binding, plus a bindable view-model slot. Every inflate and bind
 * overload routes to ViewDataBinding with R.layout.fragment_home_user, using either the component
 * from DataBindingUtil.getDefaultComponent or one passed in. The class is abstract: the
 * data-binding library returns a concrete subclass that implements setViewModel. getViewModel
 * reads the stored model, which is null until a model is set.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.AnchorHomeCpTaskCardView;
import chat.albemex.android.common.wigdet.AnchorHomeTaskCardView;
import chat.albemex.android.common.wigdet.SystemBarView;
import chat.albemex.android.viewmodel.HomeUserViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.albemex.sdk.widget.CircleImageView;
import com.albemex.sdk.widget.UserLevelView;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;

import me.hgj.jetpackmvvm.statelayout.MultiStateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeUserBinding extends ViewDataBinding {
  @NonNull
  public final AnchorHomeCpTaskCardView homeanchorCptask;

  @NonNull
  public final AnchorHomeTaskCardView homeanchorTask;

  @NonNull
  public final RecyclerView homeotherRecycle;

  @NonNull
  public final AppBarLayout homeuserAppbar;

  @NonNull
  public final Banner homeuserBanner;

  @NonNull
  public final CoordinatorLayout homeuserCoordinator;

  @NonNull
  public final CircleImageView homeuserHead;

  @NonNull
  public final MagicIndicator homeuserIndicator;

  @NonNull
  public final AppCompatTextView homeuserName;

  @NonNull
  public final MultiStateView homeuserStateview;

  @NonNull
  public final ConstraintLayout homeuserTop;

  @NonNull
  public final BLView homeuserTopBc;

  @NonNull
  public final BLView homeuserTopBg1;

  @NonNull
  public final LinearLayout homeuserTophead;

  @NonNull
  public final ViewPager2 homeuserViewpager;

  /**
   * Holds a child binding rather than a view, so the included layout's views are reached through
   * partnerList's own fields.
   */
  @NonNull
  public final HomePageFindPartnerListBinding partnerList;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  @NonNull
  public final SystemBarView topSystemBar;

  @NonNull
  public final AppCompatTextView userBalance;

  @NonNull
  public final UserLevelView userLevel;

  @Bindable
  protected HomeUserViewModel mViewModel;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding, then
   * stores the child views and nested binding the caller already resolved.
   */
  public FragmentHomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnchorHomeCpTaskCardView homeanchorCptask, AnchorHomeTaskCardView homeanchorTask,
      RecyclerView homeotherRecycle, AppBarLayout homeuserAppbar, Banner homeuserBanner,
      CoordinatorLayout homeuserCoordinator, CircleImageView homeuserHead,
      MagicIndicator homeuserIndicator, AppCompatTextView homeuserName,
      MultiStateView homeuserStateview, ConstraintLayout homeuserTop, BLView homeuserTopBc,
      BLView homeuserTopBg1, LinearLayout homeuserTophead, ViewPager2 homeuserViewpager,
      HomePageFindPartnerListBinding partnerList, UPRefreshLayout refreshLayout,
      SystemBarView topSystemBar, AppCompatTextView userBalance, UserLevelView userLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeanchorCptask = homeanchorCptask;
    this.homeanchorTask = homeanchorTask;
    this.homeotherRecycle = homeotherRecycle;
    this.homeuserAppbar = homeuserAppbar;
    this.homeuserBanner = homeuserBanner;
    this.homeuserCoordinator = homeuserCoordinator;
    this.homeuserHead = homeuserHead;
    this.homeuserIndicator = homeuserIndicator;
    this.homeuserName = homeuserName;
    this.homeuserStateview = homeuserStateview;
    this.homeuserTop = homeuserTop;
    this.homeuserTopBc = homeuserTopBc;
    this.homeuserTopBg1 = homeuserTopBg1;
    this.homeuserTophead = homeuserTophead;
    this.homeuserViewpager = homeuserViewpager;
    this.partnerList = partnerList;
    this.refreshLayout = refreshLayout;
    this.topSystemBar = topSystemBar;
    this.userBalance = userBalance;
    this.userLevel = userLevel;
  }

  /**
   * Implemented by the concrete subclass; the annotation permits null, which clears the model.
   */
  public abstract void setViewModel(@Nullable HomeUserViewModel viewModel);

  @Nullable
  public HomeUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, producing an unattached root with no parent.
   */
  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, routing through the component given, which
    // may be null.
    return ViewDataBinding.<FragmentHomeUserBinding>inflateInternal(inflater, R.layout.fragment_home_user, null, false, component);
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal through attachToRoot, so no addView call is needed
    // here.
    return ViewDataBinding.<FragmentHomeUserBinding>inflateInternal(inflater, R.layout.fragment_home_user, root, attachToRoot, component);
  }

  public static FragmentHomeUserBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through ViewDataBinding for R.layout.fragment_home_user and casts the
    // result to this type.
    return (FragmentHomeUserBinding)bind(component, view, R.layout.fragment_home_user);
  }
}
