/*
 * Binds the dialog_gift_reward_layout layout to typed fields: a close image, a nested count group,
 * a reward button, and a coin count, coin icon, gift icon and gift name. inflate creates the tree
 * and calls bind. bind resolves each ID in order, and the count group is found as a plain view and
 * wrapped in its own AddRemoveInputViewBinding. The binding is built only after every lookup
 * succeeds, so its fields are never null.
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
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogGiftRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Holds a nested binding object rather than a view. Its views are reached through this object,
   * and the group's root view is not stored directly here.
   */
  @NonNull
  public final AddRemoveInputViewBinding btnCountGroup;

  @NonNull
  public final ShapeTextView btnReward;

  @NonNull
  public final AppCompatTextView giftCoinCount;

  @NonNull
  public final AppCompatImageView giftCoinIcon;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final AppCompatTextView giftName;

  private DialogGiftRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AddRemoveInputViewBinding btnCountGroup,
      @NonNull ShapeTextView btnReward, @NonNull AppCompatTextView giftCoinCount,
      @NonNull AppCompatImageView giftCoinIcon, @NonNull AppCompatImageView giftIcon,
      @NonNull AppCompatTextView giftName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCountGroup = btnCountGroup;
    this.btnReward = btnReward;
    this.giftCoinCount = giftCoinCount;
    this.giftCoinIcon = giftCoinIcon;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent still supplies layout params, and attachment
    // is left to addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_gift_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRewardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so after a break it names the first missing view. The
    // lookup order is btn_close, btn_count_group, btn_reward, gift_coin_count, gift_coin_icon,
    // gift_icon, then gift_name.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_count_group;
      // Found as a plain View because it is passed straight to the nested bind rather than used
      // with a specific widget type.
      View btnCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCountGroup == null) {
        break missingId;
      }
      // The nested bind runs at once, before btn_reward and the later IDs are checked. Any
      // exception it throws therefore surfaces ahead of this method's own missing-ID message, and
      // id still holds btn_count_group at that point.
      AddRemoveInputViewBinding btnCountGroupBinding = AddRemoveInputViewBinding.bind(btnCountGroup);

      id = R.id.btn_reward;
      ShapeTextView btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.gift_coin_count;
      AppCompatTextView giftCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCoinCount == null) {
        break missingId;
      }

      id = R.id.gift_coin_icon;
      AppCompatImageView giftCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftCoinIcon == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The nested binding, not the raw group view,
      // is passed as btnCountGroup.
      return new DialogGiftRewardLayoutBinding((ConstraintLayout) rootView, btnClose,
          btnCountGroupBinding, btnReward, giftCoinCount, giftCoinIcon, giftIcon, giftName);
    }
    // Resolves the failing ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
