/*
 * Click listener that first forwards the click to the listener the view already had. It then
 * builds a JSON payload describing the click and hands it to a background task. The view and host
 * view are held weakly, so this logger does not keep them alive. If either has been collected,
 * logging is skipped without error.
 */
package events

import android.view.View
import app.fensatix.FensaTix
import app.sdk.core.BackgroundTask
import org.json.JSONObject
import shared.SdkUtils
import views.ViewListenerUtils
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * A OnClickListener used to send click events
 */
internal class ViewClickLogger(
    view: View,
    hostView: View,
    activityName: String,
) : View.OnClickListener {
    /**
     * Captured once at construction. onClick calls it first, so the behaviour the view had before
     * still runs.
     */
    private val onClickListenerRef = ViewListenerUtils.getExistingOnClickListener(view)
    private val hostViewRef = WeakReference(hostView)
    private val viewRef: WeakReference<View> = WeakReference(view)
    /**
     * Lowercased with the default locale, with every "activity" substring removed. For example,
     * MainActivity becomes mainactivity and then main. The result is sent as screenname.
     */
    private val activityName: String = activityName.lowercase(Locale.getDefault()).replace("activity", "")

    override fun onClick(view: View) {
        if (FensaTix.isTracked(this)) return
        try {
            // The earlier listener runs before logging, so a throw from it skips logClick and goes
            // straight to the crash report.
            onClickListenerRef?.onClick(view)
            logClick()
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, this)
        }
    }

    fun logClick() {
        if (FensaTix.isTracked(this)) return
        try {
            val hostView = hostViewRef.get()
            val view = viewRef.get()
            if (null == hostView || null == view) {
                return
            }

            try {
                val viewPath = getViewPath(view)

                // When getText returns null, no event is built for this click.
                val text = getText(view, viewPath) ?: return

                // PredictionUtils.isFiltered can drop the click based on its text and path before
                // any JSON is built.
                if (PredictionUtils.isFiltered(text, viewPath)) {
                    return
                }

                val params = JSONObject()
                val viewParams = buildViewParams(hostView, view)
                params.put("view", viewParams)
                params.put("screenname", activityName)

                if (!FensaTix.isTracked(this)) {
                    try {
                        // The task receives the finished params together with the path, this
                        // logger and the text.
                        SdkUtils.execute(
                            BackgroundTask(
                                params, viewPath, this@ViewClickLogger, text, 8
                            )
                        )
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(e, this@ViewClickLogger)
                    }
                }
            } catch (e: Exception) {
                // swallow
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, this@ViewClickLogger)
        }
    }

    companion object {
        @JvmField
        val attachedViews = HashSet<Any>()
    }


}
