/*
 * Binds an anchor home screen layout to a HomeAnchorViewModel, keeping the avatar, nickname and
 * balance views in step with the model's userInfo LiveData and attaching a click listener, state
 * layout and refresh listener to the model. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 marks a userInfo value
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package chat.albemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.albemex.android.R;

public class FragmentHomeAnchorBindingImpl extends FragmentHomeAnchorBinding  {

    /**
     * There are no included layouts, so null is passed as the include table to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array: slots 0
     * to 6 are filled from tagged views and slots 7 to 19 from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeuser_top_bg, 7);
        sViewsWithIds.put(R.id.homeuser_top_bg1, 8);
        sViewsWithIds.put(R.id.homeuser_coordinator, 9);
        sViewsWithIds.put(R.id.homeuser_appbar, 10);
        sViewsWithIds.put(R.id.homeuser_tophead, 11);
        sViewsWithIds.put(R.id.homeuser_top, 12);
        sViewsWithIds.put(R.id.homeuser_newuser, 13);
        sViewsWithIds.put(R.id.homeanchor_task, 14);
        sViewsWithIds.put(R.id.homeanchor_cptask, 15);
        sViewsWithIds.put(R.id.homeuser_banner, 16);
        sViewsWithIds.put(R.id.homeuser_top_bc, 17);
        sViewsWithIds.put(R.id.homeuser_indicator, 18);
        sViewsWithIds.put(R.id.homeuser_viewpager, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Recharge container, whose click listener is rebound only on bit 0x2 or 0x4.
     */
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView5;
    /**
     * Shows the balance as text and gets "0" when there is no user data.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private HomeAnchorRechargeListener mViewModelRechargeAndroidViewViewOnClickListener;

    /**
     * The 20 passed to mapBindings is the array length, one slot for each index 0 to 19 used
     * below.
     */
    public FragmentHomeAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observed field slot. Slot 0 is the userInfo LiveData,
     * which is registered in executeBindings and routed by onFieldChange.
     */
    private FragmentHomeAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (chat.albemex.android.common.wigdet.AnchorHomeCpTaskCardView) bindings[15]
            , (chat.albemex.android.common.wigdet.AnchorHomeTaskCardView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.albemex.sdk.widget.CircleImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (me.hgj.jetpackmvvm.statelayout.MultiStateView) bindings[2]
            , (com.noober.background.view.BLConstraintLayout) bindings[12]
            , (com.noober.background.view.BLView) bindings[17]
            , (com.noober.background.view.BLView) bindings[7]
            , (com.noober.background.view.BLView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (chat.albemex.android.common.refresh.UPRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving the tags free for
        // other use.
        this.homeuserHead.setTag(null);
        this.homeuserName.setTag(null);
        this.homeuserStateview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.noober.background.view.BLLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings pass fills every bound
        // view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. Bit 0x4 alone hits both the 0x7 and the 0x6
     * masks, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, reading the flags under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setViewModel. Any other id leaves the
     * state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((chat.albemex.android.viewmodel.HomeAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 so the next pass re-reads userInfo from the new model and rebinds the listener,
     * state layout and refresh listener. notifyPropertyChanged(1) tells observers of this binding
     * that variable 1 changed.
     */
    @Override
    public void setViewModel(@Nullable chat.albemex.android.viewmodel.HomeAnchorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field 0 is the userInfo LiveData. Changes reported for any other slot are ignored and
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.albemex.sdk.model.UserData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks 0x1. Returning true tells the caller that
     * a rebind is needed.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.albemex.sdk.model.UserData> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags inside the lock means a change that arrives while views
        // are being set marks fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoBalanceJavaLangStringViewModelUserInfoBalance = null;
        int viewModelUserInfoBalance = 0;
        com.albemex.sdk.model.UserData viewModelUserInfoValue = null;
        chat.albemex.android.viewmodel.HomeAnchorViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoNickname = null;
        androidx.lifecycle.LiveData<com.albemex.sdk.model.UserData> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoAvatarUrl = null;
        HomeAnchorRechargeListener viewModelRechargeAndroidViewViewOnClickListener = null;

        // Runs for any of the three bits. Example: a new userInfo value alone gives 0x1, so 0x1 &
        // 0x7 is nonzero and the text views update, while 0x1 & 0x6 is zero and the listener block
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
            // Registering again on every pass moves the observer to the current model's LiveData,
            // or drops it when the model is null.
            updateLiveDataRegistration(0, viewModelUserInfo);


            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.getValue()
                viewModelUserInfoValue = viewModelUserInfo.getValue();
            }


            // With no model or no value, the avatar and nickname stay null and the balance stays
            // 0, so the balance text reads "0".
            if (viewModelUserInfoValue != null) {
                // read viewModel.userInfo.getValue().avatar_url
                viewModelUserInfoAvatarUrl = viewModelUserInfoValue.avatar_url;
                // read viewModel.userInfo.getValue().balance
                viewModelUserInfoBalance = viewModelUserInfoValue.balance;
                // read viewModel.userInfo.getValue().nickname
                viewModelUserInfoNickname = viewModelUserInfoValue.nickname;
            }


                // read String.valueOf(viewModel.userInfo.getValue().balance)
                viewModelUserInfoBalanceJavaLangStringViewModelUserInfoBalance = java.lang.String.valueOf(viewModelUserInfoBalance);
        }
        // Only a new model or a full invalidation touches the listener, because a userInfo change
        // never affects it.
        if ((dirtyFlags & 0x6L) != 0) {
            // the click listener is reused and only bound while a view model is set
            if (viewModel != null) {
                viewModelRechargeAndroidViewViewOnClickListener = mViewModelRechargeAndroidViewViewOnClickListener;
                if (viewModelRechargeAndroidViewViewOnClickListener == null) {
                    viewModelRechargeAndroidViewViewOnClickListener = new HomeAnchorRechargeListener();
                    mViewModelRechargeAndroidViewViewOnClickListener = viewModelRechargeAndroidViewViewOnClickListener;
                }
                // The same listener instance is pointed at the current model, so the view keeps
                // one listener object across model changes.
                viewModelRechargeAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.hgj.jetpackmvvm.ext.BaseBindKt.bindImageView(this.homeuserHead, viewModelUserInfoAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeuserName, viewModelUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoBalanceJavaLangStringViewModelUserInfoBalance);
        }
        // When viewModel is null the listener local stays null, so setOnClickListener(null)
        // removes the listener from the recharge container.
        if ((dirtyFlags & 0x6L) != 0) {

            me.hgj.jetpackmvvm.ext.BaseBindKt.bindStateLayout(this.homeuserStateview, viewModel);
            this.mboundView5.setOnClickListener(viewModelRechargeAndroidViewViewOnClickListener);
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindRefreshLoadMoreListener(this.refreshLayout, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
