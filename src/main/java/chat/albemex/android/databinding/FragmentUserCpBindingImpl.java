/*
 * Binds a user CP screen layout to a view model, pushing LiveData values into texts, visibilities,
 * a drawable, an image URL and click listeners. The constructor maps 28 view slots, where ids 19
 * to 27 come from the static id table and the rest from binding tags, then clears those tags and
 * requests a first pass. State is shared through the mDirtyFlags bitmask: 0x1 marks cp-zone data,
 * 0x2 profile data, 0x4 a new view model and 0x8 a full refresh. The setters and LiveData
 * callbacks set bits under a lock, and executeBindings takes and clears them, then updates only
 * the view groups whose inputs changed.
 */
package chat.albemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.albemex.android.R;

/**
 * Concrete binding; besides the base-class view fields it keeps private views that have
 * expressions but no id, and two click listeners that are reused across passes.
 */
public class FragmentUserCpBindingImpl extends FragmentUserCpBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 19 to 27; these views carry no expressions and are
        // exposed only as base-class fields, which is why they are absent from the tag-clearing
        // list in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cp_card_view, 19);
        sViewsWithIds.put(R.id.cp_card_title, 20);
        sViewsWithIds.put(R.id.cp_card_title2, 21);
        sViewsWithIds.put(R.id.seven_day_hot, 22);
        sViewsWithIds.put(R.id.seven_day_task_countdown, 23);
        sViewsWithIds.put(R.id.hot_degree_progress, 24);
        sViewsWithIds.put(R.id.cp_question_icon, 25);
        sViewsWithIds.put(R.id.task_countdown, 26);
        sViewsWithIds.put(R.id.cp_task_list, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * Each mboundView field holds the array slot of the same number, cast to the view type the
     * layout declares there.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView2;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView3;
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView8;
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView9;
    // listeners
    private UserCpRelieveListener mViewModelRelieveCpAndroidViewViewOnClickListener;
    /**
     * Listener instances are created once and kept; each pass that sees a new view model repoints
     * their value field instead of allocating again.
     */
    private UserCpOfficialAnnounceListener mViewModelGoOfficialAnnounceAndroidViewViewOnClickListener;

    public FragmentUserCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count, covering indices 0 to 27 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUserCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData registration
        // slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (chat.albemex.android.common.wigdet.CpCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (chat.albemex.android.common.refresh.UPRefreshLayout) bindings[0]
            , (me.hgj.jetpackmvvm.statelayout.MultiStateView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.noober.background.view.BLView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (chat.albemex.android.common.wigdet.countdownview.CountdownView) bindings[23]
            , (chat.albemex.android.common.wigdet.countdownview.CountdownView) bindings[26]
            );
        // Clearing the tags that mapBindings used to locate views stops those markers staying on
        // the live views.
        this.cpRefresh.setTag(null);
        this.cpStateview.setTag(null);
        this.cpTaskListrv.setTag(null);
        this.cpTaskTitle.setTag(null);
        this.hotDegreeIntroduce.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.noober.background.view.BLTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.noober.background.view.BLLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.noober.background.view.BLConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.noober.background.view.BLTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.noober.background.view.BLConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sevenDayHotvalue.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the root returns this
        // instance.
        setRootTag(root);
        // Forces a first full pass; without it nothing is drawn until some variable or LiveData
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside every mask checked later (0xc,
                // 0xd, 0xe, 0xf), so all view groups are refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one this layout declares; any other id leaves the binding
        // untouched and returns false so the caller knows it was not accepted.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((chat.albemex.android.viewmodel.UserCpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable chat.albemex.android.viewmodel.UserCpViewModel ViewModel) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's bindable viewModel property know it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for cp-zone data, 1 for
        // profile data; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCpZoneData((androidx.lifecycle.MutableLiveData<com.albemex.sdk.model.UserCpData>) object, fieldId);
            case 1 :
                return onChangeViewModelUserProfileData((androidx.lifecycle.MutableLiveData<com.albemex.sdk.model.UserData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCpZoneData(androidx.lifecycle.MutableLiveData<com.albemex.sdk.model.UserCpData> ViewModelCpZoneData, int fieldId) {
        // A LiveData change arrives as field id 0, meaning the whole value changed; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileData(androidx.lifecycle.MutableLiveData<com.albemex.sdk.model.UserData> ViewModelUserProfileData, int fieldId) {
        // Same as the cp-zone handler, but marks bit 0x2 so only profile-driven views refresh.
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
        // Snapshot and clear under the lock, so changes arriving while this pass runs set fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chat.albemex.android.viewmodel.UserCpViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.albemex.sdk.model.UserCpData> viewModelCpZoneDataLiveData = null;
        com.albemex.sdk.model.UserCpData viewModelCpZoneDataValue = null;
        com.albemex.sdk.model.CpZone viewModelCpZoneDataCpZone = null;
        boolean viewModelCpZoneDataCpZoneBoolean0 = false;
        com.albemex.sdk.model.OngoingActivity viewModelCpZoneDataDailyTaskInfoGetOngoingActivity = null;
        boolean viewModelActivityExist = false;
        boolean viewModelProfileDataPublicCpNull = false;
        java.lang.String viewModelTaskDoneTextAndroidStringTodayTaskDone = null;
        int viewModelProfileDataCpExtraInfoVisibility = 0;
        java.lang.String viewModelGetUserProfileDataUserDataCpExtraInfoLevelInfoNormalImgUrl = null;
        java.lang.String viewModelCpZoneDataHotDegreeText = null;
        java.lang.String viewModelCpZoneDataDailyTaskInfoHotDegreeHint = null;
        int viewModelActivityExistActivityVisibleViewGone = 0;
        java.lang.String viewModelCpZoneDataHotDegreeGoalText = null;
        java.lang.String viewModelOngoingActivityActivityDesc = null;
        UserCpOfficialAnnounceListener viewModelGoOfficialAnnounceAndroidViewViewOnClickListenerValue = null;
        java.lang.String viewModelCpZoneDataDailyTaskInfoDailyTaskNote = null;
        java.lang.String viewModelCpZoneDataDailyTaskInfoGetDailyTaskTitle = null;
        UserCpRelieveListener viewModelRelieveCpAndroidViewViewOnClickListenerValue = null;
        android.graphics.drawable.Drawable viewModelActivityExistActivityTitleDrawable = null;
        int viewModelCpZoneDataCpZoneVisibilityViewGoneViewVisible = 0;

        // Nothing is computed unless at least one of the four input bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: cp-zone data changed, the view model was replaced, or a full
            // refresh was asked for.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.cpZoneData
                    viewModelCpZoneDataLiveData = viewModel != null ? viewModel.getCpZoneData() : null;
                    // Registers the observer for slot 0 on the current model's LiveData, replacing
                    // any earlier one, so only the current model's updates reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelCpZoneDataLiveData);
                    // read viewModel.cpZoneData.value
                    viewModelCpZoneDataValue = viewModelCpZoneDataLiveData != null ? viewModelCpZoneDataLiveData.getValue() : null;
                    // read viewModel.cpZoneData.value.cpZone
                    viewModelCpZoneDataCpZone = viewModelCpZoneDataValue != null ? viewModelCpZoneDataValue.getCp_zone() : null;
                    // read viewModel.cpZoneData.value.cpZone != null
                    viewModelCpZoneDataCpZoneBoolean0 = viewModelCpZoneDataCpZone != null;
                // Local branch bits record which side of each condition was taken; later blocks
                // test some of them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCpZoneDataCpZoneBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    java.lang.Integer viewModelCpZoneDataHotDegree = null;
                    java.lang.Integer viewModelCpZoneDataHotDegreeGoal = null;
                    com.albemex.sdk.model.DailyTaskInfo viewModelCpZoneDataDailyTaskInfo = null;
                    // Each nested read is null-guarded, so a missing cp zone leaves hot-degree
                    // values and task info null rather than throwing.
                    if (viewModelCpZoneDataCpZone != null) {
                        viewModelCpZoneDataHotDegree = viewModelCpZoneDataCpZone.getHot_degree();
                        viewModelCpZoneDataHotDegreeGoal = viewModelCpZoneDataCpZone.getHot_degree_goal();
                        viewModelCpZoneDataDailyTaskInfoHotDegreeHint = viewModelCpZoneDataCpZone.getHot_degree_hint();
                        viewModelCpZoneDataDailyTaskInfo = viewModelCpZoneDataCpZone.getDaily_task_info();
                    }
                    // read viewModel.cpZoneData.value.cpZone != null ? View.VISIBLE : View.GONE
                    viewModelCpZoneDataCpZoneVisibilityViewGoneViewVisible = ((viewModelCpZoneDataCpZoneBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Integer plus the resource suffix: a hot degree of 7 gives "7" followed by
                    // the hot_degress_c string.
                    viewModelCpZoneDataHotDegreeText = (viewModelCpZoneDataHotDegree) + (sevenDayHotvalue.getResources().getString(R.string.hot_degress_c));
                    viewModelCpZoneDataHotDegreeGoalText = (viewModelCpZoneDataHotDegreeGoal) + (mboundView12.getResources().getString(R.string.hot_degress_c));
                    java.lang.Boolean viewModelCpZoneDataDailyTaskInfoDailyTaskFinished = null;
                    // Title, note, activity and finished flag all stay null when daily task info
                    // is absent.
                    if (viewModelCpZoneDataDailyTaskInfo != null) {
                        viewModelCpZoneDataDailyTaskInfoGetDailyTaskTitle = viewModelCpZoneDataDailyTaskInfo.getDaily_task_title();
                        viewModelCpZoneDataDailyTaskInfoDailyTaskNote = viewModelCpZoneDataDailyTaskInfo.getDaily_task_note();
                        viewModelCpZoneDataDailyTaskInfoGetOngoingActivity = viewModelCpZoneDataDailyTaskInfo.getOngoing_activity();
                        viewModelCpZoneDataDailyTaskInfoDailyTaskFinished = viewModelCpZoneDataDailyTaskInfo.getDaily_task_finished();
                    }
                    // read viewModel.cpZoneData.value.cpZone.daily_task_info.ongoing_activity.activity_desc
                    viewModelOngoingActivityActivityDesc = viewModelCpZoneDataDailyTaskInfoGetOngoingActivity != null ? viewModelCpZoneDataDailyTaskInfoGetOngoingActivity.getActivity_desc() : null;
                    // read viewModel.cpZoneData.value.cpZone.daily_task_info.ongoing_activity != null
                    viewModelActivityExist = viewModelCpZoneDataDailyTaskInfoGetOngoingActivity != null;
                    // read viewModel.cpZoneData.value.cpZone.daily_task_info.daily_task_finished.booleanValue()
                    boolean viewModelCpZoneDataDailyTaskInfoDailyTaskFinishedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCpZoneDataDailyTaskInfoDailyTaskFinished);
                // When an ongoing activity exists, the constant ORed in contains the 0x800000 bit
                // and the other does not, so the bonus-list read further down runs only when an
                // activity exists.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelActivityExist) {
                            dirtyFlags |= 10486272L;
                    }
                    else {
                            dirtyFlags |= 5243136L;
                    }
                }
                    // read viewModel.cpZoneData.value.cpZone.daily_task_info.ongoing_activity != null ? View.VISIBLE : View.GONE
                    viewModelActivityExistActivityVisibleViewGone = ((viewModelActivityExist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.cpZoneData.value.cpZone.daily_task_info.ongoing_activity != null ? @drawable/cp_task_title : @drawable/cp_zone_title
                    viewModelActivityExistActivityTitleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), (viewModelActivityExist) ? (R.drawable.cp_task_title) : (R.drawable.cp_zone_title));
                if((dirtyFlags & 0xdL) != 0) {
                    // safeUnbox turns a null finished flag into false, so missing data shows the
                    // today_task_undo text.
                    if(viewModelCpZoneDataDailyTaskInfoDailyTaskFinishedSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.cpZoneData.value.cpZone.daily_task_info.daily_task_finished.booleanValue() ? @string/today_task_done : @string/today_task_undo
                    viewModelTaskDoneTextAndroidStringTodayTaskDone = ((viewModelCpZoneDataDailyTaskInfoDailyTaskFinishedSafeUnbox) ? (mboundView16.getResources().getString(R.string.today_task_done)) : (mboundView16.getResources().getString(R.string.today_task_undo)));
            }
            // Listeners depend only on the view model (0xc is 0x4 | 0x8); with a null model both
            // stay null and the click handlers are cleared at the end.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelRelieveCpAndroidViewViewOnClickListenerValue = mViewModelRelieveCpAndroidViewViewOnClickListener;
                if (viewModelRelieveCpAndroidViewViewOnClickListenerValue == null) {
                    // Created on first use and cached in the field, then repointed at the current
                    // model.
                    viewModelRelieveCpAndroidViewViewOnClickListenerValue = new UserCpRelieveListener();
                    mViewModelRelieveCpAndroidViewViewOnClickListener = viewModelRelieveCpAndroidViewViewOnClickListenerValue;
                }
                viewModelRelieveCpAndroidViewViewOnClickListenerValue.value = viewModel;
                viewModelGoOfficialAnnounceAndroidViewViewOnClickListenerValue = mViewModelGoOfficialAnnounceAndroidViewViewOnClickListener;
                if (viewModelGoOfficialAnnounceAndroidViewViewOnClickListenerValue == null) {
                    viewModelGoOfficialAnnounceAndroidViewViewOnClickListenerValue = new UserCpOfficialAnnounceListener();
                    mViewModelGoOfficialAnnounceAndroidViewViewOnClickListener = viewModelGoOfficialAnnounceAndroidViewViewOnClickListenerValue;
                }
                viewModelGoOfficialAnnounceAndroidViewViewOnClickListenerValue.value = viewModel;
            }

                // read viewModel.userProfileData
                androidx.lifecycle.LiveData<com.albemex.sdk.model.UserData> viewModelProfileDataLiveData = viewModel != null ? viewModel.getUserProfileData() : null;
                // Profile LiveData is re-registered in slot 1 on every pass with any input bit
                // set, including passes caused only by cp-zone changes.
                updateLiveDataRegistration(1, viewModelProfileDataLiveData);
                // read viewModel.userProfileData.value
                com.albemex.sdk.model.UserData viewModelProfileData = viewModelProfileDataLiveData != null ? viewModelProfileDataLiveData.getValue() : null;
            // 0xe is 0x2 | 0x4 | 0x8: profile data changed, the model was replaced, or a full
            // refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.userProfileData.value.cp_extra_info
                    com.albemex.sdk.model.user.CpExtraInfo viewModelProfileDataCpExtraInfo = viewModelProfileData != null ? viewModelProfileData.cp_extra_info : null;
                    // read viewModel.userProfileData.value.cp_extra_info.levelInfo
                    com.albemex.sdk.model.user.LevelInfo viewModelProfileDataCpExtraInfoLevelInfo = viewModelProfileDataCpExtraInfo != null ? viewModelProfileDataCpExtraInfo.levelInfo : null;
                    // read viewModel.userProfileData.value.cp_extra_info.levelInfo.normalImgUrl
                    viewModelGetUserProfileDataUserDataCpExtraInfoLevelInfoNormalImgUrl = viewModelProfileDataCpExtraInfoLevelInfo != null ? viewModelProfileDataCpExtraInfoLevelInfo.normalImgUrl : null;
            }
                // read viewModel.userProfileData.value.public_cp == null
                viewModelProfileDataPublicCpNull = (viewModelProfileData != null ? viewModelProfileData.public_cp : null) == null;
            // A null profile value counts as public_cp being null.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelProfileDataPublicCpNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x80000 is set only when public_cp is null, which gates the cp-zone re-read
            // below.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelProfileDataPublicCpNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.userProfileData.value.public_cp == null ? View.GONE : View.VISIBLE
                    viewModelProfileDataCpExtraInfoVisibility = ((viewModelProfileDataPublicCpNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // On a profile-only change the cp-zone block above was skipped and its boolean is still
        // false, so cp-zone data is read again here; for example, public_cp becomes null while a
        // cp zone exists, and this recomputes true so mboundView2 turns visible.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read viewModel.cpZoneData again
                viewModelCpZoneDataLiveData = viewModel != null ? viewModel.getCpZoneData() : viewModelCpZoneDataLiveData;
                updateLiveDataRegistration(0, viewModelCpZoneDataLiveData);
                if (viewModelCpZoneDataLiveData != null) {
                    viewModelCpZoneDataValue = viewModelCpZoneDataLiveData.getValue();
                }
                // read viewModel.cpZoneData.value.cpZone != null
                viewModelCpZoneDataCpZoneBoolean0 = (viewModelCpZoneDataValue != null ? viewModelCpZoneDataValue.getCp_zone() : viewModelCpZoneDataCpZone) != null;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelCpZoneDataCpZoneBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        boolean viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusListSize0 = false;
        // Runs only when an ongoing activity exists, per the flag set after the activity check.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read viewModel.cpZoneData.value.cpZone.daily_task_info.ongoing_activity.activity_bonus_list
                java.util.List<com.albemex.sdk.model.ActivityBonus> viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusList = viewModelCpZoneDataDailyTaskInfoGetOngoingActivity != null ? viewModelCpZoneDataDailyTaskInfoGetOngoingActivity.getActivity_bonus_list() : null;
                // read viewModel.cpZoneData.value.cpZone.daily_task_info.ongoing_activity.activity_bonus_list.size() > 0
                viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusListSize0 = (viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusList != null ? viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusList.size() : 0) > 0;
        }
        int viewModelProfileDataPublicCpNullCpZoneVisibility = 0;
        // mboundView2 is visible only when public_cp is null and a cp zone exists; a set public_cp
        // forces the shared boolean false before the visibility is chosen.
        if ((dirtyFlags & 0xfL) != 0) {
                // public_cp == null && cpZone != null ? View.VISIBLE : View.GONE
                if (!viewModelProfileDataPublicCpNull) {
                    viewModelCpZoneDataCpZoneBoolean0 = false;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelCpZoneDataCpZoneBoolean0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                viewModelProfileDataPublicCpNullCpZoneVisibility = ((viewModelCpZoneDataCpZoneBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int viewModelActivityBonusListVisibility = 0;
        int viewModelActivityBonusListEmptyVisibility = 0;
        // The list needs both a running activity and at least one bonus; the empty panel
        // mboundView9 shows exactly when the list is hidden. Example: an activity with 0 bonuses
        // hides cpTaskListrv and shows mboundView9.
        if ((dirtyFlags & 0xdL) != 0) {
                // ongoing_activity != null && activity_bonus_list.size() > 0
                if (!viewModelActivityExist) {
                    viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusListSize0 = false;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusListSize0) {
                        dirtyFlags |= 8224L;
                }
                else {
                        dirtyFlags |= 4112L;
                }
            }
                viewModelActivityBonusListVisibility = ((viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelActivityBonusListEmptyVisibility = ((viewModelCpZoneDataDailyTaskInfoGetOngoingActivityActivityBonusListSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Refresh, state-layout and click handlers depend only on the view model, so they are
        // rebound only when it changes or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindRefreshListener(this.cpRefresh, viewModel);
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindStateLayout(this.cpStateview, viewModel);
            this.mboundView18.setOnClickListener(viewModelRelieveCpAndroidViewViewOnClickListenerValue);
            this.mboundView3.setOnClickListener(viewModelGoOfficialAnnounceAndroidViewViewOnClickListenerValue);
            this.mboundView8.setOnClickListener(viewModelGoOfficialAnnounceAndroidViewViewOnClickListenerValue);
        }
        // Cp-zone-driven views are written together from the values computed under the same 0xd
        // mask.
        if ((dirtyFlags & 0xdL) != 0) {
            this.cpTaskListrv.setVisibility(viewModelActivityBonusListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpTaskTitle, viewModelCpZoneDataDailyTaskInfoGetDailyTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotDegreeIntroduce, viewModelCpZoneDataDailyTaskInfoHotDegreeHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCpZoneDataHotDegreeGoalText);
            this.mboundView13.setVisibility(viewModelActivityExistActivityVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelOngoingActivityActivityDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTaskDoneTextAndroidStringTodayTaskDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCpZoneDataDailyTaskInfoDailyTaskNote);
            this.mboundView4.setVisibility(viewModelCpZoneDataCpZoneVisibilityViewGoneViewVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelActivityExistActivityTitleDrawable);
            this.mboundView9.setVisibility(viewModelActivityBonusListEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sevenDayHotvalue, viewModelCpZoneDataHotDegreeText);
        }
        // mboundView2 uses both sources, so any input bit updates it.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView2.setVisibility(viewModelProfileDataPublicCpNullCpZoneVisibility);
        }
        // Profile-driven views: the CP extra-info panel and its level image, loaded from
        // normalImgUrl, which may be null.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView6.setVisibility(viewModelProfileDataCpExtraInfoVisibility);
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindImageView(this.mboundView7, viewModelGetUserProfileDataUserDataCpExtraInfoLevelInfoNormalImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
