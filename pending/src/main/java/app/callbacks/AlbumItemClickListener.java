package app.callbacks;

import android.util.Log;
import android.view.View;

import app.activity.result.AlbumDragController;
import app.callback.MultiplexCallback;

import host.FragmentHost;

import callbacks.DispatchingCallback;

import chat.albemex.android.databinding.MyAlbumListItemViewBinding;
import chat.albemex.android.ui.mine.MyAlbumListActivity;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.albemex.sdk.model.MediaInfo;
import com.stfalcon.imageviewer.R;

import gallery.ImageListConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import crop.CropImageRequest;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final int action;
    public final MyAlbumViewHolder holder;

    public final MyAlbumListItemViewBinding binding;

    public AlbumItemClickListener(MyAlbumViewHolder myAlbumViewHolder, MyAlbumListItemViewBinding myAlbumListItemViewBinding, int action) {
        this.action = action;
        this.holder = myAlbumViewHolder;
        this.binding = myAlbumListItemViewBinding;
    }

    /**
     * Action 0 opens a slot, picking new images for the empty slot or previewing an existing one;
     * any other action crops it.
     */
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyAlbumViewHolder myAlbumViewHolder = this.holder;
                MediaInfo mediaInfo = (MediaInfo) myAlbumViewHolder.itemView.getTag();
                // The empty slot opens the image picker instead of the viewer.
                if (mediaInfo.isEmpty()) {
                    MyAlbumListActivity myAlbumListActivity = myAlbumViewHolder.activity;
                    Iterator it = myAlbumListActivity.albumList.iterator();
                    int remoteCount = 0;
                    while (it.hasNext()) {
                        // Only remote images count toward the limit.
                        if (((MediaInfo) it.next()).isRemote()) {
                            remoteCount++;
                        }
                    }
                    AlbumDragController albumDragController = myAlbumListActivity.dragController;
                    albumDragController.pendingTarget = null;
                    // At most nine photos, minus the remote ones already in the album.
                    albumDragController.remainingSlots = 9 - remoteCount;
                    albumDragController.pickImages();
                    return;
                }
                // The viewer always gets a list of exactly this one image, starting at index 0.
                MediaInfo[] imageList = new MediaInfo[]{mediaInfo};
                DispatchingCallback dispatchingCallback = new DispatchingCallback((Object) myAlbumViewHolder, 8);

                ArrayList<MediaInfo> images = new ArrayList<>(Arrays.asList(imageList));
                ImageListConfig imageListConfig = new ImageListConfig(images, dispatchingCallback);
                imageListConfig.startPosition = 0;
                imageListConfig.overlayEnabled = false;
                imageListConfig.zoomEnabled = true;
                imageListConfig.transitionEnabled = true;
                // The thumbnail serves as the transition view, so the viewer opens from and
                // returns to it.
                imageListConfig.transitionView = this.binding.imgView;

                FragmentHost popUpHost = new FragmentHost(29, false);

                com.stfalcon.imageviewer.viewer.dialog.a_2 imageViewerDialog = new com.stfalcon.imageviewer.viewer.dialog.a_2(holder.activity, imageListConfig);
                popUpHost.dialogViewer = imageViewerDialog;
                if (!images.isEmpty()) {
                    imageViewerDialog.c = true;
                    imageViewerDialog.a.show();
                } else {
                    Log.w(holder.activity.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
                }
                // The host is kept on the holder after the viewer is shown.
                myAlbumViewHolder.selectionHelper = popUpHost;
                return;
            default:
                MyAlbumViewHolder editHolder = this.holder;
                MediaInfo editInfo = (MediaInfo) editHolder.itemView.getTag();
                AlbumDragController editController = editHolder.activity.dragController;
                // The callback is stored on the controller before the launch so the crop result
                // can reach it.
                MultiplexCallback multiplexCallback = new MultiplexCallback(7, editInfo, binding);
                editController.getClass();
                // A failed launch is swallowed, so the click then does nothing.
                try {
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.t = true;
                    cropImageOptions.i_2 = CropImageView.Guidelines.ON;
                    cropImageOptions.X = CropImageView.RequestSizeOptions.RESIZE_FIT;
                    editController.callback = multiplexCallback;
                    editController.cropLauncher.launch(new CropImageRequest(editInfo.orginUri, cropImageOptions));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
