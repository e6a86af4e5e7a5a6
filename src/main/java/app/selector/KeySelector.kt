package app.selector

import chat.albemex.android.common.region.RegionCity
import java.util.function.Function

/**
 * The sort key of a list entry, chosen by [kind]. Kind 0 keys a region by its section title (its
 * initials), so the region list sorts into the sections of its index bar.
 */
class KeySelector(private val kind: Int) : Function<RegionCity, String> {
    override fun apply(region: RegionCity): String = region.sectionTitle
}
