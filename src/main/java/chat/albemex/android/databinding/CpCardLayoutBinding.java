/*
 * Holds typed references to the thirteen child views of the cp_card_layout resource, whose root is
 * a ConstraintLayout. Callers either inflate the layout through an inflate overload, which builds
 * the view tree and hands it to bind, or call bind on a tree they already have. bind looks up each
 * child by id in a fixed order and builds the holder only when every one is found; otherwise it
 * throws, so a returned instance never holds a missing view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;
import com.noober.background.view.BLFrameLayout;

public final class CpCardLayoutBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, unlike the child views, which are public fields read
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLFrameLayout cpCardAvatar1;

  @NonNull
  public final BLFrameLayout cpCardAvatar2;

  @NonNull
  public final AppCompatImageView cpCardBg;

  @NonNull
  public final AppCompatTextView cpCardGoCp;

  @NonNull
  public final AppCompatImageView cpEmptyHead;

  @NonNull
  public final AppCompatTextView cpTogatherDays;

  @NonNull
  public final AppCompatTextView cpValue;

  @NonNull
  public final Guideline guidelineAvatar;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final AppCompatTextView userName1;

  @NonNull
  public final AppCompatTextView userName2;

  private CpCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLFrameLayout cpCardAvatar1, @NonNull BLFrameLayout cpCardAvatar2,
      @NonNull AppCompatImageView cpCardBg, @NonNull AppCompatTextView cpCardGoCp,
      @NonNull AppCompatImageView cpEmptyHead, @NonNull AppCompatTextView cpTogatherDays,
      @NonNull AppCompatTextView cpValue, @NonNull Guideline guidelineAvatar,
      @NonNull Guideline guidelineTop, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2, @NonNull AppCompatTextView userName1,
      @NonNull AppCompatTextView userName2) {
    this.rootView = rootView;
    this.cpCardAvatar1 = cpCardAvatar1;
    this.cpCardAvatar2 = cpCardAvatar2;
    this.cpCardBg = cpCardBg;
    this.cpCardGoCp = cpCardGoCp;
    this.cpEmptyHead = cpEmptyHead;
    this.cpTogatherDays = cpTogatherDays;
    this.cpValue = cpValue;
    this.guidelineAvatar = guidelineAvatar;
    this.guidelineTop = guidelineTop;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root element are not turned into layout
    // params here; the caller's later addView decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies the root's
    // layout params, and with false the call returns the new root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.cp_card_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpCardLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a failure can report which view is missing.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the id that was not
    // found. For example, if cp_card_avatar1 and cp_card_avatar2 exist but cp_card_bg does not,
    // control exits at the third check with id set to R.id.cp_card_bg, and the message names that
    // view; later views are never looked up.
    missingId: {
      id = R.id.cp_card_avatar1;
      // The view type is inferred from the variable, so a view with this id but of another class
      // fails here with a ClassCastException rather than coming back null.
      BLFrameLayout cpCardAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (cpCardAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_card_avatar2;
      BLFrameLayout cpCardAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (cpCardAvatar2 == null) {
        break missingId;
      }

      id = R.id.cp_card_bg;
      AppCompatImageView cpCardBg = ViewBindings.findChildViewById(rootView, id);
      if (cpCardBg == null) {
        break missingId;
      }

      id = R.id.cp_card_go_cp;
      AppCompatTextView cpCardGoCp = ViewBindings.findChildViewById(rootView, id);
      if (cpCardGoCp == null) {
        break missingId;
      }

      id = R.id.cp_empty_head;
      AppCompatImageView cpEmptyHead = ViewBindings.findChildViewById(rootView, id);
      if (cpEmptyHead == null) {
        break missingId;
      }

      id = R.id.cp_togather_days;
      AppCompatTextView cpTogatherDays = ViewBindings.findChildViewById(rootView, id);
      if (cpTogatherDays == null) {
        break missingId;
      }

      id = R.id.cp_value;
      AppCompatTextView cpValue = ViewBindings.findChildViewById(rootView, id);
      if (cpValue == null) {
        break missingId;
      }

      id = R.id.guideline_avatar;
      Guideline guidelineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvatar == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name1;
      AppCompatTextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name2;
      AppCompatTextView userName2 = ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; this cast runs only after all thirteen lookups
      // have succeeded.
      return new CpCardLayoutBinding((ConstraintLayout) rootView, cpCardAvatar1, cpCardAvatar2,
          cpCardBg, cpCardGoCp, cpEmptyHead, cpTogatherDays, cpValue, guidelineAvatar, guidelineTop,
          userAvatar1, userAvatar2, userName1, userName2);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // chat.albemex.android:id/cp_card_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends in this same exception type, so callers see one failure kind
    // whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
