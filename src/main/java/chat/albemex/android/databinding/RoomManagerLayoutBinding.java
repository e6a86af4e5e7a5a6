/*
 * Binds the room manager layout to typed fields: a LinearLayout root holding three text buttons
 * and a title text, so callers reach each view without their own lookups. Both inflate overloads
 * end in bind, which finds every required child by id in a fixed order. Only after all four are
 * found does bind build the instance through the private constructor. The fields are final and set
 * once, so a binding keeps the references of the view tree it was bound to.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class RoomManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRoomBlackList;

  @NonNull
  public final TextView btnRoomManagerList;

  @NonNull
  public final TextView btnRoomTitleName;

  @NonNull
  public final AppCompatTextView roomTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private RoomManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRoomBlackList, @NonNull TextView btnRoomManagerList,
      @NonNull TextView btnRoomTitleName, @NonNull AppCompatTextView roomTitle) {
    this.rootView = rootView;
    this.btnRoomBlackList = btnRoomBlackList;
    this.btnRoomManagerList = btnRoomManagerList;
    this.btnRoomTitleName = btnRoomTitleName;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * params. When attachToParent is true the root is added by hand, which requires a non-null
   * parent.
   */
  @NonNull
  public static RoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomManagerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.btn_room_black_list;
      TextView btnRoomBlackList = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomBlackList == null) {
        break missingId;
      }

      id = R.id.btn_room_manager_list;
      TextView btnRoomManagerList = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomManagerList == null) {
        break missingId;
      }

      id = R.id.btn_room_title_name;
      TextView btnRoomTitleName = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomTitleName == null) {
        break missingId;
      }

      id = R.id.room_title;
      AppCompatTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new RoomManagerLayoutBinding((LinearLayout) rootView, btnRoomBlackList,
          btnRoomManagerList, btnRoomTitleName, roomTitle);
    }
    // Example: if the first two buttons are found but btn_room_title_name is not, id still holds
    // that resource when the block exits. The message names it, and room_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
