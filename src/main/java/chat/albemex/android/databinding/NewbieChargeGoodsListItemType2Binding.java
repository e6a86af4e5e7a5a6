/*
 * Binds the views of the second variant of the goods list item layout to typed fields, following
 * the same inflate-then-bind path as the first variant. It inflates its own layout and differs in
 * type only at goods_type, which must be a ShapeTextView here. bind searches beneath the root for
 * the seven ids in a fixed order. If every view is found it returns a binding holding all of them;
 * if not, it throws, naming the first id that failed. No state is shared between instances, and
 * each binding's fields are fixed once built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class NewbieChargeGoodsListItemType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goodsIcon;

  @NonNull
  public final AppCompatImageView goodsIconBg;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final AppCompatImageView goodsPriceType;

  /**
   * Unlike the other item variant this is a ShapeTextView, so a goods_type view of a plain text
   * view type makes the lookup below fail with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ShapeTextView goodsType;

  @NonNull
  public final ShapeView itemBg;

  private NewbieChargeGoodsListItemType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodsIcon, @NonNull AppCompatImageView goodsIconBg,
      @NonNull AppCompatTextView goodsName, @NonNull TextView goodsPrice,
      @NonNull AppCompatImageView goodsPriceType, @NonNull ShapeTextView goodsType,
      @NonNull ShapeView itemBg) {
    this.rootView = rootView;
    this.goodsIcon = goodsIcon;
    this.goodsIconBg = goodsIconBg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsPriceType = goodsPriceType;
    this.goodsType = goodsType;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieChargeGoodsListItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand afterwards, so parent only lends layout
   * params unless attachToParent is true; that flag with a null parent throws at addView.
   */
  @NonNull
  public static NewbieChargeGoodsListItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newbie_charge_goods_list_item_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieChargeGoodsListItemType2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order sets which error is reported: with goods_price and item_bg both absent, the
    // block exits at goods_price and the message names that id alone.
    missingId: {
      id = R.id.goods_icon;
      AppCompatImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.goods_icon_bg;
      AppCompatImageView goodsIconBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsIconBg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_price_type;
      AppCompatImageView goodsPriceType = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceType == null) {
        break missingId;
      }

      id = R.id.goods_type;
      ShapeTextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ShapeView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NewbieChargeGoodsListItemType2Binding((ConstraintLayout) rootView, goodsIcon,
          goodsIconBg, goodsName, goodsPrice, goodsPriceType, goodsType, itemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
