/*
 * Ties a page's redraw to the fragment's start and stop: the receiver is registered in onStart and
 * removed in onStop, so broadcasts sent while the fragment is stopped are missed. Each broadcast
 * makes the page read the current user from UserManager.
 */
package task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.albemex.sdk.UserManager;

/**
 * Tells a page about "USER_INFO_CHANGE_ACTION" broadcasts while its fragment is started; the page
 * gets the current user.
 */
public final class PendantHelper extends BroadcastReceiver implements DefaultLifecycleObserver {
    public final Fragment fragment;
    public final TaskHelper page;

    public PendantHelper(Fragment fragment, TaskHelper page) {
        this.fragment = fragment;
        this.page = page;
        // The constructor registers itself as an observer, so creating it is all a page needs to
        // do.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        LocalBroadcastManager.getInstance(fragment.requireContext())
                .registerReceiver(this, new IntentFilter(UserManager.USER_INFO_CHANGE_ACTION));
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        LocalBroadcastManager.getInstance(fragment.requireContext()).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The user is read from UserManager, not from the intent, so the page always gets the
        // latest data.
        page.onUserInfoChanged(UserManager.getUserInfo());
    }
}
