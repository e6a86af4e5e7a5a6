/*
 * Binds the dialog_choose_methond layout. Its FrameLayout root holds a background view, a content
 * container and three option rows (llPayAli, llPayGoogle, llPayWechat), each paired with a check
 * image (ckPayAli, ckPayGoogle, ckPayWechat). The inflate overloads inflate the layout and hand
 * the root to bind, which resolves all eight children by id before the private constructor stores
 * them. The class holds references only; it sets no listeners and keeps no selection state.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class DialogChooseMethondBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, so the layout's root element must be a FrameLayout or the
   * cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ckPayAli;

  @NonNull
  public final AppCompatImageView ckPayGoogle;

  @NonNull
  public final AppCompatImageView ckPayWechat;

  @NonNull
  public final BLLinearLayout llContent;

  @NonNull
  public final BLConstraintLayout llPayAli;

  @NonNull
  public final BLConstraintLayout llPayGoogle;

  @NonNull
  public final BLConstraintLayout llPayWechat;

  /**
   * Declared as a plain View, so a view of any class with id v_bg satisfies its lookup.
   */
  @NonNull
  public final View vBg;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the eight fields is null.
   */
  private DialogChooseMethondBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ckPayAli, @NonNull AppCompatImageView ckPayGoogle,
      @NonNull AppCompatImageView ckPayWechat, @NonNull BLLinearLayout llContent,
      @NonNull BLConstraintLayout llPayAli, @NonNull BLConstraintLayout llPayGoogle,
      @NonNull BLConstraintLayout llPayWechat, @NonNull View vBg) {
    this.rootView = rootView;
    this.ckPayAli = ckPayAli;
    this.ckPayGoogle = ckPayGoogle;
    this.ckPayWechat = ckPayWechat;
    this.llContent = llContent;
    this.llPayAli = llPayAli;
    this.llPayGoogle = llPayGoogle;
    this.llPayWechat = llPayWechat;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMethondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMethondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the FrameLayout itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_choose_methond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMethondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The checks run in field order: the three check images, then content, then the three rows,
    // then v_bg. If ll_pay_google and v_bg are both missing, the block exits at ll_pay_google, so
    // only that name reaches the message.
    missingId: {
      id = R.id.ck_pay_ali;
      AppCompatImageView ckPayAli = ViewBindings.findChildViewById(rootView, id);
      if (ckPayAli == null) {
        break missingId;
      }

      id = R.id.ck_pay_google;
      AppCompatImageView ckPayGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ckPayGoogle == null) {
        break missingId;
      }

      id = R.id.ck_pay_wechat;
      AppCompatImageView ckPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (ckPayWechat == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The BL layout types come from the noober background library. A plain LinearLayout with
      // this id would fail the cast at this assignment rather than report a missing view.
      BLLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pay_ali;
      BLConstraintLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_google;
      BLConstraintLayout llPayGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llPayGoogle == null) {
        break missingId;
      }

      id = R.id.ll_pay_wechat;
      BLConstraintLayout llPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (llPayWechat == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new DialogChooseMethondBinding((FrameLayout) rootView, ckPayAli, ckPayGoogle,
          ckPayWechat, llContent, llPayAli, llPayGoogle, llPayWechat, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
