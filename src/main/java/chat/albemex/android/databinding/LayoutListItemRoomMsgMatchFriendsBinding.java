/*
 * Binds the layout_list_item_room_msg_match_friends layout and exposes its btn_join and content
 * views as final fields on a ShapeConstraintLayout root. The inflate overloads inflate the layout
 * and hand its root to bind. Bind finds both children by id and fails with a NullPointerException
 * that names the first one absent.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class LayoutListItemRoomMsgMatchFriendsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final AppCompatTextView content;

  private LayoutListItemRoomMsgMatchFriendsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnJoin, @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.content = content;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemRoomMsgMatchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemRoomMsgMatchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root itself. parent only supplies
    // layout params, and the view is attached to it afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_list_item_room_msg_match_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemRoomMsgMatchFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it identifies the missing view, for
    // example R.id.content when btn_join exists but content does not.
    missingId: {
      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new LayoutListItemRoomMsgMatchFriendsBinding((ShapeConstraintLayout) rootView, btnJoin,
          content);
    }
    // The resource name of the failing id goes into the exception message, so a mismatched layout
    // is reported by view name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
