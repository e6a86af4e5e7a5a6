/*
 * Holds typed references to the views of the fragment_user_cp layout and to the UserCpViewModel
 * bound to it, on top of the ViewDataBinding base. Callers get an instance either by inflating the
 * layout through an inflate overload or by wrapping an already inflated view with bind. Each of
 * these paths ends in a ViewDataBinding static helper given R.layout.fragment_user_cp. The view
 * fields are fixed at construction, while the view model is supplied afterwards through the
 * abstract setViewModel.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.CpCardView;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;
import chat.albemex.android.viewmodel.UserCpViewModel;

import com.noober.background.view.BLView;

import me.hgj.jetpackmvvm.statelayout.MultiStateView;

public abstract class FragmentUserCpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cpCardTitle;

  @NonNull
  public final AppCompatTextView cpCardTitle2;

  @NonNull
  public final CpCardView cpCardView;

  @NonNull
  public final AppCompatImageView cpQuestionIcon;

  @NonNull
  public final UPRefreshLayout cpRefresh;

  @NonNull
  public final MultiStateView cpStateview;

  @NonNull
  public final RecyclerView cpTaskList;

  @NonNull
  public final RecyclerView cpTaskListrv;

  @NonNull
  public final AppCompatTextView cpTaskTitle;

  @NonNull
  public final AppCompatTextView hotDegreeIntroduce;

  @NonNull
  public final BLView hotDegreeProgress;

  @NonNull
  public final AppCompatTextView sevenDayHot;

  @NonNull
  public final AppCompatTextView sevenDayHotvalue;

  @NonNull
  public final CountdownView sevenDayTaskCountdown;

  @NonNull
  public final CountdownView taskCountdown;

  /**
   * Starts out null. getViewModel returns it as is, so an implementation of setViewModel must
   * store its argument here for the getter to see it.
   */
  @Bindable
  protected UserCpViewModel mViewModel;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then keeps
   * each view reference in a final field, so the views cannot be swapped later.
   */
  public FragmentUserCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cpCardTitle, AppCompatTextView cpCardTitle2, CpCardView cpCardView,
      AppCompatImageView cpQuestionIcon, UPRefreshLayout cpRefresh, MultiStateView cpStateview,
      RecyclerView cpTaskList, RecyclerView cpTaskListrv, AppCompatTextView cpTaskTitle,
      AppCompatTextView hotDegreeIntroduce, BLView hotDegreeProgress, AppCompatTextView sevenDayHot,
      AppCompatTextView sevenDayHotvalue, CountdownView sevenDayTaskCountdown,
      CountdownView taskCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCardTitle = cpCardTitle;
    this.cpCardTitle2 = cpCardTitle2;
    this.cpCardView = cpCardView;
    this.cpQuestionIcon = cpQuestionIcon;
    this.cpRefresh = cpRefresh;
    this.cpStateview = cpStateview;
    this.cpTaskList = cpTaskList;
    this.cpTaskListrv = cpTaskListrv;
    this.cpTaskTitle = cpTaskTitle;
    this.hotDegreeIntroduce = hotDegreeIntroduce;
    this.hotDegreeProgress = hotDegreeProgress;
    this.sevenDayHot = sevenDayHot;
    this.sevenDayHotvalue = sevenDayHotvalue;
    this.sevenDayTaskCountdown = sevenDayTaskCountdown;
    this.taskCountdown = taskCountdown;
  }

  /**
   * The concrete subclass decides what binding a model does to the views. Null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable UserCpViewModel viewModel);

  @Nullable
  public UserCpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so it behaves like the four-argument overload called
   * with that component.
   */
  @NonNull
  public static FragmentUserCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding class is tied to fragment_user_cp whatever
    // parent is passed.
    return ViewDataBinding.<FragmentUserCpBinding>inflateInternal(inflater, R.layout.fragment_user_cp, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, for example when the caller attaches the root view later.
   */
  @NonNull
  public static FragmentUserCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentUserCpBinding>inflateInternal(inflater, R.layout.fragment_user_cp, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentUserCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding, hence the cast to this layout's binding
    // type.
    return (FragmentUserCpBinding)bind(component, view, R.layout.fragment_user_cp);
  }
}
