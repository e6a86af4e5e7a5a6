/*
 * Holds a fragment manager, a container id and the tab fragments, plus a set of tags already
 * added, and builds a tag for each tab.
 */
package chat.albemex.android.common.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;

public final class FragmentTabs {
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final Fragment[] fragments;

    public final HashSet addedTags = new HashSet<>();

    public boolean hideOnSwitch = false;

    public FragmentTabs(FragmentManager fragmentManager, int i, Fragment[] fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = i;
        this.fragments = fragments;
    }

    /**
     * For example, makeTag(5, 2) returns "android:tab:5:2".
     */
    public static String makeTag(int id, int index) {
        return "android:tab:" + id + ":" + index;
    }
}
