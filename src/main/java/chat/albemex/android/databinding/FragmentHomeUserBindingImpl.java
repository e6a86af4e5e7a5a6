/*
 * Connects the home-user layout to a HomeUserViewModel. The constructor gathers the layout's views
 * into one array and passes them to the parent binding. Setting the model sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock. When
 * a relevant bit is set, it hands the model to the state-layout helper and wires the recharge
 * click listener.
 */
package chat.albemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.AnchorHomeCpTaskCardView;
import chat.albemex.android.common.wigdet.AnchorHomeTaskCardView;
import chat.albemex.android.common.wigdet.SystemBarView;
import chat.albemex.android.viewmodel.HomeUserViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.albemex.sdk.widget.CircleImageView;
import com.albemex.sdk.widget.UserLevelView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;

import me.hgj.jetpackmvvm.ext.BaseBindKt;
import me.hgj.jetpackmvvm.statelayout.MultiStateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeUserBindingImpl extends FragmentHomeUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 3 are not in this
        // table; the constructor reads them as the root, the recharge layout, the state view and
        // the top head. That is why mapBindings is asked for 22 entries, one per index 0 through
        // 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partner_list, 4);
        sViewsWithIds.put(R.id.homeuser_top_bg1, 5);
        sViewsWithIds.put(R.id.top_system_bar, 6);
        sViewsWithIds.put(R.id.homeuser_top, 7);
        sViewsWithIds.put(R.id.homeuser_head, 8);
        sViewsWithIds.put(R.id.homeuser_name, 9);
        sViewsWithIds.put(R.id.user_level, 10);
        sViewsWithIds.put(R.id.user_balance, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.homeuser_coordinator, 13);
        sViewsWithIds.put(R.id.homeuser_appbar, 14);
        sViewsWithIds.put(R.id.homeanchor_task, 15);
        sViewsWithIds.put(R.id.homeanchor_cptask, 16);
        sViewsWithIds.put(R.id.homeother_recycle, 17);
        sViewsWithIds.put(R.id.homeuser_banner, 18);
        sViewsWithIds.put(R.id.homeuser_top_bc, 19);
        sViewsWithIds.put(R.id.homeuser_indicator, 20);
        sViewsWithIds.put(R.id.homeuser_viewpager, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final BLLinearLayout rechargeLayout;
    private HomeUserRechargeListener homeUserRechargeListener;

    public FragmentHomeUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentHomeUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no observable is tracked and
        // onFieldChange has nothing to react to. The included partner list at slot 4 is bound only
        // when present; otherwise the parent receives null for it.
        super(bindingComponent, root, 0
            , (AnchorHomeCpTaskCardView) bindings[16]
            , (AnchorHomeTaskCardView) bindings[15]
            , (RecyclerView) bindings[17]
            , (AppBarLayout) bindings[14]
            , (Banner) bindings[18]
            , (CoordinatorLayout) bindings[13]
            , (CircleImageView) bindings[8]
            , (MagicIndicator) bindings[20]
            , (AppCompatTextView) bindings[9]
            , (MultiStateView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (BLView) bindings[19]
            , (BLView) bindings[5]
            , (LinearLayout) bindings[3]
            , (ViewPager2) bindings[21]
            , bindings[4] != null ? HomePageFindPartnerListBinding.bind((View) bindings[4]) : null
            , (UPRefreshLayout) bindings[12]
            , (SystemBarView) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (UserLevelView) bindings[10]
            );
        // Clears the binding tags on the views that were resolved through them, once they have
        // been mapped.
        this.homeuserStateview.setTag(null);
        this.homeuserTophead.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rechargeLayout = (BLLinearLayout) bindings[1];
        this.rechargeLayout.setTag(null);
        // Associates this binding with the root view; invalidateAll then schedules the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces the all-ones starting value with just the
            // invalidate bit 0x2. Together with the view-model bit 0x1 it forms the 0x3 mask
            // tested in executeBindings.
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
    public void setViewModel(@Nullable HomeUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 marks the model as changed; property id 1 is the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Any other id leaves the binding unchanged and returns
        // false, so the caller knows nothing was applied.
        if (1 == variableId) {
            setViewModel((HomeUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setViewModel arriving during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeUserViewModel viewModel = mViewModel;
        HomeUserRechargeListener rechargeListener = null;

        // Either bit triggers this. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the first pass runs even before any model is set. With a null model
        // rechargeListener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // the click listener is created once and reused with the current view model
                    if (homeUserRechargeListener == null) {
                        homeUserRechargeListener = new HomeUserRechargeListener();
                    }
                    rechargeListener = homeUserRechargeListener;
                    rechargeListener.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseBindKt.bindStateLayout(this.homeuserStateview, viewModel);
            // Passing null clears any earlier click handler from the recharge layout.
            this.rechargeLayout.setOnClickListener(rechargeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
