/*
 * Keeps a banner in step with a flow of pendant lists. Each non-empty list makes the banner
 * visible and binds the list, and an empty list hides it. The adapter is built on the first
 * non-empty list, and later lists only replace its data.
 */
package chat.albemex.android.ui.task

import android.view.View
import chat.albemex.android.BaseActivity
import com.albemex.sdk.model.task.IPendantPage
import com.albemex.sdk.model.task.PendantInfo
import com.youth.banner.Banner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.pendant.PendantBannerAdapter as PendantAdapter

internal suspend fun collectTaskPendants(
    activity: BaseActivity,
    banner: Banner<PendantInfo, PendantAdapter>,
    pendantPageState: StateFlow<IPendantPage>,
    flow: Flow<List<PendantInfo>>
) {
    // Only react when the list of pendant ids changes.
    val filter = flow.distinctUntilChanged { old, new ->
        old.map { it.getId() } == new.map { it.getId() }
    }
    // collectLatest cancels the handling of an older list if a newer one arrives.
    filter.collectLatest {
        val show = it.isNotEmpty()
        if (show) {
            // TaskHelper's stored text view references are cleared before new data is bound.
            TaskHelper.textViewRefs.clear()
            banner.visibility = View.VISIBLE
            if (banner.adapter != null) {
                banner.adapter.setDatas(it)
            } else {
                banner.setAdapter(
                    PendantAdapter(activity, pendantPageState.value.getPageTitle(), it))
                // The lifecycle observer is added only in the branch that creates the adapter.
                banner.addBannerLifecycleObserver(activity)
            }
        } else {
            // Hiding leaves the adapter and its last data in place.
            banner.visibility = View.GONE
        }
    }
}
