/*
 * Binds a gift mic layout with a ConstraintLayout root, two text views and a RecyclerView. inflate
 * builds the root, attaches it only on request, and passes it to bind, which resolves gift_select,
 * gift_user_layout and tv in that order. Any absent view stops the chain and raises a
 * NullPointerException naming that view's resource.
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
import chat.albemex.android.R;

public final class ViewStubLayoutGiftMicBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView giftSelect;

    /**
     * Typed as RecyclerView; bind casts whatever view carries gift_user_layout to this type, so a
     * different view class there throws ClassCastException.
     */
    @NonNull
    public final RecyclerView giftUserLayout;

    @NonNull
    public final AppCompatTextView tv;

    private ViewStubLayoutGiftMicBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.giftSelect = appCompatTextView;
        this.giftUserLayout = recyclerView;
        this.tv = appCompatTextView2;
    }

    @NonNull
    public static ViewStubLayoutGiftMicBinding bind(@NonNull View view) {
        int id = R.id.gift_select;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.gift_user_layout;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    return new ViewStubLayoutGiftMicBinding((ConstraintLayout) view, appCompatTextView, recyclerView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewStubLayoutGiftMicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewStubLayoutGiftMicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is split from inflation: the parent gives layout parameters now, and addView
        // below attaches only when asked, needing a non-null parent then.
        View inflate = layoutInflater.inflate(R.layout.view_stub_layout_gift_mic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
