/*
 * Binds the three text views of a party-room invite list item to its LinearLayout root. The
 * inflate overloads create the layout with attachToRoot false, add it to a parent only when
 * attachToParent is true, and hand the root to bind. bind finds room_btn, room_name and room_title
 * in that order and throws an exception naming the first ID it cannot find.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class LayoutListItemMsgSendInvitePartyRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView roomBtn;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final AppCompatTextView roomTitle;

  private LayoutListItemMsgSendInvitePartyRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView roomBtn, @NonNull AppCompatTextView roomName,
      @NonNull AppCompatTextView roomTitle) {
    this.rootView = rootView;
    this.roomBtn = roomBtn;
    this.roomName = roomName;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemMsgSendInvitePartyRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemMsgSendInvitePartyRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the returned view, and parent, if given, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_list_item_msg_send_invite_party_room, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called without a
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemMsgSendInvitePartyRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves this labeled block early, with id still set to the ID
    // that failed.
    missingId: {
      id = R.id.room_btn;
      AppCompatTextView roomBtn = ViewBindings.findChildViewById(rootView, id);
      if (roomBtn == null) {
        break missingId;
      }

      id = R.id.room_name;
      AppCompatTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_title;
      AppCompatTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, so a different root type throws
      // ClassCastException after all three children were found.
      return new LayoutListItemMsgSendInvitePartyRoomBinding((LinearLayout) rootView, roomBtn,
          roomName, roomTitle);
    }
    // The integer ID is turned into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
