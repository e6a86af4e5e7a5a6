/*
 * Binds the message_item_head_layout view tree to typed fields for a conversation head row,
 * covering a VIP avatar badge, unlock controls, time, discount text, summary, title and unread
 * count. inflate creates the tree from the layout resource and always ends in bind. bind looks up
 * all eight children by id in a fixed order and stops at the first one missing. The root must be a
 * ConstraintLayout, because the constructor call casts it.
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
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class MessageItemHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarVip;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout, not only to itself.
   */
  @NonNull
  public final Group btnUnlockGroup;

  @NonNull
  public final ShapeTextView btnUnlockNow;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final AppCompatTextView rechargeDiscountsText;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadCount;

  private MessageItemHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarVip, @NonNull Group btnUnlockGroup,
      @NonNull ShapeTextView btnUnlockNow, @NonNull TextView conversationTime,
      @NonNull AppCompatTextView rechargeDiscountsText, @NonNull TextView summary,
      @NonNull TextView title, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.avatarVip = avatarVip;
    this.btnUnlockGroup = btnUnlockGroup;
    this.btnUnlockNow = btnUnlockNow;
    this.conversationTime = conversationTime;
    this.rechargeDiscountsText = rechargeDiscountsText;
    this.summary = summary;
    this.title = title;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, so the row has no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards yields the layout's own root rather
    // than the parent. A true attachToParent with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.message_item_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so when several views are missing, the earliest in this
    // sequence is the one reported. For example, if both avatar_vip and title are absent, only
    // avatar_vip appears in the exception message.
    missingId: {
      id = R.id.avatar_vip;
      AppCompatImageView avatarVip = ViewBindings.findChildViewById(rootView, id);
      if (avatarVip == null) {
        break missingId;
      }

      id = R.id.btn_unlock_group;
      Group btnUnlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockGroup == null) {
        break missingId;
      }

      id = R.id.btn_unlock_now;
      ShapeTextView btnUnlockNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockNow == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.recharge_discounts_text;
      AppCompatTextView rechargeDiscountsText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiscountsText == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all eight fields are non-null. The cast
      // throws if the root is not a ConstraintLayout.
      return new MessageItemHeadLayoutBinding((ConstraintLayout) rootView, avatarVip, btnUnlockGroup,
          btnUnlockNow, conversationTime, rechargeDiscountsText, summary, title, unreadCount);
    }
    // id still holds the value set just before the failed lookup, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
