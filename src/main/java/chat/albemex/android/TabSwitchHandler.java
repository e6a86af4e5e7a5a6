/*
 * Switches MainActivity's bottom tabs when invoked with a position and the tapped view. The
 * position is clamped to a valid index. One fragment transaction then hides or detaches the old
 * fragment and attaches, shows or adds the new one, and flips the active flag on both. After the
 * commit it records the new index and updates the tab selector. Opening tab 2 while the latest
 * sender's avatar is visible opens that chat. Last, a click event is reported based on the view's
 * id.
 */
package chat.albemex.android;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import chat.albemex.android.common.fragment.FragmentTabs;
import chat.albemex.android.common.fragment.ActiveAware;
import chat.albemex.android.common.util.GlobalKt;
import chat.albemex.android.ui.task.Tab;

import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.UserData;

import functions.ConstructorProvider;

import java.util.HashSet;

import app.chat.im.LocalMessageInserter;
import navigation.ChatNavigator;

public final class TabSwitchHandler implements ConstructorProvider {
    public final MainActivity activity;

    public TabSwitchHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Integer position = (Integer) o;
        View view = (View) o1;
        MainActivity mainActivity = this.activity;
        Tab[] tabs = mainActivity.tabs;
        int index;
        // A null position, or one at or past the end, falls back to 0; with 4 tabs, position 5
        // gives index 0. Negative values are not clamped.
        if (position != null && position.intValue() < tabs.length) {
            index = position;
        } else {
            index = 0;
        }
        FragmentTabs fragmentTabs = mainActivity.fragmentTabs;
        int current = mainActivity.currentIndex;
        FragmentTransaction transaction = fragmentTabs.fragmentManager.beginTransaction();
        Fragment[] fragments = fragmentTabs.fragments;
        Fragment previous;
        // A negative currentIndex means no tab has been shown yet.
        if (current < 0) {
            previous = null;
        } else {
            previous = fragments[current];
        }
        Fragment next = fragments[index];
        FragmentManager fragmentManager = fragmentTabs.fragmentManager;
        HashSet addedTags = fragmentTabs.addedTags;
        int containerId = fragmentTabs.containerId;
        if (previous == null) {
            // Drop a fragment restored under the previous tab's tag
            String tag = FragmentTabs.makeTag(containerId, current);
            Fragment stale = fragmentManager.findFragmentByTag(tag);
            if (stale != null) {
                transaction.remove(stale);
                addedTags.remove(tag);
            }
        } else if (previous != next) {
            // hideOnSwitch keeps the old fragment's view alive; otherwise detach destroys the view
            // but keeps the fragment.
            if (fragmentTabs.hideOnSwitch) {
                transaction.hide(previous);
            } else {
                transaction.detach(previous);
            }
        }
        // The checks run in order: a detached fragment is reattached, a hidden one is shown, and
        // only one that was never added goes through the add path.
        if (next.isDetached()) {
            transaction.attach(next);
        } else if (next.isHidden()) {
            transaction.show(next);
        } else if (!next.isAdded()) {
            String tag = FragmentTabs.makeTag(containerId, index);
            // A fragment restored under this tag is removed first, so two fragments do not stack
            // in the container.
            Fragment stale = fragmentManager.findFragmentByTag(tag);
            if (stale != null) {
                transaction.remove(stale);
                addedTags.remove(tag);
            }
            // addedTags stops the same tag from being added twice.
            if (!addedTags.contains(tag)) {
                transaction.add(containerId, next, tag);
                addedTags.add(tag);
            }
        }
        if (previous instanceof ActiveAware) {
            ((ActiveAware) previous).setActiveState(false);
        }
        if (next instanceof ActiveAware) {
            ((ActiveAware) next).setActiveState(true);
        }
        // Allowing state loss lets the switch commit even after the state has been saved, though
        // that change can then be lost on restore.
        transaction.commitAllowingStateLoss();
        // Setting currentIndex only after the commit means the next call treats this fragment as
        // the one to hide.
        mainActivity.currentIndex = index;
        mainActivity.tabSelector.select(tabs[index]);
        // Opening the message tab while the latest sender's avatar is shown opens that chat
        if (index == 2 && mainActivity.binding.latestNewsMsgUser.getVisibility() == View.VISIBLE) {
            MutableLiveData latestUser = LocalMessageInserter.latestMsgUser;
            UserData value = (UserData) latestUser.getValue();
            if (value != null) {
                GlobalKt.getUserKV().putLong("key_last_sync_the_opposite_sex", System.currentTimeMillis());
                ChatNavigator.openChat(mainActivity, null, value.getId(), "\u5e95\u90e8\u5934\u50cf");
                // Clearing the latest user keeps a later visit to this tab from reopening the same
                // chat.
                latestUser.postValue(null);
            }
        }
        // Analytics go by view id rather than index; an unmatched id reports nothing.
        int viewId = view.getId();
        if (viewId == R.id.tab_message) {
            AnalyticsHelper.reportEvent("click_message_tab");
        } else if (viewId == R.id.tab_home) {
            AnalyticsHelper.reportEvent("click_home_tab");
        } else if (viewId == R.id.tab_moment) {
            AnalyticsHelper.reportEvent("click_party_tab");
        } else if (viewId == R.id.tab_mine) {
            AnalyticsHelper.reportEvent("click_my_tab");
        }
        return null;
    }
}
