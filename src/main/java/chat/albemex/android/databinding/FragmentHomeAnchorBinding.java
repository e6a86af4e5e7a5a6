/*
 * Declares the typed view references and the view-model slot for the fragment_home_anchor
 * data-binding layout. Unlike the plain holders beside it, this class is abstract and extends
 * ViewDataBinding. Its inflate and bind helpers delegate to the data binding runtime, which uses
 * the layout id to produce an instance. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones that take a component explicitly. View
 * fields are final and set once, while mViewModel holds whatever setViewModel last stored.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.AnchorHomeCpTaskCardView;
import chat.albemex.android.common.wigdet.AnchorHomeTaskCardView;
import chat.albemex.android.viewmodel.HomeAnchorViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.albemex.sdk.widget.CircleImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;

import me.hgj.jetpackmvvm.statelayout.MultiStateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AnchorHomeCpTaskCardView homeanchorCptask;

  @NonNull
  public final AnchorHomeTaskCardView homeanchorTask;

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
  public final AppCompatImageView homeuserNewuser;

  @NonNull
  public final MultiStateView homeuserStateview;

  @NonNull
  public final BLConstraintLayout homeuserTop;

  @NonNull
  public final BLView homeuserTopBc;

  @NonNull
  public final BLView homeuserTopBg;

  @NonNull
  public final BLView homeuserTopBg1;

  @NonNull
  public final LinearLayout homeuserTophead;

  @NonNull
  public final ViewPager homeuserViewpager;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  @Bindable
  protected HomeAnchorViewModel mViewModel;

  /**
   * The views arrive already found rather than being looked up here. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public FragmentHomeAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnchorHomeCpTaskCardView homeanchorCptask, AnchorHomeTaskCardView homeanchorTask,
      AppBarLayout homeuserAppbar, Banner homeuserBanner, CoordinatorLayout homeuserCoordinator,
      CircleImageView homeuserHead, MagicIndicator homeuserIndicator, AppCompatTextView homeuserName,
      AppCompatImageView homeuserNewuser, MultiStateView homeuserStateview,
      BLConstraintLayout homeuserTop, BLView homeuserTopBc, BLView homeuserTopBg,
      BLView homeuserTopBg1, LinearLayout homeuserTophead, ViewPager homeuserViewpager,
      UPRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeanchorCptask = homeanchorCptask;
    this.homeanchorTask = homeanchorTask;
    this.homeuserAppbar = homeuserAppbar;
    this.homeuserBanner = homeuserBanner;
    this.homeuserCoordinator = homeuserCoordinator;
    this.homeuserHead = homeuserHead;
    this.homeuserIndicator = homeuserIndicator;
    this.homeuserName = homeuserName;
    this.homeuserNewuser = homeuserNewuser;
    this.homeuserStateview = homeuserStateview;
    this.homeuserTop = homeuserTop;
    this.homeuserTopBc = homeuserTopBc;
    this.homeuserTopBg = homeuserTopBg;
    this.homeuserTopBg1 = homeuserTopBg1;
    this.homeuserTophead = homeuserTophead;
    this.homeuserViewpager = homeuserViewpager;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so storing the model and triggering rebinding belong to whichever concrete subclass
   * the runtime instantiates.
   */
  public abstract void setViewModel(@Nullable HomeAnchorViewModel viewModel);

  @Nullable
  public HomeAnchorViewModel getViewModel() {
    // Returns the last model stored, or null when setViewModel has not been called or was given
    // null.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout, binds it and returns it typed. With a null parent and
    // false, the root comes back detached.
    return ViewDataBinding.<FragmentHomeAnchorBinding>inflateInternal(inflater, R.layout.fragment_home_anchor, null, false, component);
  }

  @NonNull
  public static FragmentHomeAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is handed to the runtime for binding adapters. The non-deprecated overloads
    // pass DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<FragmentHomeAnchorBinding>inflateInternal(inflater, R.layout.fragment_home_anchor, parent, attachToParent, component);
  }

  public static FragmentHomeAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The runtime uses the fragment_home_anchor layout id to
    // resolve the binding class, and the result is cast to this type.
    return (FragmentHomeAnchorBinding)bind(component, view, R.layout.fragment_home_anchor);
  }
}
