/*
 * The two states that decide whether a new blur task may start.
 */
package chat.albemex.android.common.blur;

enum BlurBehind$State {
    READY, EXECUTING
}
