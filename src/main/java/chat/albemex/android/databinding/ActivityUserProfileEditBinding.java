/*
 * Binds the widgets of the activity_user_profile_edit layout to typed final fields so callers can
 * reach each one without calling findViewById. Both inflate overloads inflate the layout without
 * attaching it and hand the root to bind. bind looks up every required child, wraps the two nested
 * sub-layouts (action bar and empty-tag layout) in their own binding classes, and only then calls
 * the private constructor. As a result, an instance exists only when every field is non-null. A
 * missing child ends bind with a NullPointerException instead of a partly filled binding.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeLinearLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.albemex.sdk.widget.CircleImageView;

/**
 * Immutable once built: every field is final and is assigned exactly once in the private
 * constructor, so a binding stays tied to the one view tree it was created from.
 */
public final class ActivityUserProfileEditBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; bind casts the passed
   * view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the action bar's own children are reached through its
   * fields and its container view through actionBar.getRoot().
   */
  @NonNull
  public final CommonActionBarLayoutBinding actionBar;

  @NonNull
  public final AppCompatTextView albumCount;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final AppCompatTextView albumTitle;

  @NonNull
  public final AppCompatImageView avatarArrowIcon;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerLine1;

  /**
   * Like actionBar, this is a nested binding built by MineTagEmptyLayoutBinding.bind from the
   * child found under R.id.mine_tag_empty_layout.
   */
  @NonNull
  public final MineTagEmptyLayoutBinding mineTagEmptyLayout;

  @NonNull
  public final AppCompatTextView soundCardDuration;

  @NonNull
  public final View userProfileAlbumDivLine;

  @NonNull
  public final CircleImageView userProfileAvatar;

  @NonNull
  public final ConstraintLayout userProfileAvatarGroup;

  @NonNull
  public final TextView userProfileAvatarTitle;

  @NonNull
  public final TextView userProfileBirthday;

  @NonNull
  public final TextView userProfileBirthdayValue;

  @NonNull
  public final TextView userProfileIntroduce;

  @NonNull
  public final AppCompatImageView userProfileIntroduceArrow;

  @NonNull
  public final ShapeTextView userProfileIntroduceEmpty;

  @NonNull
  public final ConstraintLayout userProfileIntroduceGroup;

  @NonNull
  public final TextView userProfileIntroduceValue;

  @NonNull
  public final TextView userProfileLivingPlace;

  @NonNull
  public final TextView userProfileLivingPlaceValue;

  @NonNull
  public final TextView userProfileLivingStatus;

  @NonNull
  public final View userProfileLivingStatusDivLine;

  @NonNull
  public final TextView userProfileLivingStatusValue;

  @NonNull
  public final TextView userProfileNickname;

  @NonNull
  public final TextView userProfileNicknameValue;

  @NonNull
  public final TextView userProfileSoundCard;

  @NonNull
  public final AppCompatImageView userProfileSoundCardArrow;

  @NonNull
  public final ShapeTextView userProfileSoundCardEmpty;

  @NonNull
  public final ShapeLinearLayout userProfileSoundCardValue;

  /**
   * FlexboxLayout from the Google flexbox library.
   */
  @NonNull
  public final FlexboxLayout userProfileTagFlexLayout;

  @NonNull
  public final FrameLayout userProfileTagLayout;

  @NonNull
  public final TextView userProfileTagTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all of
   * its null checks have passed.
   */
  private ActivityUserProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarLayoutBinding actionBar, @NonNull AppCompatTextView albumCount,
      @NonNull RecyclerView albumRecyclerView, @NonNull AppCompatTextView albumTitle,
      @NonNull AppCompatImageView avatarArrowIcon, @NonNull View dividerLine1,
      @NonNull MineTagEmptyLayoutBinding mineTagEmptyLayout,
      @NonNull AppCompatTextView soundCardDuration, @NonNull View userProfileAlbumDivLine,
      @NonNull CircleImageView userProfileAvatar,
      @NonNull ConstraintLayout userProfileAvatarGroup,
      @NonNull TextView userProfileAvatarTitle, @NonNull TextView userProfileBirthday,
      @NonNull TextView userProfileBirthdayValue, @NonNull TextView userProfileIntroduce,
      @NonNull AppCompatImageView userProfileIntroduceArrow,
      @NonNull ShapeTextView userProfileIntroduceEmpty,
      @NonNull ConstraintLayout userProfileIntroduceGroup,
      @NonNull TextView userProfileIntroduceValue, @NonNull TextView userProfileLivingPlace,
      @NonNull TextView userProfileLivingPlaceValue, @NonNull TextView userProfileLivingStatus,
      @NonNull View userProfileLivingStatusDivLine,
      @NonNull TextView userProfileLivingStatusValue, @NonNull TextView userProfileNickname,
      @NonNull TextView userProfileNicknameValue, @NonNull TextView userProfileSoundCard,
      @NonNull AppCompatImageView userProfileSoundCardArrow,
      @NonNull ShapeTextView userProfileSoundCardEmpty,
      @NonNull ShapeLinearLayout userProfileSoundCardValue,
      @NonNull FlexboxLayout userProfileTagFlexLayout, @NonNull FrameLayout userProfileTagLayout,
      @NonNull TextView userProfileTagTitle) {
    // Plain reference stores with no checks or copies; the @NonNull promise rests entirely on the
    // lookups already done in bind.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.albumCount = albumCount;
    this.albumRecyclerView = albumRecyclerView;
    this.albumTitle = albumTitle;
    this.avatarArrowIcon = avatarArrowIcon;
    this.dividerLine1 = dividerLine1;
    this.mineTagEmptyLayout = mineTagEmptyLayout;
    this.soundCardDuration = soundCardDuration;
    this.userProfileAlbumDivLine = userProfileAlbumDivLine;
    this.userProfileAvatar = userProfileAvatar;
    this.userProfileAvatarGroup = userProfileAvatarGroup;
    this.userProfileAvatarTitle = userProfileAvatarTitle;
    this.userProfileBirthday = userProfileBirthday;
    this.userProfileBirthdayValue = userProfileBirthdayValue;
    this.userProfileIntroduce = userProfileIntroduce;
    this.userProfileIntroduceArrow = userProfileIntroduceArrow;
    this.userProfileIntroduceEmpty = userProfileIntroduceEmpty;
    this.userProfileIntroduceGroup = userProfileIntroduceGroup;
    this.userProfileIntroduceValue = userProfileIntroduceValue;
    this.userProfileLivingPlace = userProfileLivingPlace;
    this.userProfileLivingPlaceValue = userProfileLivingPlaceValue;
    this.userProfileLivingStatus = userProfileLivingStatus;
    this.userProfileLivingStatusDivLine = userProfileLivingStatusDivLine;
    this.userProfileLivingStatusValue = userProfileLivingStatusValue;
    this.userProfileNickname = userProfileNickname;
    this.userProfileNicknameValue = userProfileNicknameValue;
    this.userProfileSoundCard = userProfileSoundCard;
    this.userProfileSoundCardArrow = userProfileSoundCardArrow;
    this.userProfileSoundCardEmpty = userProfileSoundCardEmpty;
    this.userProfileSoundCardValue = userProfileSoundCardValue;
    this.userProfileTagFlexLayout = userProfileTagFlexLayout;
    this.userProfileTagLayout = userProfileTagLayout;
    this.userProfileTagTitle = userProfileTagTitle;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build layout params for the root from a parent;
   * this suits a root that is handed straight to setContentView.
   */
  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater.inflate would return the
    // parent instead of the layout's own LinearLayout, and bind would then search and cast the
    // wrong view. Passing parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_user_profile_edit, parent, false);
    if (attachToParent) {
      // The view is attached here, after inflation, so root stays the layout's own top view for
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout; any other view type fails the
   * cast when the binding is constructed. Each lookup searches rootView's descendants by ID.
   */
  @NonNull
  public static ActivityUserProfileEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: every break skips the return and falls through to the throw below, with id
    // still holding the ID that was not found. For example, if album_title is absent, id equals
    // R.id.album_title at the break and the message names that ID.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById returns a generic type inferred from the variable it is assigned to.
      // Here that is plain View, because the child is only passed on to a nested bind.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind checks the action bar's own required children and can itself throw before
      // any later lookup in this method runs.
      CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);

      id = R.id.album_count;
      // The cast to AppCompatTextView happens on assignment, so a view with this ID but of an
      // incompatible class throws ClassCastException rather than taking the null path.
      AppCompatTextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.album_recycler_view;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.album_title;
      AppCompatTextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.avatar_arrow_icon;
      AppCompatImageView avatarArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarArrowIcon == null) {
        break missingId;
      }

      id = R.id.divider_line_1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.mine_tag_empty_layout;
      View mineTagEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTagEmptyLayout == null) {
        break missingId;
      }
      // Wrapped immediately after its own null check, so a failure inside the sub-layout is
      // reported before the remaining views of this layout are looked up.
      MineTagEmptyLayoutBinding binding_mineTagEmptyLayout = MineTagEmptyLayoutBinding.bind(mineTagEmptyLayout);

      id = R.id.sound_card_duration;
      AppCompatTextView soundCardDuration = ViewBindings.findChildViewById(rootView, id);
      if (soundCardDuration == null) {
        break missingId;
      }

      id = R.id.user_profile_album_div_line;
      View userProfileAlbumDivLine = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAlbumDivLine == null) {
        break missingId;
      }

      id = R.id.user_profile_avatar;
      // CircleImageView comes from the com.albemex.sdk widget package, so a child with this ID
      // must be that class or a subclass of it to pass the assignment cast.
      CircleImageView userProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAvatar == null) {
        break missingId;
      }

      id = R.id.user_profile_avatar_group;
      ConstraintLayout userProfileAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAvatarGroup == null) {
        break missingId;
      }

      id = R.id.user_profile_avatar_title;
      TextView userProfileAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAvatarTitle == null) {
        break missingId;
      }

      id = R.id.user_profile_birthday;
      TextView userProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBirthday == null) {
        break missingId;
      }

      id = R.id.user_profile_birthday_value;
      TextView userProfileBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBirthdayValue == null) {
        break missingId;
      }

      id = R.id.user_profile_introduce;
      TextView userProfileIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIntroduce == null) {
        break missingId;
      }

      id = R.id.user_profile_introduce_arrow;
      AppCompatImageView userProfileIntroduceArrow = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIntroduceArrow == null) {
        break missingId;
      }

      id = R.id.user_profile_introduce_empty;
      // ShapeTextView and ShapeLinearLayout are the project's own widget classes; the same
      // assignment-cast rule applies to them.
      ShapeTextView userProfileIntroduceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIntroduceEmpty == null) {
        break missingId;
      }

      id = R.id.user_profile_introduce_group;
      ConstraintLayout userProfileIntroduceGroup = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIntroduceGroup == null) {
        break missingId;
      }

      id = R.id.user_profile_introduce_value;
      TextView userProfileIntroduceValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIntroduceValue == null) {
        break missingId;
      }

      id = R.id.user_profile_living_place;
      TextView userProfileLivingPlace = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLivingPlace == null) {
        break missingId;
      }

      id = R.id.user_profile_living_place_value;
      TextView userProfileLivingPlaceValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLivingPlaceValue == null) {
        break missingId;
      }

      id = R.id.user_profile_living_status;
      TextView userProfileLivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLivingStatus == null) {
        break missingId;
      }

      id = R.id.user_profile_living_status_div_line;
      View userProfileLivingStatusDivLine = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLivingStatusDivLine == null) {
        break missingId;
      }

      id = R.id.user_profile_living_status_value;
      TextView userProfileLivingStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLivingStatusValue == null) {
        break missingId;
      }

      id = R.id.user_profile_nickname;
      TextView userProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNickname == null) {
        break missingId;
      }

      id = R.id.user_profile_nickname_value;
      TextView userProfileNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNicknameValue == null) {
        break missingId;
      }

      id = R.id.user_profile_sound_card;
      TextView userProfileSoundCard = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSoundCard == null) {
        break missingId;
      }

      id = R.id.user_profile_sound_card_arrow;
      AppCompatImageView userProfileSoundCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSoundCardArrow == null) {
        break missingId;
      }

      id = R.id.user_profile_sound_card_empty;
      ShapeTextView userProfileSoundCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSoundCardEmpty == null) {
        break missingId;
      }

      id = R.id.user_profile_sound_card_value;
      ShapeLinearLayout userProfileSoundCardValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSoundCardValue == null) {
        break missingId;
      }

      id = R.id.user_profile_tag_flex_layout;
      // Like the other lookups, this must match the view class declared for this ID in the layout,
      // or the assignment cast fails.
      FlexboxLayout userProfileTagFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTagFlexLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_tag_layout;
      FrameLayout userProfileTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTagLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_tag_title;
      TextView userProfileTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTagTitle == null) {
        // After this, the last check, every local is known to be non-null, which is what allows
        // the return below.
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout is the one
      // place a wrong root type fails.
      return new ActivityUserProfileEditBinding((LinearLayout) rootView, binding_actionBar,
          albumCount, albumRecyclerView, albumTitle, avatarArrowIcon, dividerLine1,
          binding_mineTagEmptyLayout, soundCardDuration, userProfileAlbumDivLine,
          userProfileAvatar, userProfileAvatarGroup, userProfileAvatarTitle, userProfileBirthday,
          userProfileBirthdayValue, userProfileIntroduce, userProfileIntroduceArrow,
          userProfileIntroduceEmpty, userProfileIntroduceGroup, userProfileIntroduceValue,
          userProfileLivingPlace, userProfileLivingPlaceValue, userProfileLivingStatus,
          userProfileLivingStatusDivLine, userProfileLivingStatusValue, userProfileNickname,
          userProfileNicknameValue, userProfileSoundCard, userProfileSoundCardArrow,
          userProfileSoundCardEmpty, userProfileSoundCardValue, userProfileTagFlexLayout,
          userProfileTagLayout, userProfileTagTitle);
    }
    // getResourceName turns the numeric ID into a readable "package:id/entry" string, for example
    // "<package>:id/album_title", so the error names the missing view. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException naming the absent view, so a layout that lacks a
    // required child fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
