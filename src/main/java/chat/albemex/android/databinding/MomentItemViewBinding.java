/*
 * Holds typed references to the moment_item_view layout: a ConstraintLayout root with nine
 * required children, made up of a CircleImageView, a UserSexAgeView, a FeedImageLayout, an
 * AppCompatImageView and five AppCompatTextViews. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and then delegates to bind, which resolves every child by id
 * in a fixed order. The resulting object only holds references and sets no text or listeners, so
 * callers fill the views after binding.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.FeedImageLayout;
import chat.albemex.android.common.wigdet.UserSexAgeView;

import com.albemex.sdk.widget.CircleImageView;

public final class MomentItemViewBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView momentContentText;

  @NonNull
  public final FeedImageLayout momentImageLayout;

  @NonNull
  public final AppCompatTextView momentLikeIcon;

  @NonNull
  public final AppCompatTextView momentLocation;

  @NonNull
  public final AppCompatImageView momentMoreOpBtn;

  @NonNull
  public final AppCompatTextView momentSendMsgBtn;

  @NonNull
  public final UserSexAgeView userAge;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final AppCompatTextView userNickname;

  private MomentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView momentContentText, @NonNull FeedImageLayout momentImageLayout,
      @NonNull AppCompatTextView momentLikeIcon, @NonNull AppCompatTextView momentLocation,
      @NonNull AppCompatImageView momentMoreOpBtn, @NonNull AppCompatTextView momentSendMsgBtn,
      @NonNull UserSexAgeView userAge, @NonNull CircleImageView userAvatar,
      @NonNull AppCompatTextView userNickname) {
    this.rootView = rootView;
    this.momentContentText = momentContentText;
    this.momentImageLayout = momentImageLayout;
    this.momentLikeIcon = momentLikeIcon;
    this.momentLocation = momentLocation;
    this.momentMoreOpBtn = momentMoreOpBtn;
    this.momentSendMsgBtn = momentSendMsgBtn;
    this.userAge = userAge;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root comes back detached and the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's own root, which bind
    // expects; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.moment_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the nullable parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the earliest
      // one; for example, if both moment_location and user_nickname are missing, moment_location
      // is reported.
      id = R.id.moment_content_text;
      // The search covers the subtree below rootView, so a child may sit inside nested groups; the
      // generic return type casts the result, and a view of the wrong class throws
      // ClassCastException at this assignment.
      AppCompatTextView momentContentText = ViewBindings.findChildViewById(rootView, id);
      if (momentContentText == null) {
        break missingId;
      }

      id = R.id.moment_image_layout;
      FeedImageLayout momentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentImageLayout == null) {
        break missingId;
      }

      id = R.id.moment_like_icon;
      AppCompatTextView momentLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (momentLikeIcon == null) {
        break missingId;
      }

      id = R.id.moment_location;
      AppCompatTextView momentLocation = ViewBindings.findChildViewById(rootView, id);
      if (momentLocation == null) {
        break missingId;
      }

      id = R.id.moment_more_op_btn;
      AppCompatImageView momentMoreOpBtn = ViewBindings.findChildViewById(rootView, id);
      if (momentMoreOpBtn == null) {
        break missingId;
      }

      id = R.id.moment_send_msg_btn;
      AppCompatTextView momentSendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (momentSendMsgBtn == null) {
        break missingId;
      }

      id = R.id.user_age;
      UserSexAgeView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      AppCompatTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout but has every child still throws ClassCastException here.
      return new MomentItemViewBinding((ConstraintLayout) rootView, momentContentText,
          momentImageLayout, momentLikeIcon, momentLocation, momentMoreOpBtn, momentSendMsgBtn,
          userAge, userAvatar, userNickname);
    }
    // Only a break reaches this point, and id then holds the last id tried, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
