/*
 * Holds a banner background image reference with its width and height.
 */
package chat.albemex.android.im.model.banner;

public class BannerBackground {
    public int width;
    public int height;
    public String image;
}
