package app.insets

/**
 * State of one keyboard (IME) transition as the helper reports it: started, each height, ended.
 */
class KeyboardEvent {
    var running = false
        private set
    var height = 0
        private set

    // A transition starts.
    fun primary() {
        running = true
    }

    // Before the first height arrives.
    fun secondary() {
        height = 0
    }

    fun secondary(height: Int) {
        this.height = height
    }

    // The transition ends.
    fun tertiary() {
        running = false
    }
}
