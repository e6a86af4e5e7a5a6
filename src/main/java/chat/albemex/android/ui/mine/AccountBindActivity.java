/*
 * Lets the user link a Facebook or Google account. A tap on either row starts a social login
 * through SocialLoginHelper, with this activity as the ResultListener. When onResult is called,
 * the returned type and cid go to UserManager.bindThirdAccount, and the response goes to a
 * ResponseDispatcher tagged 4. The back button uses a DispatchingClickListener tagged 3.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callback.ResponseDispatcher;

import android.os.Bundle;
import android.view.View;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.login.SocialLoginHelper;
import chat.albemex.android.databinding.ActivityAccountBindLayoutBinding;

import com.albemex.sdk.UserManager;

import app.util.callback.ResultListener;

/**
 * @description 绑定第三方内页
 */
public class AccountBindActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    @Override
    public final void onResult(final int type, final String cid) {
        // Passes the login result straight through. The binding response is handled by the
        // dispatcher with tag 4, not in this class.
        UserManager.bindThirdAccount(type, cid, new ResponseDispatcher(this, 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountBindLayoutBinding binding = ActivityAccountBindLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.settingActionBar.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this, 3));
        // getTitle returns the activity's title, so the bar shows whatever label the activity was
        // given rather than a fixed string.
        binding.settingActionBar.commonActionBarTitle.setText(getTitle());
        binding.settingActionBar.commonActionBarRightBtn.setVisibility(View.GONE);
        binding.accountItemBindFacebook.setOnClickListener(this);
        binding.accountItemBindGoogle.setOnClickListener(this);
    }

    /**
     * Only the two bind rows register this listener, so any other id simply falls through with no
     * action.
     */
    @Override
    public void onClick(View v) {
        // login type: 3 for Facebook, 2 for Google
        if (v.getId() == R.id.account_item_bind_facebook) {
            SocialLoginHelper.startLogin(this, 3, this);
        } else if (v.getId() == R.id.account_item_bind_google) {
            SocialLoginHelper.startLogin(this, 2, this);
        }
    }
}
