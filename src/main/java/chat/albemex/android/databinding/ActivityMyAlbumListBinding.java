/*
 * Binds the activity_my_album_list layout: a LinearLayout root with an included action bar, a text
 * view and a RecyclerView beneath it. inflate builds the tree and always hands it to bind. bind
 * checks action_bar, bottom_view and recycler_view in that order and constructs the instance only
 * when all three exist. Otherwise it throws NullPointerException naming the first missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class ActivityMyAlbumListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the action_bar view, not the view itself.
     */
    @NonNull
    public final CommonActionBarLayoutBinding actionBar;

    @NonNull
    public final AppCompatTextView bottomView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityMyAlbumListBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionBarLayoutBinding actionBar,
            @NonNull AppCompatTextView bottomView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.bottomView = bottomView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAlbumListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params; a true attachToParent
        // with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.activity_my_album_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAlbumListBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each null lookup breaks out with id still holding the missing id, skipping the
        // constructor.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // Binding the included layout happens before bottom_view is checked, so anything this
            // call throws reaches the caller before a later missing id is reported.
            CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);

            id = R.id.bottom_view;
            AppCompatTextView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast requires a LinearLayout
            // root.
            return new ActivityMyAlbumListBinding((LinearLayout) rootView, binding_actionBar,
                    bottomView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing id, for example one ending in
        // id/recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
