/*
 * Wraps the inflated family-screen layout, whose root is a DrawerLayout, and exposes its
 * action-bar icons and title, a divider, a right-side drawer view, a tab strip, a banner and a
 * ViewPager2 as final fields. Both inflate overloads end in bind. bind looks up each required
 * child by ID in a fixed order and either builds the holder or throws an exception naming the
 * first view it could not find. The fields are final, so the references are fixed once bind
 * returns; callers use getRoot as the content view and reach the children through the fields.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;
import chat.albemex.android.ui.family.MyFamilyDrawView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityMyFamilyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final AppCompatImageView commonActionBarHome;

  @NonNull
  public final AppCompatImageView commonActionBarRank;

  @NonNull
  public final AppCompatImageView commonActionBarShare;

  @NonNull
  public final TextView commonActionBarTitle;

  @NonNull
  public final View diverLine;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with its own ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MyFamilyDrawView drawerViewRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Banner taskPendantView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityMyFamilyBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatImageView commonActionBarBack,
      @NonNull AppCompatImageView commonActionBarHome,
      @NonNull AppCompatImageView commonActionBarRank,
      @NonNull AppCompatImageView commonActionBarShare, @NonNull TextView commonActionBarTitle,
      @NonNull View diverLine, @NonNull DrawerLayout drawerLayout,
      @NonNull MyFamilyDrawView drawerViewRight, @NonNull TabLayout tabLayout,
      @NonNull Banner taskPendantView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.commonActionBarBack = commonActionBarBack;
    this.commonActionBarHome = commonActionBarHome;
    this.commonActionBarRank = commonActionBarRank;
    this.commonActionBarShare = commonActionBarShare;
    this.commonActionBarTitle = commonActionBarTitle;
    this.diverLine = diverLine;
    this.drawerLayout = drawerLayout;
    this.drawerViewRight = drawerViewRight;
    this.tabLayout = tabLayout;
    this.taskPendantView = taskPendantView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the parent only supplies layout
    // params; the attach, when asked for, is done by addView just below.
    View root = inflater.inflate(R.layout.activity_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child fails here even though the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this labeled block early with id still holding the ID that failed;
    // for example, if tab_layout is absent, the eight lookups before it pass and the exception
    // names R.id.tab_layout.
    missingId: {
      id = R.id.common_action_bar_back;
      AppCompatImageView commonActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarBack == null) {
        break missingId;
      }

      id = R.id.common_action_bar_home;
      AppCompatImageView commonActionBarHome = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarHome == null) {
        break missingId;
      }

      id = R.id.common_action_bar_rank;
      AppCompatImageView commonActionBarRank = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarRank == null) {
        break missingId;
      }

      id = R.id.common_action_bar_share;
      AppCompatImageView commonActionBarShare = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarShare == null) {
        break missingId;
      }

      id = R.id.common_action_bar_title;
      TextView commonActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarTitle == null) {
        break missingId;
      }

      id = R.id.diver_line;
      View diverLine = ViewBindings.findChildViewById(rootView, id);
      if (diverLine == null) {
        break missingId;
      }

      // No lookup is needed here because the drawer is the root; if the layout's root is another
      // type, this cast throws ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_view_right;
      MyFamilyDrawView drawerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (drawerViewRight == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.task_pendant_view;
      Banner taskPendantView = ViewBindings.findChildViewById(rootView, id);
      if (taskPendantView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new ActivityMyFamilyBinding((DrawerLayout) rootView, commonActionBarBack,
          commonActionBarHome, commonActionBarRank, commonActionBarShare, commonActionBarTitle,
          diverLine, drawerLayout, drawerViewRight, tabLayout, taskPendantView, viewPager);
    }
    // Turns the numeric ID of the failed lookup into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
