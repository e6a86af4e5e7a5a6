/*
 * Binds the item_dress_up layout, rooted in a ShapeConstraintLayout, to typed references for seven
 * child views. The inflate overloads create the tree and pass its root to bind. bind searches for
 * each child id in a fixed order and returns a binding only when all seven are present. The first
 * absent id ends the search and is reported by its resource name in a NullPointerException, so
 * every public field of a returned binding is non-null.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class ItemDressUpBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeView bgStroke;

    @NonNull
    public final AppCompatTextView btnAction;

    @NonNull
    public final ImageFilterView ivDressUp;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvDeadlineDate;

    @NonNull
    public final ShapeTextView tvInUser;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; instances come only from bind, after every child has been checked.
     */
    private ItemDressUpBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeView bgStroke, @NonNull AppCompatTextView btnAction,
            @NonNull ImageFilterView ivDressUp, @NonNull LinearLayout llContent,
            @NonNull TextView tvDeadlineDate, @NonNull ShapeTextView tvInUser,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bgStroke = bgStroke;
        this.btnAction = btnAction;
        this.ivDressUp = ivDressUp;
        this.llContent = llContent;
        this.tvDeadlineDate = tvDeadlineDate;
        this.tvInUser = tvInUser;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        // Returns the concrete ShapeConstraintLayout, so callers need no cast to use its own
        // methods.
        return rootView;
    }

    @NonNull
    public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout parameters go unused and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams. attachToRoot stays false so bind receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_dress_up, parent, false);
        // Calling with attachToParent true and a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDressUpBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // Each of the seven lookups sets id before searching, so a break leaves id at the first
        // missing view. For example, if bg_stroke and btn_action are found but iv_dress_up is not,
        // the remaining four lookups are skipped and the error names iv_dress_up.
        missingId: {
            id = R.id.bg_stroke;
            ShapeView bgStroke = ViewBindings.findChildViewById(rootView, id);
            if (bgStroke == null) {
                break missingId;
            }

            id = R.id.btn_action;
            AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.iv_dress_up;
            // The view found under this id is cast to ImageFilterView on assignment. A view of
            // another class throws a ClassCastException rather than being reported as missing.
            ImageFilterView ivDressUp = ViewBindings.findChildViewById(rootView, id);
            if (ivDressUp == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_deadline_date;
            TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadlineDate == null) {
                break missingId;
            }

            id = R.id.tv_in_user;
            ShapeTextView tvInUser = ViewBindings.findChildViewById(rootView, id);
            if (tvInUser == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. The cast fails if the layout root is
            // not a ShapeConstraintLayout.
            return new ItemDressUpBinding((ShapeConstraintLayout) rootView, bgStroke, btnAction,
                    ivDressUp, llContent, tvDeadlineDate, tvInUser, tvTitle);
        }
        // getResourceName turns the remembered id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
