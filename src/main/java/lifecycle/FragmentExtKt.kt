/*
 * Gives a Fragment a LifecycleOwner for its view even when viewLifecycleOwnerLiveData holds no
 * value, the state in which the real viewLifecycleOwner throws. In that case it reuses a
 * SafeViewLifecycleOwner cached in the fragment's tag bag, or creates one and caches it. If the
 * fragment has no tag bag, a new owner is created on every access.
 */
package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galbelix.common.ext.SafeViewLifecycleOwner
import com.galbelix.common.ext.mBagOfTags

internal val Fragment.safeViewLifecycleOwner: LifecycleOwner
    get() {
        return if (this.viewLifecycleOwnerLiveData.value == null) {
            val tagBag = this.mBagOfTags
            var lifecycleOwner: LifecycleOwner? = null
            if (tagBag != null) {
                lifecycleOwner = tagBag.getTag("demo.fragment.view.lifecycle.tag") as LifecycleOwner?
            }
            if (lifecycleOwner == null) {
                lifecycleOwner = SafeViewLifecycleOwner(this)
                tagBag?.putTag(lifecycleOwner, "demo.fragment.view.lifecycle.tag")
            }
            lifecycleOwner
        } else {
            this.viewLifecycleOwner
        }
    }
