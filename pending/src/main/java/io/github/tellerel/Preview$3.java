/*
 * Supplies the preview pager with one page for each entry in the owning panel's items list. Each
 * page holder is video or photo, depending on the item's video flag, and the holder itself serves
 * as the page key. The pager matches views to keys through isViewFromObject and removes pages
 * through destroyItem.
 */
package io.github.tellerel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 预览面板
 */
class Preview$3 extends PagerAdapter {
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof PreviewItem) {
            PreviewItem holder = (PreviewItem) object;
            container.removeView(holder.view);
            holder.view.setTag(null);
        }
    }

    @Override
    public int getCount() {
        return this$0.items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Every entry must be an ImageItem, or this cast throws.
        ImageItem item = (ImageItem) this$0.items.get(position);
        PreviewItem holder;
        if (item.video) holder = new VideoPreviewItem(container, item);
        else holder = new PhotoItemHolder(container, item);
        container.addView(holder.view);
        holder.bind();
        // The callback is copied once here, so a later change to the panel's onDismiss does not
        // reach pages already built.
        holder.onDismiss = this$0.onDismiss;
        return holder;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        if (object instanceof PreviewItem) {
            // A view belongs to a page only when it is the same instance the holder added to the
            // container.
            return view == ((PreviewItem) object).view;
        } else {
            return view == object;
        }
    }

    final PreviewPanel this$0;

    public Preview$3(PreviewPanel this$0) {
        super();
        this.this$0 = this$0;
    }
}
