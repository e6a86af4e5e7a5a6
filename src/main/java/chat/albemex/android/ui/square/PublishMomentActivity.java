/*
 * Lets the user compose a moment from text, up to nine images and an optional location, then
 * publishes it. The image picker's result replaces `selectedImages` through `onListResult`, and
 * delete taps remove entries by uri through `onUriPicked`. Both paths then call
 * `refreshImageViews`, which maps the list onto nine fixed slots in order. Text is capped at 1500
 * counted characters and enables the publish button. Publishing also requires at least one image,
 * and it shows a progress dialog before the asynchronous request starts.
 */
package chat.albemex.android.ui.square;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.activity.result.AlbumDragController;
import app.activity.result.LocationPickHost;
import app.activity.result.ListCallback;
import app.activity.result.LocationPicker;

import app.widget.UriCallback;

import app.util3.StringUtil;

import app.redpacket.ui.ResponseDispatcher;

import app.common.CommonUtils;

import clicks.ClickListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.location.LocationData;
import chat.albemex.android.common.wigdet.UploadImageView;
import chat.albemex.android.databinding.ActivityPublishMomentBinding;

import com.bumptech.glide.Glide;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.request.AlbeMexRequest;

import io.github.tellerel.ImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class PublishMomentActivity extends BaseActivity implements View.OnClickListener, TextWatcher, UriCallback, ListCallback, LocationPickHost {

    public static final int uploadRequestCode = 0;
    /**
     * Holds the picked images in display order. The capacity of 9 matches the nine upload slots.
     */
    public final ArrayList<ImageItem> selectedImages = new ArrayList<>(9);
    public UploadImageView[] uploadViews;
    public ActivityPublishMomentBinding binding;
    public AlbumDragController imagePicker;
    public LocationPicker locationPicker;
    public LocationData location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPublishMomentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.commonActionBarBack.setOnClickListener(new ClickListener(this, 23));
        // The slot order here is the display order: image `i` in `selectedImages` always goes to
        // `uploadViews[i]`.
        uploadViews = new UploadImageView[]{
                binding.uploadImg1, binding.uploadImg2, binding.uploadImg3,
                binding.uploadImg4, binding.uploadImg5, binding.uploadImg6,
                binding.uploadImg7, binding.uploadImg8, binding.uploadImg9
        };
        for (UploadImageView uploadView : uploadViews) {
            // `refreshImageViews` tags each slot's delete button with its image uri, which
            // `onUriPicked` matches to remove the image.
            uploadView.setOnDeleteListener(this);
        }
        binding.editInputText.addTextChangedListener(this);
        binding.commonActionBarRightBtn.setOnClickListener(this);
        binding.imgUploadBtn.setOnClickListener(this);
        binding.publishLocationBtn.setOnClickListener(this);
        imagePicker = new AlbumDragController(this, this);
        locationPicker = new LocationPicker(this, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_upload_btn) {
            AlbumDragController imagePicker = this.imagePicker;
            int maxCount = imagePicker.maxCount;
            // The picker gets the live selection list, so it starts from the images already
            // chosen.
            imagePicker.selectedItems = selectedImages;
            imagePicker.maxCount = maxCount;
            imagePicker.request();
        } else if (v.getId() == R.id.common_action_bar_right_btn) {
            // The button is enabled by text length alone in `afterTextChanged`, so this check
            // blocks text-only posts with a toast.
            if (selectedImages.isEmpty()) {
                CommonUtils.showToast(getString(R.string.toast_add_image));
                return;
            }
            AlbeMexRequest.PublishMomentReq req = new AlbeMexRequest.PublishMomentReq();
            LocationData location = this.location;
            if (location != null) {
                // Only the address string of the picked location is sent; without a pick,
                // `req.location` is left unset.
                req.location = location.address;
            }
            // Each image's path, uri, dimensions and size are copied into a `MediaInfo`, keeping
            // the selection order.
            req.text = binding.editInputText.getText().toString();
            req.images = new ArrayList<>(selectedImages.size());
            for (ImageItem image : selectedImages) {
                MediaInfo media = new MediaInfo();
                media.filePath = image.path;
                media.orginUri = image.uri;
                media.width = image.width;
                media.height = image.height;
                media.size = image.size;
                req.images.add(media);
            }
            // The progress dialog opens before the asynchronous publish, whose response goes to
            // the dispatcher built around this activity.
            super.showProgressDialog();
            AlbeMexManager.publishMoment(req, new ResponseDispatcher(this, 4));
        } else if (v.getId() == R.id.publish_location_btn) {
            locationPicker.open();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // `countChars` returns a float, which is cast to int only for display.
        float textCount = StringUtil.countChars(s.toString());
        // 超过1500时自动截取
        if (textCount > 1500) {
            // Calling `setText` inside `afterTextChanged` triggers this watcher again. The second
            // pass sees at most 1500 and does not loop. For example, a paste that counts 1600 is
            // cut to 1500, the cursor moves to the end, and the counter shows 1500 of 1500.
            String text = StringUtil.truncate(1500, s.toString());
            binding.editInputText.setText(text);
            binding.editInputText.setSelection(text.length());
            textCount = StringUtil.countChars(text);
        }
        binding.editTextCount.setText(getString(R.string.character_count_hint, (int) textCount, 1500));
        // Any counted text enables publish; clearing the field disables it.
        binding.commonActionBarRightBtn.setEnabled(textCount > 0);
    }

    public void refreshImageViews() {
        // Shows the first `itemCount` slots and hides the rest. With 3 images, slots 0–2 load
        // their uris and slots 3–8 are hidden.
        final int itemCount = selectedImages.size();
        for (int index = 0; index < uploadViews.length; index++) {
            if (index < itemCount) {
                ImageItem image = selectedImages.get(index);
                UploadImageView view = uploadViews[index];
                Uri uri = image.uri;
                Glide.with(this).as(Drawable.class).load(uri).into(view.imageView);
                // The tag carries the uri the slot's delete action refers to.
                view.deleteBtn.setTag(uri);
                uploadViews[index].setVisibility(View.VISIBLE);
            } else {
                uploadViews[index].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUriPicked(Uri uri) {
        // Removes every selected image whose uri equals the one given, then redraws the slots so
        // the remaining images shift left.
        selectedImages.removeIf(new Predicate<ImageItem>() {
            @Override
            public boolean test(ImageItem next) {
                return next.uri.equals(uri);
            }
        });
        refreshImageViews();
    }

    @Override
    public void onListResult(List values) {
        // The picker's list replaces the selection entirely rather than appending to it.
        selectedImages.clear();
        selectedImages.addAll(values);
        refreshImageViews();
    }
}
