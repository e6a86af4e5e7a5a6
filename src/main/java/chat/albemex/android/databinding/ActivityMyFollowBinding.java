/*
 * Binds the follow-screen layout, a ConstraintLayout root holding a back icon, a tab strip and a
 * ViewPager2, and exposes those three children as final fields. Both inflate overloads end in
 * bind. bind checks the three views in declaration order and throws on the first one it cannot
 * find, so a returned instance always has all three fields set.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final ViewPager2 myFollowListViewpager;

  @NonNull
  public final TabLayout myFollowTabLayout;

  /**
   * Private, so the only way to get an instance is through bind after its lookups succeed.
   */
  private ActivityMyFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonActionBarBack,
      @NonNull ViewPager2 myFollowListViewpager, @NonNull TabLayout myFollowTabLayout) {
    this.rootView = rootView;
    this.commonActionBarBack = commonActionBarBack;
    this.myFollowListViewpager = myFollowListViewpager;
    this.myFollowTabLayout = myFollowTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, the root is attached
    // by the addView call below.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss the block is left with id set to the failed lookup; a layout without
    // my_follow_tab_layout passes the first two lookups and then reports that name.
    missingId: {
      id = R.id.common_action_bar_back;
      AppCompatImageView commonActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarBack == null) {
        break missingId;
      }

      id = R.id.my_follow_list_viewpager;
      ViewPager2 myFollowListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (myFollowListViewpager == null) {
        break missingId;
      }

      id = R.id.my_follow_tab_layout;
      TabLayout myFollowTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFollowTabLayout == null) {
        break missingId;
      }

      // Casts the root; a root of any other type throws ClassCastException here.
      return new ActivityMyFollowBinding((ConstraintLayout) rootView, commonActionBarBack,
          myFollowListViewpager, myFollowTabLayout);
    }
    // getResourceName gives the package-qualified name of the first missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
