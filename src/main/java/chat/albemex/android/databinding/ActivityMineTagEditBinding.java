/*
 * Binds the activity_mine_tag_edit layout: a LinearLayout root with a FlexboxLayout, a TabLayout,
 * a ViewPager2 and an included action bar beneath it. The action bar's own views are bound through
 * CommonActionBarLayoutBinding. inflate builds the tree and passes it to bind. bind checks the
 * four ids in order and builds the instance only when all are present; otherwise it throws
 * NullPointerException with the missing id's name.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineTagEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout mineSelectedTagLayout;

    /**
     * Holds a nested binding rather than a view. It is built in bind from the view found under
     * mine_tag_edit_action_bar.
     */
    @NonNull
    public final CommonActionBarLayoutBinding mineTagEditActionBar;

    @NonNull
    public final TabLayout mineTagTabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    private ActivityMineTagEditBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout mineSelectedTagLayout,
            @NonNull CommonActionBarLayoutBinding mineTagEditActionBar,
            @NonNull TabLayout mineTagTabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.mineSelectedTagLayout = mineSelectedTagLayout;
        this.mineTagEditActionBar = mineTagEditActionBar;
        this.mineTagTabLayout = mineTagTabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineTagEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineTagEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that a given parent only supplies layout params; the addView
        // below attaches when asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.activity_mine_tag_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineTagEditBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out here with id still set to the missing one, which skips the
        // constructor and reaches the throw.
        missingId: {
            id = R.id.mine_selected_tag_layout;
            FlexboxLayout mineSelectedTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineSelectedTagLayout == null) {
                break missingId;
            }

            id = R.id.mine_tag_edit_action_bar;
            // Looked up as a plain View, since only CommonActionBarLayoutBinding.bind needs it.
            // That call runs before mine_tag_tab_layout and view_pager2 are checked, so anything
            // it throws reaches the caller before a later missing id here could be reported.
            View mineTagEditActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mineTagEditActionBar == null) {
                break missingId;
            }
            CommonActionBarLayoutBinding binding_mineTagEditActionBar = CommonActionBarLayoutBinding.bind(mineTagEditActionBar);

            id = R.id.mine_tag_tab_layout;
            TabLayout mineTagTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineTagTabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
            return new ActivityMineTagEditBinding((LinearLayout) rootView, mineSelectedTagLayout,
                    binding_mineTagEditActionBar, mineTagTabLayout, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names the first id, in field order, that findChildViewById could not locate beneath the
        // root.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
