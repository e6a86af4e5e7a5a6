/*
 * Binds the SMS-code login screen to a LoginPhoneViewModel through data binding. Setting the view
 * model, or a change in either of its two observed LiveData values, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views they touch. Bit 0x1 stands for the count-down-finished value, 0x2 for the typed SMS code,
 * 0x4 for the view model itself and 0x8 for a full invalidation. The click listeners on the back,
 * next and resend views are created once and then re-pointed at whichever view model is current.
 */
package chat.albemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.albemex.android.R;

public class ActivityLoginSmscodeBindingImpl extends ActivityLoginSmscodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to fixed slots 5 to 7 of the
        // bindings array. Slot 0 (the root) and slots 1 to 4 are filled from the views that carry
        // binding tags, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_username_age, 5);
        sViewsWithIds.put(R.id.input_phone, 6);
        sViewsWithIds.put(R.id.et_sms_code, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached across rebinds: executeBindings creates each listener on first use and afterwards
     * only swaps its value field to the current view model.
     */
    private LoginPhoneCloseListener mViewModelFinishAndroidViewViewOnClickListener;
    private LoginPhoneRegisterNextListener mViewModelRegisterNextAndroidViewViewOnClickListener;
    private LoginPhoneResendSmsListener mViewModelResendSmsCodeAndroidViewViewOnClickListener;

    public ActivityLoginSmscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSmscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the LiveData registrations 0 and
        // 1 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (chat.albemex.android.common.wigdet.SmsCodeInputView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed to locate these views during mapBindings, so they are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.registerBackBtn.setTag(null);
        this.registerNextBtn.setTag(null);
        this.tvResendCountdown.setTag(null);
        this.tvResent.setTag(null);
        setRootTag(root);
        // Schedules the first bind with everything marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 alone falls inside all three masks used in
                // executeBindings (0xc, 0xd and 0xe), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a change has been marked but executeBindings has not yet consumed
        // it.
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
        // Id 1 is the only bindable variable, the view model. Any other id returns false, so the
        // caller knows the value was not taken.
        if (1 == variableId) {
            setViewModel((chat.albemex.android.viewmodel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable chat.albemex.android.viewmodel.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside all three masks, so a new view model, or null, rebuilds the
            // listeners, the visibility pair and the next button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for
        // count-down-finished, 1 for the SMS code. Returning true tells the framework that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountDownFinish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountDownFinish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCountDownFinish, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Bit 0x1 is matched only by mask
        // 0xd, so just the two visibility updates are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputSmsCode, int fieldId) {
        // Bit 0x2 is matched only by mask 0xe, so only the next button's enabled state is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while this method runs
        // therefore sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCountDownFinishGetViewModel = null;
        boolean viewModelCountDownFinishGetViewModelGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputSmsCode = null;
        java.lang.String viewModelInputSmsCodeGetValue = null;
        boolean viewModelInputSmsCodeNotEmpty = false;
        chat.albemex.android.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
        int viewModelCountDownFinishGetValueViewVisibleViewGone1 = 0;
        int viewModelCountDownFinishGetViewModelGetValueViewVisibleViewGone1 = 0;
        LoginPhoneCloseListener viewModelFinishAndroidViewViewOnClickListener = null;
        LoginPhoneRegisterNextListener viewModelRegisterNextAndroidViewViewOnClickListener = null;
        LoginPhoneResendSmsListener viewModelResendSmsCodeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model the listener locals stay null, and the setOnClickListener
            // calls below then remove any earlier listeners.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelResendSmsCodeAndroidViewViewOnClickListener = (mViewModelResendSmsCodeAndroidViewViewOnClickListener == null) ? (mViewModelResendSmsCodeAndroidViewViewOnClickListener = new LoginPhoneResendSmsListener()) : mViewModelResendSmsCodeAndroidViewViewOnClickListener;
                viewModelResendSmsCodeAndroidViewViewOnClickListener.value = viewModel;
                viewModelFinishAndroidViewViewOnClickListener = (mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new LoginPhoneCloseListener()) : mViewModelFinishAndroidViewViewOnClickListener;
                viewModelFinishAndroidViewViewOnClickListener.value = viewModel;
                viewModelRegisterNextAndroidViewViewOnClickListener = (mViewModelRegisterNextAndroidViewViewOnClickListener == null) ? (mViewModelRegisterNextAndroidViewViewOnClickListener = new LoginPhoneRegisterNextListener()) : mViewModelRegisterNextAndroidViewViewOnClickListener;
                viewModelRegisterNextAndroidViewViewOnClickListener.value = viewModel;
            }
            // Example: a count-down change sets only 0x1. 0x1 & 0xd is nonzero, while 0x1 & 0xc
            // and 0x1 & 0xe are zero, so only this block and the visibility update run.
            if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModel != null) {
                            viewModelCountDownFinishGetViewModel = viewModel.getCountDownFinish();
                        }
                        // Points slot 0 at the current LiveData, so its later changes arrive in
                        // onFieldChange as localFieldId 0.
                        updateLiveDataRegistration(0, viewModelCountDownFinishGetViewModel);

                        // safeUnbox turns a null LiveData or a null value into false, so an unset
                        // count-down reads as still counting: countdown label visible, resend view
                        // gone.
                        viewModelCountDownFinishGetViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountDownFinishGetViewModel != null ? viewModelCountDownFinishGetViewModel.getValue() : null);

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCountDownFinishGetViewModelGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                        // countdown label shows while counting, resend button once finished
                        viewModelCountDownFinishGetValueViewVisibleViewGone1 = ((viewModelCountDownFinishGetViewModelGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        viewModelCountDownFinishGetViewModelGetValueViewVisibleViewGone1 = ((viewModelCountDownFinishGetViewModelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModel != null) {
                        viewModelInputSmsCode = viewModel.getInputSmsCode();
                    }
                    // Points slot 1 at the current SMS-code LiveData, whose changes reach
                    // onFieldChange as localFieldId 1.
                    updateLiveDataRegistration(1, viewModelInputSmsCode);

                    if (viewModelInputSmsCode != null) {
                        viewModelInputSmsCodeGetValue = viewModelInputSmsCode.getValue();
                    }

                    // A null or empty code counts as length 0. For example, "" gives false and "4"
                    // gives true, and the result drives whether the next button is enabled.
                    viewModelInputSmsCodeNotEmpty = (viewModelInputSmsCodeGetValue != null ? viewModelInputSmsCodeGetValue.length() : 0) > 0;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.registerBackBtn.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.registerNextBtn.setOnClickListener(viewModelRegisterNextAndroidViewViewOnClickListener);
            this.tvResent.setOnClickListener(viewModelResendSmsCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.registerNextBtn.setEnabled(viewModelInputSmsCodeNotEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvResendCountdown.setVisibility(viewModelCountDownFinishGetValueViewVisibleViewGone1);
            this.tvResent.setVisibility(viewModelCountDownFinishGetViewModelGetValueViewVisibleViewGone1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
