/*
 * A custom ConstraintLayout that shows one VIP purchase option. onFinishInflate caches the child
 * views. setData fills them from an ActivateOption and stores the option as the view's tag.
 * setSelected passes the selected state on to the background and the note view and shows or hides
 * the check icon.
 */
package chat.albemex.android.ui.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import chat.albemex.android.R;

import com.albemex.sdk.model.VipInfo;

public class VipGoodsItemView extends ConstraintLayout {

    public TextView labelView;
    public TextView goodsNameView;
    public TextView priceView;
    public TextView dailyPriceView;
    public View selectedIconView;
    public View bgView;

    public VipGoodsItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes 0 for both the default style attribute and the default style resource, so only
        // the XML attributes apply.
        super(context, attrs, 0, 0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation ends, so setData and setSelected depend on
        // this having run first.
        labelView   = findViewById(R.id.vip_label);
        goodsNameView   = findViewById(R.id.goods_name);
        priceView   = findViewById(R.id.goods_price);
        dailyPriceView   = findViewById(R.id.daily_price);
        bgView   = findViewById(R.id.vip_item_bg);
        selectedIconView   = findViewById(R.id.selected_icon);
    }

    public void setData(VipInfo.ActivateOption option){
        // The option is kept as the tag so that code handling this view can get the chosen option
        // back with getTag.
        setTag(option);
        labelView.setText(option.label);
        goodsNameView.setText(option.equity);
        // Joins the currency mark and the amount with nothing between them; for example "$" and
        // "9.99" give "$9.99".
        String priceStr = option.currencyMark + option.currencyNumber;
        priceView.setText(priceStr);
        // The note row is hidden when extraNote is null or empty and shown with that text
        // otherwise.
        if(TextUtils.isEmpty(option.extraNote)){
            dailyPriceView.setVisibility(GONE);
        }else {
            dailyPriceView.setVisibility(VISIBLE);
            dailyPriceView.setText(option.extraNote);
        }

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The background and the note share the selected state, so selector drawables or colours
        // on them switch together.
        bgView.setSelected(selected);
        dailyPriceView.setSelected(selected);
        // The check icon is optional in the layout; when it is present it is visible only while
        // the item is selected.
        if(selectedIconView != null){
            selectedIconView.setVisibility(selected ? VISIBLE : GONE);
        }
    }
}
