package androidx.constraintlayout.core.state;

import android.content.Context;

import app.widget.SwitchListener;

import chat.albemex.android.common.wigdet.UPSwitchButton;

/**
 * The app's shared listener that R8 merged into this package; kind picks what it does.
 */
public final class b_2 implements SwitchListener {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(UPSwitchButton switchButton, boolean isChecked) {
        switch (kind) {
            case 9:
                // The secret settings screen's "all login ways" switch; AlbeMexConfig reads it at
                // the next start.
                switchButton.getContext().getSharedPreferences("albemex_config", Context.MODE_PRIVATE)
                        .edit().putBoolean("login_open", isChecked).apply();
                return;
            default:
                throw new IllegalStateException("Unknown listener kind " + kind);
        }
    }
}
