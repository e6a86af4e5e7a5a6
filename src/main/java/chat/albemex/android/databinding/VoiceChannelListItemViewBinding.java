/*
 * Holds typed references to the views of one voice_channel_list_item_view layout: a main avatar,
 * six numbered avatar images plus an extra one, name and online count texts, a mode label with its
 * background, and a nested AnimAudioBinding for the view_anim child. inflate creates the layout
 * and passes its root to bind, which looks up each child by id in a fixed order and either returns
 * a fully populated binding or throws for the first id it cannot find. getRoot gives back the
 * ShapeConstraintLayout root that bind received.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;

import com.albemex.sdk.widget.CircleImageView;

public final class VoiceChannelListItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts its argument to this type, so the layout
   * root must be a ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final CircleImageView ivAvatar4;

  @NonNull
  public final CircleImageView ivAvatar5;

  @NonNull
  public final CircleImageView ivAvatar6;

  @NonNull
  public final CircleImageView ivAvatarMore;

  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView onlineCount;

  @NonNull
  public final TextView partyListItemMode;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View partyListItemModeBg;

  /**
   * A binding rather than a view: it wraps the view_anim child and gives typed access to the views
   * inside it.
   */
  @NonNull
  public final AnimAudioBinding viewAnim;

  private VoiceChannelListItemViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull CircleImageView ivAvatar1,
      @NonNull CircleImageView ivAvatar2, @NonNull CircleImageView ivAvatar3,
      @NonNull CircleImageView ivAvatar4, @NonNull CircleImageView ivAvatar5,
      @NonNull CircleImageView ivAvatar6, @NonNull CircleImageView ivAvatarMore,
      @NonNull ConstraintLayout layoutAvatar, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView onlineCount, @NonNull TextView partyListItemMode,
      @NonNull View partyListItemModeBg, @NonNull AnimAudioBinding viewAnim) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.ivAvatarMore = ivAvatarMore;
    this.layoutAvatar = layoutAvatar;
    this.name = name;
    this.onlineCount = onlineCount;
    this.partyListItemMode = partyListItemMode;
    this.partyListItemModeBg = partyListItemModeBg;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceChannelListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceChannelListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.voice_channel_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceChannelListItemViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; every null result breaks out of the block with id still
    // naming that view, and later lookups are skipped.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      CircleImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar4;
      CircleImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar5;
      CircleImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar6;
      CircleImageView ivAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar6 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_more;
      CircleImageView ivAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMore == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_count;
      AppCompatTextView onlineCount = ViewBindings.findChildViewById(rootView, id);
      if (onlineCount == null) {
        break missingId;
      }

      id = R.id.party_list_item_mode;
      TextView partyListItemMode = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemMode == null) {
        break missingId;
      }

      id = R.id.party_list_item_mode_bg;
      View partyListItemModeBg = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemModeBg == null) {
        break missingId;
      }

      id = R.id.view_anim;
      // Looked up as a plain View; AnimAudioBinding.bind then wraps it, and only this outer id is
      // checked at this level.
      View viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }
      AnimAudioBinding binding_viewAnim = AnimAudioBinding.bind(viewAnim);

      // Reached only when all fourteen lookups succeeded; the root is cast to
      // ShapeConstraintLayout.
      return new VoiceChannelListItemViewBinding((ShapeConstraintLayout) rootView, avatar,
          ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivAvatar5, ivAvatar6, ivAvatarMore,
          layoutAvatar, name, onlineCount, partyListItemMode, partyListItemModeBg,
          binding_viewAnim);
    }
    // getResourceName turns the failing id into its full name, so a missing online_count gives an
    // exception text ending in id/online_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
