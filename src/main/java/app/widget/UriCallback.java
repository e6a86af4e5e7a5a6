/*
 * Callback that receives a picked Uri.
 */
package app.widget;

import android.net.Uri;

public interface UriCallback {

    void onUriPicked(Uri uri);
}
