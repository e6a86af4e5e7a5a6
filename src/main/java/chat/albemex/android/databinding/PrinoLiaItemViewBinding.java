/*
 * Wraps the gift_wall_item_view layout for a single gift tile. The tile holds a ShapeView
 * background, a ShapeTextView give button, count and name text views, a gift image and a
 * ShapeImageView user icon, all inside a ConstraintLayout. inflate creates the views and passes
 * the root to bind, which looks up the six children and stores them in final public fields. A
 * caller can therefore set text, images and click listeners without calling findViewById again.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

/**
 * 功能描述: 礼物墙项视图布局文件
 */
public final class PrinoLiaItemViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns it so a row adapter or parent can add it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final ShapeTextView btnGive;

  @NonNull
  public final AppCompatTextView giftCount;

  @NonNull
  public final AppCompatImageView giftImg;

  @NonNull
  public final AppCompatTextView giftName;

  /**
   * Looked up under R.id.gift_naming_user_icon, the last id resolved in bind.
   */
  @NonNull
  public final ShapeImageView giftNamingUserIcon;

  private PrinoLiaItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bgView,
      @NonNull ShapeTextView btnGive, @NonNull AppCompatTextView giftCount,
      @NonNull AppCompatImageView giftImg, @NonNull AppCompatTextView giftName,
      @NonNull ShapeImageView giftNamingUserIcon) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnGive = btnGive;
    this.giftCount = giftCount;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.giftNamingUserIcon = giftNamingUserIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinoLiaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then has no LayoutParams from any container until one is
    // assigned on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinoLiaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.gift_wall_item_view; the parent is used only to derive LayoutParams, and
    // addView below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gift_wall_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinoLiaItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the block early skips the constructor, so a binding is never built from a partial
    // set; because id is reassigned before each lookup, it holds the first absent child. For
    // example, with btn_give missing, bg_view resolves, id becomes R.id.btn_give, and the message
    // names btn_give.
    missingId: {
      id = R.id.bg_view;
      ShapeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_give;
      ShapeTextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.gift_count;
      AppCompatTextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_img;
      AppCompatImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_naming_user_icon;
      ShapeImageView giftNamingUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftNamingUserIcon == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast throws ClassCastException if the root tag
      // is not a ConstraintLayout.
      return new PrinoLiaItemViewBinding((ConstraintLayout) rootView, bgView, btnGive, giftCount,
          giftImg, giftName, giftNamingUserIcon);
    }
    // getResourceName gives the full name of the missing id, which makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
