/*
 * Declares the typed view fields of the family rank layout in data binding form; a concrete
 * subclass supplies the binding logic. The static bind and inflate methods hand the work to the
 * data binding library with the layout id activity_family_rank and cast the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component and delegate
 * to the deprecated ones. The constructor forwards the root and local field count to
 * ViewDataBinding and stores the seven views it is given.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFamilyRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final TextView commonActionBarTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView rankTopbc;

  @NonNull
  public final ViewPager2 rankViewPager;

  @NonNull
  public final Space space;

  @NonNull
  public final ConstraintLayout tabLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * shown passes 0.
   */
  public ActivityFamilyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView commonActionBarBack, TextView commonActionBarTitle,
      MagicIndicator magicIndicator, AppCompatImageView rankTopbc, ViewPager2 rankViewPager,
      Space space, ConstraintLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionBarBack = commonActionBarBack;
    this.commonActionBarTitle = commonActionBarTitle;
    this.magicIndicator = magicIndicator;
    this.rankTopbc = rankTopbc;
    this.rankViewPager = rankViewPager;
    this.space = space;
    this.tabLayout = tabLayout;
  }

  public static ActivityFamilyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFamilyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library resolves the view to a binding of this type for this
    // layout.
    return (ActivityFamilyRankBinding)bind(component, view, R.layout.activity_family_rank);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFamilyRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree is attached nowhere, matching
    // inflate(LayoutInflater).
    return (ActivityFamilyRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_rank, null, false, component);
  }
}
