/*
 * Shows an invitation into an audio room with a fixed title, the room name, and a button. The
 * holder is itself the click listener and gets the InviteToRoomBean back from the button's tag. A
 * click passes the room id and the clicked view to RoomActions.enterRoom.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.widget.TextView;

import app.bitmap.RoomActions;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.InviteToRoomBean;

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class InviteToRoomHolder extends MessageContentHolder<InviteToRoomBean> implements View.OnClickListener {

    private final TextView titleView;
    private final TextView nameView;
    private final TextView btnView;

    public InviteToRoomHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.room_title);
        nameView = itemView.findViewById(R.id.room_name);
        btnView = itemView.findViewById(R.id.room_btn);
        btnView.setOnClickListener(this);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_list_item_msg_send_invite_party_room;
    }

    @Override
    public void layoutVariableViews(InviteToRoomBean msgBean, int i) {
        titleView.setText(R.string.msg_invite_audio_room);
        nameView.setText(AlbeMexAPP.instance.getString(R.string.msg_invite_audio_room_name, msgBean.getRoomName()));
        // The selected state follows isSelf and changes only how the view is drawn. onClick treats
        // sender and receiver the same.
        btnView.setSelected(msgBean.isSelf());
        btnView.setTag(msgBean);
    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        if (object instanceof InviteToRoomBean) {
            InviteToRoomBean bean = (InviteToRoomBean) object;
            // The last argument is one of two fixed label strings, chosen by whether the invite
            // came from a group chat.
            RoomActions.enterRoom(bean.getRoomId(), v, bean.isGroup() ? "家族邀请" : "私聊中邀请");
        }
    }
}
