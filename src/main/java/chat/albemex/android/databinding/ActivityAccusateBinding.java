/*
 * Connects the activity_accusate layout to typed Java references so calling code can reach its
 * views without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new tree to bind, or calls bind directly on a tree it already
 * has. bind looks up twenty-seven child views by id in a fixed order and wraps the common action
 * bar view in its own binding. Only then does it construct the object, so a returned binding has
 * every field set. The first absent id stops the lookup and surfaces as a NullPointerException
 * naming that id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UploadImageView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds one reference per bound view plus the root. Every field is final and assigned once in the
 * private constructor, which only bind calls, so the references cannot be swapped after creation.
 */
public final class ActivityAccusateBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so
     * the layout's root element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View accusateContentBg;

    @NonNull
    public final TextView accusateContentTitle;

    @NonNull
    public final EditText accusateEditInputText;

    @NonNull
    public final TextView accusateEditTextCount;

    @NonNull
    public final TextView accusateSubmitBtn;

    /**
     * Typed as FlexboxLayout from the Google flexbox library. It is one of two such containers in
     * this layout, the other being publishImgLayout.
     */
    @NonNull
    public final FlexboxLayout accusateTypeLayout;

    @NonNull
    public final TextView accusateTypeTitle;

    @NonNull
    public final TextView accusateUploadImgTitle;

    /**
     * Not a raw view but a nested binding built from the view with id common_action_bar, giving
     * typed access to that layout's own children.
     */
    @NonNull
    public final CommonActionBarLayoutBinding commonActionBar;

    @NonNull
    public final AppCompatTextView imgUploadBtn;

    @NonNull
    public final FlexboxLayout publishImgLayout;

    /**
     * Seven report-type views are kept as separate fields rather than an array, so code that
     * treats them as a group has to list each one.
     */
    @NonNull
    public final AppCompatTextView reportType1;

    @NonNull
    public final AppCompatTextView reportType2;

    @NonNull
    public final AppCompatTextView reportType3;

    @NonNull
    public final AppCompatTextView reportType4;

    @NonNull
    public final AppCompatTextView reportType5;

    @NonNull
    public final AppCompatTextView reportType6;

    @NonNull
    public final AppCompatTextView reportType7;

    /**
     * Nine image slots of the UploadImageView type, each looked up individually in the same way as
     * the report-type views.
     */
    @NonNull
    public final UploadImageView uploadImg1;

    @NonNull
    public final UploadImageView uploadImg2;

    @NonNull
    public final UploadImageView uploadImg3;

    @NonNull
    public final UploadImageView uploadImg4;

    @NonNull
    public final UploadImageView uploadImg5;

    @NonNull
    public final UploadImageView uploadImg6;

    @NonNull
    public final UploadImageView uploadImg7;

    @NonNull
    public final UploadImageView uploadImg8;

    @NonNull
    public final UploadImageView uploadImg9;

    /**
     * Receives views that bind has already located and null-checked. It does no lookups or checks
     * of its own and relies on that single caller for the non-null guarantee.
     */
    private ActivityAccusateBinding(@NonNull ConstraintLayout rootView, @NonNull View accusateContentBg,
            @NonNull TextView accusateContentTitle, @NonNull EditText accusateEditInputText,
            @NonNull TextView accusateEditTextCount, @NonNull TextView accusateSubmitBtn,
            @NonNull FlexboxLayout accusateTypeLayout, @NonNull TextView accusateTypeTitle,
            @NonNull TextView accusateUploadImgTitle,
            @NonNull CommonActionBarLayoutBinding commonActionBar, @NonNull AppCompatTextView imgUploadBtn,
            @NonNull FlexboxLayout publishImgLayout, @NonNull AppCompatTextView reportType1,
            @NonNull AppCompatTextView reportType2, @NonNull AppCompatTextView reportType3,
            @NonNull AppCompatTextView reportType4, @NonNull AppCompatTextView reportType5,
            @NonNull AppCompatTextView reportType6, @NonNull AppCompatTextView reportType7,
            @NonNull UploadImageView uploadImg1, @NonNull UploadImageView uploadImg2,
            @NonNull UploadImageView uploadImg3, @NonNull UploadImageView uploadImg4,
            @NonNull UploadImageView uploadImg5, @NonNull UploadImageView uploadImg6,
            @NonNull UploadImageView uploadImg7, @NonNull UploadImageView uploadImg8,
            @NonNull UploadImageView uploadImg9) {
        this.rootView = rootView;
        this.accusateContentBg = accusateContentBg;
        this.accusateContentTitle = accusateContentTitle;
        this.accusateEditInputText = accusateEditInputText;
        this.accusateEditTextCount = accusateEditTextCount;
        this.accusateSubmitBtn = accusateSubmitBtn;
        this.accusateTypeLayout = accusateTypeLayout;
        this.accusateTypeTitle = accusateTypeTitle;
        this.accusateUploadImgTitle = accusateUploadImgTitle;
        this.commonActionBar = commonActionBar;
        this.imgUploadBtn = imgUploadBtn;
        this.publishImgLayout = publishImgLayout;
        this.reportType1 = reportType1;
        this.reportType2 = reportType2;
        this.reportType3 = reportType3;
        this.reportType4 = reportType4;
        this.reportType5 = reportType5;
        this.reportType6 = reportType6;
        this.reportType7 = reportType7;
        this.uploadImg1 = uploadImg1;
        this.uploadImg2 = uploadImg2;
        this.uploadImg3 = uploadImg3;
        this.uploadImg4 = uploadImg4;
        this.uploadImg5 = uploadImg5;
        this.uploadImg6 = uploadImg6;
        this.uploadImg7 = uploadImg7;
        this.uploadImg8 = uploadImg8;
        this.uploadImg9 = uploadImg9;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast, and returns
     * the same view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
     * until the view is later added to a container.
     */
    @NonNull
    public static ActivityAccusateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false. Passing true here would fail in the
        // three-argument overload, because addView would then be called on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccusateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater but attach is always false. The inflater can then
        // build layout params that match the parent, and its return value stays the layout root
        // rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_accusate, parent, false);
        // When attachToParent is true, the parent must be non-null because addView is called on it
        // directly. With a null parent, only false is usable.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root even after it has been attached, so a layout that lacks any
        // required id fails here, at inflation time.
        return bind(root);
    }

    /**
     * Works on any view tree whose descendants carry the expected ids, not only one inflated here.
     * ViewBindings.findChildViewById searches below rootView and does not match rootView itself.
     */
    @NonNull
    public static ActivityAccusateBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each successful lookup falls through to the next one. A break skips the return, so
        // control reaches the error lines after the block with id still holding the resource id
        // that failed.
        missingId: {
            id = R.id.accusate_content_bg;
            View accusateContentBg = ViewBindings.findChildViewById(rootView, id);
            if (accusateContentBg == null) {
                break missingId;
            }

            id = R.id.accusate_content_title;
            TextView accusateContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (accusateContentTitle == null) {
                break missingId;
            }

            id = R.id.accusate_edit_input_text;
            EditText accusateEditInputText = ViewBindings.findChildViewById(rootView, id);
            if (accusateEditInputText == null) {
                break missingId;
            }

            id = R.id.accusate_edit_text_count;
            TextView accusateEditTextCount = ViewBindings.findChildViewById(rootView, id);
            if (accusateEditTextCount == null) {
                break missingId;
            }

            id = R.id.accusate_submit_btn;
            TextView accusateSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (accusateSubmitBtn == null) {
                break missingId;
            }

            id = R.id.accusate_type_layout;
            FlexboxLayout accusateTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (accusateTypeLayout == null) {
                break missingId;
            }

            id = R.id.accusate_type_title;
            TextView accusateTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (accusateTypeTitle == null) {
                break missingId;
            }

            id = R.id.accusate_upload_img_title;
            TextView accusateUploadImgTitle = ViewBindings.findChildViewById(rootView, id);
            if (accusateUploadImgTitle == null) {
                break missingId;
            }

            id = R.id.common_action_bar;
            View commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }
            // Wrapped right after its own null check and before any later id is looked up, so the
            // nested binding is always built from a view that was found.
            CommonActionBarLayoutBinding binding_commonActionBar = CommonActionBarLayoutBinding.bind(commonActionBar);

            id = R.id.img_upload_btn;
            AppCompatTextView imgUploadBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgUploadBtn == null) {
                break missingId;
            }

            id = R.id.publish_img_layout;
            FlexboxLayout publishImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (publishImgLayout == null) {
                break missingId;
            }

            id = R.id.report_type_1;
            AppCompatTextView reportType1 = ViewBindings.findChildViewById(rootView, id);
            if (reportType1 == null) {
                break missingId;
            }

            id = R.id.report_type_2;
            AppCompatTextView reportType2 = ViewBindings.findChildViewById(rootView, id);
            if (reportType2 == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so only the first missing id is ever reported. For
            // example, if both report_type_3 and upload_img_1 are absent, the break happens here
            // at report_type_3 and upload_img_1 is never checked.
            id = R.id.report_type_3;
            AppCompatTextView reportType3 = ViewBindings.findChildViewById(rootView, id);
            if (reportType3 == null) {
                break missingId;
            }

            id = R.id.report_type_4;
            AppCompatTextView reportType4 = ViewBindings.findChildViewById(rootView, id);
            if (reportType4 == null) {
                break missingId;
            }

            id = R.id.report_type_5;
            AppCompatTextView reportType5 = ViewBindings.findChildViewById(rootView, id);
            if (reportType5 == null) {
                break missingId;
            }

            id = R.id.report_type_6;
            AppCompatTextView reportType6 = ViewBindings.findChildViewById(rootView, id);
            if (reportType6 == null) {
                break missingId;
            }

            id = R.id.report_type_7;
            AppCompatTextView reportType7 = ViewBindings.findChildViewById(rootView, id);
            if (reportType7 == null) {
                break missingId;
            }

            // The upload slots are checked last, in numeric order from 1 to 9, so among them the
            // lowest-numbered missing slot is the one named in the error.
            id = R.id.upload_img_1;
            UploadImageView uploadImg1 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg1 == null) {
                break missingId;
            }

            id = R.id.upload_img_2;
            UploadImageView uploadImg2 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg2 == null) {
                break missingId;
            }

            id = R.id.upload_img_3;
            UploadImageView uploadImg3 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg3 == null) {
                break missingId;
            }

            id = R.id.upload_img_4;
            UploadImageView uploadImg4 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg4 == null) {
                break missingId;
            }

            id = R.id.upload_img_5;
            UploadImageView uploadImg5 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg5 == null) {
                break missingId;
            }

            id = R.id.upload_img_6;
            UploadImageView uploadImg6 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg6 == null) {
                break missingId;
            }

            id = R.id.upload_img_7;
            UploadImageView uploadImg7 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg7 == null) {
                break missingId;
            }

            id = R.id.upload_img_8;
            UploadImageView uploadImg8 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg8 == null) {
                break missingId;
            }

            id = R.id.upload_img_9;
            UploadImageView uploadImg9 = ViewBindings.findChildViewById(rootView, id);
            if (uploadImg9 == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeeded. The cast of rootView happens
            // here, after the children were found, so a root of the wrong type fails with a
            // ClassCastException instead of the missing-id error.
            return new ActivityAccusateBinding((ConstraintLayout) rootView, accusateContentBg,
                    accusateContentTitle, accusateEditInputText, accusateEditTextCount,
                    accusateSubmitBtn, accusateTypeLayout, accusateTypeTitle, accusateUploadImgTitle,
                    binding_commonActionBar, imgUploadBtn, publishImgLayout, reportType1, reportType2,
                    reportType3, reportType4, reportType5, reportType6, reportType7, uploadImg1,
                    uploadImg2, uploadImg3, uploadImg4, uploadImg5, uploadImg6, uploadImg7, uploadImg8,
                    uploadImg9);
        }
        // getResourceName turns the numeric id into its full package:type/entry form, for example
        // chat.albemex.android:id/upload_img_4, which makes the message readable. It runs only on
        // the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as an unchecked exception rather than a null return, so callers of
        // bind and inflate get either a complete binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
