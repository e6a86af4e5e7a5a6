/*
 * Binds the banner layout's FrameLayout root and six child views to final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which fails fast when
 * any required view is absent.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.gift.TextViewWrapper;

public final class TemplateCommonBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView goRoom;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextViewWrapper tvWrapper;

  private TemplateCommonBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView goRoom, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvMessage,
      @NonNull TextViewWrapper tvWrapper) {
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
  public static TemplateCommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCommonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters, while attaching is
    // done by hand below; attachToParent true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.template_common_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCommonBannerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of missingId it names the first required
    // view that was not found.
    int id;
    // Lookups run in the order goRoom, iv_1, iv_2, iv_bg, tv_message, tv_wrapper; the first null
    // result leaves the block and skips the rest.
    missingId: {
      id = R.id.goRoom;
      AppCompatImageView goRoom = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_wrapper;
      TextViewWrapper tvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvWrapper == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new TemplateCommonBannerBinding((FrameLayout) rootView, goRoom, iv1, iv2, ivBg,
          tvMessage, tvWrapper);
    }
    // For example, if iv_2 is absent, id still holds R.id.iv_2 and getResourceName returns a name
    // such as chat.albemex.android:id/iv_2, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
