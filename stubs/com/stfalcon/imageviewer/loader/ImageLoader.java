// Stand-in for StfalconImageViewer's ImageLoader (library not served): loads one image into a page of the viewer.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
