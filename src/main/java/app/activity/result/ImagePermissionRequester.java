/*
 * Asks for image-read permission and, once granted, opens a single-image album picker from
 * AlbumFactory with the shared ImageLoader. The picker result goes to a DispatchingCallback. The
 * constructor also registers a crop launcher whose result goes to an ActivityResultDispatcher, and
 * both dispatchers receive this requester.
 */
package app.activity.result;

import android.Manifest;
import android.os.Build;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;

import app.image.ImageLoader;

import callbacks.DispatchingCallback;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.album.CropImageActivity;

import gallery.AlbumFactory;

public final class ImagePermissionRequester extends PermissionRequester {
    /**
     * The permission is chosen once per process from the running SDK level. From Android 13
     * (TIRAMISU), image access is requested as READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
     */
    public static final String[] storagePermissions;
    static {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            storagePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
    }

    public final UriCallback listener;
    public final int limit;

    public final ActivityResultLauncher cropLauncher;

    public io.github.tellerel.ImageItem albumConfig;

    public ImagePermissionRequester(
            final ActivityResultCaller caller,
            final UriCallback listener) {
        super(caller,
                storagePermissions,
                AlbeMexAPP.instance.getString(R.string.storage_permission_request));
        this.limit = 1;
        this.listener = listener;
        // Registered in the constructor because AndroidX only accepts registerForActivityResult
        // before the caller is started.
        cropLauncher = caller.registerForActivityResult(new CropImageActivity.CropImageContract(), new ActivityResultDispatcher(this, 2));
    }

    @Override
    public final void onPermissionGranted() {
        io.github.tellerel.AlbumBuilder albumConfig = AlbumFactory.create(getContext());
        albumConfig.imageLoader = ImageLoader.INSTANCE;
        // The picker accepts 1 to 99 items; the constructor fixes limit at 1, which falls in that
        // range.
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be positive");
        }
        if (limit > 99) {
            throw new IllegalArgumentException("Limit must less or equal than 99");
        }
        albumConfig.limit = limit;
        albumConfig.title = "所有图片";
        albumConfig.start(new DispatchingCallback(this, 6));
    }
}
