package app.activity.result;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;

import app.callback.MultiplexCallback;

import callbacks.DispatchingCallback;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;

import gallery.AlbumFactory;

import io.github.tellerel.AlbumActivity;
import io.github.tellerel.AlbumBuilder;
import io.github.tellerel.ImageItem;

import java.util.List;

/**
 * Picks several images for a screen: after the storage permission it opens the album picker with
 * selectedItems already picked and at most maxCount picks, and hands the picks to listCallback
 * (through DispatchingCallback). cropLauncher crops one album image; its result goes to
 * ActivityResultDispatcher kind 3, which reads the image from callback.
 */
public final class AlbumDragController extends PermissionRequester {
    public final ListCallback listCallback;
    /**
     * Items the picker opens with, already picked; null opens it with none.
     */
    public List<ImageItem> selectedItems;
    public int maxCount = 9;
    /**
     * The image being cropped: first is its MediaInfo, second its item binding.
     */
    public MultiplexCallback callback;
    public final ActivityResultLauncher<CropImageContractOptions> cropLauncher;

    public AlbumDragController(
            final ActivityResultCaller caller,
            final ListCallback listCallback) {
        super(caller,
                ImagePermissionRequester.storagePermissions,
                AlbeMexAPP.instance.getString(R.string.storage_permission_request));
        this.listCallback = listCallback;
        // Registered in the constructor next to the base launchers, for the same lifecycle reason.
        cropLauncher = caller.registerForActivityResult(new CropImageContract(), new ActivityResultDispatcher(this, 3));
    }

    @Override
    public final void onPermissionGranted() {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Limit must be positive");
        }
        if (maxCount > 99) {
            throw new IllegalArgumentException("Limit must less or equal than 99");
        }
        AlbumBuilder albumBuilder = AlbumFactory.create(getContext());
        albumBuilder.limit = maxCount;
        albumBuilder.title = "所有图片";
        albumBuilder.start(new DispatchingCallback(this, 7));
        // start() clears the picker's selection; the current one is put back before it shows.
        if (selectedItems != null) {
            AlbumActivity.selected.addAll(selectedItems);
        }
    }
}
