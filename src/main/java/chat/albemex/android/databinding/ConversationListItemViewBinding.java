/*
 * Inflates a conversation list row whose root is a SwipeMenuLayout, and binds fifteen children.
 * These are the content area, delete and set-top buttons, name, time, preview and unread count
 * texts, the avatar, level label, two flags, the VIP icon and three online indicators. bind
 * resolves each ID in a fixed order and stops at the first absent one, throwing with its resource
 * name. Only when all fifteen are found does it cast the root and build the binding. getRoot
 * returns the swipe layout, which is the view to add to a list or parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SwipeMenuLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.albemex.sdk.widget.AvatarView;
import com.albemex.sdk.widget.UserLevelView;

public final class ConversationListItemViewBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnSetTop;

  /**
   * The row's main area; it is looked up under the same root as the two action buttons, so all
   * three are bound together.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView conversationContent;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final ShapeTextView flagBestMatcher;

  @NonNull
  public final ShapeTextView flagOffical;

  @NonNull
  public final UserLevelView labelView;

  /**
   * A ConstraintLayout Group, which is not drawn itself; visibility set on it is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group onlineGroup;

  @NonNull
  public final ShapeView onlineImg;

  @NonNull
  public final ShapeTextView onlineText;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final AppCompatImageView vipIcon;

  private ConversationListItemViewBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AvatarView avatarImg, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnSetTop, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView conversationContent, @NonNull TextView conversationName,
      @NonNull TextView conversationTime, @NonNull ShapeTextView flagBestMatcher,
      @NonNull ShapeTextView flagOffical, @NonNull UserLevelView labelView,
      @NonNull Group onlineGroup, @NonNull ShapeView onlineImg, @NonNull ShapeTextView onlineText,
      @NonNull TextView unreadCount, @NonNull AppCompatImageView vipIcon) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.btnDelete = btnDelete;
    this.btnSetTop = btnSetTop;
    this.contentLayout = contentLayout;
    this.conversationContent = conversationContent;
    this.conversationName = conversationName;
    this.conversationTime = conversationTime;
    this.flagBestMatcher = flagBestMatcher;
    this.flagOffical = flagOffical;
    this.labelView = labelView;
    this.onlineGroup = onlineGroup;
    this.onlineImg = onlineImg;
    this.onlineText = onlineText;
    this.unreadCount = unreadCount;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are created for the SwipeMenuLayout root, and
    // the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the SwipeMenuLayout itself, which bind casts; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.conversation_list_item_view, parent, false);
    // attachToParent true requires a non-null parent, because it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each of the fifteen lookups below sets id first, then returns early through the break on
      // null. The sequence is fixed, so the earliest missing ID in this order is the one reported.
      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_set_top;
      AppCompatTextView btnSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTop == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.conversation_content;
      TextView conversationContent = ViewBindings.findChildViewById(rootView, id);
      if (conversationContent == null) {
        break missingId;
      }

      id = R.id.conversation_name;
      TextView conversationName = ViewBindings.findChildViewById(rootView, id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.flag_best_matcher;
      ShapeTextView flagBestMatcher = ViewBindings.findChildViewById(rootView, id);
      if (flagBestMatcher == null) {
        break missingId;
      }

      id = R.id.flag_offical;
      ShapeTextView flagOffical = ViewBindings.findChildViewById(rootView, id);
      if (flagOffical == null) {
        break missingId;
      }

      id = R.id.label_view;
      UserLevelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The Group is found the same way as the drawn views, since it is a View with its own ID
      // under the root.
      id = R.id.online_group;
      Group onlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (onlineGroup == null) {
        break missingId;
      }

      id = R.id.online_img;
      ShapeView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.online_text;
      ShapeTextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view. The cast throws ClassCastException if
      // the layout's root is not a SwipeMenuLayout, even though all children were found.
      return new ConversationListItemViewBinding((SwipeMenuLayout) rootView, avatarImg, btnDelete,
          btnSetTop, contentLayout, conversationContent, conversationName, conversationTime,
          flagBestMatcher, flagOffical, labelView, onlineGroup, onlineImg, onlineText, unreadCount,
          vipIcon);
    }
    // For example, if only vip_icon is missing, the fourteen earlier lookups succeed and the block
    // breaks with id = R.id.vip_icon. getResourceName then turns that into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
