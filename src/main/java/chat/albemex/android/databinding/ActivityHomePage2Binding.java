/*
 * Turns the activity_home_page2 layout into a holder of typed references to its child views, so
 * callers reach them through fields instead of repeated id lookups. Control runs from either
 * inflate overload into bind, which searches the inflated tree for each required id in a fixed
 * order and then hands every result to the private constructor. The included audio_layout section
 * is not kept as a raw view but wrapped by its own binding class. If any required id is absent,
 * bind stops at the first one and throws a NullPointerException naming that id's resource, so a
 * returned binding never holds a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.CpCardView;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeLinearLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.albemex.sdk.widget.AvatarView;
import com.albemex.sdk.widget.CircleImageView;
import com.albemex.sdk.widget.UserLabelFlexView;
import com.albemex.sdk.widget.VoiceCardView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so a
 * binding keeps pointing at the same view objects for its whole life; a freshly inflated tree
 * needs a new binding.
 */
public final class ActivityHomePage2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which fulfils the ViewBinding contract; it is
   * the same object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding rather than a View because bind passes the audio_layout child into
   * HomePageAudioPartyLayoutBinding.bind; the views inside that section are reached through this
   * object.
   */
  @NonNull
  public final HomePageAudioPartyLayoutBinding audioLayout;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ShapeTextView btnUserTagMore;

  /**
   * A ConstraintLayout Group is itself a view found by id; changing its visibility applies to the
   * views it references in the layout, so related views can be shown or hidden together through
   * it.
   */
  @NonNull
  public final Group btnUserTagMoreGroup;

  @NonNull
  public final AppCompatImageView btnUserTagMoreMarkIcon;

  @NonNull
  public final CircleImageView familyAvatar;

  @NonNull
  public final AppCompatTextView familyCount;

  @NonNull
  public final AppCompatTextView familyIntroduce;

  @NonNull
  public final AppCompatTextView familyName;

  @NonNull
  public final AppCompatTextView homePageAge;

  @NonNull
  public final FrameLayout homePageAvatarContainer;

  @NonNull
  public final AppCompatImageView homePageCp;

  @NonNull
  public final CircleImageView homePageCpavatar;

  @NonNull
  public final CpCardView homePageCpcard;

  @NonNull
  public final TextView homePageEditBtn;

  @NonNull
  public final ShapeConstraintLayout homePageFamilyGroup;

  @NonNull
  public final ShapeLinearLayout homePageFollowBtn;

  @NonNull
  public final AppCompatImageView homePageFollowBtnIcon;

  @NonNull
  public final AppCompatTextView homePageFollowBtnText;

  @NonNull
  public final TextView homePageNickname;

  @NonNull
  public final ShapeLinearLayout homePageSendMsgBtn;

  @NonNull
  public final Group homePageShortIntroduceGroup;

  @NonNull
  public final AppCompatImageView homePageShortIntroduceQuotationMark;

  @NonNull
  public final ShapeTextView homePageShortIntroduceText;

  /**
   * Despite its name this is a Barrier, a ConstraintLayout helper with no content of its own that
   * only positions the views constrained to it.
   */
  @NonNull
  public final Barrier homePageShortIntroduceTitle;

  @NonNull
  public final Banner homePageThumb;

  @NonNull
  public final ShapeTextView homePageUserId;

  @NonNull
  public final UserLabelFlexView medalLl;

  @NonNull
  public final AppCompatImageView mineUserMoreBtn;

  @NonNull
  public final ShapeView onlineImg;

  @NonNull
  public final AppCompatTextView premiumNumber;

  @NonNull
  public final Group premiumPublicIdGroup;

  @NonNull
  public final AppCompatImageView publicIdBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topCircleDetailBack;

  @NonNull
  public final TextView topCircleToolbarName;

  @NonNull
  public final CircleImageView topCircleToolbarPhoto;

  @NonNull
  public final RecyclerView userTagRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView voiceCardTipsView;

  @NonNull
  public final VoiceCardView voiceCardView;

  /**
   * Takes the views in the same order bind looks them up and only stores them; it does no checking
   * and relies on bind having rejected every null before the call.
   */
  private ActivityHomePage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HomePageAudioPartyLayoutBinding audioLayout,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout bottomView,
      @NonNull ShapeTextView btnUserTagMore, @NonNull Group btnUserTagMoreGroup,
      @NonNull AppCompatImageView btnUserTagMoreMarkIcon, @NonNull CircleImageView familyAvatar,
      @NonNull AppCompatTextView familyCount, @NonNull AppCompatTextView familyIntroduce,
      @NonNull AppCompatTextView familyName, @NonNull AppCompatTextView homePageAge,
      @NonNull FrameLayout homePageAvatarContainer, @NonNull AppCompatImageView homePageCp,
      @NonNull CircleImageView homePageCpavatar, @NonNull CpCardView homePageCpcard,
      @NonNull TextView homePageEditBtn, @NonNull ShapeConstraintLayout homePageFamilyGroup,
      @NonNull ShapeLinearLayout homePageFollowBtn,
      @NonNull AppCompatImageView homePageFollowBtnIcon,
      @NonNull AppCompatTextView homePageFollowBtnText, @NonNull TextView homePageNickname,
      @NonNull ShapeLinearLayout homePageSendMsgBtn, @NonNull Group homePageShortIntroduceGroup,
      @NonNull AppCompatImageView homePageShortIntroduceQuotationMark,
      @NonNull ShapeTextView homePageShortIntroduceText,
      @NonNull Barrier homePageShortIntroduceTitle, @NonNull Banner homePageThumb,
      @NonNull ShapeTextView homePageUserId, @NonNull UserLabelFlexView medalLl,
      @NonNull AppCompatImageView mineUserMoreBtn, @NonNull ShapeView onlineImg,
      @NonNull AppCompatTextView premiumNumber, @NonNull Group premiumPublicIdGroup,
      @NonNull AppCompatImageView publicIdBg, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView topCircleDetailBack,
      @NonNull TextView topCircleToolbarName, @NonNull CircleImageView topCircleToolbarPhoto,
      @NonNull RecyclerView userTagRecyclerView, @NonNull ViewPager2 viewPager,
      @NonNull AppCompatTextView voiceCardTipsView, @NonNull VoiceCardView voiceCardView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioLayout = audioLayout;
    this.avatarView = avatarView;
    this.bottomView = bottomView;
    this.btnUserTagMore = btnUserTagMore;
    this.btnUserTagMoreGroup = btnUserTagMoreGroup;
    this.btnUserTagMoreMarkIcon = btnUserTagMoreMarkIcon;
    this.familyAvatar = familyAvatar;
    this.familyCount = familyCount;
    this.familyIntroduce = familyIntroduce;
    this.familyName = familyName;
    this.homePageAge = homePageAge;
    this.homePageAvatarContainer = homePageAvatarContainer;
    this.homePageCp = homePageCp;
    this.homePageCpavatar = homePageCpavatar;
    this.homePageCpcard = homePageCpcard;
    this.homePageEditBtn = homePageEditBtn;
    this.homePageFamilyGroup = homePageFamilyGroup;
    this.homePageFollowBtn = homePageFollowBtn;
    this.homePageFollowBtnIcon = homePageFollowBtnIcon;
    this.homePageFollowBtnText = homePageFollowBtnText;
    this.homePageNickname = homePageNickname;
    this.homePageSendMsgBtn = homePageSendMsgBtn;
    this.homePageShortIntroduceGroup = homePageShortIntroduceGroup;
    this.homePageShortIntroduceQuotationMark = homePageShortIntroduceQuotationMark;
    this.homePageShortIntroduceText = homePageShortIntroduceText;
    this.homePageShortIntroduceTitle = homePageShortIntroduceTitle;
    this.homePageThumb = homePageThumb;
    this.homePageUserId = homePageUserId;
    this.medalLl = medalLl;
    this.mineUserMoreBtn = mineUserMoreBtn;
    this.onlineImg = onlineImg;
    this.premiumNumber = premiumNumber;
    this.premiumPublicIdGroup = premiumPublicIdGroup;
    this.publicIdBg = publicIdBg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topCircleDetailBack = topCircleDetailBack;
    this.topCircleToolbarName = topCircleToolbarName;
    this.topCircleToolbarPhoto = topCircleToolbarPhoto;
    this.userTagRecyclerView = userTagRecyclerView;
    this.viewPager = viewPager;
    this.voiceCardTipsView = voiceCardTipsView;
    this.voiceCardView = voiceCardView;
  }

  /**
   * Returns the same root on every call; it is the view whose descendants all the public fields
   * point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the root that need a
   * parent's LayoutParams are not applied to it.
   */
  @NonNull
  public static ActivityHomePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityHomePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so the returned view is
    // always the layout's own root rather than the parent; passing parent still lets the root's
    // layout attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_home_page2, parent, false);
    // Attaching is done by hand after inflating so that bind below receives the layout root itself
    // and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent, so a failed call can leave the inflated view attached.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout containing
   * every id looked up below; the cast at the return throws ClassCastException for any other root
   * type. Each lookup writes its id into the shared local before searching, so whichever lookup
   * fails leaves its id behind for the error message.
   */
  @NonNull
  public static ActivityHomePage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup breaks out of this labeled block on a null result, and the only normal exit is
    // the return at its end, so the code after the block runs only when a view is missing.
    missingId: {
      // id is declared outside the block so it stays in scope after a break and still holds the id
      // that failed.
      id = R.id.appBarLayout;
      // findChildViewById searches the views beneath rootView, and its generic result takes the
      // local's declared type, so a view with the right id but a different class fails here with
      // ClassCastException rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The included section's root is fetched as a plain View because only the nested binding
      // needs its concrete type.
      id = R.id.audio_layout;
      View audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }
      // The nested binding is built at this point, before the remaining lookups, so anything it
      // throws surfaces ahead of a missing id further down.
      HomePageAudioPartyLayoutBinding binding_audioLayout = HomePageAudioPartyLayoutBinding.bind(audioLayout);

      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_user_tag_more;
      ShapeTextView btnUserTagMore = ViewBindings.findChildViewById(rootView, id);
      if (btnUserTagMore == null) {
        break missingId;
      }

      // Groups and the Barrier further down are looked up like visible widgets, so removing one
      // from the layout makes bind fail just as a missing widget would.
      id = R.id.btn_user_tag_more_group;
      Group btnUserTagMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnUserTagMoreGroup == null) {
        break missingId;
      }

      id = R.id.btn_user_tag_more_mark_icon;
      AppCompatImageView btnUserTagMoreMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnUserTagMoreMarkIcon == null) {
        break missingId;
      }

      id = R.id.family_avatar;
      CircleImageView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.family_count;
      AppCompatTextView familyCount = ViewBindings.findChildViewById(rootView, id);
      if (familyCount == null) {
        break missingId;
      }

      id = R.id.family_introduce;
      AppCompatTextView familyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (familyIntroduce == null) {
        break missingId;
      }

      id = R.id.family_name;
      AppCompatTextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.home_page_age;
      AppCompatTextView homePageAge = ViewBindings.findChildViewById(rootView, id);
      if (homePageAge == null) {
        break missingId;
      }

      id = R.id.home_page_avatar_container;
      FrameLayout homePageAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePageAvatarContainer == null) {
        break missingId;
      }

      id = R.id.home_page_cp;
      AppCompatImageView homePageCp = ViewBindings.findChildViewById(rootView, id);
      if (homePageCp == null) {
        break missingId;
      }

      id = R.id.home_page_cpavatar;
      CircleImageView homePageCpavatar = ViewBindings.findChildViewById(rootView, id);
      if (homePageCpavatar == null) {
        break missingId;
      }

      id = R.id.home_page_cpcard;
      CpCardView homePageCpcard = ViewBindings.findChildViewById(rootView, id);
      if (homePageCpcard == null) {
        break missingId;
      }

      id = R.id.home_page_edit_btn;
      TextView homePageEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePageEditBtn == null) {
        break missingId;
      }

      id = R.id.home_page_family_group;
      ShapeConstraintLayout homePageFamilyGroup = ViewBindings.findChildViewById(rootView, id);
      if (homePageFamilyGroup == null) {
        break missingId;
      }

      id = R.id.home_page_follow_btn;
      ShapeLinearLayout homePageFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePageFollowBtn == null) {
        break missingId;
      }

      id = R.id.home_page_follow_btn_icon;
      AppCompatImageView homePageFollowBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (homePageFollowBtnIcon == null) {
        break missingId;
      }

      id = R.id.home_page_follow_btn_text;
      AppCompatTextView homePageFollowBtnText = ViewBindings.findChildViewById(rootView, id);
      if (homePageFollowBtnText == null) {
        break missingId;
      }

      id = R.id.home_page_nickname;
      TextView homePageNickname = ViewBindings.findChildViewById(rootView, id);
      if (homePageNickname == null) {
        break missingId;
      }

      id = R.id.home_page_send_msg_btn;
      ShapeLinearLayout homePageSendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePageSendMsgBtn == null) {
        break missingId;
      }

      id = R.id.home_page_short_introduce_group;
      Group homePageShortIntroduceGroup = ViewBindings.findChildViewById(rootView, id);
      if (homePageShortIntroduceGroup == null) {
        break missingId;
      }

      id = R.id.home_page_short_introduce_quotation_mark;
      AppCompatImageView homePageShortIntroduceQuotationMark = ViewBindings.findChildViewById(rootView, id);
      if (homePageShortIntroduceQuotationMark == null) {
        break missingId;
      }

      id = R.id.home_page_short_introduce_text;
      ShapeTextView homePageShortIntroduceText = ViewBindings.findChildViewById(rootView, id);
      if (homePageShortIntroduceText == null) {
        break missingId;
      }

      id = R.id.home_page_short_introduce_title;
      Barrier homePageShortIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageShortIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.home_page_thumb;
      Banner homePageThumb = ViewBindings.findChildViewById(rootView, id);
      if (homePageThumb == null) {
        break missingId;
      }

      id = R.id.home_page_user_id;
      ShapeTextView homePageUserId = ViewBindings.findChildViewById(rootView, id);
      if (homePageUserId == null) {
        break missingId;
      }

      id = R.id.medal_ll;
      UserLabelFlexView medalLl = ViewBindings.findChildViewById(rootView, id);
      if (medalLl == null) {
        break missingId;
      }

      id = R.id.mine_user_more_btn;
      AppCompatImageView mineUserMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineUserMoreBtn == null) {
        break missingId;
      }

      id = R.id.online_img;
      ShapeView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.premium_number;
      AppCompatTextView premiumNumber = ViewBindings.findChildViewById(rootView, id);
      if (premiumNumber == null) {
        break missingId;
      }

      id = R.id.premium_public_id_group;
      Group premiumPublicIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (premiumPublicIdGroup == null) {
        break missingId;
      }

      id = R.id.public_id_bg;
      AppCompatImageView publicIdBg = ViewBindings.findChildViewById(rootView, id);
      if (publicIdBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_circle_detail_back;
      AppCompatImageView topCircleDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (topCircleDetailBack == null) {
        break missingId;
      }

      id = R.id.top_circle_toolbar_name;
      TextView topCircleToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (topCircleToolbarName == null) {
        break missingId;
      }

      id = R.id.top_circle_toolbar_photo;
      CircleImageView topCircleToolbarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (topCircleToolbarPhoto == null) {
        break missingId;
      }

      id = R.id.user_tag_recycler_view;
      RecyclerView userTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userTagRecyclerView == null) {
        break missingId;
      }

      // Failure path traced: if the layout lacked viewPager, id would equal R.id.viewPager when
      // the break fires, the two later lookups would be skipped, and the message would end with
      // that id's resource name.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.voice_card_tips_view;
      AppCompatTextView voiceCardTipsView = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardTipsView == null) {
        break missingId;
      }

      // Last required view; only after it is found non-null does control reach the constructor
      // call.
      id = R.id.voice_card_view;
      VoiceCardView voiceCardView = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; the rootView field and
      // getRoot both depend on this type.
      return new ActivityHomePage2Binding((ConstraintLayout) rootView, appBarLayout,
          binding_audioLayout, avatarView, bottomView, btnUserTagMore, btnUserTagMoreGroup,
          btnUserTagMoreMarkIcon, familyAvatar, familyCount, familyIntroduce, familyName,
          homePageAge, homePageAvatarContainer, homePageCp, homePageCpavatar, homePageCpcard,
          homePageEditBtn, homePageFamilyGroup, homePageFollowBtn, homePageFollowBtnIcon,
          homePageFollowBtnText, homePageNickname, homePageSendMsgBtn, homePageShortIntroduceGroup,
          homePageShortIntroduceQuotationMark, homePageShortIntroduceText,
          homePageShortIntroduceTitle, homePageThumb, homePageUserId, medalLl, mineUserMoreBtn,
          onlineImg, premiumNumber, premiumPublicIdGroup, publicIdBg, tabLayout, toolbar,
          topCircleDetailBack, topCircleToolbarName, topCircleToolbarPhoto, userTagRecyclerView,
          viewPager, voiceCardTipsView, voiceCardView);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, which can be matched against the layout far more easily than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch missing-view
    // failures; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
