/*
 * Connects UserRegisterActivity to its date picker. setupLayout wires the picker view's finish and
 * cancel texts to RegisterButtonClickListener. onDateSelected copies the chosen date into the
 * activity's birthday and shows it in the age field.
 */
package app.register;

import android.view.View;
import android.widget.TextView;

import chat.albemex.android.R;
import chat.albemex.android.login.UserRegisterActivity;

import com.albemex.sdk.util.DateUtil;

import java.util.Date;

import app.picker.DatePickerHost;
import app.picker.DatePickerViewSetup;

/**
 * UserRegisterActivity 的 DatePicker 设置器与表现回调合集
 */
public final class RegisterPickerCallbacks implements DatePickerViewSetup, DatePickerHost {

    public final UserRegisterActivity activity;

    public RegisterPickerCallbacks(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        // birthday is updated in place and then formatted with DateUtil.formatCN for display.
        activity.birthday.setTime(date);
        activity.binding.userRegisterAgeEdit.setText(DateUtil.formatCN(activity.birthday));
    }

    @Override
    public void setupLayout(View v) {

        // Both views must exist in the picker layout; if either is missing, the setOnClickListener
        // call below throws.
        TextView finishText = (TextView) v.findViewById(R.id.tv_finish);
        TextView cancelText = (TextView) v.findViewById(R.id.tv_cancel);
        // 添加监听器即可
        finishText.setOnClickListener(new RegisterButtonClickListener(this.activity, 0));
        cancelText.setOnClickListener(new RegisterButtonClickListener(this.activity, 1));
    }
}
