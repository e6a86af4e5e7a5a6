/*
 * Shows the outcome of a mic request as a chat line. The command picks the agree text or the
 * refuse text, and the applying user appears as the localized "you" when it is the local user,
 * otherwise by nickname. Nothing is read from the IM message; all content comes from the
 * constructor.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.room.RoomEventMsg;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class AgreeMicMessageBean extends TUIMessageBean {

    private final RoomEventMsg.AgreeMicEvent event ;
    private final String cmd;

    public AgreeMicMessageBean(String cmd, RoomEventMsg.AgreeMicEvent event){
        this.cmd = cmd;
        this.event = event;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    @Override
    public String getSender() {
        // The admin's user id stands in as the sender, and a missing admin gives an empty string.
        return event.admin_user!=null?String.valueOf( event.admin_user.userid):"";
    }

    @Override
    public String onGetDisplayString() {
        boolean isSelf = event.apply_user !=null&&event.apply_user.isSelf();
        if("agree_mic".equals(cmd)) {
            return AlbeMexAPP.instance.getString( R.string.message_agree_mic_request, isSelf ? AlbeMexAPP.instance.getString(R.string.you) :getApplyName());
        }else if("refuse_mic_apply".equals(cmd)){
            return AlbeMexAPP.instance.getString( R.string.message_refuse_mic_request,isSelf ? AlbeMexAPP.instance.getString(R.string.you) :getApplyName());
        }
        // Any command other than the two handled ones displays nothing.
        return "";
    }

    private String getApplyName(){
        return event.apply_user!=null?event.apply_user.nickname:"";
    }

}
