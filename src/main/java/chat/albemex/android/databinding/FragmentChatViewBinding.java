/*
 * Turns the chat screen layout into one object holding typed references to its views. Callers
 * either use inflate, which inflates the layout resource and passes its top view to bind, or call
 * bind directly on a view tree they already have. bind looks up each of the 30 required views by
 * id, in a fixed order, and stops at the first one that is absent by throwing a
 * NullPointerException that names its id. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final fields. The root must be a FrameLayout, since bind
 * casts it to one.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SystemBarView;
import chat.albemex.android.common.wigdet.keyboard.KLayout;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

/**
 * Instances exist only through bind, so every field holds a view that was actually found, and none
 * is ever reassigned.
 */
public final class FragmentChatViewBinding implements ViewBinding {
  /**
   * Top view of the layout tree; getRoot hands it out, and all the public views below sit inside
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is filled from the lookup with the matching id in bind, so the declared type
   * must match the view class the layout puts at that id.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView btnAddFriends;

  @NonNull
  public final AppCompatImageButton btnAlbum;

  @NonNull
  public final AppCompatImageButton btnEmoji;

  @NonNull
  public final AppCompatImageButton btnEnd;

  @NonNull
  public final AppCompatImageButton btnGame;

  @NonNull
  public final AppCompatImageButton btnGift;

  @NonNull
  public final AppCompatTextView btnRecorder;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageButton btnStart;

  @NonNull
  public final AppCompatImageButton btnVoice;

  @NonNull
  public final LinearLayout cpTipsLayout;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout inputBottom;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final CardView jumpViewLayout;

  @NonNull
  public final KLayout kLayout;

  @NonNull
  public final MessageRecyclerView messages;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final SystemBarView statusBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCpTips1;

  @NonNull
  public final TextView tvCpTips2;

  @NonNull
  public final TextView tvGameRedPoint;

  @NonNull
  public final RecyclerView voiceLayout;

  /**
   * Private so that a binding can never be built with missing views; bind calls it only after all
   * 30 lookups returned non-null.
   */
  private FragmentChatViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView btnAddFriends, @NonNull AppCompatImageButton btnAlbum,
      @NonNull AppCompatImageButton btnEmoji, @NonNull AppCompatImageButton btnEnd,
      @NonNull AppCompatImageButton btnGame, @NonNull AppCompatImageButton btnGift,
      @NonNull AppCompatTextView btnRecorder, @NonNull AppCompatTextView btnSend,
      @NonNull AppCompatImageButton btnStart, @NonNull AppCompatImageButton btnVoice,
      @NonNull LinearLayout cpTipsLayout, @NonNull AppCompatEditText editMessage,
      @NonNull FrameLayout emojiLayout, @NonNull Flow flow,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout inputBottom,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull CardView jumpViewLayout, @NonNull KLayout kLayout,
      @NonNull MessageRecyclerView messages, @NonNull FrameLayout panelLayout,
      @NonNull SystemBarView statusBar, @NonNull AppCompatTextView title,
      @NonNull FrameLayout toolbar, @NonNull AppCompatTextView tvCpTips1,
      @NonNull TextView tvCpTips2, @NonNull TextView tvGameRedPoint,
      @NonNull RecyclerView voiceLayout) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnAddFriends = btnAddFriends;
    this.btnAlbum = btnAlbum;
    this.btnEmoji = btnEmoji;
    this.btnEnd = btnEnd;
    this.btnGame = btnGame;
    this.btnGift = btnGift;
    this.btnRecorder = btnRecorder;
    this.btnSend = btnSend;
    this.btnStart = btnStart;
    this.btnVoice = btnVoice;
    this.cpTipsLayout = cpTipsLayout;
    this.editMessage = editMessage;
    this.emojiLayout = emojiLayout;
    this.flow = flow;
    this.fragmentContainer = fragmentContainer;
    this.inputBottom = inputBottom;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.jumpViewLayout = jumpViewLayout;
    this.kLayout = kLayout;
    this.messages = messages;
    this.panelLayout = panelLayout;
    this.statusBar = statusBar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCpTips1 = tvCpTips1;
    this.tvCpTips2 = tvCpTips2;
    this.tvGameRedPoint = tvGameRedPoint;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Returns the same FrameLayout that was passed to bind. When inflate is used, this is the
   * layout's own top view, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the layout_ attributes of the root element, so a caller
   * who adds the root to a container later gets that container's default layout params.
   */
  @NonNull
  public static FragmentChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params for the root. attachToParent true requires
   * parent to be non-null, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout containing a view for each id below. The search runs
   * over the descendants of rootView, so the root's own id does not count as a match.
   */
  @NonNull
  public static FragmentChatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still set to the last id that was tried.
    missingId: {
      id = R.id.arrow_icon;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view of an incompatible class under this id fails with ClassCastException rather than
      // giving null.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // Every remaining step follows the same order: set id first, then look up. That way a break
      // always leaves id naming the view that was not found.
      id = R.id.btn_add_friends;
      TextView btnAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriends == null) {
        break missingId;
      }

      id = R.id.btn_album;
      AppCompatImageButton btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_emoji;
      AppCompatImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_end;
      AppCompatImageButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_game;
      AppCompatImageButton btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      AppCompatImageButton btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_recorder;
      AppCompatTextView btnRecorder = ViewBindings.findChildViewById(rootView, id);
      if (btnRecorder == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatImageButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      AppCompatImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.cp_tips_layout;
      LinearLayout cpTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpTipsLayout == null) {
        break missingId;
      }

      id = R.id.edit_message;
      AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.emoji_layout;
      FrameLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      // Flow is a ConstraintLayout helper and is itself a View, so it is looked up and required
      // like any other child.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.input_bottom;
      ConstraintLayout inputBottom = ViewBindings.findChildViewById(rootView, id);
      if (inputBottom == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.jump_view_layout;
      CardView jumpViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpViewLayout == null) {
        break missingId;
      }

      id = R.id.k_layout;
      // The view at this id must be a KLayout or a subclass of it for the assignment's cast to
      // pass.
      KLayout kLayout = ViewBindings.findChildViewById(rootView, id);
      if (kLayout == null) {
        break missingId;
      }

      id = R.id.messages;
      // The view at this id must be a MessageRecyclerView or a subclass; a plain RecyclerView
      // placed here would fail the cast.
      MessageRecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      FrameLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      SystemBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cp_tips_1;
      AppCompatTextView tvCpTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTips1 == null) {
        break missingId;
      }

      id = R.id.tv_cp_tips_2;
      TextView tvCpTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTips2 == null) {
        break missingId;
      }

      id = R.id.tv_game_red_point;
      TextView tvGameRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRedPoint == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      // This is the last lookup; once it passes, all 30 locals are non-null when the constructor
      // runs.
      RecyclerView voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded. A root of another
      // class therefore passes all the lookups and fails here with ClassCastException.
      return new FragmentChatViewBinding((FrameLayout) rootView, arrowIcon, btnAddFriends,
          btnAlbum, btnEmoji, btnEnd, btnGame, btnGift, btnRecorder, btnSend, btnStart, btnVoice,
          cpTipsLayout, editMessage, emojiLayout, flow, fragmentContainer, inputBottom,
          jumpMessageContent, jumpMessageLayout, jumpViewLayout, kLayout, messages, panelLayout,
          statusBar, title, toolbar, tvCpTips1, tvCpTips2, tvGameRedPoint, voiceLayout);
    }
    // Reached only through a break, so id still holds the first missing view's id. getResourceName
    // turns it into package:type/entry form, such as chat.albemex.android:id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind. The message is the
    // fixed prefix, which already ends in a space, joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
