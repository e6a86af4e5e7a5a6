/*
 * Binds the layout_room_gift_effect layout, whose FrameLayout root holds eight named views. These
 * are three text views (banner_gift_count, banner_receiver, banner_sender), an EvaAnimViewV3, a
 * ConstraintLayout and an image view, a GiftSurfaceView and a CircleImageView. Both inflate
 * overloads inflate the layout detached and pass its root to bind, which finds every view by id
 * and builds the binding only if all eight exist. The fields are final and public, so callers
 * drive the views directly while getRoot supplies the FrameLayout to place in the hierarchy.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.GiftSurfaceView;

import com.albemex.sdk.widget.CircleImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class LayoutRoomGiftEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bannerGiftCount;

  @NonNull
  public final TextView bannerReceiver;

  @NonNull
  public final TextView bannerSender;

  /**
   * Found under the id evaAnimView, which is in camel case unlike most ids here, as is
   * giftSurface; renaming either in the layout makes bind fail.
   */
  @NonNull
  public final EvaAnimViewV3 evaAnimView;

  @NonNull
  public final ConstraintLayout giftBanner;

  @NonNull
  public final AppCompatImageView giftBannerIcon;

  @NonNull
  public final GiftSurfaceView giftSurface;

  @NonNull
  public final CircleImageView senderAvatar;

  private LayoutRoomGiftEffectBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bannerGiftCount, @NonNull TextView bannerReceiver,
      @NonNull TextView bannerSender, @NonNull EvaAnimViewV3 evaAnimView,
      @NonNull ConstraintLayout giftBanner, @NonNull AppCompatImageView giftBannerIcon,
      @NonNull GiftSurfaceView giftSurface, @NonNull CircleImageView senderAvatar) {
    this.rootView = rootView;
    this.bannerGiftCount = bannerGiftCount;
    this.bannerReceiver = bannerReceiver;
    this.bannerSender = bannerSender;
    this.evaAnimView = evaAnimView;
    this.giftBanner = giftBanner;
    this.giftBannerIcon = giftBannerIcon;
    this.giftSurface = giftSurface;
    this.senderAvatar = senderAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomGiftEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no parent to resolve against and the
    // view stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomGiftEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is always the layout's own FrameLayout,
    // which bind must receive.
    View root = inflater.inflate(R.layout.layout_room_gift_effect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomGiftEffectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in a fixed order, and each one updates id first. The first null breaks out with
    // id naming that view; for example, a layout without gift_banner_icon yields
    // R.id.gift_banner_icon even if giftSurface and sender_avatar are also absent.
    missingId: {
      id = R.id.banner_gift_count;
      AppCompatTextView bannerGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (bannerGiftCount == null) {
        break missingId;
      }

      id = R.id.banner_receiver;
      TextView bannerReceiver = ViewBindings.findChildViewById(rootView, id);
      if (bannerReceiver == null) {
        break missingId;
      }

      id = R.id.banner_sender;
      TextView bannerSender = ViewBindings.findChildViewById(rootView, id);
      if (bannerSender == null) {
        break missingId;
      }

      id = R.id.evaAnimView;
      EvaAnimViewV3 evaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (evaAnimView == null) {
        break missingId;
      }

      id = R.id.gift_banner;
      ConstraintLayout giftBanner = ViewBindings.findChildViewById(rootView, id);
      if (giftBanner == null) {
        break missingId;
      }

      id = R.id.gift_banner_icon;
      AppCompatImageView giftBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerIcon == null) {
        break missingId;
      }

      id = R.id.giftSurface;
      GiftSurfaceView giftSurface = ViewBindings.findChildViewById(rootView, id);
      if (giftSurface == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      CircleImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutRoomGiftEffectBinding((FrameLayout) rootView, bannerGiftCount, bannerReceiver,
          bannerSender, evaAnimView, giftBanner, giftBannerIcon, giftSurface, senderAvatar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
