/*
 * Binds the activity_my_dress_up layout: a LinearLayout root with an included action bar, a
 * TabLayout and a ViewPager2 beneath it. inflate builds the tree and then calls bind. bind
 * resolves action_bar, my_follow_tab_layout and view_pager2 in that order and only then runs the
 * private constructor. If any of them is missing, it throws NullPointerException with that id's
 * resource name.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMyDressUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding of the included action bar layout, created in bind from the view under
     * action_bar.
     */
    @NonNull
    public final CommonActionBarLayoutBinding actionBar;

    @NonNull
    public final TabLayout myFollowTabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    private ActivityMyDressUpBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionBarLayoutBinding actionBar,
            @NonNull TabLayout myFollowTabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.myFollowTabLayout = myFollowTabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDressUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDressUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a given parent only supplies layout params; the addView below
        // attaches the root, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_dress_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDressUpBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // A failed lookup leaves this labeled block with id set to the missing id, so the throw
        // can name it.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // CommonActionBarLayoutBinding.bind runs before the tab layout and pager lookups, so
            // anything it throws surfaces ahead of a later missing id here.
            CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);

            id = R.id.my_follow_tab_layout;
            TabLayout myFollowTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (myFollowTabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // All three views were found. The root must be a LinearLayout for this cast to
            // succeed.
            return new ActivityMyDressUpBinding((LinearLayout) rootView, binding_actionBar,
                    myFollowTabLayout, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first id that could not be found beneath the root, since the lookups
        // stop at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
