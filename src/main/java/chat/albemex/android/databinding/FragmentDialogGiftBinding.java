/*
 * Holds typed references to the views of one dialog layout, so callers reach them through fields
 * instead of repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind, and bind can also be called on a root the caller inflated. bind resolves every required
 * child id in a fixed order and throws a NullPointerException naming the first one absent. A
 * returned instance therefore always has all seventeen child references set, with the view_stub
 * child wrapped in its own nested binding.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.ViewPager2Container;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, because the constructor is private, and every field is final. A
 * binding stays tied to the one view tree it was bound to and must be recreated whenever the
 * layout is inflated again.
 */
public final class FragmentDialogGiftBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot as a ConstraintLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blingBoxIntroduce;

  /**
   * Refers to the view with id btn_gift_wall, not an id matching the field name, so trace it in
   * the layout under btn_gift_wall.
   */
  @NonNull
  public final ShapeTextView btnPrinoLia;

  @NonNull
  public final ConstraintLayout csGift;

  @NonNull
  public final ConstraintLayout csPlayDesc;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final View giftCountBg;

  @NonNull
  public final ShapeImageView giftTopImg;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final ShapeTextView recharge;

  @NonNull
  public final ShapeTextView sendGift;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvPlayDesc;

  @NonNull
  public final AppCompatTextView tvSliverBalance;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2Container viewPagerContainer;

  /**
   * Unlike the other fields this is a nested binding rather than a view: bind finds the view_stub
   * child and wraps it with ViewStubLayoutGiftMicBinding.
   */
  @NonNull
  public final ViewStubLayoutGiftMicBinding viewStub;

  /**
   * Only stores references; bind, the sole caller, has already rejected any missing view before
   * reaching here.
   */
  private FragmentDialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blingBoxIntroduce, @NonNull ShapeTextView btnPrinoLia,
      @NonNull ConstraintLayout csGift, @NonNull ConstraintLayout csPlayDesc,
      @NonNull TextView giftCount, @NonNull View giftCountBg, @NonNull ShapeImageView giftTopImg,
      @NonNull AppCompatImageView ivPlayIcon, @NonNull ShapeTextView recharge,
      @NonNull ShapeTextView sendGift, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvBalance, @NonNull TextView tvPlayDesc,
      @NonNull AppCompatTextView tvSliverBalance, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2Container viewPagerContainer,
      @NonNull ViewStubLayoutGiftMicBinding viewStub) {
    this.rootView = rootView;
    this.blingBoxIntroduce = blingBoxIntroduce;
    this.btnPrinoLia = btnPrinoLia;
    this.csGift = csGift;
    this.csPlayDesc = csPlayDesc;
    this.giftCount = giftCount;
    this.giftCountBg = giftCountBg;
    this.giftTopImg = giftTopImg;
    this.ivPlayIcon = ivPlayIcon;
    this.recharge = recharge;
    this.sendGift = sendGift;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvPlayDesc = tvPlayDesc;
    this.tvSliverBalance = tvSliverBalance;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from and attaches the
    // root nowhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent; bind needs that
    // root for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_dialog_gift, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed, and
    // lookups stop at the first failure: if both tv_balance and view_pager are absent, only
    // tv_balance is reported because it is checked first.
    missingId: {
      id = R.id.bling_box_introduce;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id, which every following null check relies on.
      AppCompatImageView blingBoxIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (blingBoxIntroduce == null) {
        break missingId;
      }

      id = R.id.btn_gift_wall;
      ShapeTextView btnPrinoLia = ViewBindings.findChildViewById(rootView, id);
      if (btnPrinoLia == null) {
        break missingId;
      }

      id = R.id.cs_gift;
      ConstraintLayout csGift = ViewBindings.findChildViewById(rootView, id);
      if (csGift == null) {
        break missingId;
      }

      id = R.id.cs_play_desc;
      ConstraintLayout csPlayDesc = ViewBindings.findChildViewById(rootView, id);
      if (csPlayDesc == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_count_bg;
      View giftCountBg = ViewBindings.findChildViewById(rootView, id);
      if (giftCountBg == null) {
        break missingId;
      }

      id = R.id.gift_top_img;
      ShapeImageView giftTopImg = ViewBindings.findChildViewById(rootView, id);
      if (giftTopImg == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      AppCompatImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.recharge;
      ShapeTextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.send_gift;
      ShapeTextView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_play_desc;
      TextView tvPlayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDesc == null) {
        break missingId;
      }

      id = R.id.tv_sliver_balance;
      AppCompatTextView tvSliverBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSliverBalance == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      ViewPager2Container viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // Looked up as a plain View because only its own binding class knows the views inside it.
      View viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }
      // Runs only after every other lookup in this method succeeded, so the missingId block never
      // reports a view from inside the stub layout.
      ViewStubLayoutGiftMicBinding binding_viewStub = ViewStubLayoutGiftMicBinding.bind(viewStub);

      // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout, such as
      // a child view instead of the layout root.
      return new FragmentDialogGiftBinding((ConstraintLayout) rootView, blingBoxIntroduce,
          btnPrinoLia, csGift, csPlayDesc, giftCount, giftCountBg, giftTopImg, ivPlayIcon,
          recharge, sendGift, tabLayout, tvBalance, tvPlayDesc, tvSliverBalance, viewPager,
          viewPagerContainer, binding_viewStub);
    }
    // This is reached only through a break, so id is always the view that was not found. For
    // example, without tv_balance the message ends with a name like
    // "chat.albemex.android:id/tv_balance".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned here, since the constructor is never reached once a lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
