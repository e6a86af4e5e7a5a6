/*
 * Binds the views of the game-room player layout, which is inflated straight into a
 * caller-supplied parent instead of into a root of its own. inflate adds the layout's children to
 * that parent and then passes the parent to bind, so the parent itself becomes the binding's root.
 * bind looks up four child views by ID in a fixed order and returns a binding holding them. The
 * first ID that cannot be found ends the lookup with an exception naming that ID.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class LayoutGameRoomModePlayerBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind, rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chatRoomRankList;

  @NonNull
  public final Space gameSafeArea;

  @NonNull
  public final RecyclerView micSeatsLayout;

  @NonNull
  public final ShapeTextView onlineCount;

  private LayoutGameRoomModePlayerBinding(@NonNull View rootView,
      @NonNull TextView chatRoomRankList, @NonNull Space gameSafeArea,
      @NonNull RecyclerView micSeatsLayout, @NonNull ShapeTextView onlineCount) {
    this.rootView = rootView;
    this.chatRoomRankList = chatRoomRankList;
    this.gameSafeArea = gameSafeArea;
    this.micSeatsLayout = micSeatsLayout;
    this.onlineCount = onlineCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRoomModePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached directly to it, so a null
    // parent fails here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its children become
    // parent's children, and the returned view is not needed.
    inflater.inflate(R.layout.layout_game_room_mode_player, parent);
    // Binding against parent works because the layout's children were just added under it, where
    // findChildViewById can reach them.
    return bind(parent);
  }

  @NonNull
  public static LayoutGameRoomModePlayerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so when a lookup fails and breaks out of
    // this block, the code after it can report which view was absent.
    missingId: {
      id = R.id.chat_room_rank_list;
      TextView chatRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomRankList == null) {
        break missingId;
      }

      id = R.id.game_safe_area;
      Space gameSafeArea = ViewBindings.findChildViewById(rootView, id);
      if (gameSafeArea == null) {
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

      return new LayoutGameRoomModePlayerBinding(rootView, chatRoomRankList, gameSafeArea,
          micSeatsLayout, onlineCount);
    }
    // getResourceName turns the integer ID back into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
