package app.callbacks;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.activity.result.UriCallback;

import chat.albemex.android.ui.mine.HomePageFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Labels the tabs of the own home page and uploads the avatar picked there.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, UriCallback {
    public final HomePageFragment fragment;

    public TabConfigurator(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Titles line up with the fragments by index.
        tab.setText(fragment.getString(HomePageFragment.TAB_TITLES[position]));
    }

    @Override
    public void onUriResult(Uri uri, String path) {
        HomePageFragment.uploadAvatar(fragment, path, uri);
    }
}
