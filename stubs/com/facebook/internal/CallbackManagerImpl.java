// Stand-in for the Facebook SDK's CallbackManagerImpl (see LoginManager).
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

/**
 * No Facebook screen is ever started here, so no activity result is the SDK's.
 */
public final class CallbackManagerImpl implements CallbackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public enum RequestCodeOffset {
        Login(0);

        /** The SDK's default base of its request codes. */
        private static final int BASE = 0xface;
        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        public int toRequestCode() {
            return BASE + offset;
        }
    }
}
