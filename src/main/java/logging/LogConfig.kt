package logging

/**
 * The level setting of the app log (see logsetup.FileUtils): records below it are dropped; before
 * the log is set up nothing is logged.
 */
object LogConfig {
    val level: Int
        get() = logsetup.FileUtils.config?.logLevel ?: Int.MAX_VALUE

    val minLevel: Int
        get() = level
}
