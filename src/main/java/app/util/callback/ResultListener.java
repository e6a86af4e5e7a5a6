/*
 * A callback that receives a numeric result code and an error string.
 */
package app.util.callback;

public interface ResultListener {
    void onResult(int code, String errorString);
}
