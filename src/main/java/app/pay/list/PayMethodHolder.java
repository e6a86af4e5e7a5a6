/*
 * Wraps one payment method row on the newbie charge screen. It fills the row's icon and label from
 * its type code and reports a tap on the row to the activity as a channel choice.
 */
package app.pay.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.albemex.android.R;
import chat.albemex.android.ui.pay.NewbieChargeActivity;

public final class PayMethodHolder implements View.OnClickListener {

   /**
    * The row view; it is also the click target.
    */
   public final View root;
   public final TextView text;
   /**
    * Selection marker of the row; this class only looks it up.
    */
   public final View selectIcon;
   public final int type;
   public final NewbieChargeActivity activity;

    public PayMethodHolder(NewbieChargeActivity activity, int type, ConstraintLayout root) {
        this.activity = activity;
        this.type = type;
        this.root = root;
        ImageView icon = root.findViewById(R.id.icon);
        text = root.findViewById(R.id.text);
        selectIcon = root.findViewById(R.id.select_icon);
        root.setOnClickListener(this);

        // Types 1, 3 and 4 each set an icon and a label resource; any other type leaves the layout
        // defaults.
        switch (type) {
            case 1:
                icon.setImageResource(R.drawable.pay_google);
                text.setText(R.string.pay_by_google);
                break;
            case 3:
                icon.setImageResource(R.drawable.pay_wechat);
                text.setText(R.string.pay_by_wechat);
                break;
            case 4:
                icon.setImageResource(R.drawable.pay_ali);
                text.setText(R.string.pay_by_ali);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onClick(View view) {
        int channel = NewbieChargeActivity.DEFAULT_CHANNEL;
        // The stored type code is passed on as the channel.
        this.activity.selectChannel(this.type);
    }
}
