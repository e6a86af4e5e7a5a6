/*
 * Holds typed references to the views of the family apply list layout, so an activity can reach
 * them without repeating lookups. Both inflate overloads build the view tree and end in bind.
 * Callers can also pass an already inflated root straight to bind. bind resolves each of the six
 * required children by id in a fixed order and constructs the binding only when all are found;
 * otherwise it throws. The root is cast to ConstraintLayout, so the layout's top view must be one.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

/**
 * 家族申请列表
 */
public final class ActivityFamilyApplyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wrapper binding for the included action bar, built from the child found under
     * R.id.action_bar rather than stored as a raw View.
     */
    @NonNull
    public final CommonActionBarLayoutBinding actionBar;

    @NonNull
    public final ShapeTextView btnAddAdmin;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final AppCompatTextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final UPRefreshLayout refreshLayout;

    private ActivityFamilyApplyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonActionBarLayoutBinding actionBar,
            @NonNull ShapeTextView btnAddAdmin, @NonNull View dividerLine,
            @NonNull AppCompatTextView emptyView, @NonNull RecyclerView recyclerView,
            @NonNull UPRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnAddAdmin = btnAddAdmin;
        this.dividerLine = dividerLine;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false and attaches by hand, so the returned view is
        // the layout's own root rather than the parent, which is what bind needs; parent still
        // supplies layout params. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_family_apply_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyApplyListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view in lookup order. For example, if action_bar is found but btn_add_admin is not, the
        // exception names btn_add_admin and later ids are never checked.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);
            id = R.id.btn_add_admin;
            ShapeTextView btnAddAdmin = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAdmin == null) {
                break missingId;
            }
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }
            id = R.id.empty_view;
            AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            UPRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            return new ActivityFamilyApplyListBinding((ConstraintLayout) rootView, binding_actionBar,
                    btnAddAdmin, dividerLine, emptyView, recyclerView, refreshLayout);
        }
        // Reached only after a break; getResourceName turns the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
