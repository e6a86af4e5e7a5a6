/*
 * Gives typed access to the moment-publishing screen's views. inflate creates the tree from its
 * layout resource and passes the root to bind, which looks up eighteen required children by id.
 * Unlike bindings that nest the action bar, this one finds the bar's back button, right button and
 * title directly as separate views. Lookups run in a fixed order, and the first missing id ends
 * bind with a NullPointerException that names it. A returned instance therefore holds every view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UploadImageView;

import com.google.android.flexbox.FlexboxLayout;

public final class ActivityPublishMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final TextView commonActionBarRightBtn;

  @NonNull
  public final TextView commonActionBarTitle;

  @NonNull
  public final View contentBg;

  @NonNull
  public final EditText editInputText;

  @NonNull
  public final TextView editTextCount;

  @NonNull
  public final AppCompatTextView imgUploadBtn;

  @NonNull
  public final FlexboxLayout publishImgLayout;

  @NonNull
  public final AppCompatTextView publishLocationBtn;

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
   * Argument order must match the positional call at the end of bind. Several parameters share a
   * type, so a swapped pair would still compile.
   */
  private ActivityPublishMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonActionBarBack,
      @NonNull TextView commonActionBarRightBtn, @NonNull TextView commonActionBarTitle,
      @NonNull View contentBg, @NonNull EditText editInputText, @NonNull TextView editTextCount,
      @NonNull AppCompatTextView imgUploadBtn, @NonNull FlexboxLayout publishImgLayout,
      @NonNull AppCompatTextView publishLocationBtn, @NonNull UploadImageView uploadImg1,
      @NonNull UploadImageView uploadImg2, @NonNull UploadImageView uploadImg3,
      @NonNull UploadImageView uploadImg4, @NonNull UploadImageView uploadImg5,
      @NonNull UploadImageView uploadImg6, @NonNull UploadImageView uploadImg7,
      @NonNull UploadImageView uploadImg8, @NonNull UploadImageView uploadImg9) {
    this.rootView = rootView;
    this.commonActionBarBack = commonActionBarBack;
    this.commonActionBarRightBtn = commonActionBarRightBtn;
    this.commonActionBarTitle = commonActionBarTitle;
    this.contentBg = contentBg;
    this.editInputText = editInputText;
    this.editTextCount = editTextCount;
    this.imgUploadBtn = imgUploadBtn;
    this.publishImgLayout = publishImgLayout;
    this.publishLocationBtn = publishLocationBtn;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters for that parent
    // without adding it. Adding happens below, and only when requested.
    View root = inflater.inflate(R.layout.activity_publish_moment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMomentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_action_bar_back;
      AppCompatImageView commonActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarBack == null) {
        break missingId;
      }

      id = R.id.common_action_bar_right_btn;
      TextView commonActionBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarRightBtn == null) {
        break missingId;
      }

      id = R.id.common_action_bar_title;
      TextView commonActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarTitle == null) {
        break missingId;
      }

      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.edit_input_text;
      EditText editInputText = ViewBindings.findChildViewById(rootView, id);
      if (editInputText == null) {
        break missingId;
      }

      id = R.id.edit_text_count;
      TextView editTextCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCount == null) {
        break missingId;
      }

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

      id = R.id.publish_location_btn;
      AppCompatTextView publishLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishLocationBtn == null) {
        break missingId;
      }

      // Slots are checked from 1 to 9, so if upload_img_3 and upload_img_7 are both missing, the
      // exception names only upload_img_3.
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

      // Reached only after all eighteen lookups succeed. The root itself is never looked up, only
      // cast.
      return new ActivityPublishMomentBinding((ConstraintLayout) rootView, commonActionBarBack,
          commonActionBarRightBtn, commonActionBarTitle, contentBg, editInputText, editTextCount,
          imgUploadBtn, publishImgLayout, publishLocationBtn, uploadImg1, uploadImg2, uploadImg3,
          uploadImg4, uploadImg5, uploadImg6, uploadImg7, uploadImg8, uploadImg9);
    }
    // getResourceName turns the id left from the failed step into its full package:type/entry
    // name, so the message reads like Missing required view with ID: package:id/edit_text_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
