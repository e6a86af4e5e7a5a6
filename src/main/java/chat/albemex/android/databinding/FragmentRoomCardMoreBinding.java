/*
 * Binds the views of the room card "more" layout (R.layout.fragment_room_card_more), whose root is
 * a ConstraintLayout, to typed fields. The two inflate overloads build the tree and defer to bind.
 * bind looks up eight children by id in a fixed order and passes them to the private constructor.
 * The first missing child stops it with a NullPointerException naming that id. Three
 * switch-and-text pairs are held, and two of them have a Group beside them.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UPSwitchButton;

public final class FragmentRoomCardMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: its visibility setting applies to the views it references, and which
   * views those are is set in the layout.
   */
  @NonNull
  public final Group setAdminGroup;

  @NonNull
  public final UPSwitchButton setAdminSwitch;

  @NonNull
  public final TextView setAdminTitle;

  @NonNull
  public final Group setBlackGroup;

  @NonNull
  public final UPSwitchButton setBlackSwitch;

  @NonNull
  public final TextView setBlackText;

  /**
   * No Group field is bound for the follow pair, so the follow switch and its text can only be
   * reached through their own fields.
   */
  @NonNull
  public final UPSwitchButton setFollowSwitch;

  @NonNull
  public final TextView setFollowText;

  private FragmentRoomCardMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group setAdminGroup, @NonNull UPSwitchButton setAdminSwitch,
      @NonNull TextView setAdminTitle, @NonNull Group setBlackGroup,
      @NonNull UPSwitchButton setBlackSwitch, @NonNull TextView setBlackText,
      @NonNull UPSwitchButton setFollowSwitch, @NonNull TextView setFollowText) {
    this.rootView = rootView;
    this.setAdminGroup = setAdminGroup;
    this.setAdminSwitch = setAdminSwitch;
    this.setAdminTitle = setAdminTitle;
    this.setBlackGroup = setBlackGroup;
    this.setBlackSwitch = setBlackSwitch;
    this.setBlackText = setBlackText;
    this.setFollowSwitch = setFollowSwitch;
    this.setFollowText = setFollowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become layout params until
    // it is added to a container with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root by hand; attachToParent true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_room_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all eight ids, but the root must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentRoomCardMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.set_admin_group;
      Group setAdminGroup = ViewBindings.findChildViewById(rootView, id);
      if (setAdminGroup == null) {
        break missingId;
      }

      id = R.id.set_admin_switch;
      UPSwitchButton setAdminSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setAdminSwitch == null) {
        break missingId;
      }

      id = R.id.set_admin_title;
      TextView setAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (setAdminTitle == null) {
        break missingId;
      }

      id = R.id.set_black_group;
      Group setBlackGroup = ViewBindings.findChildViewById(rootView, id);
      if (setBlackGroup == null) {
        break missingId;
      }

      id = R.id.set_black_switch;
      UPSwitchButton setBlackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setBlackSwitch == null) {
        break missingId;
      }

      id = R.id.set_black_text;
      TextView setBlackText = ViewBindings.findChildViewById(rootView, id);
      if (setBlackText == null) {
        break missingId;
      }

      id = R.id.set_follow_switch;
      UPSwitchButton setFollowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setFollowSwitch == null) {
        break missingId;
      }

      id = R.id.set_follow_text;
      TextView setFollowText = ViewBindings.findChildViewById(rootView, id);
      if (setFollowText == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrong root type shows up only after every child was
      // found.
      return new FragmentRoomCardMoreBinding((ConstraintLayout) rootView, setAdminGroup,
          setAdminSwitch, setAdminTitle, setBlackGroup, setBlackSwitch, setBlackText,
          setFollowSwitch, setFollowText);
    }
    // Resolves the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
