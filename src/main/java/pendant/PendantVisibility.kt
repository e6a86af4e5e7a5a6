package pendant

import chat.albemex.android.ui.task.PendantPage
import chat.albemex.android.ui.task.Tab
import com.albemex.sdk.model.task.IPendantPage

/** Which pages a pendant is configured for. */
object PendantVisibility {

    /**
     * True when [visiblePoi] lists the code of [page], or 1, which stands for every page.
     */
    @JvmStatic
    fun isPendantAllowed(visiblePoi: List<Int>?, page: IPendantPage): Boolean {
        if (visiblePoi.isNullOrEmpty()) return false
        val code = when (page) {
            PendantPage.AudioRoom -> 2
            PendantPage.TribeHall -> 3
            PendantPage.PrivateChat -> 4
            Tab.Message -> 5
            Tab.Home -> 6
            Tab.Moment -> 8
            Tab.Mine -> 9
            PendantPage.PrivateRoom -> 10
            else -> -1
        }
        return visiblePoi.contains(1) || visiblePoi.contains(code)
    }
}
