/*
 * Gives typed access to the views of the mine layout. These include the header's avatar, name and
 * id, the follower and fan counts, and the nickname, birthday and introduction rows, each with
 * icon, title and text. It also covers the settings button and the tag section. bind looks up each
 * required child in a fixed order, stops at the first absent one and reports its resource name in
 * a NullPointerException. The binding is built only when every child is present, and the empty-tag
 * child is exposed as its own nested binding rather than as a raw view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.albemex.sdk.widget.CircleImageView;

/**
 * Every field is final and is set only by the private constructor. Only bind calls that
 * constructor, and only after every lookup succeeds, so callers never see a partly filled
 * instance.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mineAvatarView;

  @NonNull
  public final AppCompatImageView mineBirthdayIcon;

  @NonNull
  public final TextView mineBirthdayTextView;

  @NonNull
  public final TextView mineBirthdayTitle;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field without a cast.
   */
  @NonNull
  public final View mineDividerLine;

  @NonNull
  public final TextView mineFollowedNumView;

  @NonNull
  public final TextView mineFollowedTitle;

  @NonNull
  public final TextView mineFunNumView;

  @NonNull
  public final TextView mineFunTitle;

  /**
   * A child looked up by id; the layout's root is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout mineHeadLayout;

  @NonNull
  public final TextView mineIdView;

  @NonNull
  public final AppCompatImageView mineIntroduceIcon;

  @NonNull
  public final TextView mineIntroduceTextView;

  @NonNull
  public final TextView mineIntroduceTitle;

  @NonNull
  public final TextView mineNameView;

  @NonNull
  public final AppCompatImageView mineNicknameIcon;

  @NonNull
  public final TextView mineNicknameTextView;

  @NonNull
  public final TextView mineNicknameTitle;

  @NonNull
  public final AppCompatImageView mineSettingBtn;

  @NonNull
  public final TextView mineTagEditBtn;

  /**
   * Holds a nested binding for the included empty-tag layout, so its children are reached through
   * that object's own fields.
   */
  @NonNull
  public final MineTagEmptyLayoutBinding mineTagEmptyLayout;

  /**
   * Lives alongside the empty-tag layout, and nothing in this binding switches between the two.
   * Callers decide which one is shown.
   */
  @NonNull
  public final FlexboxLayout mineTagListView;

  @NonNull
  public final TextView mineTagTitle;

  /**
   * Argument order must match the call in bind exactly. Many neighbouring parameters share the
   * TextView type, so a swap would still compile but would wire up the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mineAvatarView, @NonNull AppCompatImageView mineBirthdayIcon,
      @NonNull TextView mineBirthdayTextView, @NonNull TextView mineBirthdayTitle,
      @NonNull View mineDividerLine, @NonNull TextView mineFollowedNumView,
      @NonNull TextView mineFollowedTitle, @NonNull TextView mineFunNumView,
      @NonNull TextView mineFunTitle, @NonNull ConstraintLayout mineHeadLayout,
      @NonNull TextView mineIdView, @NonNull AppCompatImageView mineIntroduceIcon,
      @NonNull TextView mineIntroduceTextView, @NonNull TextView mineIntroduceTitle,
      @NonNull TextView mineNameView, @NonNull AppCompatImageView mineNicknameIcon,
      @NonNull TextView mineNicknameTextView, @NonNull TextView mineNicknameTitle,
      @NonNull AppCompatImageView mineSettingBtn, @NonNull TextView mineTagEditBtn,
      @NonNull MineTagEmptyLayoutBinding mineTagEmptyLayout,
      @NonNull FlexboxLayout mineTagListView, @NonNull TextView mineTagTitle) {
    this.rootView = rootView;
    this.mineAvatarView = mineAvatarView;
    this.mineBirthdayIcon = mineBirthdayIcon;
    this.mineBirthdayTextView = mineBirthdayTextView;
    this.mineBirthdayTitle = mineBirthdayTitle;
    this.mineDividerLine = mineDividerLine;
    this.mineFollowedNumView = mineFollowedNumView;
    this.mineFollowedTitle = mineFollowedTitle;
    this.mineFunNumView = mineFunNumView;
    this.mineFunTitle = mineFunTitle;
    this.mineHeadLayout = mineHeadLayout;
    this.mineIdView = mineIdView;
    this.mineIntroduceIcon = mineIntroduceIcon;
    this.mineIntroduceTextView = mineIntroduceTextView;
    this.mineIntroduceTitle = mineIntroduceTitle;
    this.mineNameView = mineNameView;
    this.mineNicknameIcon = mineNicknameIcon;
    this.mineNicknameTextView = mineNicknameTextView;
    this.mineNicknameTitle = mineNicknameTitle;
    this.mineSettingBtn = mineSettingBtn;
    this.mineTagEditBtn = mineTagEditBtn;
    this.mineTagEmptyLayout = mineTagEmptyLayout;
    this.mineTagListView = mineTagListView;
    this.mineTagTitle = mineTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. When attachToParent is true, the root is added
    // to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on any break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. If, say, both the birthday icon and the tag title are absent,
      // the block breaks at the birthday icon first, so only that one is reported.
      id = R.id.mine_avatar_view;
      CircleImageView mineAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatarView == null) {
        break missingId;
      }

      id = R.id.mine_birthday_icon;
      AppCompatImageView mineBirthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineBirthdayIcon == null) {
        break missingId;
      }

      id = R.id.mine_birthday_text_view;
      TextView mineBirthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (mineBirthdayTextView == null) {
        break missingId;
      }

      id = R.id.mine_birthday_title;
      TextView mineBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.mine_divider_line;
      // Looked up as a plain View, so any widget with this id is accepted. The typed lookups
      // around it throw a ClassCastException if the view found has another type.
      View mineDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (mineDividerLine == null) {
        break missingId;
      }

      id = R.id.mine_followed_num_view;
      TextView mineFollowedNumView = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowedNumView == null) {
        break missingId;
      }

      id = R.id.mine_followed_title;
      TextView mineFollowedTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowedTitle == null) {
        break missingId;
      }

      id = R.id.mine_fun_num_view;
      TextView mineFunNumView = ViewBindings.findChildViewById(rootView, id);
      if (mineFunNumView == null) {
        break missingId;
      }

      id = R.id.mine_fun_title;
      TextView mineFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineFunTitle == null) {
        break missingId;
      }

      id = R.id.mine_head_layout;
      ConstraintLayout mineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadLayout == null) {
        break missingId;
      }

      id = R.id.mine_id_view;
      TextView mineIdView = ViewBindings.findChildViewById(rootView, id);
      if (mineIdView == null) {
        break missingId;
      }

      id = R.id.mine_introduce_icon;
      AppCompatImageView mineIntroduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIntroduceIcon == null) {
        break missingId;
      }

      id = R.id.mine_introduce_text_view;
      TextView mineIntroduceTextView = ViewBindings.findChildViewById(rootView, id);
      if (mineIntroduceTextView == null) {
        break missingId;
      }

      id = R.id.mine_introduce_title;
      TextView mineIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.mine_name_view;
      TextView mineNameView = ViewBindings.findChildViewById(rootView, id);
      if (mineNameView == null) {
        break missingId;
      }

      id = R.id.mine_nickname_icon;
      AppCompatImageView mineNicknameIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineNicknameIcon == null) {
        break missingId;
      }

      id = R.id.mine_nickname_text_view;
      TextView mineNicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mineNicknameTextView == null) {
        break missingId;
      }

      id = R.id.mine_nickname_title;
      TextView mineNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineNicknameTitle == null) {
        break missingId;
      }

      id = R.id.mine_setting_btn;
      AppCompatImageView mineSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingBtn == null) {
        break missingId;
      }

      id = R.id.mine_tag_edit_btn;
      TextView mineTagEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineTagEditBtn == null) {
        break missingId;
      }

      // The empty-tag view must be present like the others before it is wrapped by its own
      // binding.
      id = R.id.mine_tag_empty_layout;
      View mineTagEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTagEmptyLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is created even when a later
      // view, such as the tag title, is missing and the whole call throws.
      MineTagEmptyLayoutBinding binding_mineTagEmptyLayout = MineTagEmptyLayoutBinding.bind(mineTagEmptyLayout);

      id = R.id.mine_tag_list_view;
      FlexboxLayout mineTagListView = ViewBindings.findChildViewById(rootView, id);
      if (mineTagListView == null) {
        break missingId;
      }

      id = R.id.mine_tag_title;
      TextView mineTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTagTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root must itself be a ConstraintLayout, or
      // this cast throws.
      return new FragmentMineBinding((ConstraintLayout) rootView, mineAvatarView, mineBirthdayIcon,
          mineBirthdayTextView, mineBirthdayTitle, mineDividerLine, mineFollowedNumView,
          mineFollowedTitle, mineFunNumView, mineFunTitle, mineHeadLayout, mineIdView,
          mineIntroduceIcon, mineIntroduceTextView, mineIntroduceTitle, mineNameView,
          mineNicknameIcon, mineNicknameTextView, mineNicknameTitle, mineSettingBtn, mineTagEditBtn,
          binding_mineTagEmptyLayout, mineTagListView, mineTagTitle);
    }
    // getResourceName turns the saved numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
