/*
 * Backs a RecyclerView list of media items copied from a list at construction. Each bind loads the
 * thumbnail and shows the camera icon for videos. It also masks items missing from the shared
 * selected set and frames the item the preview panel currently shows. Rebinding rows after a
 * selection or page change is what refreshes these marks.
 */
package io.github.tellerel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickDispatcher;
import state.ThemeColors;

import java.util.ArrayList;

/**
 * 已选择媒体预览滚动列表
 */
public final class SelectedMediaAdapter extends RecyclerView.Adapter {
    public final PreviewPanel preview;
    public final LayoutInflater inflater;
    public final ArrayList items = new ArrayList();

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        // Uses the item's own id as the row id. A position past the end of the list falls back to
        // the base adapter's id.
        return position < this.items.size() ? ((ImageItem)this.items.get(position)).id : super.getItemId(position);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder ho, int index) {
        AlbumViewHolder holder = (AlbumViewHolder)ho;
        ImageItem item = (ImageItem)this.items.get(index);
        holder.item = item;
        ImageLoaderHolder.loader.loadImage(item, holder.thumb, ThemeColors.config.enableCache);
        if (item.video) {
            holder.cameraIcon.setVisibility(View.VISIBLE);
        } else {
            holder.cameraIcon.setVisibility(View.GONE);
        }
        if (ThemeColors.SelectionState.selected.contains(item)) {
            holder.mask.setVisibility(View.GONE);
        } else {
            holder.mask.setVisibility(View.VISIBLE);
        }

        ImageItem current;
        // An index at or past the size of the panel's list leaves current null, so no row gets the
        // frame.
        if (this.preview.currentIndex < this.preview.items.size()) {
            current = (ImageItem)this.preview.items.get(this.preview.currentIndex);
        } else {
            current = null;
        }

        // The items are compared by reference, so the frame appears only when both lists hold the
        // same ImageItem instance.
        if (item == current) {
            holder.frame.setVisibility(View.VISIBLE);
        } else {
            holder.frame.setVisibility(View.INVISIBLE);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        View view = this.inflater.inflate(R.layout.album_selected_media_item, parent, false);
        AlbumViewHolder holder = new AlbumViewHolder(view);
        view.setOnClickListener(new ClickDispatcher(15, this, holder));
        return holder;
    }

    public SelectedMediaAdapter(PreviewPanel panel, ArrayList list) {
        this.inflater = LayoutInflater.from(panel.view.getContext());
        this.preview = panel;
        // addAll copies the references into this adapter's own list, so later adds or removes on
        // the caller's list do not change the rows here.
        this.items.addAll(list);
    }
}
