package app.manager;

import android.content.Context;
import android.util.Log;

import analytics.BaseRoomInfo;

import app.common.CommonUtils;
import app.util.callback.WeakListenerHolder;
import app.widget.SelectionListener;

import chat.albemex.android.login.LoginSmsCodeActivity;
import chat.albemex.android.viewmodel.LoginPhoneViewModel;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * The app's shared listener; kind picks the event it handles and target is what it acts on.
 */
public final class ServiceHub implements SelectionListener, FacebookCallback<LoginResult>, V2TIMCallback {
    public final Object target;
    public final int kind;

    public ServiceHub(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(String value) {
        switch (kind) {
            case 23:
                // The SMS code once all its boxes are filled; the code screen submits it.
                ((LoginPhoneViewModel) ((LoginSmsCodeActivity) target).mViewModel).getInputSmsCode().postValue(value);
                return;
            default:
                throw new IllegalStateException("Unknown listener kind " + kind);
        }
    }

    @Override
    public void onIndexSelected(int index) {
        throw new IllegalStateException("Unknown listener kind " + kind);
    }

    /**
     * Kind 28: a Facebook login gave a token, which goes to the login listener as type 3.
     */
    @Override
    public void onSuccess(LoginResult result) {
        WeakListenerHolder holder = (WeakListenerHolder) target;
        if (holder.listener != null) {
            holder.listener.onResult(3, result.getAccessToken().getToken());
        }
    }

    /**
     * Kind 28: the user left Facebook's screen; the login screen stays as it was.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Kind 28: the Facebook login failed; its message is shown while the screen is still there.
     */
    @Override
    public void onError(FacebookException error) {
        WeakListenerHolder holder = (WeakListenerHolder) target;
        CommonUtils.INSTANCE.showToastOnMain((Context) holder.ref.get(), error.getMessage());
    }

    /**
     * Kind 21: the room's chat group was quit; the outcome is only logged.
     */
    @Override
    public void onSuccess() {
        Log.i("ChatRoomManager", "quitGroup: " + ((BaseRoomInfo) target).getChatRoomTag());
    }

    @Override
    public void onError(int code, String desc) {
        Log.e("ChatRoomManager", "quitGroup: " + code + " desc: " + desc);
    }
}
