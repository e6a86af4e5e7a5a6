/*
 * Crops one image and returns the result through an activity result.
 * CropImageContract.createIntent packs the source URI and options into a bundle, which onCreate
 * unpacks. The image then loads asynchronously. When loading finishes, the initial crop rectangle
 * and rotation are applied, and with skipEditing the crop starts right away. Every path ends in
 * finishWithResult, which wraps the view's crop geometry and the output in one extra and finishes.
 * Listeners are attached only between onStart and onStop, so callbacks that arrive while the
 * activity is stopped are dropped. parseResult turns a missing intent or code 0 into a shared
 * cancelled result.
 */
package chat.albemex.android.common.album;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import app.callbacks.BackPressedCallback;

import app.image.CropClickHandler;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityCropImageBinding;

import com.canhub.cropper.CropException;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView.CropResult;
import com.canhub.cropper.CropImageView.OnCropImageCompleteListener;
import com.canhub.cropper.CropImageView.OnSetImageUriCompleteListener;

public class CropImageActivity extends BaseActivity implements OnSetImageUriCompleteListener, OnCropImageCompleteListener {
    public static final int DEFAULT_STATE = 0;
    public ActivityCropImageBinding binding;
    /**
     * After onCreate this is never null; defaults are used when the intent carried no options.
     */
    public CropImageOptions options;
    /**
     * Stays null when the intent has no bundle.
     */
    public Uri sourceUri;

    @Override
    public final void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception exc) {
        if (exc == null) {
            Rect rect = this.options.initialCropWindowRectangle;
            if (rect != null) {
                this.binding.cropImageView.setCropRect(rect);
            }
            // Only a positive rotation is applied; 0 or a negative value leaves the image as
            // loaded.
            int i = this.options.initialRotation;
            if (i > 0) {
                this.binding.cropImageView.setRotatedDegrees(i);
            }
            // skipEditing crops as soon as the image loads, without waiting for the user.
            if (this.options.skipEditing) {
                cropImage();
                return;
            }
            return;
        }
        // A failed load finishes with the error, no output URI and a sample size of 1.
        finishWithResult(null, exc, 1);
    }

    @Override
    public final void onCropImageComplete(CropImageView cropImageView, CropResult cropResult) {
        // An error inside the crop result makes finishWithResult return code 204.
        finishWithResult(cropResult.getUriContent(), cropResult.getError(), cropResult.getSampleSize());
    }

    public final void cropImage() {
        CropImageOptions cropImageOptions = this.options;
        // With noOutputImage, the activity finishes at once with RESULT_OK, a null URI and only
        // the crop geometry.
        if (cropImageOptions.noOutputImage) {
            finishWithResult(null, null, 1);
        } else {
            // The crop runs asynchronously; its result reaches onCropImageComplete only while the
            // listener is attached.
            this.binding.cropImageView.croppedImageAsync(cropImageOptions.outputCompressFormat, cropImageOptions.outputCompressQuality, cropImageOptions.outputRequestWidth, cropImageOptions.outputRequestHeight, cropImageOptions.outputRequestSizeOptions, cropImageOptions.customOutputUri);
        }
    }

    public final void finishWithResult(Uri uri, Exception exc, int i) {
        int resultCode;
        // An error gives code 204 and success gives RESULT_OK. parseResult treats only 0 as
        // cancelled, so a 204 result is still read from the extra.
        if (exc != null) {
            resultCode = 204;
        } else {
            resultCode = RESULT_OK;
        }
        CropImageView cropImageView = this.binding.cropImageView;
        // Records the source URI, output URI, error, crop points, crop rect, rotation, whole-image
        // rect and sample size, all read from the view at this moment.
        CropImage.ActivityResult activityResult = new CropImage.ActivityResult(cropImageView.getImageUri(), uri, exc, cropImageView.getCropPoints(), cropImageView.getCropRect(), cropImageView.getRotatedDegrees(), cropImageView.getWholeImageRect(), i);
        Intent intent = new Intent();
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", activityResult);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityCropImageBinding inflate = ActivityCropImageBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.binding.toolbar.commonActionBarTitle.setText(R.string.crop);
        this.binding.toolbar.commonActionBarRightBtn.setText(R.string.btn_confirm);
        this.binding.toolbar.commonActionBarBack.setOnClickListener(new CropClickHandler(this, 0));
        this.binding.toolbar.commonActionBarRightBtn.setOnClickListener(new CropClickHandler(this, 1));
        // These keys must match the ones createIntent writes.
        Bundle bundleExtra = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        if (bundleExtra != null) {
            this.sourceUri = (Uri) bundleExtra.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
            this.options = (CropImageOptions) bundleExtra.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        }
        if (this.options == null) {
            this.options = new CropImageOptions();
        }
        // The image is loaded only on first creation, not when the activity is recreated from
        // saved state.
        if (bundle == null) {
            this.binding.cropImageView.setImageUriAsync(this.sourceUri);
        }
        getOnBackPressedDispatcher().addCallback(new BackPressedCallback(this, 3));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Listeners are attached here and removed in onStop, so no callback reaches a stopped
        // activity.
        this.binding.cropImageView.setOnSetImageUriCompleteListener(this);
        this.binding.cropImageView.setOnCropImageCompleteListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.binding.cropImageView.setOnSetImageUriCompleteListener(null);
        this.binding.cropImageView.setOnCropImageCompleteListener(null);
    }

    public static class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropResult> {
        /**
         * One shared cancelled result, carrying a Cancellation error and empty crop points.
         */
        public static final CropResult CANCELLED_RESULT = new CropResult(null, null, null, null, new CropException.Cancellation(), new float[0], null, null, 0, 0);

        @Override
        public final Intent createIntent(Context context, CropImageContractOptions input) {
            CropImageContractOptions request = input;
            Intent intent = new Intent(context, CropImageActivity.class);
            Bundle bundle = new Bundle(2);
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", request.getUri());
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", request.getCropImageOptions());
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            return intent;
        }

        @Override
        public final CropResult parseResult(int i, Intent intent) {
            // Code 0 or a missing intent means cancelled; a 204 error result still goes on to read
            // the extra.
            if (intent == null || i == 0) {
                return CANCELLED_RESULT;
            }
            // Returns null if the intent lacks the result extra.
            return (CropResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        }
    }
}
