/*
 * Binds the gift_list_item_view layout, a ConstraintLayout holding three text views (blind count,
 * gift name, price), two image views (gold, icon), a superscript ImageView and a ShapeTextView for
 * the expiry time. A caller obtains an instance from inflate, or from bind when the root already
 * exists, and then writes gift data straight into the public fields. bind looks up all seven
 * children before the private constructor runs, so every field of a returned binding is non-null.
 * Reusing one binding per list row avoids repeating the id lookups for each item.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

/**
 * 功能描述: 礼物列表项视图布局文件
 */
public final class GiftListItemViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView blindCount;

  @NonNull
  public final AppCompatImageView giftGold;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final AppCompatTextView giftPrice;

  /**
   * A plain ImageView, unlike the other images, which are AppCompatImageView; its declared type
   * must match the layout's tag for the cast inside findChildViewById to succeed.
   */
  @NonNull
  public final ImageView ivSuperscript;

  @NonNull
  public final ShapeTextView tvExpireTime;

  private GiftListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blindCount, @NonNull AppCompatImageView giftGold,
      @NonNull AppCompatImageView giftIcon, @NonNull AppCompatTextView giftName,
      @NonNull AppCompatTextView giftPrice, @NonNull ImageView ivSuperscript,
      @NonNull ShapeTextView tvExpireTime) {
    this.rootView = rootView;
    this.blindCount = blindCount;
    this.giftGold = giftGold;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.ivSuperscript = ivSuperscript;
    this.tvExpireTime = tvExpireTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive matching LayoutParams; attachment is
    // always left to the explicit addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.gift_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in a fixed order and each one first stores its id, so on failure id
    // holds the earliest missing child; for example, if gift_price and tv_expire_time were both
    // absent, the first four lookups succeed, the break happens at gift_price, and only that id is
    // reported.
    missingId: {
      id = R.id.blind_count;
      AppCompatTextView blindCount = ViewBindings.findChildViewById(rootView, id);
      if (blindCount == null) {
        break missingId;
      }

      id = R.id.gift_gold;
      AppCompatImageView giftGold = ViewBindings.findChildViewById(rootView, id);
      if (giftGold == null) {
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

      id = R.id.gift_price;
      AppCompatTextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.iv_superscript;
      ImageView ivSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperscript == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      ShapeTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast fails with a
      // ClassCastException if the inflated top view is not a ConstraintLayout.
      return new GiftListItemViewBinding((ConstraintLayout) rootView, blindCount, giftGold,
          giftIcon, giftName, giftPrice, ivSuperscript, tvExpireTime);
    }
    // Converts the integer id into its resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
