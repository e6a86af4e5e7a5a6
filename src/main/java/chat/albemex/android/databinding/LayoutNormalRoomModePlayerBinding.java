/*
 * Binds the layout_normal_room_mode_player layout into a ViewGroup supplied by the caller and
 * exposes four of its views: a TextView, two RecyclerViews and a ShapeTextView. There is no
 * inflate overload without a parent. Inflation always adds the layout's views to parent, and bind
 * then searches parent for them. The binding's root is therefore the caller's own view, typed as
 * plain View.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class LayoutNormalRoomModePlayerBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chatRoomRankList;

  @NonNull
  public final RecyclerView micSeatsLayout;

  @NonNull
  public final ShapeTextView onlineCount;

  @NonNull
  public final RecyclerView roomOnlineLayout;

  private LayoutNormalRoomModePlayerBinding(@NonNull View rootView,
      @NonNull TextView chatRoomRankList, @NonNull RecyclerView micSeatsLayout,
      @NonNull ShapeTextView onlineCount, @NonNull RecyclerView roomOnlineLayout) {
    this.rootView = rootView;
    this.chatRoomRankList = chatRoomRankList;
    this.micSeatsLayout = micSeatsLayout;
    this.onlineCount = onlineCount;
    this.roomOnlineLayout = roomOnlineLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalRoomModePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation, because the inflated
    // views are attached straight to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind(parent) then finds
    // them there. Calling this twice on one parent adds a second copy, and each lookup returns the
    // first match its search meets.
    inflater.inflate(R.layout.layout_normal_room_mode_player, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNormalRoomModePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent id, which the trailing code turns
    // into a resource name for the exception.
    missingId: {
      id = R.id.chat_room_rank_list;
      TextView chatRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomRankList == null) {
        break missingId;
      }

      id = R.id.mic_seats_layout;
      RecyclerView micSeatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (micSeatsLayout == null) {
        break missingId;
      }

      id = R.id.online_count;
      ShapeTextView onlineCount = ViewBindings.findChildViewById(rootView, id);
      if (onlineCount == null) {
        break missingId;
      }

      id = R.id.room_online_layout;
      RecyclerView roomOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomOnlineLayout == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any view containing these
      // four ids can be bound.
      return new LayoutNormalRoomModePlayerBinding(rootView, chatRoomRankList, micSeatsLayout,
          onlineCount, roomOnlineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
