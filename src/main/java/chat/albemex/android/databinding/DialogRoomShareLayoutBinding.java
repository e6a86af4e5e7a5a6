/*
 * Binds the room share dialog's two share buttons and its title to typed fields under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves each child
 * by ID and constructs the object only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class DialogRoomShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shareFamilyBtn;

  @NonNull
  public final AppCompatTextView shareFriendBtn;

  /**
   * Typed as TextView while the two buttons are AppCompatTextView. An AppCompatTextView also fits
   * here, but each button field must be an AppCompatTextView or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final TextView title;

  private DialogRoomShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareFamilyBtn, @NonNull AppCompatTextView shareFriendBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.shareFamilyBtn = shareFamilyBtn;
    this.shareFriendBtn = shareFriendBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the branch below attaches only on request. A null
    // parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID, so a break leaves id on the missing view. For example, if
    // share_friend_btn is absent, the error names it and title is skipped.
    missingId: {
      id = R.id.share_family_btn;
      AppCompatTextView shareFamilyBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFamilyBtn == null) {
        break missingId;
      }

      id = R.id.share_friend_btn;
      AppCompatTextView shareFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogRoomShareLayoutBinding((ConstraintLayout) rootView, shareFamilyBtn,
          shareFriendBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
