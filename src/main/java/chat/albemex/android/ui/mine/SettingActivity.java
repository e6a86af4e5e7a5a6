/*
 * A settings screen: rows open the blacklist, feedback, about and account-binding screens, the
 * delete-account button asks for confirmation in a dialog, and the logout button logs out. The
 * user config is requested once in onCreate, while third-party binding info is requested in every
 * onStart, so the binding row is refreshed after returning from another screen. Both replies go to
 * SettingResponseCallback, and SettingCallback handles both the in-app notification switch and the
 * delete-account dialog.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callbacks.SettingCallback;
import app.callbacks.SettingResponseCallback;
import app.common.CommonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivitySettingBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;

public class SettingActivity extends BaseActivity implements View.OnClickListener{
    public static final int DEFAULT_FLAG = 0;

    public ActivitySettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.settingActionBar.commonActionBarBack.setOnClickListener(
            new DispatchingClickListener(this, 18));
        binding.settingActionBar.commonActionBarTitle.setText(R.string.system_setting);
        binding.settingActionBar.commonActionBarRightBtn.setVisibility(View.GONE);
        binding.settingItemBlackList.setOnClickListener(this);
        binding.settingItemFeedback.setOnClickListener(this);
        binding.settingItemAbout.setOnClickListener(this);
        binding.settingLogoffBtn.setOnClickListener(this);
        binding.settingLogoutBtn.setOnClickListener(this);
        binding.settingItemAccountBind.setOnClickListener(this);

        // The config request is sent before the notification switch gets its listener.
        UserManager.getUserConfig(false,
            new SettingResponseCallback(this, 0));
        binding.switchNotifyInApp.setOnCheckedChangeListener(new SettingCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting_item_black_list) {
            startActivity(new Intent(this, BlackListActivity.class));
        } else if (v.getId() == R.id.setting_item_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (v.getId() == R.id.setting_item_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (v.getId() == R.id.setting_logoff_btn) {
            // 注销账号
            CommonUtils.createTipsDialog(this, getString(R.string.title_destroy_account),
                getString(R.string.dialog_destroy_account_content),
                getString(R.string.dialog_destroy_account_confirm),
                getString(R.string.dialog_destroy_account_cancel), Gravity.CENTER,
                new SettingCallback(this)).show();
        } else if (v.getId() == R.id.setting_logout_btn) {
            // 退出当前登录
            UserManager.logout();
            AnalyticsHelper.reportEvent("logout");
        } else if (v.getId() == R.id.setting_item_account_bind) {
            // AccountBindActivity opens only while the empty indicator of the binding row is
            // visible; otherwise the tap does nothing.
            if (binding.settingItemAccountBindEmpty.getVisibility() == View.VISIBLE) {
                startActivity(new Intent(this, AccountBindActivity.class));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Placed in onStart, so the binding info is requested on the first display and again on
        // every return to this screen.
        UserManager.getThirdAccountBindInfo(
            new SettingResponseCallback(this, 1));
    }
}
