/*
 * Entry point opened from a notification tap; it runs the base activity setup and then finishes at
 * once.
 */
package chat.albemex.android.push;

import android.os.Bundle;

import chat.albemex.android.BaseActivity;

/**
 * 点击通知入口
 */
public class NotificationTargetActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
