/*
 * Declares a single callback that receives an integer result code.
 */
package app.activity.result;

public interface ResultCallback {
    void onResult(int result);
}
