/*
 * Binds a banner layout with the goRoom image, two further images and a MarqueeView message.
 * inflate builds R.layout.banner_big_gift, and bind resolves goRoom, iv_1, iv_2 and tv_message in
 * that order for the private constructor. The lookups share one id variable, so the first check
 * that fails decides the resource name in the thrown NullPointerException, and later views are not
 * searched.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.MarqueeView;

/**
 * Holds R.layout.banner_big_gift. All four child views must exist or bind throws.
 */
public final class BannerBigGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goRoom;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final MarqueeView tvMessage;

  private BannerBigGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goRoom,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull MarqueeView tvMessage) {
    this.rootView = rootView;
    this.goRoom = goRoom;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so the same root object reaches bind whether or not
    // it joins the parent. Passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.banner_big_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBigGiftBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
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

      id = R.id.tv_message;
      MarqueeView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast requires the root to be a
      // ConstraintLayout; otherwise ClassCastException escapes instead of the missing-id error.
      return new BannerBigGiftBinding((ConstraintLayout) rootView, goRoom, iv1, iv2, tvMessage);
    }
    // Example: if iv_2 is missing after goRoom and iv_1 were found, id holds R.id.iv_2, and
    // getResourceName turns it into a name of the form package:id/iv_2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
