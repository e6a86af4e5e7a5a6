/*
 * Binds a VIP goods item layout whose root is a VipGoodsItemView holding three text views, a
 * background view and a label. Callers inflate it, optionally attaching it to a parent, or bind an
 * existing root. bind walks five id lookups in a fixed order and stops at the first missing view.
 * The binding keeps the views it found in final fields and does no further lookups.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.ui.pay.VipGoodsItemView;

public final class VipGoodsItemViewBinding implements ViewBinding {

    @NonNull
    private final VipGoodsItemView rootView;

    @NonNull
    public final TextView dailyPrice;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPrice;

    /**
     * Kept as a plain View with no cast, so any view type under vip_item_bg is accepted.
     */
    @NonNull
    public final View vipItemBg;

    @NonNull
    public final ShapeTextView vipLabel;

    private VipGoodsItemViewBinding(@NonNull VipGoodsItemView vipGoodsItemView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view, @NonNull ShapeTextView shapeTextView) {
        this.rootView = vipGoodsItemView;
        this.dailyPrice = textView;
        this.goodsName = textView2;
        this.goodsPrice = textView3;
        this.vipItemBg = view;
        this.vipLabel = shapeTextView;
    }

    @NonNull
    public static VipGoodsItemViewBinding bind(@NonNull View view) {
        int id = R.id.daily_price;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.goods_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.goods_price;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.vip_item_bg;
                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                    if (findChildViewById != null) {
                        id = R.id.vip_label;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                        if (shapeTextView != null) {
                            // The root is cast to VipGoodsItemView only after all five lookups
                            // pass, so a wrong root type surfaces as ClassCastException, not as a
                            // missing-view error.
                            return new VipGoodsItemViewBinding((VipGoodsItemView) view, textView, textView2, textView3, findChildViewById, shapeTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipGoodsItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipGoodsItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when present, lends layout parameters; attachment is the separate addView
        // step, so attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.vip_goods_item_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public VipGoodsItemView getRoot() {
        return this.rootView;
    }
}
