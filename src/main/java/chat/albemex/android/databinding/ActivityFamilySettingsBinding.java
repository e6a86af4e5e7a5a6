/*
 * Ties the views of the activity_family_settings layout to typed fields so callers reach each row
 * of the screen without looking views up themselves. A caller either inflates the layout through
 * one of the inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required id under the root in a fixed order, stops at the
 * first one that is absent and throws, and otherwise hands all found views to the private
 * constructor in one step. After that the binding holds only final references and never looks
 * views up again.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UPSwitchButton;

import com.albemex.sdk.widget.CircleImageView;

public final class ActivityFamilySettingsBinding implements ViewBinding {
  /**
   * The layout root, reached from outside only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: bind wraps the view found under R.id.action_bar with
   * CommonActionBarLayoutBinding.bind, so callers get that binding rather than the bare view.
   */
  @NonNull
  public final CommonActionBarLayoutBinding actionBar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView avatarArrowIcon;

  /**
   * Tap targets and divider lines such as this one are declared as plain View, so bind applies no
   * narrower type check to them and any view class carrying this id is accepted.
   */
  @NonNull
  public final View avatarBtn;

  @NonNull
  public final View avatarLine;

  @NonNull
  public final TextView bulletin;

  @NonNull
  public final AppCompatTextView destroyFamilyBtn;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView familyAdminArrow;

  @NonNull
  public final View familyAdminBtn;

  @NonNull
  public final View familyAdminLine;

  @NonNull
  public final AppCompatTextView familyAdminTitle;

  @NonNull
  public final AppCompatImageView familyBulletinArrow;

  @NonNull
  public final View familyBulletinBtn;

  @NonNull
  public final View familyBulletinLine;

  @NonNull
  public final AppCompatTextView familyBulletinTitle;

  @NonNull
  public final AppCompatImageView familyKickArrow;

  @NonNull
  public final View familyKickBtn;

  @NonNull
  public final View familyKickLine;

  @NonNull
  public final AppCompatTextView familyKickTitle;

  @NonNull
  public final View familyMessageNotNotifyLine;

  /**
   * A view under this id that is not a UPSwitchButton makes the assignment in bind throw
   * ClassCastException, because the lookup's result type is taken from the variable it is assigned
   * to.
   */
  @NonNull
  public final UPSwitchButton familyMessageNotNotifySwitch;

  @NonNull
  public final AppCompatTextView familyMessageNotNotifyTitle;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final AppCompatImageView familyNameArrow;

  @NonNull
  public final View familyNameBtn;

  @NonNull
  public final View familyNameLine;

  @NonNull
  public final AppCompatTextView familyNameTitle;

  @NonNull
  public final TextView setAdmin;

  /**
   * Being private, it is reached only from bind, which passes in views it has already checked for
   * null; the parameter order must match the argument list in bind's return statement, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityFamilySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBarLayoutBinding actionBar, @NonNull CircleImageView avatar,
      @NonNull AppCompatImageView avatarArrowIcon, @NonNull View avatarBtn,
      @NonNull View avatarLine, @NonNull TextView bulletin,
      @NonNull AppCompatTextView destroyFamilyBtn, @NonNull View dividerLine,
      @NonNull AppCompatImageView familyAdminArrow, @NonNull View familyAdminBtn,
      @NonNull View familyAdminLine, @NonNull AppCompatTextView familyAdminTitle,
      @NonNull AppCompatImageView familyBulletinArrow, @NonNull View familyBulletinBtn,
      @NonNull View familyBulletinLine, @NonNull AppCompatTextView familyBulletinTitle,
      @NonNull AppCompatImageView familyKickArrow, @NonNull View familyKickBtn,
      @NonNull View familyKickLine, @NonNull AppCompatTextView familyKickTitle,
      @NonNull View familyMessageNotNotifyLine,
      @NonNull UPSwitchButton familyMessageNotNotifySwitch,
      @NonNull AppCompatTextView familyMessageNotNotifyTitle, @NonNull TextView familyName,
      @NonNull AppCompatImageView familyNameArrow, @NonNull View familyNameBtn,
      @NonNull View familyNameLine, @NonNull AppCompatTextView familyNameTitle,
      @NonNull TextView setAdmin) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.avatar = avatar;
    this.avatarArrowIcon = avatarArrowIcon;
    this.avatarBtn = avatarBtn;
    this.avatarLine = avatarLine;
    this.bulletin = bulletin;
    this.destroyFamilyBtn = destroyFamilyBtn;
    this.dividerLine = dividerLine;
    this.familyAdminArrow = familyAdminArrow;
    this.familyAdminBtn = familyAdminBtn;
    this.familyAdminLine = familyAdminLine;
    this.familyAdminTitle = familyAdminTitle;
    this.familyBulletinArrow = familyBulletinArrow;
    this.familyBulletinBtn = familyBulletinBtn;
    this.familyBulletinLine = familyBulletinLine;
    this.familyBulletinTitle = familyBulletinTitle;
    this.familyKickArrow = familyKickArrow;
    this.familyKickBtn = familyKickBtn;
    this.familyKickLine = familyKickLine;
    this.familyKickTitle = familyKickTitle;
    this.familyMessageNotNotifyLine = familyMessageNotNotifyLine;
    this.familyMessageNotNotifySwitch = familyMessageNotNotifySwitch;
    this.familyMessageNotNotifyTitle = familyMessageNotNotifyTitle;
    this.familyName = familyName;
    this.familyNameArrow = familyNameArrow;
    this.familyNameBtn = familyNameBtn;
    this.familyNameLine = familyNameLine;
    this.familyNameTitle = familyNameTitle;
    this.setAdmin = setAdmin;
  }

  /**
   * Returns the view bind received as root, already cast to ConstraintLayout, so every call gives
   * the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater ignores the layout parameters
   * declared on the root element.
   */
  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for the
    // root from the parent's type without adding it yet.
    View root = inflater.inflate(R.layout.activity_family_settings, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's own top view;
    // with attachToRoot true, LayoutInflater returns the parent instead, and bind must receive the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root containing these ids, whether inflated by this class or not; it throws
   * NullPointerException for a missing id and ClassCastException if the root or a found view has a
   * different class than its field.
   */
  @NonNull
  public static ActivityFamilySettingsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // Checks run in field order from action_bar to set_admin, so if both avatar and bulletin are
    // missing, only avatar is reported.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the action bar view is found, before any later id
      // is checked.
      CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);
      id = R.id.avatar;
      // The result type is inferred from the variable, so a view with this id that is not a
      // CircleImageView throws ClassCastException here rather than yielding null.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.avatar_arrow_icon;
      AppCompatImageView avatarArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarArrowIcon == null) {
        break missingId;
      }
      id = R.id.avatar_btn;
      View avatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarBtn == null) {
        break missingId;
      }
      id = R.id.avatar_line;
      View avatarLine = ViewBindings.findChildViewById(rootView, id);
      if (avatarLine == null) {
        break missingId;
      }
      id = R.id.bulletin;
      TextView bulletin = ViewBindings.findChildViewById(rootView, id);
      if (bulletin == null) {
        break missingId;
      }
      id = R.id.destroy_family_btn;
      AppCompatTextView destroyFamilyBtn = ViewBindings.findChildViewById(rootView, id);
      if (destroyFamilyBtn == null) {
        break missingId;
      }
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }
      id = R.id.family_admin_arrow;
      AppCompatImageView familyAdminArrow = ViewBindings.findChildViewById(rootView, id);
      if (familyAdminArrow == null) {
        break missingId;
      }
      id = R.id.family_admin_btn;
      View familyAdminBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyAdminBtn == null) {
        break missingId;
      }
      id = R.id.family_admin_line;
      View familyAdminLine = ViewBindings.findChildViewById(rootView, id);
      if (familyAdminLine == null) {
        break missingId;
      }
      id = R.id.family_admin_title;
      AppCompatTextView familyAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyAdminTitle == null) {
        break missingId;
      }
      id = R.id.family_bulletin_arrow;
      AppCompatImageView familyBulletinArrow = ViewBindings.findChildViewById(rootView, id);
      if (familyBulletinArrow == null) {
        break missingId;
      }
      id = R.id.family_bulletin_btn;
      View familyBulletinBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyBulletinBtn == null) {
        break missingId;
      }
      id = R.id.family_bulletin_line;
      View familyBulletinLine = ViewBindings.findChildViewById(rootView, id);
      if (familyBulletinLine == null) {
        break missingId;
      }
      id = R.id.family_bulletin_title;
      AppCompatTextView familyBulletinTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyBulletinTitle == null) {
        break missingId;
      }
      id = R.id.family_kick_arrow;
      AppCompatImageView familyKickArrow = ViewBindings.findChildViewById(rootView, id);
      if (familyKickArrow == null) {
        break missingId;
      }
      id = R.id.family_kick_btn;
      View familyKickBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyKickBtn == null) {
        break missingId;
      }
      id = R.id.family_kick_line;
      View familyKickLine = ViewBindings.findChildViewById(rootView, id);
      if (familyKickLine == null) {
        break missingId;
      }
      id = R.id.family_kick_title;
      AppCompatTextView familyKickTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyKickTitle == null) {
        break missingId;
      }
      id = R.id.family_message_not_notify_line;
      View familyMessageNotNotifyLine = ViewBindings.findChildViewById(rootView, id);
      if (familyMessageNotNotifyLine == null) {
        break missingId;
      }
      id = R.id.family_message_not_notify_switch;
      UPSwitchButton familyMessageNotNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (familyMessageNotNotifySwitch == null) {
        break missingId;
      }
      id = R.id.family_message_not_notify_title;
      AppCompatTextView familyMessageNotNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyMessageNotNotifyTitle == null) {
        break missingId;
      }
      id = R.id.family_name;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }
      id = R.id.family_name_arrow;
      AppCompatImageView familyNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (familyNameArrow == null) {
        break missingId;
      }
      id = R.id.family_name_btn;
      View familyNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyNameBtn == null) {
        break missingId;
      }
      id = R.id.family_name_line;
      View familyNameLine = ViewBindings.findChildViewById(rootView, id);
      if (familyNameLine == null) {
        break missingId;
      }
      id = R.id.family_name_title;
      AppCompatTextView familyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyNameTitle == null) {
        break missingId;
      }
      id = R.id.set_admin;
      TextView setAdmin = ViewBindings.findChildViewById(rootView, id);
      if (setAdmin == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view; the root is cast to ConstraintLayout only
      // here, so a wrong root class surfaces only once every id is present.
      return new ActivityFamilySettingsBinding((ConstraintLayout) rootView, binding_actionBar,
          avatar, avatarArrowIcon, avatarBtn, avatarLine, bulletin, destroyFamilyBtn, dividerLine,
          familyAdminArrow, familyAdminBtn, familyAdminLine, familyAdminTitle, familyBulletinArrow,
          familyBulletinBtn, familyBulletinLine, familyBulletinTitle, familyKickArrow,
          familyKickBtn, familyKickLine, familyKickTitle, familyMessageNotNotifyLine,
          familyMessageNotNotifySwitch, familyMessageNotNotifyTitle, familyName,
          familyNameArrow, familyNameBtn, familyNameLine, familyNameTitle, setAdmin);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // a package:type/entry name, for example one ending in id/bulletin when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods declare no throws clause
    // and a layout lacking a required id fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
