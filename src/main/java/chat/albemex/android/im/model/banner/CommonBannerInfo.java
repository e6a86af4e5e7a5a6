/*
 * Holds the list of dynamic banner entries in its messages field.
 */
package chat.albemex.android.im.model.banner;

import java.util.List;

public class CommonBannerInfo {
    public List<DynamicBannerInfo> messages;
}
