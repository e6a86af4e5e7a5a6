/*
 * Tests the album picker through the moment publish screen against an in-memory media store.
 * MediaProvider stands in for the system image provider, with three PNGs in two buckets. The test
 * walks a denied storage permission to its rationale dialog, then grants it and opens the album.
 * There it checks the folder list and filtering, picks two images, and confirms them in the
 * preview. Finally it checks that the publish screen received both picks in tap order.
 */
package io.github.tellerel;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chat.albemex.android.JobTest;
import chat.albemex.android.ui.square.PublishMomentActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The album picker, opened by the moment publish screen, lists the media store's images and hands back the picks. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickTest extends JobTest {

    /** The device's media store under Robolectric: image rows as MediaStore.Images gives them, files read from DATA. */
    public static class MediaProvider extends ContentProvider {
        /** Ids go on across tests, as Glide's caches (kept by uri) do. */
        private static long lastId;
        /**
         * Rows in insertion order, keyed by id; each install() makes a new provider, so rows start
         * empty while lastId keeps counting.
         */
        private final Map<Long, ContentValues> rows = new LinkedHashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The id is written into the caller's ContentValues, so a query that projects _ID
            // reads it back from the stored row; with lastId at 0, the first insert gets id 1 and
            // returns the base uri with "/1" appended.
            values.put(MediaStore.MediaColumns._ID, ++lastId);
            rows.put(lastId, values);
            return ContentUris.withAppendedId(uri, lastId);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns a row lacks come back null, and any uri other than the external images uri
            // gets an empty cursor with the requested columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                // Reversing gives newest first: red, green, blue inserted come out blue, green,
                // red, which is why grid row 2 is red.
                List<ContentValues> newestFirst = new ArrayList<>(rows.values());
                Collections.reverse(newestFirst);
                for (ContentValues values : newestFirst) {
                    Object[] row = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        row[c] = values.get(projection[c]);
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The id at the end of the uri picks the row, and its DATA path is opened read-only
            // whatever mode is asked for.
            return ParcelFileDescriptor.open(new File(rows.get(ContentUris.parseId(uri)).getAsString(MediaStore.MediaColumns.DATA)),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports PNG, matching the only MIME type insertImage writes.
            return "image/png";
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates and deletes change nothing and report zero rows.
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        /** Puts a PNG of the given colour into the store, as a camera would. */
        public static Uri insertImage(String name, String bucket, int color, int width, int height) throws IOException {
            // Saved as name plus ".png" in the app's external files dir; the publish assertion on
            // a path ending in "red.png" depends on this naming.
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".png");
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the bytes
                // written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getPath());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.WIDTH, width);
            values.put(MediaStore.MediaColumns.HEIGHT, height);
            // Read after the stream closes, so SIZE is the length of the finished PNG.
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket);
            // Inserting through the resolver routes to the provider registered by install(), which
            // must run first, as the test does.
            return RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        public static void install() {
            // Registered under the MediaStore authority, so the external images uri that the
            // picker queries resolves to this provider.
            Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        }
    }


    @Test
    public void publishScreenPicksTwoImages() throws Exception {
        // A logged-in user is set up before the publish screen is built.
        logIn("5557801");
        MediaProvider.install();
        // Two images share the Camera bucket and one is alone in Screenshots, giving three folders
        // including the all-images entry.
        Uri red = MediaProvider.insertImage("red", "Camera", Color.RED, 120, 90);
        Uri green = MediaProvider.insertImage("green", "Camera", Color.GREEN, 90, 120);
        MediaProvider.insertImage("blue", "Screenshots", Color.BLUE, 100, 100);

        PublishMomentActivity publish = Robolectric.buildActivity(PublishMomentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishMomentActivity.class)).setup().get();
        // storage access refused once: the app explains why it needs it
        publish.binding.imgUploadBtn.performClick();
        // The result is fed back with the request code the screen itself used, so its own handler
        // takes the denial path.
        int request = shadowOf(publish).getLastRequestedPermission().requestCode;
        publish.onRequestPermissionsResult(request, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertNotNull(rationale);
        idle(300);
        assertEquals(publish.getString(chat.albemex.android.R.string.storage_permission_request),
                ((TextView) rationale.findViewById(chat.albemex.android.R.id.dialog_title)).getText().toString());
        png(rationale.getWindow().getDecorView(), "ui-01-storage-rationale");
        rationale.dismiss();

        // With the permission granted, the same tap opens the album instead of asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        publish.binding.imgUploadBtn.performClick();
        Intent albumIntent = nextStarted();
        assertEquals(AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        ActivityController<AlbumActivity> albumController = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup();
        AlbumActivity album = albumController.get();
        // The media list loads asynchronously, so the test polls until all three images are in the
        // adapter.
        until(() -> album.mediaAdapter.getItemCount() == 3);
        assertEquals(3, album.folderAdapter.getItemCount()); // all, Camera, Screenshots
        tap(album.findViewById(R.id.select_folder_layout));
        png(album, "ui-02-album-folders");
        // Row 2 is Screenshots, so the grid narrows to its single image.
        tap(row(album.folderList, 2).itemView);
        assertEquals("Screenshots", album.folderName.getText().toString());
        assertEquals(1, album.mediaAdapter.getItemCount());
        tap(album.findViewById(R.id.select_folder_layout));
        // Row 0 restores all three images before picking.
        tap(row(album.folderList, 0).itemView);

        RecyclerView grid = album.findViewById(R.id.album_media_rv);
        tap(((MediaItemAdapter$MediaItemViewHolder) row(grid, 2)).selectView); // red (oldest)
        tap(((MediaItemAdapter$MediaItemViewHolder) row(grid, 1)).selectView); // green
        // The badge counts taps, not grid position: green, tapped second, shows "2".
        assertEquals("2", ((MediaItemAdapter$MediaItemViewHolder) row(grid, 1)).selectText.getText().toString());
        idle(500);
        png(album, "ui-03-album-two-picked");

        // the preview pages through the picks; its done ends the pick
        album.previewText.performClick();
        Intent previewIntent = nextStarted();
        assertEquals(Preview.class.getName(), previewIntent.getComponent().getClassName());
        Preview preview = Robolectric.buildActivity(Preview.class, previewIntent).setup().get();
        idle(500);
        // The preview opens on the first of the two picks.
        assertEquals("1/2", preview.titleText.getText().toString());
        png(preview, "ui-04-album-preview");
        preview.findViewById(R.id.album_preview_done_tv).performClick();
        assertTrue(preview.isFinishing());
        // Cycling the album through pause and resume lets it act on the preview's done, after
        // which it is finishing too.
        albumController.pause().resume();
        assertTrue(album.isFinishing());

        assertEquals(2, publish.selectedImages.size());
        // Picks arrive in tap order, red then green, not in the grid's newest-first order.
        assertEquals(red, publish.selectedImages.get(0).uri);
        assertEquals(green, publish.selectedImages.get(1).uri);
        assertTrue(publish.selectedImages.get(0).path.endsWith("red.png"));
        // Two picks fill the second slot and leave the third hidden.
        assertEquals(View.VISIBLE, publish.binding.uploadImg2.getVisibility());
        assertEquals(View.GONE, publish.binding.uploadImg3.getVisibility());
        idle(1000);
        png(publish, "ui-05-publish-with-picks");
    }
}
