package chat.albemex.android.common.wigdet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.albemex.sdk.model.MediaInfo;
import com.bumptech.glide.Glide;

/**
 * Shows one image of a feed full screen; a tap closes it.
 */
public class ImprovedImagePreviewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_INDEX = "index";

    public static void start(Context context, MediaInfo media, int index) {
        Intent intent = new Intent(context, ImprovedImagePreviewActivity.class);
        // An image not uploaded yet is shown from its source uri.
        intent.putExtra(EXTRA_URL, media.isRemote() ? media.url : String.valueOf(media.orginUri));
        intent.putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_URL)).into(imageView);
    }
}
