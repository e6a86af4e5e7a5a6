/*
 * Serves as both the tab configurator for the home page tabs and the handler for its popup menu.
 * Each tab is tagged with its position as a string and titled from the activity's tabIds entry at
 * that index, so tabIds needs an entry for every page. Menu choices either open the report screen
 * for the shown user or send a SetBlackReq with black set, whose response goes to a
 * ResponseDispatcher with code 7.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.callback.ResponseDispatcher;
import navigation.ChatNavigator;
import chat.albemex.android.R;
import chat.albemex.android.ui.mine.HomePageActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;

public final class HomePageTabListener implements TabLayoutMediator.TabConfigurationStrategy, PopupMenu.OnMenuItemClickListener {
    public final HomePageActivity activity;

    public HomePageTabListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setTag(String.valueOf(position));
        tab.setText(activity.getString(activity.tabIds[position]));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_accusate) {
            ChatNavigator.openReport(activity, activity.userId, 1);
        } else if (item.getItemId() == R.id.action_black) {
            AlbeMexRequest.SetBlackReq req = new AlbeMexRequest.SetBlackReq();
            req.userid = activity.userId;
            req.black = true;
            UserManager.setBlack(req, new ResponseDispatcher(activity, 7));
        }
        // True is returned for every item, matched or not, so the click always counts as handled.
        return true;
    }
}
