/*
 * Runs a report screen for a user. The user id and report type are read from the intent's data
 * URI. The screen offers seven selectable category views, a text box capped by a measured length
 * of 200, and up to nine image slots. Images live in one shared list: the picker result replaces
 * it, uri-based filtering removes from it, and each change ends in refreshImages, which maps the
 * list onto the slots. onClick passes that same list to the picker presenter before requesting
 * more images.
 */
package chat.albemex.android.ui.message;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.activity.result.ListCallback;
import app.activity.result.AlbumDragController;

import app.chat.ui.AccusateClickListener;

import app.ui.square.MomentFilterPredicate;

import listener.DispatchClickListener;

import app.util3.StringUtil;

import app.widget.UriCallback;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UploadImageView;
import chat.albemex.android.databinding.ActivityAccusateBinding;

import com.bumptech.glide.Glide;

import io.github.tellerel.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class AccusateActivity extends BaseActivity implements TextWatcher, UriCallback, ListCallback, View.OnClickListener {
    public static final int DEFAULT_STATE = 0;

    public ActivityAccusateBinding binding;
    public AlbumDragController presenter;
    public UploadImageView[] uploadViews;
    
    /**
     * Parsed from the data URI's userid and type parameters. Both stay 0 when the intent has no
     * data URI.
     */
    public int userId;
    public int reportType;
    /**
     * Holds the selected images in slot order, and its capacity of 9 matches the nine upload
     * views. It is only changed in place, so the presenter, which gets this same object in
     * onClick, sees every update.
     */
    public final ArrayList<ImageItem> selectedImages = new ArrayList<>(9);
    
    /**
     * Starts at 0, which typeIdMap gives to the seventh type view, so that view is the initial
     * choice.
     */
    public int selectedType = 0;
    public final SparseIntArray typeIdMap = new SparseIntArray();
    public final DispatchClickListener typeClickListener = new DispatchClickListener(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccusateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        presenter = new AlbumDragController(this, this);
        
        Uri uri = getIntent().getData();
        if (uri != null) {
            userId = StringUtil.toInt(uri.getQueryParameter("userid"));
            reportType = StringUtil.toInt(uri.getQueryParameter("type"));
        }

        binding.commonActionBar.commonActionBarBack.setOnClickListener(new AccusateClickListener(this, 0));
        binding.commonActionBar.commonActionBarTitle.setText(R.string.accusate_title);
        binding.commonActionBar.commonActionBarRightBtn.setVisibility(View.GONE);

        uploadViews = new UploadImageView[]{
            binding.uploadImg1, binding.uploadImg2, binding.uploadImg3,
            binding.uploadImg4, binding.uploadImg5, binding.uploadImg6,
            binding.uploadImg7, binding.uploadImg8, binding.uploadImg9
        };
        for(UploadImageView v : uploadViews) {
            v.setOnDeleteListener(this);
        }

        final int[] typeRes = {
            R.string.report_type_zhengzhi, R.string.report_type_seqingdishu, R.string.report_type_xxbl,
            R.string.report_type_ad, R.string.report_type_eyzp, R.string.report_type_csyy, R.string.report_type_other
        };
        
        // Maps each type view id to a report code. Views 1 to 6 get codes 1 to 6, and view 7 gets
        // 0.
        typeIdMap.put(R.id.report_type_1, 1);
        typeIdMap.put(R.id.report_type_2, 2);
        typeIdMap.put(R.id.report_type_3, 3);
        typeIdMap.put(R.id.report_type_4, 4);
        typeIdMap.put(R.id.report_type_5, 5);
        typeIdMap.put(R.id.report_type_6, 6);
        typeIdMap.put(R.id.report_type_7, 0);

        // typeRes[i] is indexed by child position, so the layout may hold at most seven children.
        // SparseIntArray.get returns 0 for ids not in the map, so any such child is also marked
        // selected while selectedType is 0.
        for(int i = 0; i < binding.accusateTypeLayout.getChildCount(); i++) {
            TextView typeView = (TextView) binding.accusateTypeLayout.getChildAt(i);
            typeView.setText(typeRes[i]);
            // The tag stores the child's position, not its report code.
            typeView.setTag(i);
            typeView.setOnClickListener(typeClickListener);
            typeView.setSelected(selectedType == typeIdMap.get(typeView.getId()));
        }

        binding.imgUploadBtn.setOnClickListener(this);
        binding.accusateEditInputText.addTextChangedListener(this);
        binding.accusateSubmitBtn.setOnClickListener(new AccusateClickListener(this, 1));
    }

    public final void refreshImages() {
        int count = selectedImages.size();
        for (int i = 0; i < uploadViews.length; i++) {
            if (i < count) {
                ImageItem item = selectedImages.get(i);
                UploadImageView v = uploadViews[i];
                Uri uri = item.getUri();
                Glide.with(this).as(Drawable.class).load(uri).into(v.imageView);
                // Tags the delete button with the image's uri.
                v.deleteButton.setTag(uri);
                v.setVisibility(View.VISIBLE);
            } else {
                uploadViews[i].setVisibility(View.GONE);
            }
        }
        // The upload button hides once all nine slots are filled. With 3 images, slots 0 to 2
        // show, 3 to 8 are gone, and the button stays visible.
        binding.imgUploadBtn.setVisibility(count >= 9 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // Length is measured with StringUtil.charLength rather than String.length. Calling
        // setText re-enters this watcher, and the truncated text falls within the limit, which
        // ends that second pass.
        float len = StringUtil.charLength(s.toString());
        if (len > 200.0F) {
            String sub = StringUtil.truncate(200, s.toString());
            binding.accusateEditInputText.setText(sub);
            // Puts the cursor after the kept text.
            binding.accusateEditInputText.setSelection(sub.length());
            len = StringUtil.charLength(sub);
        }
        // For example, text measuring 205 is cut to 200, and the counter is formatted with 200 and
        // the limit 200.
        binding.accusateEditTextCount.setText(getString(R.string.character_count_hint, (int) len, 200));
    }

    @Override
    public final void onUriPicked(Uri uri) {
        // Filters a copy, then refills selectedImages in place instead of replacing the list
        // object.
        ArrayList<ImageItem> filtered = new ArrayList<>(selectedImages);
        filtered.removeIf(new MomentFilterPredicate(uri, 1));
        selectedImages.clear();
        selectedImages.addAll(filtered);
        refreshImages();
    }

    @Override
    public final void onListResult(List list) {
        // Replaces the whole selection with the picker result instead of adding to it.
        selectedImages.clear();
        selectedImages.addAll(list);
        refreshImages();
    }

    @Override
    public void onClick(View v) {
        // Only the upload button is routed here. The back and submit buttons use
        // AccusateClickListener.
        if(v.getId() == R.id.img_upload_btn) {
            int maxCount = presenter.maxCount;
            // Hands over the list itself, not a copy.
            presenter.selectedItems = selectedImages;
            presenter.maxCount = maxCount;
            presenter.request();
        }
    }
}
