package chat.albemex.android;

import android.view.View;

import chat.albemex.android.ui.task.Tab;

import com.albemex.sdk.model.task.IPendantPage;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Marks the tab view of the selected main tab and publishes the selected tab as the page the task
 * pendants are shown for.
 */
public final class TabSelector {
    public final View[] tabViews;
    public final MutableStateFlow<IPendantPage> page;

    public TabSelector(View[] tabViews, Tab initial) {
        this.tabViews = tabViews;
        this.page = StateFlowKt.<IPendantPage>MutableStateFlow(initial);
    }

    public final void select(Tab tab) {
        int index = tab.ordinal();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        page.setValue(tab);
    }
}
