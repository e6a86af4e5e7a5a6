/*
 * Connects the family friend list layout to its view model through dirty-flag tracking.
 * setViewModel or invalidateAll marks bits and schedules a rebind. executeBindings then takes and
 * clears those bits under a lock and, if any bit is set, hands the state container and the refresh
 * layout to the library's binding helpers together with the current model. No observable fields
 * are tracked, so only reassigning the model or invalidating the binding starts a new pass.
 */
package chat.albemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.albemex.android.R;

public class FamilyFriendListBindingImpl extends FamilyFriendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at slot 2; slots 0 and 1 are the root state view
        // and the refresh layout, located through their binding tags.
        sViewsWithIds.put(R.id.family_rank_list, 2);
    }

    public FamilyFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree, matching the three views handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FamilyFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange below
        // ignores every change.
        super(bindingComponent, root, 0
            , (me.hgj.jetpackmvvm.statelayout.MultiStateView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (chat.albemex.android.common.refresh.UPRefreshLayout) bindings[1]
            );
        // Clearing the tags used to locate these views during mapping leaves the tag free for
        // other use.
        this.familyRankBaseview.setTag(null);
        this.familyRankRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag map below labels null, so the next pass
                // rebinds even when no model has been assigned.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and the variable is
        // ignored.
        if (1 == variableId) {
            setViewModel((chat.albemex.android.viewmodel.FamilyFriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable chat.albemex.android.viewmodel.FamilyFriendListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and notifyPropertyChanged(1) tells listeners of
            // the bindable property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setViewModel arriving mid-pass
            // sets fresh bits and schedules its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        chat.albemex.android.viewmodel.FamilyFriendListViewModel viewModel = mViewModel;
        // 0x3 covers both bits, so either a new model (0x1) or invalidateAll (0x2) rebinds both
        // views; viewModel may be null at this point.
        if ((dirtyFlags & 0x3L) != 0) {
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindStateLayout(this.familyRankBaseview, viewModel);
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindRefreshLoadMoreListener(this.familyRankRefresh, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
