/*
 * Keeps crashed objects in a weakly keyed set so isTracked can check them later. When logging is
 * also enabled, reportCrash analyses the throwable and records a crash log. Nothing is recorded
 * until reportingEnabled is set to true.
 */
package app.fensatix

import app.analysis.ThrowableAnalyzer
import app.instrument.CrashLogger
import app.sdk.AppContextProvider
import app.sdk.Settings2
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    /**
     * A set which stores objects that have crashed.
     * Weak ref ensures that objects can be garbage collected
     */
    @JvmField
    val crashedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /**
     * Off by default, so reportCrash ignores every call and isTracked stays false for all objects.
     */
    @JvmField
    var reportingEnabled = false

    @JvmStatic
    fun reportCrash(e: Throwable?, o: Any) {
        if (!reportingEnabled) {
            return
        }
        crashedObjects.add(o)
        val provider: AppContextProvider = AppContextProvider.INSTANCE
        if (Settings2.isLoggingEnabled()) {
            ThrowableAnalyzer.analyze(e)
            CrashLogger.create(
                e,
                InstrumentData.Type.FensaTix
            ).record()
        }
    }

    @JvmStatic
    fun isTracked(o: Any): Boolean {
        return crashedObjects.contains(o)
    }
}
