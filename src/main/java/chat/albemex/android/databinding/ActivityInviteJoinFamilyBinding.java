/*
 * Declares the typed view fields of the activity_invite_join_family layout on the data-binding
 * base class, plus static ways to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding.bind, so
 * the object returned is the concrete subclass the runtime maps to the layout. The class is
 * abstract, and that subclass's constructor supplies the five views stored here.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityInviteJoinFamilyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final TextView commonActionBarTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 rankViewPager;

  @NonNull
  public final ConstraintLayout topTitle;

  /**
   * Passes the binding component, the root and the count of observed fields to the base class,
   * then stores the five views the subclass supplies. No null check happens here.
   */
  public ActivityInviteJoinFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView commonActionBarBack, TextView commonActionBarTitle,
      MagicIndicator magicIndicator, ViewPager2 rankViewPager, ConstraintLayout topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionBarBack = commonActionBarBack;
    this.commonActionBarTitle = commonActionBarTitle;
    this.magicIndicator = magicIndicator;
    this.rankViewPager = rankViewPager;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityInviteJoinFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one call. root and attachToRoot act as they
    // do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityInviteJoinFamilyBinding>inflateInternal(inflater, R.layout.activity_invite_join_family, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInviteJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the root is never attached.
    return ViewDataBinding.<ActivityInviteJoinFamilyBinding>inflateInternal(inflater, R.layout.activity_invite_join_family, null, false, component);
  }

  public static ActivityInviteJoinFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteJoinFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the binding class is
    // chosen by the layout id given here.
    return (ActivityInviteJoinFamilyBinding)bind(component, view, R.layout.activity_invite_join_family);
  }
}
