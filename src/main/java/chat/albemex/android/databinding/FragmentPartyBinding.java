/*
 * Binds the fragment_party layout. Its top element is a UPRefreshLayout holding an app bar, a
 * banner, a vertical marquee, room buttons, a create-room icon, a head view, an empty-state text
 * and a RecyclerView. bind looks up ten children by ID in a fixed order and takes the refresh
 * layout from the root itself, so refreshLayout and getRoot return the same object. The inflate
 * overloads only produce the view tree and pass it on to bind.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.ui.square.VerticalMarqueeView;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public final class FragmentPartyBinding implements ViewBinding {
  /**
   * The layout's top view. bind also stores it as refreshLayout.
   */
  @NonNull
  private final UPRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView btnFriendRoom;

  @NonNull
  public final AppCompatTextView btnRecentRoom;

  @NonNull
  public final TextView createRoomBtn;

  @NonNull
  public final AppCompatImageView createRoomIcon;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ShapeConstraintLayout headView;

  @NonNull
  public final VerticalMarqueeView marqueeScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same instance as rootView, not a separate child. bind fills it from the root instead of by
   * an ID lookup.
   */
  @NonNull
  public final UPRefreshLayout refreshLayout;

  @NonNull
  public final Banner topBanner;

  /**
   * Takes the root and the refresh layout as separate arguments, though bind passes the same view
   * for both.
   */
  private FragmentPartyBinding(@NonNull UPRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView btnFriendRoom,
      @NonNull AppCompatTextView btnRecentRoom, @NonNull TextView createRoomBtn,
      @NonNull AppCompatImageView createRoomIcon, @NonNull TextView emptyView,
      @NonNull ShapeConstraintLayout headView, @NonNull VerticalMarqueeView marqueeScrollView,
      @NonNull RecyclerView recyclerView, @NonNull UPRefreshLayout refreshLayout,
      @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFriendRoom = btnFriendRoom;
    this.btnRecentRoom = btnRecentRoom;
    this.createRoomBtn = createRoomBtn;
    this.createRoomIcon = createRoomIcon;
    this.emptyView = emptyView;
    this.headView = headView;
    this.marqueeScrollView = marqueeScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public UPRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The inflater is told not to attach, so the
    // addView below adds the root exactly once.
    View root = inflater.inflate(R.layout.fragment_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup order here decides which ID is reported when several are missing. With both
      // empty_view and top_banner absent, the message names empty_view.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_friend_room;
      AppCompatTextView btnFriendRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendRoom == null) {
        break missingId;
      }

      id = R.id.btn_recent_room;
      AppCompatTextView btnRecentRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentRoom == null) {
        break missingId;
      }

      id = R.id.create_room_btn;
      TextView createRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRoomBtn == null) {
        break missingId;
      }

      id = R.id.create_room_icon;
      AppCompatImageView createRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (createRoomIcon == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head_view;
      ShapeConstraintLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.marquee_scroll_view;
      VerticalMarqueeView marqueeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup for the refresh layout; the root itself is used. This cast runs before
      // the top_banner check, so a root that is not a UPRefreshLayout throws ClassCastException
      // here even if top_banner is also missing. id is left at R.id.recycler_view, which does no
      // harm because nothing breaks out before the next assignment.
      UPRefreshLayout refreshLayout = (UPRefreshLayout) rootView;

      id = R.id.top_banner;
      // As with the other lookups, the view with this ID must be a Banner, or the typed assignment
      // throws ClassCastException.
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      return new FragmentPartyBinding((UPRefreshLayout) rootView, appBarLayout, btnFriendRoom,
          btnRecentRoom, createRoomBtn, createRoomIcon, emptyView, headView, marqueeScrollView,
          recyclerView, refreshLayout, topBanner);
    }
    // Turns the numeric ID held in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
