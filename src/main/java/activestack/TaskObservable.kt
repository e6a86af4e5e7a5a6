package activestack

/**
 * Observers of a scheduler's tasks.
 */
class TaskObservable
