/*
 * Gives typed access to the views of the party_list_item_layout resource, so callers use fields
 * instead of looking up ids. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind resolves thirteen child views by id in a fixed order and builds the
 * holder. bind also works on a tree inflated elsewhere. Each field is set once in the private
 * constructor and never reassigned, so one instance stays tied to one inflated tree.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.airbnb.lottie.LottieAnimationView;
import com.albemex.sdk.widget.CircleImageView;

public final class PartyListItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView partyListAvatarList;

  @NonNull
  public final ShapeImageView partyListItemAvatar;

  @NonNull
  public final AppCompatImageView partyListItemHot;

  @NonNull
  public final TextView partyListItemMode;

  @NonNull
  public final ShapeView partyListItemModeBg;

  @NonNull
  public final TextView partyListItemName;

  @NonNull
  public final TextView partyListItemOnlineNumber;

  /**
   * P1 to P4 are four separate views with four separate ids, and bind requires every one of them.
   */
  @NonNull
  public final CircleImageView partyListItemP1;

  @NonNull
  public final CircleImageView partyListItemP2;

  @NonNull
  public final CircleImageView partyListItemP3;

  @NonNull
  public final CircleImageView partyListItemP4;

  @NonNull
  public final LinearLayout userListLayout;

  @NonNull
  public final LottieAnimationView viewAnim;

  private PartyListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView partyListAvatarList, @NonNull ShapeImageView partyListItemAvatar,
      @NonNull AppCompatImageView partyListItemHot, @NonNull TextView partyListItemMode,
      @NonNull ShapeView partyListItemModeBg, @NonNull TextView partyListItemName,
      @NonNull TextView partyListItemOnlineNumber, @NonNull CircleImageView partyListItemP1,
      @NonNull CircleImageView partyListItemP2, @NonNull CircleImageView partyListItemP3,
      @NonNull CircleImageView partyListItemP4, @NonNull LinearLayout userListLayout,
      @NonNull LottieAnimationView viewAnim) {
    this.rootView = rootView;
    this.partyListAvatarList = partyListAvatarList;
    this.partyListItemAvatar = partyListItemAvatar;
    this.partyListItemHot = partyListItemHot;
    this.partyListItemMode = partyListItemMode;
    this.partyListItemModeBg = partyListItemModeBg;
    this.partyListItemName = partyListItemName;
    this.partyListItemOnlineNumber = partyListItemOnlineNumber;
    this.partyListItemP1 = partyListItemP1;
    this.partyListItemP2 = partyListItemP2;
    this.partyListItemP3 = partyListItemP3;
    this.partyListItemP4 = partyListItemP4;
    this.userListLayout = userListLayout;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that inflate generates layout params from it. attachToRoot stays
    // false so that inflate returns the layout's own root rather than the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.party_list_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it therefore names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path after it.
    // Reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.party_list_avatar_list;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // the id.
      HorizontalScrollView partyListAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (partyListAvatarList == null) {
        break missingId;
      }

      id = R.id.party_list_item_avatar;
      ShapeImageView partyListItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemAvatar == null) {
        break missingId;
      }

      id = R.id.party_list_item_hot;
      AppCompatImageView partyListItemHot = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemHot == null) {
        break missingId;
      }

      id = R.id.party_list_item_mode;
      TextView partyListItemMode = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemMode == null) {
        break missingId;
      }

      id = R.id.party_list_item_mode_bg;
      ShapeView partyListItemModeBg = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemModeBg == null) {
        break missingId;
      }

      id = R.id.party_list_item_name;
      TextView partyListItemName = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemName == null) {
        break missingId;
      }

      id = R.id.party_list_item_online_number;
      TextView partyListItemOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemOnlineNumber == null) {
        break missingId;
      }

      id = R.id.party_list_item_p1;
      CircleImageView partyListItemP1 = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemP1 == null) {
        break missingId;
      }

      id = R.id.party_list_item_p2;
      CircleImageView partyListItemP2 = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemP2 == null) {
        break missingId;
      }

      id = R.id.party_list_item_p3;
      CircleImageView partyListItemP3 = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemP3 == null) {
        break missingId;
      }

      id = R.id.party_list_item_p4;
      CircleImageView partyListItemP4 = ViewBindings.findChildViewById(rootView, id);
      if (partyListItemP4 == null) {
        break missingId;
      }

      id = R.id.user_list_layout;
      LinearLayout userListLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListLayout == null) {
        break missingId;
      }

      id = R.id.view_anim;
      LottieAnimationView viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new PartyListItemLayoutBinding((ConstraintLayout) rootView, partyListAvatarList,
          partyListItemAvatar, partyListItemHot, partyListItemMode, partyListItemModeBg,
          partyListItemName, partyListItemOnlineNumber, partyListItemP1, partyListItemP2,
          partyListItemP3, partyListItemP4, userListLayout, viewAnim);
    }
    // Example: if party_list_item_hot is absent, the first two lookups succeed. The third breaks
    // out with id still set to R.id.party_list_item_hot. getResourceName then turns that id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
