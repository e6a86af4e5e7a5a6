/*
 * Binds a card built from R.layout.chat_card_layout: an age view, an avatar, a homepage button, a
 * name and a short intro. inflate builds the tree, and bind looks up the five views in
 * alphabetical field order, then passes them with the ConstraintLayout root to the private
 * constructor. As in the other bindings here, the first lookup that returns null stops bind, and
 * its id becomes the name shown in a NullPointerException.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UserSexAgeView;

import com.albemex.sdk.widget.CircleImageView;

/**
 * Holds R.layout.chat_card_layout: an age view, an avatar, a homepage button, a name and a short
 * intro text.
 */
public final class ChatCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserSexAgeView chatCardAge;

  @NonNull
  public final CircleImageView chatCardAvatar;

  @NonNull
  public final TextView chatCardGotoHomepageBtn;

  @NonNull
  public final TextView chatCardName;

  @NonNull
  public final TextView chatCardShortIntro;

  private ChatCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserSexAgeView chatCardAge, @NonNull CircleImageView chatCardAvatar,
      @NonNull TextView chatCardGotoHomepageBtn, @NonNull TextView chatCardName,
      @NonNull TextView chatCardShortIntro) {
    this.rootView = rootView;
    this.chatCardAge = chatCardAge;
    this.chatCardAvatar = chatCardAvatar;
    this.chatCardGotoHomepageBtn = chatCardGotoHomepageBtn;
    this.chatCardName = chatCardName;
    this.chatCardShortIntro = chatCardShortIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is a separate step, so bind always
    // sees the card root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCardLayoutBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Searches run inside the root's children, so these ids must sit below the ConstraintLayout,
      // not on it.
      id = R.id.chat_card_age;
      UserSexAgeView chatCardAge = ViewBindings.findChildViewById(rootView, id);
      if (chatCardAge == null) {
        break missingId;
      }

      id = R.id.chat_card_avatar;
      CircleImageView chatCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatCardAvatar == null) {
        break missingId;
      }

      id = R.id.chat_card_goto_homepage_btn;
      TextView chatCardGotoHomepageBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatCardGotoHomepageBtn == null) {
        break missingId;
      }

      id = R.id.chat_card_name;
      TextView chatCardName = ViewBindings.findChildViewById(rootView, id);
      if (chatCardName == null) {
        break missingId;
      }

      id = R.id.chat_card_short_intro;
      TextView chatCardShortIntro = ViewBindings.findChildViewById(rootView, id);
      if (chatCardShortIntro == null) {
        break missingId;
      }

      // Only reached when all five views were found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ChatCardLayoutBinding((ConstraintLayout) rootView, chatCardAge, chatCardAvatar,
          chatCardGotoHomepageBtn, chatCardName, chatCardShortIntro);
    }
    // Example: if chat_card_name is missing, id still holds R.id.chat_card_name, and
    // getResourceName gives a name of the form package:id/chat_card_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
