/*
 * Binds the dialog_blind_box layout to a holder with one final field per view: a ConstraintLayout
 * root holding two ShapeImageViews, two AppCompatImageViews, four TextViews and a
 * ShapeLinearLayout. Both inflate overloads produce the tree and pass its root to bind. bind looks
 * up the nine children in a fixed order and either returns a fully populated holder or throws,
 * naming the first missing ID.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeLinearLayout;

public final class DialogBlindBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView avatar0;

  @NonNull
  public final ShapeImageView avatar1;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeLinearLayout llBtns;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * Private, so only bind constructs the holder, and only with nine non-null children.
   */
  private DialogBlindBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView avatar0, @NonNull ShapeImageView avatar1,
      @NonNull TextView btnText, @NonNull AppCompatImageView ivLogo,
      @NonNull ShapeLinearLayout llBtns, @NonNull TextView tvGoldCount, @NonNull TextView tvLater,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView viewBg) {
    this.rootView = rootView;
    this.avatar0 = avatar0;
    this.avatar1 = avatar1;
    this.btnText = btnText;
    this.ivLogo = ivLogo;
    this.llBtns = llBtns;
    this.tvGoldCount = tvGoldCount;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root; with attaching on it would
    // return the parent, and bind's cast would be applied to the wrong view.
    View root = inflater.inflate(R.layout.dialog_blind_box, parent, false);
    // Attaching is done by hand after inflation and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups follow the order avatar0, avatar1, btn_text, iv_logo, ll_btns, tv_gold_count,
    // tv_later, tv_title, view_bg; for example, with ll_btns and view_bg both absent, ll_btns is
    // named.
    missingId: {
      id = R.id.avatar0;
      ShapeImageView avatar0 = ViewBindings.findChildViewById(rootView, id);
      if (avatar0 == null) {
        break missingId;
      }

      id = R.id.avatar1;
      ShapeImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      ShapeLinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tv_gold_count;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AppCompatImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast fails with a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogBlindBoxBinding((ConstraintLayout) rootView, avatar0, avatar1, btnText,
          ivLogo, llBtns, tvGoldCount, tvLater, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A partial holder is never returned, and the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
