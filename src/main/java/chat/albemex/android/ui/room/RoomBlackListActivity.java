/*
 * Lists the users blocked in one room, built on the general black-list screen. onCreate reads the
 * room id and starts a refresh. onRefresh and onLoadMore both go through the overridable
 * loadBlackList, which the admin-list subclass replaces.
 */
package chat.albemex.android.ui.room;

import android.os.Bundle;

import app.callback3.ResponseDispatcher;

import app.callbacks.ResponseHandler;

import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.ui.mine.BlackListActivity;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.UserData;

import java.util.ArrayList;

public class RoomBlackListActivity extends BlackListActivity {

    /** The offset of the first page (later pages start after the last loaded userid). */
    public static final int initialOffset = 0;

    public int roomId;

    public final ArrayList blackList2 = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the intent has no room id, and every request below sends that
        // value unchanged.
        roomId = getIntent().getIntExtra("room_id", -1);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        // A refresh always restarts from the first page.
        loadBlackList(0);
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {
        // 以当前最后一项的 userid 作为分页位置
        int offset = 0;
        // The cursor is a userid, not a count. If the last row has userid 5021, the next page is
        // requested with offset 5021. With an empty list it sends 0, the same as a refresh.
        if (adapter.getItemCount() > 0) {
            UserData user = adapter.getCurrentList().get(adapter.getItemCount() - 1);
            offset = user.userid;
        }
        loadBlackList(offset);
    }

    @Override
    public void removeFromBlacklist(UserData item) {
        showProgressDialog();
        AlbeMexManager.setRoomBlack(roomId, item.userid, false, new ResponseDispatcher(16, this, item));
    }

    public void loadBlackList(int offset) {
        AlbeMexManager.getRoomBlackList(roomId, offset, new ResponseHandler(this, offset, 6));
    }
}
