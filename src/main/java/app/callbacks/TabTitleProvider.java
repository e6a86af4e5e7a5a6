/*
 * Acts as the TabLayoutMediator strategy for the dress-up pager, naming each tab from the server's
 * tab list by its position.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.albemex.sdk.model.user.DressUpTabList;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Labels the dress-up tabs with the names of the server's tab list.
 */
public final class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<DressUpTabList.DressUpTabItem> tabs;
    public final int action;

    public TabTitleProvider(List<DressUpTabList.DressUpTabItem> tabs, int action) {
        this.tabs = tabs;
        this.action = action;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The position indexes the list directly, so the list needs an item for every page; for
        // example, position 2 takes tabs.get(2).name.
        tab.setText(tabs.get(position).name);
    }
}
