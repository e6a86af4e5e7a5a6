/*
 * Holds a red packet announcement from a room message and merges it with the status info supplied
 * later through setRedPackageInfo. Until that info is set, the packet counts as status 1 and so as
 * available. The greeting falls back to the info's greets only when the message's own greeting is
 * empty.
 */
package chat.albemex.android.im.bean;

import android.text.TextUtils;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.room.CreateRedPackageMsg;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.wallet.RedPackageInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CreateRedPackageMsgBean extends TUIMessageBean {
    private final CreateRedPackageMsg msg;
    private RedPackageInfo redPackageInfo;

    public CreateRedPackageMsgBean(CreateRedPackageMsg msg) {
        this.msg = msg;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

    }

    @Override
    public String onGetDisplayString() {
        return "";
    }

    public String getGreeting() {
        String greets = msg!=null?msg.red_packet_greets:"";
        // For example, an empty red_packet_greets with info greets "Hi" returns "Hi". With no info
        // set, the empty string is returned as is.
        if(TextUtils.isEmpty(greets) && redPackageInfo!=null ){
            return redPackageInfo.greets;
        }
        return greets;
    }

    public UserData getUserData(){
        return msg!=null?msg.sender:null;
    }

    public int getRedPackageId() {
        return msg!=null?msg.red_packet_id:0;
    }

    public RedPackageInfo getRedPackageInfo() {
        return redPackageInfo;
    }

    public void setRedPackageInfo(RedPackageInfo redPackageInfo) {
        this.redPackageInfo = redPackageInfo;
    }

    public boolean isAvailable(){
        return getRedPackageStatus() == 1;
    }

    public int getRedPackageStatus(){
        // Status 1 is assumed until info is set, so a fresh bean reports itself available.
        return redPackageInfo!=null?redPackageInfo.getStatus(): 1;
    }

    public String getDisplayStatus(){
        return getDisplayStatus(getRedPackageStatus());
    }

    public int getUid(){
        // Returns 0 when the message or its sender is missing.
        return msg!=null&&msg.sender!=null? msg.sender.userid:0;
    }

    /**
     * Static, so callers can map a bare status to its text. A status of 4 gives the grabbed text,
     * 1 gives the available text, and every other value, such as 2 or 0, gives the grab-failed
     * text.
     */
    public static String getDisplayStatus(int status){
        if(status == 4){
            return AlbeMexAPP.instance.getString(R.string.red_package_has_grab);
        }else if(status == 1){
            return AlbeMexAPP.instance.getString(R.string.red_package_available);
        }else{
            return AlbeMexAPP.instance.getString(R.string.red_package_grab_failed);
        }
    }


}
