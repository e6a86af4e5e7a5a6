/*
 * For type 2, opens the VIP purchase screen and logs a VIP-page visit with a fixed source label.
 * For type 1, navigates to the family section. Any other type ignores the click.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import chat.albemex.android.ui.pay.VipMemberActiveActivity;

import com.albemex.sdk.analytics.AnalyticsHelper;

import navigation.ChatNavigator;

public final class VipHeadClickListener implements View.OnClickListener {
    public final int type;

    public VipHeadClickListener(int i) {
        this.type = i;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        if (type == 2) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, VipMemberActiveActivity.class));
            AnalyticsHelper.reportVipPage("消息列表顶部");
        } else if (type == 1) {
            ChatNavigator.navigate(view.getContext(), null, "party", "family");
        }
    }
}
