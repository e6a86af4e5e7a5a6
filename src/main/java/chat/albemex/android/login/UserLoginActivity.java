/*
 * Login screen offering quick, Google, Facebook and phone login. Quick login sends the device id
 * as the token with channel 5. Google and Facebook first go through SocialLoginHelper with this
 * activity as listener, and the token returned to onResult is sent with channel 2 or 3. Each SDK
 * login disables its button and hands it to the response callback. The screen closes itself when a
 * login-state broadcast arrives while the user is logged in.
 */
package chat.albemex.android.login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import analytics.RedPackageCallback;

import app.redpacket.ui.ResponseDispatcher;
import app.util.callback.ResultListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.login.SocialLoginHelper;
import chat.albemex.android.databinding.ActivityLoginBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.AndroidUtil;

public class UserLoginActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    public static final int NONE = 0;

    public ActivityLoginBinding binding;

    /**
     * 按渠道登录
     */
    public final void loginWithChannel(int platform, View loginBtn, String token) {
        AlbeMexRequest.LoginReq request = new AlbeMexRequest.LoginReq();
        request.channelType = platform;
        request.userToken = token;
        // Disabled before the request, and the button goes to the callback together with the
        // activity.
        loginBtn.setEnabled(false);
        UserManager.login(request, new RedPackageCallback(2, this, loginBtn));
    }

    @Override
    public final void onResult(int channelType, String token) {
        // Channel values other than 2 and 3 are ignored, so no request is made for them.
        if (channelType == 2) {
            loginWithChannel(channelType, binding.loginGoogle, token);
        } else if (channelType == 3) {
            loginWithChannel(channelType, binding.loginFacebook, token);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_quick_btn) {
            loginWithChannel(5, v, AndroidUtil.getDeviceId(this));
        } else if (v.getId() == R.id.login_google) {
            SocialLoginHelper.startLogin(this, 2, this);
        } else if (v.getId() == R.id.login_facebook) {
            SocialLoginHelper.startLogin(this, 3, this);
        } else if (v.getId() == R.id.login_phone) {
            startActivity(new Intent(this, LoginByPhoneActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.loginQuickBtn.setOnClickListener(this);
        binding.loginGoogle.setOnClickListener(this);
        binding.loginFacebook.setOnClickListener(this);
        binding.loginPhone.setOnClickListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_LOGIN_STATE_CHANGE_ACTION");
        registerLocalBroadcast(filter);

        UserManager.loginSetting(new ResponseDispatcher(this,
                15));
    }

    @Override
    public final void onReceiver(Context context, Intent intent) {
        super.onReceiver(context, intent);
        // Any received broadcast triggers the check, but the activity only finishes once the SDK
        // reports a logged-in user.
        if (UserManager.isLogin()) {
            finish();
        }
    }
}
