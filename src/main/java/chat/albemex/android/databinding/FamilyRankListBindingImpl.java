/*
 * Concrete binding for the family rank layout; it tracks pending work in mDirtyFlags, where bit
 * 0x1 marks a view model change and bit 0x2 is set by invalidateAll. setViewModel and
 * invalidateAll set a bit and request a rebind. executeBindings later takes and clears the flags
 * under the lock and, if either bit was set, connects the state layout and the refresh layout to
 * the current view model. setVariable accepts only variable id 1.
 */
package chat.albemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.albemex.android.R;

/**
 * 家族排行<br>
 * @desc 家族排行
 */
public class FamilyRankListBindingImpl extends FamilyRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list id to slot 2, so mapBindings places the RecyclerView at bindings[2]; the
        // constructor reads slot 0 as the state view and slot 1 as the refresh layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.family_rank_list, 2);
    }

    public FamilyRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots, matching indices 0 to 2 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FamilyRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.hgj.jetpackmvvm.statelayout.MultiStateView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (chat.albemex.android.common.refresh.UPRefreshLayout) bindings[1]
            );
        // Tags on these views are cleared once mapping has located them.
        this.familyRankBaseview.setTag(null);
        this.familyRankRefresh.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced; 0x2 alone still passes
                // the 0x3 mask in executeBindings, so the views are rebound either way.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (1 == variableId) {
            setViewModel((chat.albemex.android.viewmodel.FamilyRankListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable chat.albemex.android.viewmodel.FamilyRankListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears; mViewModel is
            // written before it, outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set while binding is running
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.albemex.android.viewmodel.FamilyRankListViewModel viewModel = mViewModel;
        // 0x3 covers both bits; for example, after setViewModel the flags are 0x1, and 0x1 & 0x3
        // is nonzero, so the listeners are rebound with the new view model.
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
