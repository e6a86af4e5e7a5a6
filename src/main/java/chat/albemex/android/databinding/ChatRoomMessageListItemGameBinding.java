/*
 * Binds the chat_room_message_list_item_game layout, exposing its ConstraintLayout root and six
 * required children. These include a FrameLayout, a dice image, a LuckyNumberView and an
 * EvaAnimViewV3. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id in declaration order and constructs the binding only if none is null. Otherwise the
 * first missing id is reported through a NullPointerException. Callers then work with the public
 * final fields directly, without further lookups.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.LuckyNumberView;

import com.albemex.sdk.widget.CircleImageView;
import com.albemex.sdk.widget.UserLabelFlexView;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class ChatRoomMessageListItemGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * A FrameLayout child of the root; the field type must match the layout's element type or the
   * lookup assignment fails at runtime.
   */
  @NonNull
  public final FrameLayout gameLuckyLayout;

  @NonNull
  public final AppCompatImageView interactiveDice;

  @NonNull
  public final LuckyNumberView interactiveNumber;

  @NonNull
  public final EvaAnimViewV3 interactiveNumberAnim;

  @NonNull
  public final UserLabelFlexView userLabelView;

  private ChatRoomMessageListItemGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull FrameLayout gameLuckyLayout,
      @NonNull AppCompatImageView interactiveDice, @NonNull LuckyNumberView interactiveNumber,
      @NonNull EvaAnimViewV3 interactiveNumberAnim, @NonNull UserLabelFlexView userLabelView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gameLuckyLayout = gameLuckyLayout;
    this.interactiveDice = interactiveDice;
    this.interactiveNumber = interactiveNumber;
    this.interactiveNumberAnim = interactiveNumberAnim;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMessageListItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMessageListItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only informs layout params, and adding it is
    // handled by the branch below.
    View root = inflater.inflate(R.layout.chat_room_message_list_item_game, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMessageListItemGameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run avatar, game_lucky_layout, interactive_dice, interactive_number,
    // interactive_number_anim, then user_label_view. The first null stops the chain, so only that
    // id appears in the error.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.game_lucky_layout;
      FrameLayout gameLuckyLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLuckyLayout == null) {
        break missingId;
      }

      id = R.id.interactive_dice;
      AppCompatImageView interactiveDice = ViewBindings.findChildViewById(rootView, id);
      if (interactiveDice == null) {
        break missingId;
      }

      id = R.id.interactive_number;
      LuckyNumberView interactiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (interactiveNumber == null) {
        break missingId;
      }

      id = R.id.interactive_number_anim;
      EvaAnimViewV3 interactiveNumberAnim = ViewBindings.findChildViewById(rootView, id);
      if (interactiveNumberAnim == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelFlexView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is some other
      // type, after all six children were found.
      return new ChatRoomMessageListItemGameBinding((ConstraintLayout) rootView, avatar,
          gameLuckyLayout, interactiveDice, interactiveNumber, interactiveNumberAnim,
          userLabelView);
    }
    // Only a break reaches here, with id set to the failing lookup; its resource name completes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
