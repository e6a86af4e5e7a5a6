/*
 * Click handler for a cell in the album grid, with the action code choosing the behaviour. With
 * code 0, a tap on the empty placeholder cell counts the remote photos in the activity's album
 * list and asks the drag controller to pick new images within the remaining quota. With code 0 on
 * a filled cell, it opens a zoomable full-screen viewer for that one image. Any other code sends
 * the cell's original image to the cropper with a fixed aspect ratio, storing a callback on the
 * controller first so the crop result can reach this cell's media and binding.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import app.activity.result.AlbumDragController;
import app.callback.MultiplexCallback;


import callbacks.DispatchingCallback;

import chat.albemex.android.databinding.MyAlbumListItemViewBinding;
import chat.albemex.android.ui.mine.MyAlbumListActivity;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.albemex.sdk.model.MediaInfo;

import com.stfalcon.imageviewer.StfalconImageViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import com.canhub.cropper.CropImageContractOptions;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final int action;
    public final MyAlbumViewHolder holder;

    public final MyAlbumListItemViewBinding binding;

    public AlbumItemClickListener(MyAlbumViewHolder myAlbumViewHolder, MyAlbumListItemViewBinding myAlbumListItemViewBinding, int action) {
        this.action = action;
        this.holder = myAlbumViewHolder;
        this.binding = myAlbumListItemViewBinding;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyAlbumViewHolder myAlbumViewHolder = this.holder;
                // The item comes from the item view's tag, which MyAlbumAdapter.onBindViewHolder
                // sets on every bind, so it is the item currently shown in this cell.
                MediaInfo mediaInfo = (MediaInfo) myAlbumViewHolder.itemView.getTag();
                if (mediaInfo.isEmpty()) {
                    MyAlbumListActivity myAlbumListActivity = myAlbumViewHolder.activity;
                    Iterator it = myAlbumListActivity.albumList.iterator();
                    // Example: an album holding 3 remote photos and 2 local ones ends with
                    // remoteCount 3, so the picker is allowed 6 more.
                    int remoteCount = 0;
                    while (it.hasNext()) {
                        if (((MediaInfo) it.next()).isRemote()) {
                            remoteCount++;
                        }
                    }
                    AlbumDragController albumDragController = myAlbumListActivity.dragController;
                    // Clears any earlier selection before the new picker request.
                    albumDragController.selectedItems = null;
                    // At most nine photos, minus the remote ones already in the album.
                    albumDragController.maxCount = 9 - remoteCount;
                    albumDragController.request();
                    return;
                }
                // The viewer gets a one-item list, so start position 0 is the only valid index.
                MediaInfo[] imageList = new MediaInfo[]{mediaInfo};
                DispatchingCallback dispatchingCallback = new DispatchingCallback((Object) myAlbumViewHolder, 8);

                ArrayList<Object> images = new ArrayList<>(Arrays.asList(imageList));
                StfalconImageViewer<Object> viewer = new StfalconImageViewer.Builder<Object>(holder.activity, images, dispatchingCallback)
                        .withStartPosition(0)
                        .allowZooming(true)
                        .withTransitionFrom(this.binding.imgView)
                        .build();
                viewer.show();
                // The viewer is kept on the holder after it is shown.
                myAlbumViewHolder.selectionHelper = viewer;
                return;
            default:
                MyAlbumViewHolder editHolder = this.holder;
                MediaInfo editInfo = (MediaInfo) editHolder.itemView.getTag();
                AlbumDragController editController = editHolder.activity.dragController;
                // Built with this cell's media and binding so the crop result can be applied to
                // this cell.
                MultiplexCallback multiplexCallback = new MultiplexCallback(7, editInfo, binding);
                editController.getClass();
                try {
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.fixAspectRatio = true;
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    cropImageOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT;
                    // Stored on the controller before the launch; a later crop request on any cell
                    // replaces it, since the controller holds one callback field.
                    editController.callback = multiplexCallback;
                    editController.cropLauncher.launch(new CropImageContractOptions(editInfo.orginUri, cropImageOptions));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
