/*
 * A ViewPager2 adapter that serves a fixed array of ready-made fragments and uses each fragment's
 * hashCode as its item id. containsItem scans the array for that id, so the adapter can tell which
 * fragments are still present.
 */
package chat.albemex.android.common.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class SimpleFragmentAdapter extends FragmentStateAdapter {

    public Fragment[] fragments;

    public SimpleFragmentAdapter(@NonNull FragmentActivity fragmentActivity, Fragment[] fragments) {
        super(fragmentActivity);
        this.fragments =fragments;
    }

    public SimpleFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Fragment[] fragments) {
        super(fragmentManager, lifecycle);
        this.fragments =fragments;
    }

    @Override
    public final boolean containsItem(long itemId) {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // The int hashCode is widened to long, which matches the value getItemId returns.
                if(fragment.hashCode() == itemId)
                    return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // The existing instance is returned and not recreated, so each position is served by the
        // same fragment object.
        return fragments[position];
    }

    @Override
    public final int getItemCount() {
        // A null array reports zero pages.
        return fragments != null ? fragments.length : 0;
    }

    @Override
    public final long getItemId(int position) {
        return fragments[position].hashCode();
    }
}
