/*
 * Shows and edits the current user's profile. onCreate wires the row listeners, the avatar picker,
 * the horizontal album list and a launcher for choosing a region. onResume reads
 * UserManager.getUserInfo every time the screen comes back, so any change in what it returns is
 * shown when child editors close. onClick sends each row to its editor activity or to a picker;
 * the birthday and living-status pickers are built lazily and reused. onDateSet writes the chosen
 * date into the shared calendar field and sends it with modifyUserInfo.
 */
package chat.albemex.android.ui.mine;

import app.util.DataHolder;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.result.ActivityResultDispatcher;
import app.activity.result.ImagePermissionRequester;

import app.callbacks.HomeAlbumAdapter;
import app.callbacks.ProfileClickListener;
import app.callbacks.UserProfileCallback;
import app.callbacks.UserProfilePickerListener;

import app.dialog.actions.RateAppDialog;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityUserProfileEditBinding;
import chat.albemex.android.databinding.DialogChooseLivingStatusBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AttractiveTagData;
import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.DateUtil;
import com.albemex.sdk.util.GlideUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import builder.PickerBuilder;

import options.PickerOptions;

import picker.DatePickerPopup;

public class UserProfileActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public ActivityUserProfileEditBinding binding;
    public ImagePermissionRequester avatarPicker;
    public HomeAlbumAdapter albumAdapter;
    public ActivityResultLauncher regionLauncher;
    /**
     * onResume sets this from userData.birthday, the birthday picker gets this same object as its
     * selected date, and onDateSet changes it before formatting the request.
     */
    public final Calendar calendar = Calendar.getInstance();
    public DatePickerPopup birthdayPicker;
    /**
     * Built lazily on the first living-status tap. onClick casts its primary to the Dialog and its
     * secondary to the dialog's binding.
     */
    public DataHolder statusPicker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserProfileEditBinding.inflate(getLayoutInflater());
        avatarPicker = new ImagePermissionRequester(this, new UserProfilePickerListener(this));
        setContentView(binding.getRoot());

        binding.actionBar.commonActionBarTitle.setText(R.string.activity_user_profile);
        binding.actionBar.commonActionBarBack.setOnClickListener(new ProfileClickListener(this, 1));
        binding.actionBar.commonActionBarRightBtn.setVisibility(View.GONE);

        binding.userProfileNickname.setOnClickListener(this);
        binding.userProfileBirthday.setOnClickListener(this);
        binding.userProfileIntroduceGroup.setOnClickListener(this);
        binding.userProfileLivingPlace.setOnClickListener(this);
        binding.mineTagEmptyLayout.mineTagAddBtn.setOnClickListener(this);
        binding.userProfileLivingStatus.setOnClickListener(this);
        binding.userProfileTagTitle.setOnClickListener(this);
        binding.albumTitle.setOnClickListener(this);
        binding.userProfileSoundCard.setOnClickListener(this);
        binding.userProfileAvatarGroup.setOnClickListener(this);

        albumAdapter = new HomeAlbumAdapter(this);
        binding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.albumRecyclerView.setAdapter(albumAdapter);

        // registerForActivityResult has to run before the activity is started, which is why it is
        // in onCreate. Results go to an ActivityResultDispatcher with code 4.
        regionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When no user info is available, every field keeps what it showed before.
        UserData userData = UserManager.getUserInfo();
        if (userData != null) {
            binding.userProfileNicknameValue.setText(userData.nickname);
            binding.userProfileBirthdayValue.setText(userData.birthday);
            if (TextUtils.isEmpty(userData.short_intro)) {
                binding.userProfileIntroduceEmpty.setVisibility(View.VISIBLE);
                binding.userProfileIntroduceValue.setVisibility(View.GONE);
            } else {
                binding.userProfileIntroduceEmpty.setVisibility(View.GONE);
                binding.userProfileIntroduceValue.setVisibility(View.VISIBLE);
                binding.userProfileIntroduceValue.setText(userData.short_intro);
            }
            if (userData.soundCard == null || userData.soundCard.isEmpty()) {
                binding.userProfileSoundCardValue.setVisibility(View.GONE);
                binding.userProfileSoundCardEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.userProfileSoundCardValue.setVisibility(View.VISIBLE);
                binding.userProfileSoundCardEmpty.setVisibility(View.GONE);
                binding.soundCardDuration.setText(getString(R.string.format_voice_seconds, userData.soundCard.duration));
            }
            GlideUtil.loadAvatar(userData.avatar_url, binding.userProfileAvatar);
            binding.userProfileLivingPlaceValue.setText(userData.region_label);
            binding.userProfileLivingStatusValue.setText(userData.region_reason_label);
            // onClick reads this tag back and casts it to int to preselect the living status.
            binding.userProfileLivingStatus.setTag(userData.region_reason);

            int albumCount = userData.getAlbumCount();
            // This limit is used both in the count text and to decide whether the album list gets
            // its add slot.
            int maxCount = 9;
            binding.albumCount.setText(UserProfileActivity.this.getString(R.string.album_count, albumCount, maxCount));

            Date date = DateUtil.string2Date(userData.birthday);
            calendar.setTime(date);

            //刷新标签
            int tagCount;
            final List<AttractiveTagData.TagInfo> tags = userData.attractive_tags;
            if (tags != null) {
                tagCount = tags.size();
            } else {
                tagCount = 0;
            }

            //标签为空时显示空视图，隐藏标签容器视图，否则，隐藏空视图，显示标签容器视图
            binding.mineTagEmptyLayout.tagEmptyContentView.setVisibility(tagCount > 0 ? View.GONE : View.VISIBLE);
            binding.userProfileTagFlexLayout.setVisibility(tagCount > 0 ? View.VISIBLE : View.GONE);

            // Existing tag views are reused and new ones are inflated only for tags beyond them;
            // surplus views are hidden, not removed. With 5 views and 3 tags, views 4 and 5 become
            // GONE. With 2 views and 4 tags, 2 are reused and 2 inflated.
            int existTagViewCount = binding.userProfileTagFlexLayout.getChildCount();
            for (int i = 0; i < tagCount; i++) {
                TextView tagView;
                if (i < existTagViewCount) {
                    tagView = (TextView) binding.userProfileTagFlexLayout.getChildAt(i);
                } else {
                    // The cast requires the root of mine_attractive_tag_label_text to be a
                    // TextView.
                    tagView = (TextView) getLayoutInflater().inflate(R.layout.mine_attractive_tag_label_text, binding.userProfileTagFlexLayout, false);
                    binding.userProfileTagFlexLayout.addView(tagView);
                }
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(tags.get(i).label);
            }

            for (int i = tagCount; i < existTagViewCount; i++) {
                binding.userProfileTagFlexLayout.getChildAt(i).setVisibility(View.GONE);
            }

            List<MediaInfo> albumList = userData.albumList;
            List<MediaInfo> dataList = new ArrayList<>();
            int addBtnPosition;
            if (albumList != null) {
                addBtnPosition = albumList.size();
                dataList.addAll(albumList);
            } else {
                addBtnPosition = 0;
            }
            // addBtnPosition equals the photo count. Below 9, the EMPTY_DATA placeholder goes in
            // front, so 4 photos give a list of 5 starting with it; 9 or more photos give no
            // placeholder.
            if (addBtnPosition < maxCount) {
                dataList.add(0, MediaInfo.EMPTY_DATA);
            }
            albumAdapter.submitList(dataList);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_profile_nickname) {
            String nickName = binding.userProfileNicknameValue.getText().toString();
            Intent intent = new Intent(this, NickNameEditActivity.class);
            intent.putExtra("nick_name", nickName);
            startActivity(intent);
        } else if (v.getId() == R.id.user_profile_introduce_group) {
            String text = binding.userProfileIntroduceValue.getText().toString();
            Intent intent = new Intent(this, SignatureEditActivity.class);
            intent.putExtra("signature", text);
            // onActivityResult reacts to code 101 only when the result is RESULT_OK.
            startActivityForResult(intent, 101);
        } else if (v.getId() == R.id.user_profile_birthday) {
            if (birthdayPicker == null) {
                Calendar startDate = Calendar.getInstance();//开始日期
                Calendar endDate = Calendar.getInstance();//终止日期
                // The range runs from January 1 of the year 100 years back to January 1 of the
                // year 18 years back. In year Y that is Y-100 to Y-18.
                startDate.add(Calendar.YEAR, -100);
                startDate.set(Calendar.DAY_OF_YEAR, 1);
                endDate.add(Calendar.YEAR, -18);
                endDate.set(Calendar.DAY_OF_YEAR, 1);
                PickerBuilder pickerBuilder = new PickerBuilder(this, new UserProfilePickerListener(this));
                PickerOptions options = pickerBuilder.options;
                options.startDate = startDate;
                options.endDate = endDate;
                options.layoutRes = R.layout.dialog_date_picker;
                options.layoutListener = new UserProfilePickerListener(this);
                options.textSize = 18;
                options.cyclic = false;
                // Only year, month and day columns are shown
                options.type = new boolean[]{true, true, true, false, false, false};
                options.labelYear = "年";
                options.labelMonth = "月";
                options.labelDay = "日";
                options.labelHours = "时";
                options.labelMinutes = "分";
                options.labelSeconds = "秒";
                options.lineSpacingMultiplier = 1.5F;
                birthdayPicker = pickerBuilder.build();
            }
            // The picker is built once, but the selected date is reset on each open, so it starts
            // on the birthday loaded in onResume or last set in onDateSet.
            birthdayPicker.pickerOptions.selectedDate = calendar;
            birthdayPicker.updateWheel();
            birthdayPicker.show();
        } else if (v.getId() == R.id.user_profile_tag_title || v.getId() == R.id.mine_tag_add_btn) {
            Intent intent = new Intent(this, TagEditActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.user_profile_living_place) {
            Intent intent = new Intent(this, RegionChooseActivity.class);
            regionLauncher.launch(intent);
        } else if (v.getId() == R.id.user_profile_living_status) {
            int statusType = 0;
            Object tag = v.getTag();
            if (tag != null) {
                // The tag set in onResume must be a boxed Integer, or this cast fails.
                statusType = (int) tag;
            }
            if (statusPicker == null) {
                statusPicker = new DataHolder(this, new UserProfilePickerListener(this));
            }
            DialogChooseLivingStatusBinding bindingCaptor = (DialogChooseLivingStatusBinding) statusPicker.secondary;
            // The stored status is 1-based and the wheel is 0-based, so status 3 selects item 2.
            // Status 0 or no tag falls back to DEFAULT_INDEX, the same item as status 1.
            bindingCaptor.dialogPicker.setCurrentItem(statusType > 0 ? statusType - 1 : DEFAULT_INDEX);
            Dialog dialog = (Dialog) statusPicker.primary;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width
                    // at the bottom and is as tall as its content.
                    window.setLayout(-1, -2);
                }
                dialog.show();
            }
        } else if (v.getId() == R.id.album_title) {
            Intent intent = new Intent(this, MyAlbumListActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.user_profile_sound_card) {
            Intent intent = new Intent(this, MyVoiceRecordActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.user_profile_avatar_group) {
            avatarPicker.request();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            RateAppDialog.showIfNeeded(this);
        }
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePickerDialog and Calendar both number months from 0, so month passes through
        // unchanged. Time-of-day fields in calendar are left as they were.
        calendar.set(year, month, dayOfMonth);
        AlbeMexRequest.UpdateUserInfoReq req = new AlbeMexRequest.UpdateUserInfoReq();
        req.birthday = DateUtil.format(calendar);
        UserManager.modifyUserInfo(req, new UserProfileCallback(this, 0));
    }

    /**
     * Wheel position used when the user has no living status set.
     */
    public static final int DEFAULT_INDEX = 0;
}
