/*
 * Connects the phone-number entry views to a LoginPhoneViewModel. setViewModel and changes to the
 * observed LiveData set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and applies only the updates they select. The back and next buttons get click
 * listener objects that hold the model. The next button is enabled only while the model's
 * inputPhoneNum LiveData holds a non-empty string. One observed slot, index 0, tracks that
 * LiveData, and every read or write of the flags is synchronized on the binding.
 */
package chat.albemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.albemex.android.R;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots in the array filled by mapBindings. Slots 0 to 2, the root and
        // the two buttons, are not listed here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.register_phone_iv, 3);
        sViewsWithIds.put(R.id.register_phone_intro, 4);
        sViewsWithIds.put(R.id.input_phone_layout, 5);
        sViewsWithIds.put(R.id.tv_country_code, 6);
        sViewsWithIds.put(R.id.input_et_phone, 7);
        sViewsWithIds.put(R.id.input_phone_notice, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private LoginPhoneFinishListener mViewModelFinishAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once, on the first bind with a non-null model, and then
     * reused. Later binds only point their value field at the current model.
     */
    private LoginPhoneSendSmsListener mViewModelSendSmsCodeAndroidViewViewOnClickListener;

    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the back and next buttons, and the six ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the single LiveData slot used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerBackBtn.setTag(null);
        this.registerNextBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass disables the next button and sets both click
        // listeners to null until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks that executeBindings tests, so this bit alone
                // reruns every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from invalidateAll or from a LiveData change that
            // has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // reported as not handled.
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
            // Bit 0x2 falls inside both masks in executeBindings, so a new model refreshes both
            // the listeners and the enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the inputPhoneNum LiveData registered in executeBindings. Any other
                // slot returns false and marks nothing.
                return onChangeViewModelInputPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPhoneNum, int fieldId) {
        // Only changes reported with field id 0 set bit 0x1. That bit is inside the 0x7 mask but
        // not the 0x6 mask, so a new phone value updates only the enabled state and leaves the
        // listeners alone.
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
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputPhoneNumViewModelGetValueLength0 = false;
        chat.albemex.android.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPhoneNum = null;
        java.lang.String viewModelInputPhoneNumViewModelGetValue = null;
        LoginPhoneSendSmsListener viewModelSendSmsCodeAndroidViewViewOnClickListener = null;
        LoginPhoneFinishListener viewModelFinishAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInputPhoneNumViewModelGetValueLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputPhoneNum
                    viewModelInputPhoneNum = viewModel.getInputPhoneNum();
                }
                // Called even when the LiveData is null, so replacing or clearing the model moves
                // the observation off the earlier LiveData.
                updateLiveDataRegistration(0, viewModelInputPhoneNum);


                // A null LiveData or a null value counts as length 0. A value of "0912" gives 4
                // and enables the next button, while null or "" gives 0 and disables it.
                if (viewModelInputPhoneNum != null) {
                    // read viewModel.inputPhoneNum.getValue()
                    viewModelInputPhoneNumViewModelGetValue = viewModelInputPhoneNum.getValue();
                }


                // read viewModel.inputPhoneNum.getValue().length(), 0 when there is no value
                androidxDatabindingViewDataBindingSafeUnboxViewModelInputPhoneNumViewModelGetValueLength = viewModelInputPhoneNumViewModelGetValue != null ? viewModelInputPhoneNumViewModelGetValue.length() : 0;


                // read viewModel.inputPhoneNum.getValue().length() > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelInputPhoneNumViewModelGetValueLength0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelInputPhoneNumViewModelGetValueLength) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model both local listener variables stay null, and the block below
                // then clears the buttons' click listeners.
                if (viewModel != null) {
                    // read viewModel::sendSmsCode
                    if (mViewModelSendSmsCodeAndroidViewViewOnClickListener == null) {
                        mViewModelSendSmsCodeAndroidViewViewOnClickListener = new LoginPhoneSendSmsListener();
                    }
                    viewModelSendSmsCodeAndroidViewViewOnClickListener = mViewModelSendSmsCodeAndroidViewViewOnClickListener;
                    viewModelSendSmsCodeAndroidViewViewOnClickListener.value = viewModel;
                }
                if (viewModel != null) {
                    // read viewModel::finish
                    if (mViewModelFinishAndroidViewViewOnClickListener == null) {
                        mViewModelFinishAndroidViewViewOnClickListener = new LoginPhoneFinishListener();
                    }
                    viewModelFinishAndroidViewViewOnClickListener = mViewModelFinishAndroidViewViewOnClickListener;
                    viewModelFinishAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on a model change or a full invalidation, never on a LiveData change
            // alone.
            this.registerBackBtn.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.registerNextBtn.setOnClickListener(viewModelSendSmsCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the length test computed above, which is false when there is no model.
            this.registerNextBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelInputPhoneNumViewModelGetValueLength0);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputPhoneNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
