/*
 * Implements an image picker over the device's media store. AlbumBuilder.start fills the static
 * fields before the screen opens; onCreate builds a four-column grid and a folder overlay and
 * starts loadMedia. loadMedia queries on a background thread, and showMedia groups the results
 * into an all-images folder followed by one folder per bucket. toggle keeps the static selected
 * list within limit. The Preview screen receives items through Preview.items and asks for
 * completion through Preview.doneRequested, which onResume checks. done hands a copy of the picks
 * to listener and resets the shared state.
 */
package io.github.tellerel;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import results.ResultListener;

/**
 * The album picker: lists the images of the device's media store by folder, lets the user pick up
 * to {@link #limit} of them, preview them, and hands the picks to {@link #listener} on done.
 */
public class AlbumActivity extends AppCompatActivity {
    /** The pick in progress; AlbumBuilder.start sets these before the screen opens. */
    public static ResultListener listener;
    public static int limit = 1;
    public static String title;
    /**
     * Static, so picks live across the picker and its Preview; only done clears them, and the
     * close button just finishes.
     */
    public static final ArrayList<ImageItem> selected = new ArrayList<>();
    /**
     * Toggled by the original row and delivered with the result.
     */
    public static boolean original;

    public MediaItemAdapter mediaAdapter;
    public FolderAdapter folderAdapter;
    public RecyclerView folderList;
    public FrameLayout folderContainer;
    public TextView folderName;
    public TextView totalText;
    public TextView doneText;
    public TextView previewText;
    public final List<Folder> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activty);
        folderName = findViewById(R.id.folder_name_tv);
        totalText = findViewById(R.id.album_total_tv);
        doneText = findViewById(R.id.album_done_tv);
        previewText = findViewById(R.id.album_preview_tv);
        folderContainer = findViewById(R.id.folder_list_container);

        RecyclerView mediaList = findViewById(R.id.album_media_rv);
        mediaList.setLayoutManager(new GridLayoutManager(this, 4));
        // AlbumManager may supply an animator; otherwise the grid keeps RecyclerView's default.
        if (AlbumManager.itemAnimator != null) {
            mediaList.setItemAnimator(AlbumManager.itemAnimator);
        }
        mediaAdapter = new MediaItemAdapter(this);
        mediaList.setAdapter(mediaAdapter);

        // The folder list is built in code inside the overlay container; a tap on the container
        // outside the list hides it.
        folderList = new RecyclerView(this);
        folderList.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new FolderAdapter(this);
        folderList.setAdapter(folderAdapter);
        folderContainer.addView(folderList);
        folderContainer.setOnClickListener(v -> folderContainer.setVisibility(View.GONE));

        findViewById(R.id.album_close_iv).setOnClickListener(v -> finish());
        findViewById(R.id.select_folder_layout).setOnClickListener(v ->
                folderContainer.setVisibility(folderContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        findViewById(R.id.album_original).setOnClickListener(v -> {
            original = !original;
            findViewById(R.id.album_original_iv).setSelected(original);
        });
        // Restores the checkbox from the static flag, which may still hold a value from an earlier
        // pick.
        findViewById(R.id.album_original_iv).setSelected(original);
        previewText.setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                // The preview gets a copy of the picks and starts at the first one.
                openPreview(new ArrayList<>(selected), 0);
            }
        });
        doneText.setOnClickListener(v -> done());
        // Shows the count from the static picks before the media finishes loading.
        updateCount();
        loadMedia();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before done so a later resume cannot deliver the picks twice.
        if (Preview.doneRequested) {
            Preview.doneRequested = false;
            done();
            return;
        }
        // The preview may have changed the picks.
        mediaAdapter.notifyDataSetChanged();
        updateCount();
    }

    /** Queries the media store off the main thread and shows the result by folder. */
    public void loadMedia() {
        // The query runs off the main thread; runOnUiThread posts the list back to showMedia.
        new Thread(() -> {
            List<ImageItem> items = queryImages();
            runOnUiThread(() -> showMedia(items));
        }, "album-loader").start();
    }

    public List<ImageItem> queryImages() {
        List<ImageItem> items = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.ORIENTATION};
        try (Cursor cursor = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return items;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                String mime = stringOf(cursor, MediaStore.MediaColumns.MIME_TYPE);
                ImageItem item = new ImageItem(id, ContentUris.withAppendedId(collection, id),
                        stringOf(cursor, MediaStore.MediaColumns.DATA), mime == null ? "image/*" : mime,
                        (int) longOf(cursor, MediaStore.MediaColumns.WIDTH),
                        (int) longOf(cursor, MediaStore.MediaColumns.HEIGHT),
                        longOf(cursor, MediaStore.MediaColumns.SIZE), 0,
                        stringOf(cursor, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                long degrees = longOf(cursor, MediaStore.MediaColumns.ORIENTATION);
                // Only 90 and 270 degrees give 1, meaning width and height are swapped; 0 and 180
                // give 0.
                item.orientation = (byte) (degrees == 90 || degrees == 270 ? 1 : 0);
                items.add(item);
            }
        } catch (RuntimeException e) {
            // No media provider or no permission: the album is empty.
        }
        return items;
    }

    private static String stringOf(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Returns null when the column is absent or the value is null; longOf returns 0 in those
        // cases.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long longOf(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    @SuppressWarnings("unchecked")
    public void showMedia(List<ImageItem> items) {
        // The screen closed while the query ran: the result is dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        folders.clear();
        Folder all = new Folder(title != null ? title : getString(R.string.album_all));
        all.items.addAll(items);
        folders.add(all);
        // LinkedHashMap keeps the order of first appearance, so the folder of the newest image
        // comes first unless sortComparator reorders. Items without a bucket go into a folder
        // named "".
        Map<String, Folder> buckets = new LinkedHashMap<>();
        for (ImageItem item : items) {
            String bucket = item.bucketName != null ? item.bucketName : "";
            Folder folder = buckets.get(bucket);
            if (folder == null) {
                folder = new Folder(bucket);
                buckets.put(bucket, folder);
            }
            folder.items.add(item);
        }
        List<Folder> others = new ArrayList<>(buckets.values());
        if (AlbumManager.sortComparator != null) {
            others.sort(AlbumManager.sortComparator);
        }
        // Added after the all folder, which stays first even when a comparator sorts the rest.
        folders.addAll(others);
        folderAdapter.setFolders(folders);
        showFolder(all);
    }

    public void showFolder(Folder folder) {
        folderName.setText(folder.name);
        mediaAdapter.setItems(folder.items);
        folderContainer.setVisibility(View.GONE);
    }

    /** Picks or unpicks item; a pick beyond the limit is refused with a message. */
    public void toggle(ImageItem item) {
        // A successful remove is an unpick, and the whole grid is redrawn.
        if (selected.remove(item)) {
            mediaAdapter.notifyDataSetChanged();
        } else if (selected.size() >= limit) {
            Toast.makeText(this, R.string.album_selected_over_limit, Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
            // Only the newly picked cell is redrawn, found by its index in the folder shown.
            int position = mediaAdapter.items.indexOf(item);
            mediaAdapter.notifyItemChanged(position);
        }
        updateCount();
    }

    public void updateCount() {
        totalText.setText(getString(R.string.album_count, String.valueOf(selected.size()), String.valueOf(limit)));
        // Done and preview are enabled only while at least one image is picked.
        doneText.setEnabled(!selected.isEmpty());
        previewText.setEnabled(!selected.isEmpty());
    }

    public void openPreview(List<ImageItem> items, int position) {
        if (position < 0) {
            return;
        }
        // Preview reads its items from this static copy, not from the intent.
        Preview.items = new ArrayList<>(items);
        Intent intent = new Intent(this, Preview.class);
        intent.putExtra(Preview.EXTRA_POSITION, position);
        startActivity(intent);
    }

    /** Hands the picks to the listener and closes the picker. */
    public void done() {
        // With no picks the picker stays open.
        if (selected.isEmpty()) {
            return;
        }
        // The listener and picks are taken, then the static state is cleared before the callback
        // runs. A callback that starts a new pick therefore begins empty, while this result keeps
        // its own copy.
        ResultListener callback = listener;
        SelectionResult result = new SelectionResult(new ArrayList<>(selected), original);
        listener = null;
        selected.clear();
        finish();
        if (callback != null) {
            callback.handleSelection(result);
        }
    }
}
