/*
 * Pairs a red package's info with a weak reference to a holder, so the entry never keeps that
 * holder from being garbage collected.
 */
package chat.albemex.android.im.room;

import com.albemex.sdk.model.wallet.RedPackageInfo;

import java.lang.ref.WeakReference;

public final class RedPackageEntry {
    public RedPackageInfo info;
    public WeakReference holderRef;
}
