/*
 * Binds the views of the home-page layout to typed fields, so callers can reach them without
 * repeated lookups. inflate builds the view tree from R.layout.activity_home_page and passes its
 * root to bind. bind looks up seventeen child views by id in a fixed order and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. If any lookup returns null, bind
 * stops at that view and throws, so a binding object exists only when every field is filled. The
 * fields are final and set once, so a binding keeps the same view instances for its whole life.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UserSexAgeView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * 个人主页
 */
public final class ActivityHomePageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it receives, and it
   * does so only after all child lookups succeed, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up the back and more buttons first. When several views are missing, the error
   * therefore names one of these before any home-page view.
   */
  @NonNull
  public final AppCompatImageView commonActionBarBack;

  @NonNull
  public final AppCompatImageView commonActionBarMoreBtn;

  /**
   * 性别、年龄信息
   */
  @NonNull
  public final UserSexAgeView homePageAge;

  /**
   * 魅力标签
   */
  @NonNull
  public final FlexboxLayout homePageAttractiveTagLayout;

  /**
   * 魅力标签
   */
  @NonNull
  public final TextView homePageAttractiveTagTitle;

  /**
   * 编辑按钮
   */
  @NonNull
  public final TextView homePageEditBtn;

  /**
   * 粉丝数量
   */
  @NonNull
  public final TextView homePageFansNum;

  /**
   * 关注按钮
   */
  @NonNull
  public final TextView homePageFollowBtn;

  /**
   * 关注数量
   */
  @NonNull
  public final TextView homePageFollowNum;

  /**
   * 头部分割线
   */
  @NonNull
  public final View homePageHeadDividerLine;

  /**
   * 昵称
   */
  @NonNull
  public final TextView homePageNickname;

  /**
   * 发消息按钮
   */
  @NonNull
  public final TextView homePageSendMsgBtn;

  /**
   * 签名
   */
  @NonNull
  public final TextView homePageShortIntroduceText;

  /**
   * 个人签名标题
   */
  @NonNull
  public final TextView homePageShortIntroduceTitle;

  /**
   * 头像
   */
  @NonNull
  public final AppCompatImageView homePageThumb;

  /**
   * 用户id
   */
  @NonNull
  public final TextView homePageUserId;

  /**
   * 用户信息分割线
   */
  @NonNull
  public final View homePageUserInfoDiverLine;

  /**
   * Private, so instances come only from bind, which has already checked each view for null. The
   * constructor itself only stores the references.
   */
  private ActivityHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonActionBarBack,
      @NonNull AppCompatImageView commonActionBarMoreBtn, @NonNull UserSexAgeView homePageAge,
      @NonNull FlexboxLayout homePageAttractiveTagLayout,
      @NonNull TextView homePageAttractiveTagTitle, @NonNull TextView homePageEditBtn,
      @NonNull TextView homePageFansNum, @NonNull TextView homePageFollowBtn,
      @NonNull TextView homePageFollowNum, @NonNull View homePageHeadDividerLine,
      @NonNull TextView homePageNickname, @NonNull TextView homePageSendMsgBtn,
      @NonNull TextView homePageShortIntroduceText,
      @NonNull TextView homePageShortIntroduceTitle, @NonNull AppCompatImageView homePageThumb,
      @NonNull TextView homePageUserId, @NonNull View homePageUserInfoDiverLine) {
    this.rootView = rootView;
    this.commonActionBarBack = commonActionBarBack;
    this.commonActionBarMoreBtn = commonActionBarMoreBtn;
    this.homePageAge = homePageAge;
    this.homePageAttractiveTagLayout = homePageAttractiveTagLayout;
    this.homePageAttractiveTagTitle = homePageAttractiveTagTitle;
    this.homePageEditBtn = homePageEditBtn;
    this.homePageFansNum = homePageFansNum;
    this.homePageFollowBtn = homePageFollowBtn;
    this.homePageFollowNum = homePageFollowNum;
    this.homePageHeadDividerLine = homePageHeadDividerLine;
    this.homePageNickname = homePageNickname;
    this.homePageSendMsgBtn = homePageSendMsgBtn;
    this.homePageShortIntroduceText = homePageShortIntroduceText;
    this.homePageShortIntroduceTitle = homePageShortIntroduceTitle;
    this.homePageThumb = homePageThumb;
    this.homePageUserId = homePageUserId;
    this.homePageUserInfoDiverLine = homePageUserInfoDiverLine;
  }

  /**
   * Returns the stored root, the view that holds every other field of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but false stops the
    // inflater from attaching. Attaching happens below only when asked, so bind works on the same
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected id, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView. The order of
   * the lookups decides which id is reported when more than one view is missing.
   */
  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Labeled block: every null check breaks out of it to the error path, and a full set of views
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.common_action_bar_back;
      AppCompatImageView commonActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarBack == null) {
        break missingId;
      }

      id = R.id.common_action_bar_more_btn;
      AppCompatImageView commonActionBarMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarMoreBtn == null) {
        break missingId;
      }

      id = R.id.home_page_age;
      UserSexAgeView homePageAge = ViewBindings.findChildViewById(rootView, id);
      if (homePageAge == null) {
        break missingId;
      }

      id = R.id.home_page_attractive_tag_layout;
      FlexboxLayout homePageAttractiveTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageAttractiveTagLayout == null) {
        break missingId;
      }

      id = R.id.home_page_attractive_tag_title;
      TextView homePageAttractiveTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageAttractiveTagTitle == null) {
        break missingId;
      }

      id = R.id.home_page_edit_btn;
      TextView homePageEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePageEditBtn == null) {
        break missingId;
      }

      id = R.id.home_page_fans_num;
      TextView homePageFansNum = ViewBindings.findChildViewById(rootView, id);
      if (homePageFansNum == null) {
        break missingId;
      }

      id = R.id.home_page_follow_btn;
      TextView homePageFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePageFollowBtn == null) {
        break missingId;
      }

      id = R.id.home_page_follow_num;
      TextView homePageFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (homePageFollowNum == null) {
        break missingId;
      }

      id = R.id.home_page_head_divider_line;
      View homePageHeadDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (homePageHeadDividerLine == null) {
        break missingId;
      }

      id = R.id.home_page_nickname;
      TextView homePageNickname = ViewBindings.findChildViewById(rootView, id);
      if (homePageNickname == null) {
        break missingId;
      }

      id = R.id.home_page_send_msg_btn;
      TextView homePageSendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePageSendMsgBtn == null) {
        break missingId;
      }

      id = R.id.home_page_short_introduce_text;
      TextView homePageShortIntroduceText = ViewBindings.findChildViewById(rootView, id);
      if (homePageShortIntroduceText == null) {
        break missingId;
      }

      id = R.id.home_page_short_introduce_title;
      TextView homePageShortIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePageShortIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.home_page_thumb;
      AppCompatImageView homePageThumb = ViewBindings.findChildViewById(rootView, id);
      if (homePageThumb == null) {
        break missingId;
      }

      id = R.id.home_page_user_id;
      TextView homePageUserId = ViewBindings.findChildViewById(rootView, id);
      if (homePageUserId == null) {
        break missingId;
      }

      id = R.id.home_page_user_info_diver_line;
      View homePageUserInfoDiverLine = ViewBindings.findChildViewById(rootView, id);
      if (homePageUserInfoDiverLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. rootView is cast here, so a root that is
      // not a ConstraintLayout fails at this point rather than earlier.
      return new ActivityHomePageBinding((ConstraintLayout) rootView, commonActionBarBack,
          commonActionBarMoreBtn, homePageAge, homePageAttractiveTagLayout,
          homePageAttractiveTagTitle, homePageEditBtn, homePageFansNum, homePageFollowBtn,
          homePageFollowNum, homePageHeadDividerLine, homePageNickname, homePageSendMsgBtn,
          homePageShortIntroduceText, homePageShortIntroduceTitle, homePageThumb, homePageUserId,
          homePageUserInfoDiverLine);
    }
    // Resolves the numeric id to its full resource name, so the message reads like
    // "chat.albemex.android:id/home_page_thumb" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both the nickname and the user id views are missing, the message names
    // home_page_nickname, because it is looked up first. No binding is returned, so callers never
    // see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
