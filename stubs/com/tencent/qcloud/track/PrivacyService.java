// Stand-in for Tencent Cloud's PrivacyService (COS SDK's tracking, not served).
package com.tencent.qcloud.track;

/**
 * The stand-in COS client reports nothing, so closing the report has nothing to stop.
 */
public final class PrivacyService {
    private PrivacyService() {
    }

    public static void closeReport() {
    }
}
