/*
 * Declares a callback that receives a Uri together with a path string.
 */
package app.activity.result;

import android.net.Uri;

public interface UriCallback {
    void onUriResult(Uri uri, String path);
}
