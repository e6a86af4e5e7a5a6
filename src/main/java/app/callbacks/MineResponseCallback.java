/*
 * Handles two SDK responses for the mine fragment, chosen by kind. Kind 0 shows the returned
 * UserData in the fragment, and any other kind shows a short toast confirming a birthday update.
 * In both cases a failed response is ignored and no message appears.
 */
package app.callbacks;

import android.widget.Toast;

import chat.albemex.android.ui.mine.MineFragment;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;

public final class MineResponseCallback implements AlbeMexCallback {
    public final MineFragment fragment;
    public final int kind;

    public MineResponseCallback(MineFragment mineFragment, int i) {
        this.kind = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onResponse(final AlbeMexResponse albeMexResponse) {
        switch (kind) {
            case 0:
                final MineFragment fragment = this.fragment;
                if (albeMexResponse.isSuccess()) {
                    // data is cast to UserData only after isSuccess passes, so failed responses
                    // never reach the cast.
                    fragment.showUserInfo((UserData)albeMexResponse.data);
                    return;
                }
                return;
            default:
                final MineFragment fragment2 = this.fragment;
                if (albeMexResponse.isSuccess()) {
                    Toast.makeText(fragment2.getContext(), "生日更新成功", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
