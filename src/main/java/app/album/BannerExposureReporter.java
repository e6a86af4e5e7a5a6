package app.album;

import android.util.SparseBooleanArray;

import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.task.BannerInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner exposure reports of the home, party and message pages.
 */
public final class BannerExposureReporter {

    private BannerExposureReporter() {
    }

    /**
     * Reports the banner at {@code index} of {@code page} once; {@code exposed} remembers the
     * reported positions for as long as the page keeps it.
     */
    public static void reportBannerExposure(SparseBooleanArray exposed, BannerInfo banner, int index, String page) {
        if (exposed.get(index)) {
            return;
        }
        exposed.put(index, true);
        Map<String, Object> properties = new HashMap<>();
        properties.put("act_id", banner.id);
        properties.put("act_name", banner.slug);
        properties.put("sort_order", index);
        properties.put("display_position", page);
        properties.put("display_type", "banner");
        AnalyticsHelper.reportEvent("ev_act_entry", properties);
    }
}
