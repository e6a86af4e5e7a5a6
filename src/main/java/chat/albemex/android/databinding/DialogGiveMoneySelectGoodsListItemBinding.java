/*
 * Wraps the dialog_give_money_select_goods_list_item layout in an object whose four public fields
 * give typed access to its button, icon, name text and background, with the ConstraintLayout root
 * reached through getRoot. Both inflate overloads end in bind, which looks each view up in turn
 * and builds the instance only when all four are present, so a caller never gets a half-filled
 * binding.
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
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class DialogGiveMoneySelectGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnGiveMoney;

  @NonNull
  public final AppCompatImageView goodsIcon;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final ShapeView itemBg;

  /**
   * Private, so bind is the only route to an instance and every argument is a view it actually
   * found.
   */
  private DialogGiveMoneySelectGoodsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnGiveMoney, @NonNull AppCompatImageView goodsIcon,
      @NonNull AppCompatTextView goodsName, @NonNull ShapeView itemBg) {
    this.rootView = rootView;
    this.btnGiveMoney = btnGiveMoney;
    this.goodsIcon = goodsIcon;
    this.goodsName = goodsName;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveMoneySelectGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is neither added anywhere nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveMoneySelectGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below instead,
    // so a true flag needs a non-null parent because parent is dereferenced there.
    View root = inflater.inflate(R.layout.dialog_give_money_select_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveMoneySelectGoodsListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_give_money;
      // The assignment's type fixes the generic result, so a view with this id but of another
      // class throws ClassCastException here rather than counting as missing.
      ShapeTextView btnGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveMoney == null) {
        break missingId;
      }

      id = R.id.goods_icon;
      AppCompatImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ShapeView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogGiveMoneySelectGoodsListItemBinding((ConstraintLayout) rootView, btnGiveMoney,
          goodsIcon, goodsName, itemBg);
    }
    // id is the lookup that failed, so the message names it, for example
    // "chat.albemex.android:id/item_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
