/*
 * Re-enables a switch button when its request's response arrives. Type 0 and any other type do the
 * same, and the response, success or failure, is not read.
 */
package app.room.ui;

import chat.albemex.android.common.wigdet.UPSwitchButton;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;

public final class SwitchButtonCallback implements AlbeMexCallback {
    private final int type;
    private final UPSwitchButton button;

    public SwitchButtonCallback(UPSwitchButton button, int type) {
        super();
        this.type = type;
        this.button = button;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        switch (type) {
            case 0:
                button.setEnabled(true);
                break;
            default:
                button.setEnabled(true);
                break;
        }
    }
}
