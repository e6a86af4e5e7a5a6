/*
 * Registration form that collects a nickname, gender and birthday. Gender is stored only as the
 * selected state of the two gender layouts. Birthday is a Calendar that onCreate sets up and the
 * date callback changes. The next button checks the nickname, then either sends female users on to
 * the avatar upload screen with nickname and formatted birthday, or registers other users directly
 * through UserManager. A random nickname for the current gender is requested on start and on
 * demand.
 */
package chat.albemex.android.login;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import analytics.RedPackageCallback;

import app.redpacket.ui.ResponseDispatcher;
import app.register.RegisterPickerCallbacks;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityRegisterBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.DateUtil;

import java.util.Calendar;

import builder.PickerBuilder;

import picker.DatePickerPopup;

import options.PickerOptions;

public class UserRegisterActivity extends BaseActivity implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener {
    public static final int NONE = 0;

    public ActivityRegisterBinding binding;

    public final int getGender() {
        // Derived from the male layout only, so any state where it is not selected, including both
        // being deselected, counts as 2.
        return binding.registerUserManLayout.isSelected() ? 1 : 2;
    }

    public final void setGender(int gender) {
        // Each flag is set from its own comparison, so passing anything other than 1 or 2
        // deselects both options.
        binding.registerUserManLayout.setSelected(gender == 1);
        binding.registerUserManText.setSelected(gender == 1);
        binding.registerUserFemaleLayout.setSelected(gender == 2);
        binding.registerUserFemaleText.setSelected(gender == 2);
    }

    public Calendar birthday;//注册时用

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_back_btn) {
            finish();
        } else if (v.getId() == R.id.register_user_man_layout) {
            setGender(1);
        } else if (v.getId() == R.id.register_user_female_layout) {
            setGender(2);
        } else if (v.getId() == R.id.user_register_nickname_random_btn) {
            // Disabled before the request and handed to the callback along with the activity.
            v.setEnabled(false);
            UserManager.getRandomNickName(getGender(), new RedPackageCallback(3, this, v));
        } else if (v.getId() == R.id.user_register_next_btn) {
            String userName = binding.userRegisterNicknameEdit.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                showToast(getString(R.string.toast_nickname_empty));//昵称填写为空
                return;
            }

            if (getGender() == 2) { // 进上传头像界面
                Intent intent = new Intent(this, UserUploadHeadActivity.class);
                intent.putExtra("nickname", userName);
                intent.putExtra("birthday", DateUtil.format(birthday));
                startActivity(intent);
                // The form closes once the upload screen starts, so going back from there does not
                // return here.
                finish();
            } else { // 直接注册
                // Male users skip the avatar step: a progress dialog is shown, and the SDK
                // response goes to a dispatcher built with this activity and 16.
                showProgressDialog();
                AlbeMexRequest.UserInfoFillReq request = new AlbeMexRequest.UserInfoFillReq();
                request.nickname = userName;
                request.gender = getGender();
                request.birthday = DateUtil.format(birthday);
                UserManager.register(request, new ResponseDispatcher(this,
                        16));
            }
        } else if (v.getId() == R.id.user_register_age_layout) {
            // Built once and reused, so later taps only reset the selection and redraw the wheel.
            if (datePicker == null) {
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // The range ends 18 years before today and starts 100 years before it, so only
                // birthdays giving an age of 18 to 100 can be picked.
                startDate.add(Calendar.YEAR, -100);
                endDate.add(Calendar.YEAR, -18);
                PickerBuilder builder = new PickerBuilder(this, new RegisterPickerCallbacks(this));
                PickerOptions options = builder.options;
                options.startDate = startDate;
                options.endDate = endDate;
                options.layoutRes = R.layout.dialog_date_picker;//自定义布局
                options.layoutListener = new RegisterPickerCallbacks(this);
                options.textSize = 18;
                options.cyclic = false;
                // The six flags line up with the year-to-second labels below, and only year, month
                // and day are switched on.
                options.type = new boolean[]{true, true, true, false, false, false};
                options.labelYear = "年";
                options.labelMonth = "月";
                options.labelDay = "日";
                options.labelHours = "时";
                options.labelMinutes = "分";
                options.labelSeconds = "秒";
                options.lineSpacingMultiplier = 1.5f;
                options.outsideCancelable = false;
                datePicker = builder.build();
            }
            // Reset on every open so the wheel shows the stored birthday.
            datePicker.pickerOptions.selectedDate = birthday;
            datePicker.updateWheel();
            datePicker.show();
        }
    }

    public DatePickerPopup datePicker;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month is zero-based in both DatePicker and Calendar, so it is passed through unchanged.
        birthday.set(year, month, dayOfMonth);
        binding.userRegisterAgeEdit.setText(DateUtil.formatCN(birthday));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.registerBackBtn.setOnClickListener(this);
        binding.userRegisterNextBtn.setOnClickListener(this);
        binding.registerUserManLayout.setOnClickListener(this);
        binding.registerUserFemaleLayout.setOnClickListener(this);
        binding.registerUserManLayout.setSelected(true); // 默认男性
        binding.registerUserManText.setSelected(true);
        binding.userRegisterNicknameRandomBtn.setOnClickListener(this);
        View v = binding.userRegisterNicknameRandomBtn;
        v.setEnabled(false);
        // The first random nickname is requested with the default male gender selected just above.
        UserManager.getRandomNickName(getGender(), new RedPackageCallback(3, this, v));
        binding.userRegisterAgeLayout.setOnClickListener(this);
        birthday = Calendar.getInstance(); // 生日初始化
        // Calendar months are zero-based, so the default birthday is 1 February 1998.
        birthday.set(1998, 1, 1);
        binding.userRegisterAgeEdit.setText(DateUtil.formatCN(birthday));

        AnalyticsHelper.reportRegister();
    }
}
