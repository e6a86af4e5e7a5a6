/*
 * Binds the home_task_item_view layout to typed references for its ConstraintLayout root, one
 * BLTextView and two AppCompatTextView children. inflate builds the tree and hands it to bind.
 * bind resolves the three ids in a fixed order and constructs the binding only when all are
 * present; otherwise it throws, naming the first id it could not find.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.noober.background.view.BLTextView;

public final class HomeTaskItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView taskCompleteBt;

    @NonNull
    public final AppCompatTextView taskCompleteHint;

    @NonNull
    public final AppCompatTextView taskCompleteReward;

    private HomeTaskItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView taskCompleteBt, @NonNull AppCompatTextView taskCompleteHint,
            @NonNull AppCompatTextView taskCompleteReward) {
        this.rootView = rootView;
        this.taskCompleteBt = taskCompleteBt;
        this.taskCompleteHint = taskCompleteHint;
        this.taskCompleteReward = taskCompleteReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTaskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not applied through any parent's
        // LayoutParams, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to inflate only to create LayoutParams. attachToRoot stays false so
        // the returned view is the layout root, which bind expects.
        View root = inflater.inflate(R.layout.home_task_item_view, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTaskItemViewBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // Lookups run in the order task_complete_bt, task_complete_hint, task_complete_reward. If
        // both hint and reward are absent, only task_complete_hint is reported, because the block
        // is left at the first failure.
        missingId: {
            id = R.id.task_complete_bt;
            BLTextView taskCompleteBt = ViewBindings.findChildViewById(rootView, id);
            if (taskCompleteBt == null) {
                break missingId;
            }

            id = R.id.task_complete_hint;
            AppCompatTextView taskCompleteHint = ViewBindings.findChildViewById(rootView, id);
            if (taskCompleteHint == null) {
                break missingId;
            }

            id = R.id.task_complete_reward;
            AppCompatTextView taskCompleteReward = ViewBindings.findChildViewById(rootView, id);
            if (taskCompleteReward == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even
            // after every child was found.
            return new HomeTaskItemViewBinding((ConstraintLayout) rootView, taskCompleteBt,
                    taskCompleteHint, taskCompleteReward);
        }
        // id still holds the id of the failed lookup, which is turned into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
