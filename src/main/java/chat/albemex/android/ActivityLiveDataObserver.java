/*
 * Reacts to LiveData changes in one of two ways, chosen by the int passed at construction. Kind 0
 * reads the value as a UserData and swaps a MainActivity between the latest sender's avatar and
 * the message label. Any other kind reads it as a Boolean and opens or closes a MyFamilyActivity's
 * end drawer. The activity must be of the type that its kind expects, or the cast fails when a
 * value arrives.
 */
package chat.albemex.android;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;

import chat.albemex.android.ui.family.MyFamilyActivity;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GlideUtil;

public final class ActivityLiveDataObserver implements Observer {
    public final BaseActivity activity;
    /**
     * Zero selects the avatar branch and every other value selects the drawer branch.
     */
    public final int kind;

    public ActivityLiveDataObserver(BaseActivity activity, int t) {
        this.kind = t;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                UserData user = (UserData) obj;
                MainActivity self = (MainActivity) activity;
                // A null user hides the avatar and shows the label in the same spot.
                if (user != null) {
                    self.binding.latestNewsMsgUser.setVisibility(View.VISIBLE);
                    self.binding.labelMsg.setVisibility(View.INVISIBLE);
                    GlideUtil.load(user.avatar_url, self.binding.latestNewsMsgUser);
                } else {
                    self.binding.latestNewsMsgUser.setVisibility(View.INVISIBLE);
                    self.binding.labelMsg.setVisibility(View.VISIBLE);
                }
                return;
            default:
                Boolean close = (Boolean) obj;
                int[] titles = MyFamilyActivity.tabTitles;
                MyFamilyActivity familyActivity = (MyFamilyActivity) activity;
                // True closes the end drawer and false opens it.
                if (close) {
                    familyActivity.binding.drawerLayout.closeDrawer(GravityCompat.END);
                } else {
                    familyActivity.binding.drawerLayout.openDrawer(GravityCompat.END);
                }
                return;
        }
    }
}
