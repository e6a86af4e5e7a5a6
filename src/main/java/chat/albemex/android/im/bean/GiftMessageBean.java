/*
 * Parses a gift message from the custom element JSON, tags lucky gifts, and fetches the gift's
 * effect file unless it is already on disk. The getters format icon, name and receiver for the
 * chat list. The played flag is kept in the IM message's local custom int.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.GiftWrapper;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.File;

public class GiftMessageBean extends TUIMessageBean {

    public GiftWrapper giftWrapper;
    public String cmd;

    private static final int GIFT_PLAYED = 1;


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
             CustomMessageData<GiftWrapper> wrapperMessageData = GsonUtil.gson
                    .fromJson(data, new TypeToken<CustomMessageData<GiftWrapper>>() {
            }.getType());
            if(wrapperMessageData != null && wrapperMessageData.data != null){
                    cmd = wrapperMessageData.cmd;
                    giftWrapper = wrapperMessageData.data;

                    // The lucky-gift command forces giftType to 2, overriding the payload's value.
                    if("give_lucky_gift".equals(cmd)) {
                        giftWrapper.giftType = 2;
                    }

                    // Runs on every successful parse, so a message processed again checks the file
                    // again.
                    downloadFile();
            }
        } catch (JsonSyntaxException ignored) {
        }
    }

    /**
     * Needs giftWrapper and its gift to be set. A null effect_file means there is nothing to
     * fetch. An existing file at the derived save path skips the download, and the download is
     * started with a null callback.
     */
    public void downloadFile(){
        String filePath = giftWrapper.gift.effect_file;
        if (filePath == null){
            return;
        }

        String savePath = AlbeMexManager.getFilePath(filePath);
        if (new File(savePath).exists()){
            //file already downloaded
        }else {
            //start download
        AlbeMexManager.downloadFile(giftWrapper.gift.effect_file, savePath, null);
        }
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.message_display_gift);
    }

    public void setPlayed() {
        if(getV2TIMMessage()!=null) {
            getV2TIMMessage().setLocalCustomInt(GIFT_PLAYED);
        }
    }

    public boolean hasPlayed(){
        return getV2TIMMessage()!=null && getV2TIMMessage().getLocalCustomInt() == GIFT_PLAYED;
    }

    public String getIcon() {
        return giftWrapper!=null && giftWrapper.gift!=null?giftWrapper.gift.icon:"";
    }

    public String getName(){
        // When a wrapper exists, its gift must be non-null. The text is formatted from the gift
        // name and the count.
        return giftWrapper!=null?AlbeMexAPP.instance.getString(R.string.message_gift_desc,giftWrapper.gift.name,giftWrapper.cnt):"";
    }

    public String getReceiver(){
        // Uses only the first receiver's nickname. A null or empty receiver list shows the
        // all-people label.
        if(giftWrapper!=null && giftWrapper.receivers!=null && !giftWrapper.receivers.isEmpty()){
            return giftWrapper.receivers.get(0).nickname;
        }
        return AlbeMexAPP.instance.getString(R.string.all_people);
    }

    public boolean canPlay(){
        // Only ask_gift is barred from playing; a null cmd counts as playable.
        return !"ask_gift".equals(cmd);
    }

}
