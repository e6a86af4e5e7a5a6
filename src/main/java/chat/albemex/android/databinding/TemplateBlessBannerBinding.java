/*
 * Binds a banner variant on a ConstraintLayout root that adds a LinearLayout row and a
 * ShapeTextView to the images, the message text and the TextViewWrapper. inflate builds the
 * layout, and bind resolves seven children in a fixed order, throwing a NullPointerException that
 * names the first missing id. The private constructor runs only after all seven are found, so the
 * public fields are never null. Unlike the plain banner, tv_message here is an AppCompatTextView,
 * and the layout has no goRoom view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.gift.TextViewWrapper;

public final class TemplateBlessBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeTextView tvBless;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextViewWrapper tvWrapper;

  /**
   * Only bind calls this, after each of the seven lookups returned non-null.
   */
  private TemplateBlessBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBg, @NonNull LinearLayout llTop,
      @NonNull ShapeTextView tvBless, @NonNull AppCompatTextView tvMessage,
      @NonNull TextViewWrapper tvWrapper) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBg = ivBg;
    this.llTop = llTop;
    this.tvBless = tvBless;
    this.tvMessage = tvMessage;
    this.tvWrapper = tvWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBlessBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBlessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the view is added at most once, by the addView
    // below. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.template_bless_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBlessBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The ids are checked as iv_1, iv_2, iv_bg, ll_top, tv_bless, tv_message, tv_wrapper. id is
    // reassigned before each lookup, so it names whichever view failed.
    missingId: {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_bless;
      ShapeTextView tvBless = ViewBindings.findChildViewById(rootView, id);
      if (tvBless == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // The same tv_message id is an AppCompatTextView here but a MarqueeView in the plain banner,
      // so each layout must declare the type its binding expects.
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_wrapper;
      TextViewWrapper tvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvWrapper == null) {
        break missingId;
      }

      // The cast requires the root element of this layout to be a ConstraintLayout.
      return new TemplateBlessBannerBinding((ConstraintLayout) rootView, iv1, iv2, ivBg, llTop,
          tvBless, tvMessage, tvWrapper);
    }
    // Example: if ll_top is absent, three lookups succeed and the fourth exits with id set to
    // R.id.ll_top. The remaining three are skipped, and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
