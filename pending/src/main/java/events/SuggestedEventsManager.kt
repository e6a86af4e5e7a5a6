/*
 * Loads lists of suggested event names from app settings on a background executor and stores them
 * in two insertion-ordered sets. If a model file is available, it then initializes PredictionUtils
 * and runs a prediction step on the current activity. loadSuggestedEvents queues
 * fetchSuggestedEvents, which calls parseSuggestedEvents and then predictOnActivity. The sets and
 * the initialized flag are shared object state that predictOnActivity reads later. Every method
 * first asks FensaTix.isTracked and returns at once if it answers true.
 */
package events

import android.app.Activity
import app.core.PendantHelper
import app.fensatix.FensaTix
import com.google.android.gms.internal.play_billing.r_2
import core.AppContextProvider
import app.sud.handler.ModelRunner
import org.json.JSONObject
import shared.AppSettingsManager
import java.util.concurrent.atomic.AtomicBoolean

object SuggestedEventsManager {
    /**
     * This object only ever sets this flag to true, in fetchSuggestedEvents, after
     * PredictionUtils.initialize has returned.
     */
    @JvmField
    val initialized = AtomicBoolean(false)
    /**
     * Names from the production_events array. The LinkedHashSet drops duplicates and keeps
     * first-seen order, and nothing here clears it, so entries build up across fetches.
     */
    @JvmField
    val productionEvents = LinkedHashSet<String>()
    @JvmField
    val eligibleForPredictionEvents = LinkedHashSet<String>()

    /**
     * Synchronized only covers handing the task to the executor; the fetch itself runs later on an
     * executor thread, outside that lock.
     */
    @JvmStatic
    @Synchronized
    fun loadSuggestedEvents() {
        if (FensaTix.isTracked(SuggestedEventsManager::class.java)) {
            return
        }
        try {
            AppContextProvider.getExecutor().execute {
                fetchSuggestedEvents()
            }
        } catch (e: Throwable) {
            // A failure to submit the task, such as the executor rejecting it, is reported here
            // instead of being thrown to the caller.
            FensaTix.reportCrash(e, SuggestedEventsManager::class.java)
        }
    }

    /**
     * Plain Exceptions are swallowed without a report. Only other Throwables reach FensaTix.
     */
    fun fetchSuggestedEvents() {
        if (FensaTix.isTracked(this)) {
            return
        }
        try {
            val appSettings = AppSettingsManager.queryAppSettings(AppContextProvider.getApplicationId(), false)
            // A null settings result ends the fetch with nothing parsed.
            if (appSettings == null)
                return
            val rawSuggestedEvents = appSettings.suggestedEventsSetting ?: return
            parseSuggestedEvents(rawSuggestedEvents)

            // The model is loaded only if either set holds at least one event. When both are
            // empty, initialized stays false and no prediction runs.
            if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                // A null model file returns before initialize, so initialized stays false and
                // predictOnActivity takes the L branch.
                val model = ModelRunner.getModelFile() ?: return
                PredictionUtils.initialize(model)
                initialized.set(true)
                // If no current activity is available, nothing is predicted now.
                val activity = PendantHelper.currentActivity?.get() as Activity?
                if (activity != null) {
                    predictOnActivity(activity)
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, this)
        }
    }

    @JvmStatic
    fun predictOnActivity(activity: Activity) {
        if (FensaTix.isTracked(SuggestedEventsManager::class.java)) return
        try {
            try {
                if (initialized.get()) {
                    var predictionReady = false
                    // Once PredictionUtils is tracked by FensaTix, its state is not read and
                    // predictionReady stays false.
                    if (!FensaTix.isTracked(PredictionUtils::class.java)) {
                        try {
                            predictionReady = PredictionUtils.isInitialized
                        } catch (e: Throwable) {
                            // A throw while reading isInitialized is reported, and predictionReady
                            // stays false.
                            FensaTix.reportCrash(e, PredictionUtils::class.java)
                        }
                    }
                    if (predictionReady &&
                        (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())
                    ) {
                        r_2.K(activity)
                        // This return keeps L from also running after K.
                        return
                    }
                }
                r_2.L(activity)

            } catch (e: Exception) {
                // swallow
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, SuggestedEventsManager::class.java)
        }
    }

    /**
     * Expects a JSON object whose optional production_events and eligible_for_prediction_events
     * keys hold arrays. For example, {"production_events":["a","a"]} adds the single entry a.
     * Malformed JSON or a non-array value throws a JSONException, which the Exception catch
     * swallows, and entries added before the throw remain.
     */
    fun parseSuggestedEvents(rawSuggestedEvents: String) {
        if (FensaTix.isTracked(this)) {
            return
        }
        try {
            val jsonObject = JSONObject(rawSuggestedEvents)
            if (jsonObject.has("production_events")) {
                val jsonArray = jsonObject.getJSONArray("production_events")
                for (i in 0 until jsonArray.length()) {
                    productionEvents.add(jsonArray.getString(i))
                }
            }
            if (jsonObject.has("eligible_for_prediction_events")) {
                val jsonArray = jsonObject.getJSONArray("eligible_for_prediction_events")
                for (i in 0 until jsonArray.length()) {
                    eligibleForPredictionEvents.add(jsonArray.getString(i))
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, this)
        }
    }

}
