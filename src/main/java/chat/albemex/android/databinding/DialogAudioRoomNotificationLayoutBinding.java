/*
 * Binds the dialog_audio_room_notification_layout tree to a holder with fields for its nine named
 * children and its ConstraintLayout root. inflate creates the tree and passes the root to bind,
 * which checks each child in turn and throws on the first missing one. The root is stored twice:
 * in the private rootView_ returned by getRoot and in the public rootView field. bind sets both to
 * the same object.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

public final class DialogAudioRoomNotificationLayoutBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RecyclerView avatarListView;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final AppCompatImageView btnRecordAnimBg;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout nameGroup;

  @NonNull
  public final AppCompatTextView onlineCount;

  /**
   * Same object as rootView_, exposed as a public field alongside the child views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameter order puts the getRoot value first and the public rootView last, and bind fills
   * both with the same cast root.
   */
  private DialogAudioRoomNotificationLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CircleImageView avatar, @NonNull RecyclerView avatarListView,
      @NonNull AppCompatImageView bgView, @NonNull ShapeTextView btnJoin,
      @NonNull AppCompatImageView btnRecordAnimBg, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView name, @NonNull LinearLayout nameGroup,
      @NonNull AppCompatTextView onlineCount, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.avatar = avatar;
    this.avatarListView = avatarListView;
    this.bgView = bgView;
    this.btnJoin = btnJoin;
    this.btnRecordAnimBg = btnRecordAnimBg;
    this.closeBtn = closeBtn;
    this.name = name;
    this.nameGroup = nameGroup;
    this.onlineCount = onlineCount;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogAudioRoomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRoomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return this layout's own root, which bind needs;
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_audio_room_notification_layout, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRoomNotificationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Nine lookups run in field order from avatar to online_count, and any null result leaves the
    // block and goes to the throw.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_list_view;
      RecyclerView avatarListView = ViewBindings.findChildViewById(rootView, id);
      if (avatarListView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_record_anim_bg;
      AppCompatImageView btnRecordAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAnimBg == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_group;
      LinearLayout nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      id = R.id.online_count;
      AppCompatTextView onlineCount = ViewBindings.findChildViewById(rootView, id);
      if (onlineCount == null) {
        break missingId;
      }

      // The root is not looked up by ID like the children; it is the passed view itself, cast to
      // ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The first and last arguments are the same root view, so getRoot() and the public rootView
      // field agree.
      return new DialogAudioRoomNotificationLayoutBinding((ConstraintLayout) rootView, avatar,
          avatarListView, bgView, btnJoin, btnRecordAnimBg, closeBtn, name, nameGroup, onlineCount,
          rootView_);
    }
    // Reached only through a break, so id is always one of the nine child IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
