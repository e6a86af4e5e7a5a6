/*
 * Looks up the icon, name, price and type views of one first-charge goods row once, when the row
 * is created, so binding does not search the layout each time.
 */
package app.pay.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;

public final class GoodsViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final ImageView icon;
    public final TextView price;
    public final TextView type;

    public GoodsViewHolder(@NonNull View itemView) {
        super(itemView);
        // Both goods layouts chosen by NewbieGoodsAdapter are read with these ids; any id a layout
        // lacks leaves its field null.
        icon = itemView.findViewById(R.id.goods_icon);
        name = itemView.findViewById(R.id.goods_name);
        price = itemView.findViewById(R.id.goods_price);
        type = itemView.findViewById(R.id.goods_type);
    }
}
