/*
 * Binds a banner layout to public typed fields: a FrameLayout root with four images, a MarqueeView
 * for the message and a TextViewWrapper. Both inflate overloads inflate the banner layout and pass
 * the root to bind. bind checks six ids in a fixed order and throws naming the first one missing.
 * Only after all six are found does the private constructor run, so every field is non-null for
 * the life of the binding.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.MarqueeView;
import chat.albemex.android.gift.TextViewWrapper;

/**
 * The fields use custom widget types, so the layout must declare those exact classes at these ids.
 * A different view type at an id fails with ClassCastException at the assignment inside bind, not
 * with the missing-view message.
 */
public final class TemplateBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView goRoom;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MarqueeView tvMessage;

  @NonNull
  public final TextViewWrapper tvWrapper;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private TemplateBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView goRoom,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivBg,
      @NonNull MarqueeView tvMessage, @NonNull TextViewWrapper tvWrapper) {
    this.rootView = rootView;
    this.goRoom = goRoom;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBg = ivBg;
    this.tvMessage = tvMessage;
    this.tvWrapper = tvWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attachment under this method's control. The root
    // joins the parent only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The ids are searched in the order goRoom, iv_1, iv_2, iv_bg, tv_message, tv_wrapper. Each
    // lookup assigns id first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.goRoom;
      ImageView goRoom = ViewBindings.findChildViewById(rootView, id);
      if (goRoom == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MarqueeView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_wrapper;
      TextViewWrapper tvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvWrapper == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new TemplateBannerBinding((FrameLayout) rootView, goRoom, iv1, iv2, ivBg, tvMessage,
          tvWrapper);
    }
    // Example: if iv_bg is absent, three lookups succeed and the fourth breaks out with id equal
    // to R.id.iv_bg. tv_message and tv_wrapper are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
