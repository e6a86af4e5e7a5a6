/*
 * Shows the items copied in by setItems as a grid. Each cell's pick number is its position in
 * AlbumActivity.selected plus one, so numbers follow pick order and not grid order. Taps are
 * passed on to the activity: the corner to toggle, the thumbnail to openPreview.
 */
package io.github.tellerel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The media grid of the picker: a thumbnail per item, its pick number in the corner. A tap on the
 * corner picks or unpicks the item, a tap on the thumbnail previews it.
 */
public class MediaItemAdapter extends RecyclerView.Adapter<MediaItemAdapter$MediaItemViewHolder> {
    public final AlbumActivity activity;
    public final List<ImageItem> items = new ArrayList<>();

    public MediaItemAdapter(AlbumActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<ImageItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaItemAdapter$MediaItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_media_item, parent, false);
        MediaItemAdapter$MediaItemViewHolder holder = new MediaItemAdapter$MediaItemViewHolder(view);
        // Listeners read holder.item when tapped, so they stay right after the holder is rebound
        // to another position.
        holder.selectView.setOnClickListener(v -> {
            if (holder.item != null) {
                activity.toggle(holder.item);
            }
        });
        holder.itemImage.setOnClickListener(v -> {
            if (holder.item != null) {
                // indexOf matches by uri through ImageItem.equals; the preview gets this adapter's
                // own list and the tapped item's place in it.
                activity.openPreview(items, items.indexOf(holder.item));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemAdapter$MediaItemViewHolder holder, int position) {
        ImageItem item = items.get(position);
        holder.item = item;
        // The camera cell is never shown in this grid.
        holder.cameraIcon.setVisibility(View.GONE);
        holder.gifIcon.setVisibility("image/gif".equals(item.mimeType) ? View.VISIBLE : View.GONE);
        if (item.isVideo) {
            // Integer division drops the rest, so 125999 ms gives 125 s and shows "2:05". Lengths
            // of an hour or more keep counting minutes, e.g. 3725 s shows "62:05".
            long seconds = item.duration / 1000;
            holder.durationText.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            holder.durationText.setVisibility(View.VISIBLE);
        } else {
            holder.durationText.setVisibility(View.GONE);
        }
        // -1 when the item is not picked, which leaves the corner empty and the mask hidden. The
        // first pick has index 0 and shows "1".
        int index = AlbumActivity.selected.indexOf(item);
        holder.selectText.setText(index >= 0 ? String.valueOf(index + 1) : "");
        holder.selectText.setSelected(index >= 0);
        holder.selectedMask.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
        Glide.with(holder.itemImage).load(item.loadModel()).centerCrop().into(holder.itemImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
