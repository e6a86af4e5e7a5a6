package app.voice

/**
 * A call state that belongs to one call.
 */
interface CallIdProvider {
    val callId: String
}
