package lifecycle

/**
 * Something that can be let go of, such as a registered observer.
 */
interface Disposable {
    fun dispose()
}
