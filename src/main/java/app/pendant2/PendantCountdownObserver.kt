package app.pendant2

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.widget.TextView
import chat.albemex.android.ui.adapter.HomePendentBannerAdapter
import com.albemex.sdk.model.OnlineTask
import io.reactivex.rxjava3.observers.DisposableObserver
import me.hgj.jetpackmvvm.base.appContext
import kotlin.math.roundToInt

/**
 * Counts an OnlineTask's remaining duration down by one per emitted tick. The emitted value itself
 * is ignored.
 */
class PendantCountdownObserver(val task: OnlineTask, val task_item: TextView?, val bannerAdapter: HomePendentBannerAdapter) : DisposableObserver<Long>() {
    override fun onNext (unused: Long) {
        // Mutates the task passed in, so any other holder of this OnlineTask sees the lowered
        // duration.
        task.duration--
        val str = SpannableStringBuilder()
        AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.toFloat(), appContext.resources.displayMetrics).roundToInt())
        str.length
        // The adapter call made at this point has no implementation, so reaching it always throws.
        bannerAdapter.javaClass
        throw NullPointerException()
    }

    override fun onComplete () {
        if (task.duration <= 0) {
            if (task_item != null) {
                // The adapter call made at this point has no implementation, so reaching it always throws.
                bannerAdapter.javaClass
                throw NullPointerException()
            }
        }
        // Runs whatever the remaining duration, so the adapter's stored subscription is always
        // disposed and the field left null.
        val disposable = this@PendantCountdownObserver.bannerAdapter.disposable
        if (disposable != null) disposable.dispose()
        this@PendantCountdownObserver.bannerAdapter.disposable = null
    }

    /**
     * Errors are swallowed, and the adapter's disposable is left as it was.
     */
    override fun onError (e: Throwable) {
    }
}
