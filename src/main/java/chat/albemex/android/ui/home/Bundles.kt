package chat.albemex.android.ui.home

import androidx.fragment.app.Fragment

/** A fragment class to show, with the arguments it is opened with. */
class Bundles(val fragment: Class<*>, vararg val args: Any?)

/** A user's home page is shown by the profile fragment. */
typealias UserHomeFragment = chat.albemex.android.ui.mine.HomePageFragment

/** A parent fragment that shows a fragment in place of its pages. */
interface PageHost {
    fun setFragment(bundles: Bundles)
}

/** The parent fragment when it can show a fragment in place of its pages, else null. */
val Fragment.parentFragmentViewModel: PageHost?
    get() = parentFragment as? PageHost
