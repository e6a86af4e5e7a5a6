/*
 * Shows a family-created message with a bulletin button and a set-admin button, both handled by
 * one click listener. layoutViews stores the bound bean as the tag of tvMsgView, and onClick reads
 * it back, so clicks rely on a bind having happened first. The bulletin button opens the bulletin
 * editor only when the current user's family matches the message's family id. The set-admin button
 * opens the admin screen for that family.
 */
package chat.albemex.android.im.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.CreateFamilyMsgBean;
import chat.albemex.android.ui.family.FamilyBulletinEditActivity;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.user.MyFamilyInfo;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import navigation.ChatNavigator;

public class CreateFamilyMsgHolder extends MessageBaseHolder<CreateFamilyMsgBean> implements View.OnClickListener {

    private final TextView tvMsgView;

    public CreateFamilyMsgHolder(View itemView) {
        super(itemView);
        tvMsgView = itemView.findViewById(R.id.tv_message);

        itemView.findViewById(R.id.btn_bulletin).setOnClickListener(this);
        itemView.findViewById(R.id.btn_set_admin).setOnClickListener(this);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_list_item_create_family;
    }

    @Override
    public void onClick(View v) {
        // This tag is set in layoutViews.
        CreateFamilyMsgBean info = (CreateFamilyMsgBean) tvMsgView.getTag();
        if (v.getId() == R.id.btn_bulletin) {
            // 跳转编辑公告
            MyFamilyInfo familyInfo = UserManager.getMyFamily();
            // With no family, or a different family id, the tap does nothing.
            if (familyInfo == null || familyInfo.getId() != info.getFamilyId()) {
                return;
            }
            Context context = v.getContext();
            int familyId = info.getFamilyId();
            String bulletin = familyInfo.familyInfo.bulletin;
            Intent intent = new Intent(context, FamilyBulletinEditActivity.class);
            // The editor receives the current bulletin under "signature" and the family id under
            // "target_id".
            intent.putExtra("signature", bulletin);
            intent.putExtra("target_id", familyId);
            context.startActivity(intent);
        } else if (v.getId() == R.id.btn_set_admin) {
            ChatNavigator.openSetAdmin(v.getContext(), info.getFamilyId(), 1);
        }
    }

    @Override
    public void layoutViews(CreateFamilyMsgBean msg, int position) {
        super.layoutViews(msg, position);
        tvMsgView.setText(msg.getDisplayMsg());
        tvMsgView.setTag(msg);
    }
}
