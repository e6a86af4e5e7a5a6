package com.albemex.sdk.compress;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The SDK's own FileProvider (paths in res/xml/my_fileprovider.xml), registered in the manifest
 * under the authority "&lt;package&gt;.myfileprovider".
 */
public class MyFileProvider extends FileProvider {

    public static Uri getUri(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + ".myfileprovider", file);
    }
}
