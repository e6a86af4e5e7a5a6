/*
 * Declares a single callback that receives a raw, untyped List result.
 */
package app.activity.result;

import java.util.List;

public interface ListCallback {
    void onListResult(List list);
}
