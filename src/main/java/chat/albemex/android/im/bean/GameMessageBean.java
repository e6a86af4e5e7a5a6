/*
 * Stores a chat game message as a type code and a result string. It is built either from the
 * custom element JSON or straight from a GameMessageData, and it writes back out through
 * toJsonMsg. The played flag lives in the IM message's local custom int, so setPlayed and
 * hasPlayed work only once the bean is bound to a V2TIMMessage.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.GameMessageData;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class GameMessageBean extends TUIMessageBean {
    /**
     * Type codes as they arrive in the payload. Codes 2, 3 and 4 share one lucky-number label, and
     * any other code gets the generic game label.
     */
    public static final int GAME_TYPE_DICE = 1;
    public static final int GAME_TYPE_LUCKY_NUM_1 = 2;
    public static final int GAME_TYPE_LUCKY_NUM_3 = 3;
    public static final int GAME_TYPE_LUCK_NUM_5 = 4;
    public static final int GAME_TYPE_MORA = 5;

    /**
     * Not filled by onProcessMessage or by either constructor, so toJsonMsg writes whatever a
     * caller assigned, null by default.
     */
    public String cmd;
    public int gameType;
    public String result;
    /**
     * Values of the message's local custom int; only GAME_PLAYED is ever compared.
     */
    private static final int GAME_HAS_NOT_PLAYED = 0;
    private static final int GAME_PLAYED = 1;


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try{
            CustomMessageData<GameMessageData> gameMessageData = GsonUtil.gson.fromJson(data,new TypeToken<CustomMessageData<GameMessageData>>(){}.getType());
            // A null envelope or null data leaves gameType at 0, which onGetDisplayString maps to
            // game_type_other.
            if(gameMessageData!=null && gameMessageData.data!=null){
                gameType = gameMessageData.data.type;
                result = gameMessageData.data.result;
            }
        }catch (JsonSyntaxException ignored){}
    }

    @Override
    public String onGetDisplayString() {

        switch (gameType){
            case GAME_TYPE_DICE:
                return AlbeMexAPP.instance.getString(R.string.game_type_dice);

            case GAME_TYPE_LUCKY_NUM_1:
            case GAME_TYPE_LUCKY_NUM_3:
            case GAME_TYPE_LUCK_NUM_5:
                return AlbeMexAPP.instance.getString(R.string.game_type_lucky_num);

            case GAME_TYPE_MORA:
                return AlbeMexAPP.instance.getString(R.string.game_type_mora);

            default:
                return AlbeMexAPP.instance.getString(R.string.game_type_other);
        }
    }


    /**
     * gameMessageData must be non-null. cmd stays unset and must be assigned before toJsonMsg if
     * the envelope needs it.
     */
    public GameMessageBean(GameMessageData gameMessageData){
        gameType = gameMessageData.type;
        result = gameMessageData.result;
    }

    public GameMessageBean(){
    }

    public void setPlayed() {
        // With no bound message nothing is stored, and hasPlayed keeps returning false.
        if(getV2TIMMessage()!=null) {
            getV2TIMMessage().setLocalCustomInt(GAME_PLAYED);
        }
    }

    public boolean hasPlayed(){
        return getV2TIMMessage()!=null && getV2TIMMessage().getLocalCustomInt() == GAME_PLAYED;
    }

    /**
     * Builds a fresh envelope from the current fields. For example, gameType 1 with result "6"
     * serialises as data {type 1, result "6"} under cmd.
     */
    public String toJsonMsg(){
        CustomMessageData<GameMessageData> messageData = new CustomMessageData<>();
        messageData.cmd = cmd;
        GameMessageData gameMessageData  = new GameMessageData();
        messageData.data = gameMessageData;
        gameMessageData.type = gameType;
        gameMessageData.result = result;
        return messageData.toJson();
    }
}
