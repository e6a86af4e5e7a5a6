package activestack

/**
 * Scheduling state of a task scheduler: IDLE until it starts, then RUNNING while the app is in
 * front and PAUSED while it is in the background.
 */
enum class TaskState {
    IDLE,
    RUNNING,
    PAUSED,
}
