// Stand-in for StfalconImageViewer (library not served): a full-screen dialog that pages through images; double tap zooms, a vertical fling closes.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.common.pager.RecyclingPagerAdapter;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {

    private final Builder<T> builder;
    private Dialog dialog;

    protected StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
    }

    /**
     * Shows the viewer at the start position; an empty image list shows nothing.
     */
    public void show() {
        if (builder.images.isEmpty()) {
            Log.w("StfalconImageViewer", "Images list cannot be empty! Viewer ignored.");
            return;
        }
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (!builder.hideStatusBar && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ViewPager pager = new ViewPager(builder.context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImagesAdapter());
        pager.setCurrentItem(builder.startPosition);
        dialog.setContentView(pager);
        dialog.setOnDismissListener(d -> {
            if (builder.transitionView != null) {
                builder.transitionView.setVisibility(View.VISIBLE);
            }
        });
        // The thumbnail is only hidden while the dialog is up, and the viewer opens and closes
        // with no animation. The library animates the image out of the thumbnail and back into it.
        if (builder.transitionView != null) {
            builder.transitionView.setVisibility(View.INVISIBLE);
        }
        dialog.show();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private final class ImagesAdapter extends RecyclingPagerAdapter {

        @Override
        public int getItemCount() {
            return builder.images.size();
        }

        @Override
        protected View createView(ViewGroup parent) {
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Zooming and closing come only from these two gestures. A double tap switches the
            // view's scale between 1 and 2, with no pinch or panning, and a mostly vertical fling
            // closes the viewer at once. The library instead offers pinch zoom and a swipe that
            // drags the image with the finger.
            GestureDetector gestures = new GestureDetector(parent.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            return true;
                        }

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            if (!builder.zoomingAllowed) {
                                return false;
                            }
                            float scale = view.getScaleX() > 1f ? 1f : 2f;
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            return true;
                        }

                        @Override
                        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                            if (builder.swipeToDismissAllowed && view.getScaleX() == 1f
                                    && Math.abs(velocityY) > 2 * Math.abs(velocityX)) {
                                close();
                                return true;
                            }
                            return false;
                        }
                    });
            view.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
            return view;
        }

        @Override
        protected void bindView(View view, int position) {
            ImageView imageView = (ImageView) view;
            imageView.setScaleX(1f);
            imageView.setScaleY(1f);
            builder.imageLoader.loadImage(imageView, builder.images.get(position));
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private boolean hideStatusBar = true;
        private boolean zoomingAllowed = true;
        private boolean swipeToDismissAllowed = true;
        private ImageView transitionView;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            hideStatusBar = value;
            return this;
        }

        public Builder<T> allowZooming(boolean value) {
            zoomingAllowed = value;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean value) {
            swipeToDismissAllowed = value;
            return this;
        }

        /**
         * The thumbnail the viewer opens from; it is hidden while the viewer is up.
         */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            transitionView = imageView;
            return this;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }
    }
}
