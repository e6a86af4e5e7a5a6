/*
 * Takes a context and a throwable through e and, depending on the mode fixed at construction,
 * either writes the throwable to the error log under the appCoroutineScope tag or does nothing.
 */
package app.coroutine;

import cf.e_2;
import cf.f;

import fi.u_2;

import logging.FileUtils;

public final class CoroutineErrorHandler extends cf.a_2 implements u_2 {
    /**
     * Set once in the constructor and never changed; any value other than 0 or 1 behaves the same
     * as 0.
     */
    public final int mode;

    public CoroutineErrorHandler(e_2 key, int i2) {
        super(key);
        this.mode = i2;
    }

    private final void ignoreException(f context, Throwable th) {
    }

    private final void dropException(f context, Throwable th) {
    }

    // Only mode 1 logs the exception; the other modes ignore it.
    @Override
    public final void e(f context, Throwable th) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                FileUtils.tag("appCoroutineScope").error(th);
                break;
            default:
                return;
        }
    }
}
