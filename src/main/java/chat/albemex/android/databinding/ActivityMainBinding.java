/*
 * Holds typed references to the views of the main activity layout, found once by id so callers
 * need no repeated lookups. inflate builds the layout and passes its root to bind. bind looks up
 * each required child in a fixed order and either returns a fully filled binding or throws on the
 * first id it cannot find. All fields are final and set only by the private constructor, so a
 * binding is only returned when every view was found.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.DraggableFrameLayout;
import chat.albemex.android.common.wigdet.SystemBarView;
import chat.albemex.android.common.wigdet.shape.ShapeLinearLayout;

import com.albemex.sdk.widget.CircleImageView;
import com.youth.banner.Banner;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * rootView and container refer to the same ConstraintLayout, since bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SystemBarView bottomBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DraggableFrameLayout dragLayout;

  @NonNull
  public final AppCompatTextView labelMsg;

  @NonNull
  public final CircleImageView latestNewsMsgUser;

  @NonNull
  public final FrameLayout navHostFragmentActivityMain;

  @NonNull
  public final ShapeLinearLayout navView;

  @NonNull
  public final FrameLayout tabHome;

  @NonNull
  public final ConstraintLayout tabMessage;

  @NonNull
  public final FrameLayout tabMine;

  @NonNull
  public final FrameLayout tabMoment;

  @NonNull
  public final Banner taskPendantView;

  @NonNull
  public final AppCompatTextView unReadCount;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull SystemBarView bottomBar,
      @NonNull ConstraintLayout container, @NonNull DraggableFrameLayout dragLayout,
      @NonNull AppCompatTextView labelMsg, @NonNull CircleImageView latestNewsMsgUser,
      @NonNull FrameLayout navHostFragmentActivityMain, @NonNull ShapeLinearLayout navView,
      @NonNull FrameLayout tabHome, @NonNull ConstraintLayout tabMessage,
      @NonNull FrameLayout tabMine, @NonNull FrameLayout tabMoment,
      @NonNull Banner taskPendantView, @NonNull AppCompatTextView unReadCount) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.dragLayout = dragLayout;
    this.labelMsg = labelMsg;
    this.latestNewsMsgUser = latestNewsMsgUser;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
    this.tabHome = tabHome;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
    this.tabMoment = tabMoment;
    this.taskPendantView = taskPendantView;
    this.unReadCount = unReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a parent's layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params, then
    // attaches by hand when asked. parent must be non-null when attachToParent is true, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a view is missing, the break leaves id
    // holding exactly that view's id for the error message below.
    missingId: {
      id = R.id.bottom_bar;
      SystemBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and can never be the missing view.
      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.drag_layout;
      DraggableFrameLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.label_msg;
      AppCompatTextView labelMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelMsg == null) {
        break missingId;
      }

      id = R.id.latest_news_msg_user;
      CircleImageView latestNewsMsgUser = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsMsgUser == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      FrameLayout navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      ShapeLinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tab_home;
      FrameLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_message;
      ConstraintLayout tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      FrameLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_moment;
      FrameLayout tabMoment = ViewBindings.findChildViewById(rootView, id);
      if (tabMoment == null) {
        break missingId;
      }

      id = R.id.task_pendant_view;
      Banner taskPendantView = ViewBindings.findChildViewById(rootView, id);
      if (taskPendantView == null) {
        break missingId;
      }

      id = R.id.unReadCount;
      AppCompatTextView unReadCount = ViewBindings.findChildViewById(rootView, id);
      if (unReadCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, container, dragLayout,
          labelMsg, latestNewsMsgUser, navHostFragmentActivityMain, navView, tabHome, tabMessage,
          tabMine, tabMoment, taskPendantView, unReadCount);
    }
    // Gives a readable name, e.g. "chat.albemex.android:id/tab_home", instead of the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking tab_mine, for example, reports that id here, and tab_moment and the later
    // views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
