/*
 * Binds the room-list layout, a ConstraintLayout root with a back icon, a tab strip and a
 * ViewPager2, and exposes them as final fields. The field names and IDs are the same as those in
 * the follow screen's binding. Both inflate overloads end in bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityMyRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final ViewPager2 myFollowListViewpager;

  @NonNull
  public final TabLayout myFollowTabLayout;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityMyRoomListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater does not attach; attachToParent decides whether addView
    // runs.
    View root = inflater.inflate(R.layout.activity_my_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id naming that lookup; if only my_follow_list_viewpager is absent,
    // the back icon passes and the message names the viewpager.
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

      // Casts the root; a root of any other type throws ClassCastException.
      return new ActivityMyRoomListBinding((ConstraintLayout) rootView, commonActionBarBack,
          myFollowListViewpager, myFollowTabLayout);
    }
    // Only reached by a break, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
