/*
 * Binds the fragment_ranking_list_layout layout: a LinearLayout root holding a Material TabLayout
 * and a ViewPager2. bind resolves the pager, then the tab strip, and returns an instance only when
 * both exist. The class only holds the two views; it does not connect tabs to pages.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRankingListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 listViewPager;

  @NonNull
  public final TabLayout subTabLayout;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private FragmentRankingListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 listViewPager, @NonNull TabLayout subTabLayout) {
    this.rootView = rootView;
    this.listViewPager = listViewPager;
    this.subTabLayout = subTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.list_view_pager;
      // Checked before sub_tab_layout, so if both are missing the message names list_view_pager.
      ViewPager2 listViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listViewPager == null) {
        break missingId;
      }

      id = R.id.sub_tab_layout;
      TabLayout subTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top element; any other type throws ClassCastException
      // here.
      return new FragmentRankingListLayoutBinding((LinearLayout) rootView, listViewPager,
          subTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
