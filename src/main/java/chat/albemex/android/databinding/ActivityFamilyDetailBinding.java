/*
 * Gives typed access to the nine child views of the family detail layout, one of them an included
 * action bar wrapped in its own binding. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and constructs the
 * binding only when every one is present. A missing view stops the lookup and raises an exception
 * naming it. The finished object only stores references, so the views stay owned by the inflated
 * tree, and getRoot returns its top ConstraintLayout.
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
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

/**
 * 家族详情
 */
public final class ActivityFamilyDetailBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the passed root to ConstraintLayout, so binding a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonActionBarLayoutBinding actionBar;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ShapeTextView btnJoin;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final ShapeConstraintLayout headBgLayout;

    @NonNull
    public final AppCompatTextView memberNum;

    @NonNull
    public final AppCompatTextView memberTitle;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityFamilyDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonActionBarLayoutBinding actionBar, @NonNull CircleImageView avatar,
            @NonNull ShapeTextView btnJoin, @NonNull AppCompatTextView desc,
            @NonNull ShapeConstraintLayout headBgLayout, @NonNull AppCompatTextView memberNum,
            @NonNull AppCompatTextView memberTitle, @NonNull AppCompatTextView name,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.avatar = avatar;
        this.btnJoin = btnJoin;
        this.desc = desc;
        this.headBgLayout = headBgLayout;
        this.memberNum = memberNum;
        this.memberTitle = memberTitle;
        this.name = name;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the root's layout params are
        // then not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that inflate returns the layout root itself; attaching
        // afterwards with addView gives the same tree while bind still receives the right view. A
        // null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.activity_family_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed. With all nine views present, control returns from inside the
        // block and the throw is never reached.
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The included action bar view is turned into its own binding right away, before the
            // remaining lookups, so anything that call throws propagates before later ids are
            // checked.
            CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.btn_join;
            ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnJoin == null) {
                break missingId;
            }
            id = R.id.desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.head_bg_layout;
            ShapeConstraintLayout headBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (headBgLayout == null) {
                break missingId;
            }
            id = R.id.member_num;
            AppCompatTextView memberNum = ViewBindings.findChildViewById(rootView, id);
            if (memberNum == null) {
                break missingId;
            }
            id = R.id.member_title;
            AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
            if (memberTitle == null) {
                break missingId;
            }
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivityFamilyDetailBinding((ConstraintLayout) rootView, binding_actionBar,
                    avatar, btnJoin, desc, headBgLayout, memberNum, memberTitle, name, recyclerView
            );
        }
        // Example: if desc is absent, id holds R.id.desc and the message ends with that id's
        // resource name; views after desc in the order are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
