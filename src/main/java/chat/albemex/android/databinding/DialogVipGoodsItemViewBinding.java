/*
 * Binds the layout for one VIP goods item, whose root is a VipGoodsItemView. It exposes the name,
 * price and daily-price texts, the selected-state icon, a background view and a label. inflate
 * produces the tree and hands it to bind. bind resolves all six children in declaration order and
 * throws on the first one it cannot find, so any layout change that drops one of these ids breaks
 * binding at runtime. getRoot returns the custom item view itself, typed as VipGoodsItemView, so
 * callers can reach its own methods without casting.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.ui.pay.VipGoodsItemView;

public final class DialogVipGoodsItemViewBinding implements ViewBinding {
  @NonNull
  private final VipGoodsItemView rootView;

  @NonNull
  public final TextView dailyPrice;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final AppCompatImageView selectedIcon;

  /**
   * Declared as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vipItemBg;

  @NonNull
  public final ShapeTextView vipLabel;

  private DialogVipGoodsItemViewBinding(@NonNull VipGoodsItemView rootView,
      @NonNull TextView dailyPrice, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull AppCompatImageView selectedIcon, @NonNull View vipItemBg,
      @NonNull ShapeTextView vipLabel) {
    this.rootView = rootView;
    this.dailyPrice = dailyPrice;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.selectedIcon = selectedIcon;
    this.vipItemBg = vipItemBg;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public VipGoodsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView runs only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_vip_goods_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipGoodsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it identifies the first missing
    // view for the error message.
    missingId: {
      id = R.id.daily_price;
      TextView dailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (dailyPrice == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.vip_item_bg;
      View vipItemBg = ViewBindings.findChildViewById(rootView, id);
      if (vipItemBg == null) {
        break missingId;
      }

      id = R.id.vip_label;
      ShapeTextView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; a root that is not a VipGoodsItemView throws
      // ClassCastException from this cast.
      return new DialogVipGoodsItemViewBinding((VipGoodsItemView) rootView, dailyPrice, goodsName,
          goodsPrice, selectedIcon, vipItemBg, vipLabel);
    }
    // Resolves the failing id to its resource name, so the exception states which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
