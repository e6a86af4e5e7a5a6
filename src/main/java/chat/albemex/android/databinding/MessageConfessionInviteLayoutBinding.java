/*
 * Binds the message_confession_invite_layout layout, whose root is a BLConstraintLayout holding
 * seven required children: a content text, a CountdownView with its icon, two CircleImageView
 * avatars, a heart icon and a BLTextView button. inflate loads the tree and delegates to bind.
 * bind resolves the children one id at a time in field order and returns the holder only when all
 * seven are present; the first absent id is reported in the exception it throws.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;

import com.albemex.sdk.widget.CircleImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MessageConfessionInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confessionContent;

  @NonNull
  public final CountdownView confessionCountdown;

  @NonNull
  public final AppCompatImageView confessionCountdownIcon;

  /**
   * confessionHeart1Avatar and confessionHeart2Avatar are separate views resolved from separate
   * ids, heart1 before heart2.
   */
  @NonNull
  public final CircleImageView confessionHeart1Avatar;

  @NonNull
  public final CircleImageView confessionHeart2Avatar;

  @NonNull
  public final AppCompatImageView confessionHeartIcon;

  @NonNull
  public final BLTextView confessionInviteBtn;

  /**
   * Private, so a binding exists only after bind has found all seven children.
   */
  private MessageConfessionInviteLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView confessionContent, @NonNull CountdownView confessionCountdown,
      @NonNull AppCompatImageView confessionCountdownIcon,
      @NonNull CircleImageView confessionHeart1Avatar,
      @NonNull CircleImageView confessionHeart2Avatar,
      @NonNull AppCompatImageView confessionHeartIcon, @NonNull BLTextView confessionInviteBtn) {
    this.rootView = rootView;
    this.confessionContent = confessionContent;
    this.confessionCountdown = confessionCountdown;
    this.confessionCountdownIcon = confessionCountdownIcon;
    this.confessionHeart1Avatar = confessionHeart1Avatar;
    this.confessionHeart2Avatar = confessionHeart2Avatar;
    this.confessionHeartIcon = confessionHeartIcon;
    this.confessionInviteBtn = confessionInviteBtn;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageConfessionInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageConfessionInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind then casts.
    View root = inflater.inflate(R.layout.message_confession_invite_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageConfessionInviteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups follow in a fixed order; for example, if only confession_heart_icon is
      // missing, the first five succeed and the error names confession_heart_icon.
      id = R.id.confession_content;
      AppCompatTextView confessionContent = ViewBindings.findChildViewById(rootView, id);
      if (confessionContent == null) {
        break missingId;
      }

      id = R.id.confession_countdown;
      // The view under this id must be a CountdownView; a different class fails the assignment
      // with ClassCastException.
      CountdownView confessionCountdown = ViewBindings.findChildViewById(rootView, id);
      if (confessionCountdown == null) {
        break missingId;
      }

      id = R.id.confession_countdown_icon;
      AppCompatImageView confessionCountdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (confessionCountdownIcon == null) {
        break missingId;
      }

      id = R.id.confession_heart1_avatar;
      // Both avatar lookups must succeed; a missing second avatar fails even though the first was
      // found.
      CircleImageView confessionHeart1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (confessionHeart1Avatar == null) {
        break missingId;
      }

      id = R.id.confession_heart2_avatar;
      CircleImageView confessionHeart2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (confessionHeart2Avatar == null) {
        break missingId;
      }

      id = R.id.confession_heart_icon;
      AppCompatImageView confessionHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (confessionHeartIcon == null) {
        break missingId;
      }

      id = R.id.confession_invite_btn;
      // Last lookup; reaching the return below means every id resolved.
      BLTextView confessionInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (confessionInviteBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if bind gets a root that is not a BLConstraintLayout.
      return new MessageConfessionInviteLayoutBinding((BLConstraintLayout) rootView,
          confessionContent, confessionCountdown, confessionCountdownIcon, confessionHeart1Avatar,
          confessionHeart2Avatar, confessionHeartIcon, confessionInviteBtn);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
