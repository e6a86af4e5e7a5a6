/*
 * Keeps the upload-header screen in step with a UserUploadHeadViewModel. The view model's
 * userHeadurl LiveData drives three things: an image, a placeholder's visibility and whether the
 * next button is enabled. Three reusable click listeners forward taps to the view model.
 * setViewModel, invalidateAll and the LiveData callback each record a change as a bit in
 * mDirtyFlags (0x1 the URL LiveData, 0x2 the view model, 0x4 a full invalidate), and each leads to
 * a rebind. executeBindings takes and clears those bits under the object lock, then writes only
 * the groups of views whose mask they hit; the constructor calls invalidateAll so the first pass
 * writes everything.
 */
package chat.albemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SmsCodeInputView;
import chat.albemex.android.common.wigdet.UPRoundImageView;
import chat.albemex.android.viewmodel.UserUploadHeadViewModel;

import com.noober.background.view.BLTextView;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class ActivityUserUploadheaderBindingImpl extends ActivityUserUploadheaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression are mapped to their slots 6 to 9 in the
        // bindings array. Slots 0 to 5 are the views written to below, found through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_username_age, 6);
        sViewsWithIds.put(R.id.register_head_introduce, 7);
        sViewsWithIds.put(R.id.register_invite_code_introduce, 8);
        sViewsWithIds.put(R.id.et_invite_code, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView3;
    // listeners
    private UserUploadHeadFinishListener mViewModelFinishAndroidViewViewOnClickListener;
    private UserUploadHeadGotoAppListener mViewModelOnGotoAppAndroidViewViewOnClickListener;
    private UserUploadHeadChooseListener mViewModelOnChooseHeadAndroidViewViewOnClickListener;

    public ActivityUserUploadheaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each index 0 to 9 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserUploadheaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single LiveData registered
        // under local field id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (SmsCodeInputView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (FrameLayout) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (BLTextView) bindings[5]
            , (TextView) bindings[6]
            , (UPRoundImageView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.registerBackBtn.setTag(null);
        this.registerHeadLayout.setTag(null);
        this.registerNextBtn.setTag(null);
        this.userHead.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings enters both the 0x7 and the 0x6 branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the viewModel variable; any other id is left unset and reported with false.
        if (1 == variableId) {
            setViewModel((UserUploadHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserUploadHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0x6 and 0x7, so the next pass rebuilds the listeners and
            // re-reads the URL from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userHeadurl LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserHeadurl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserHeadurl(MutableLiveData<String> ViewModelUserHeadurl, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind.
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
        long dirtyFlags = 0;
        // The flags are read and zeroed together. A change made while the views are being written
        // then sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelUserHeadurl = null;
        boolean viewModelUserHeadurlNotNull = false;
        int viewModelUserHeadurlInt0 = 0;
        UserUploadHeadViewModel viewModel = mViewModel;
        UserUploadHeadFinishListener viewModelFinishAndroidViewViewOnClickListener = null;
        String viewModelUserHeadurlGetValue = null;
        boolean viewModelUserHeadurlIsNull = false;
        UserUploadHeadGotoAppListener viewModelOnGotoAppAndroidViewViewOnClickListener = null;
        UserUploadHeadChooseListener viewModelOnChooseHeadAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners are refreshed only for 0x2 or 0x4, not for a URL-only change. Each
            // listener object is built once and kept, and only its value is pointed at the current
            // view model. With a null view model the locals stay null, and the views receive null
            // listeners.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::goToApp
                    if (mViewModelOnGotoAppAndroidViewViewOnClickListener == null) {
                        mViewModelOnGotoAppAndroidViewViewOnClickListener = new UserUploadHeadGotoAppListener();
                    }
                    viewModelOnGotoAppAndroidViewViewOnClickListener = mViewModelOnGotoAppAndroidViewViewOnClickListener;
                    viewModelOnGotoAppAndroidViewViewOnClickListener.value = viewModel;

                    // read viewModel::finishRegister
                    if (mViewModelFinishAndroidViewViewOnClickListener == null) {
                        mViewModelFinishAndroidViewViewOnClickListener = new UserUploadHeadFinishListener();
                    }
                    viewModelFinishAndroidViewViewOnClickListener = mViewModelFinishAndroidViewViewOnClickListener;
                    viewModelFinishAndroidViewViewOnClickListener.value = viewModel;

                    // read viewModel::OnChooseHead
                    if (mViewModelOnChooseHeadAndroidViewViewOnClickListener == null) {
                        mViewModelOnChooseHeadAndroidViewViewOnClickListener = new UserUploadHeadChooseListener();
                    }
                    viewModelOnChooseHeadAndroidViewViewOnClickListener = mViewModelOnChooseHeadAndroidViewViewOnClickListener;
                    viewModelOnChooseHeadAndroidViewViewOnClickListener.value = viewModel;
                }
            }

                if (viewModel != null) {
                    // read viewModel.userHeadurl
                    viewModelUserHeadurl = viewModel.getUserHeadurl();
                }
                // Re-points local field 0 at the current LiveData, or at nothing when the view
                // model is null, so onFieldChange follows whichever LiveData the view model now
                // returns.
                updateLiveDataRegistration(0, viewModelUserHeadurl);


                if (viewModelUserHeadurl != null) {
                    // read viewModel.userHeadurl.getValue()
                    viewModelUserHeadurlGetValue = viewModelUserHeadurl.getValue();
                }

                // True when the view model, its LiveData or the value is null. Example: a null
                // value gives visibility 0 (VISIBLE) and a disabled next button, while any string
                // gives 8 (GONE) and an enabled button.
                viewModelUserHeadurlIsNull = (viewModelUserHeadurlGetValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserHeadurlIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.userHeadurl.getValue()) == (null) ? 0 : 8
                viewModelUserHeadurlInt0 = ((viewModelUserHeadurlIsNull) ? (0) : (8));
                // read (viewModel.userHeadurl.getValue()) != (null)
                viewModelUserHeadurlNotNull = !viewModelUserHeadurlIsNull;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder mboundView3 shows only while there is no URL. userHead receives the
            // URL, or null when there is none.
            this.mboundView3.setVisibility(viewModelUserHeadurlInt0);
            this.registerNextBtn.setEnabled(viewModelUserHeadurlNotNull);
            BaseBindKt.bindImageView(this.userHead, viewModelUserHeadurlGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for 0x2 or 0x4, so a URL change alone leaves the click listeners as they
            // are.
            this.registerBackBtn.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.registerHeadLayout.setOnClickListener(viewModelOnChooseHeadAndroidViewViewOnClickListener);
            this.registerNextBtn.setOnClickListener(viewModelOnGotoAppAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x1 viewModel.userHeadurl, 0x2 viewModel, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
