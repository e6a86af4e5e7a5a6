/*
 * Binds the views of one goods list item layout to typed fields so callers can reach them without
 * their own lookups. Callers either inflate the layout, which hands the new root to bind, or pass
 * an already inflated root straight to bind. bind looks up the seven child views by id in a fixed
 * order and builds the binding only when all of them are found; otherwise it throws, naming the
 * first id not found. The fields are final and set once in the private constructor, so a binding
 * always holds a complete set of views.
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
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class NewbieChargeGoodsListItemBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView goodsType;

  @NonNull
  public final ShapeView itemBg;

  private NewbieChargeGoodsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodsIcon, @NonNull AppCompatImageView goodsIconBg,
      @NonNull AppCompatTextView goodsName, @NonNull TextView goodsPrice,
      @NonNull AppCompatImageView goodsPriceType, @NonNull AppCompatTextView goodsType,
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

  /**
   * No parent is passed, so LayoutInflater cannot apply the layout_* attributes on the root; the
   * caller must supply layout params if it adds the root somewhere.
   */
  @NonNull
  public static NewbieChargeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieChargeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with parent used only for layout params; attaching is done below
    // by addView, so one path serves both cases. attachToParent true with a null parent fails with
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.newbie_charge_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieChargeGoodsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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
      AppCompatTextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ShapeView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is of any other type than
      // ConstraintLayout.
      return new NewbieChargeGoodsListItemBinding((ConstraintLayout) rootView, goodsIcon,
          goodsIconBg, goodsName, goodsPrice, goodsPriceType, goodsType, itemBg);
    }
    // getResourceName gives the qualified package:type/entry form, so a missing goods_price yields
    // a message ending in id/goods_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
