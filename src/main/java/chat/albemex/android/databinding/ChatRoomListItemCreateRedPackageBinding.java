/*
 * Binds the chat_room_list_item_create_red_package layout, exposing its ConstraintLayout root and
 * six required children, among them a second ConstraintLayout called content. The two inflate
 * overloads produce the view tree and pass it to bind. bind finds the children by id in
 * declaration order: avatar, content, the greeting, icon and status views, then user_label_view.
 * If all six are found it builds the binding. Otherwise the labeled block is left early and a
 * NullPointerException names the first id not found.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;
import com.albemex.sdk.widget.UserLabelFlexView;

public final class ChatRoomListItemCreateRedPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * A nested layout distinct from rootView; both are ConstraintLayout, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView redPackageGreeting;

  @NonNull
  public final AppCompatImageView redPackageIcon;

  @NonNull
  public final AppCompatTextView redPackageStatus;

  @NonNull
  public final UserLabelFlexView userLabelView;

  private ChatRoomListItemCreateRedPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView redPackageGreeting, @NonNull AppCompatImageView redPackageIcon,
      @NonNull AppCompatTextView redPackageStatus, @NonNull UserLabelFlexView userLabelView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.redPackageGreeting = redPackageGreeting;
    this.redPackageIcon = redPackageIcon;
    this.redPackageStatus = redPackageStatus;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomListItemCreateRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomListItemCreateRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only gives the root matching layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_room_list_item_create_red_package, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomListItemCreateRedPackageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups share one id variable. Each failure breaks out with id still set to the view
    // that failed, so later ids are never examined.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.red_package_greeting;
      AppCompatTextView redPackageGreeting = ViewBindings.findChildViewById(rootView, id);
      if (redPackageGreeting == null) {
        break missingId;
      }

      id = R.id.red_package_icon;
      AppCompatImageView redPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (redPackageIcon == null) {
        break missingId;
      }

      id = R.id.red_package_status;
      AppCompatTextView redPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (redPackageStatus == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelFlexView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even though all six children exist.
      return new ChatRoomListItemCreateRedPackageBinding((ConstraintLayout) rootView, avatar,
          content, redPackageGreeting, redPackageIcon, redPackageStatus, userLabelView);
    }
    // The failing id is turned into its full resource name, for example a missing
    // red_package_status yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
