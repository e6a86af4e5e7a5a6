package chat.albemex.android.common.wigdet;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.widget.UriCallback;
import chat.albemex.android.R;

/**
 * One picked picture in an upload grid, with a button that removes it: the button's tag is the
 * picture's URI, which goes to the delete listener. deleteButton and deleteBtn are the same view.
 */
public class UploadImageView extends FrameLayout {
    public final ImageView imageView;
    public final View deleteButton;
    public final View deleteBtn;
    public UriCallback uriCallback;

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.upload_image_view, this);
        imageView = findViewById(R.id.upload_img);
        deleteButton = findViewById(R.id.upload_close_img);
        deleteBtn = deleteButton;
        deleteButton.setOnClickListener(v -> {
            if (uriCallback != null) {
                uriCallback.onUriPicked((Uri) v.getTag());
            }
        });
    }

    public void setOnDeleteListener(UriCallback callback) {
        this.uriCallback = callback;
    }
}
