package logging

/**
 * Tagged loggers of the app log, for Java callers.
 */
object FileUtils {
    @JvmStatic
    fun tag(tag: String): Logger = Logger.tag(tag)
}
