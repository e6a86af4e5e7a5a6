/*
 * Binds the relationship unlock dialog's views to typed fields: a confirm button, a cost text, a
 * content text, a title, and a count group that is wrapped in its own AddRemoveInputViewBinding.
 * inflate builds the tree from the layout and passes it to bind. bind looks up the five children
 * in a fixed order and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogRelationshipUnlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  /**
   * Holds a nested binding over the count group instead of the bare view, so callers reach that
   * group's inner views through its typed fields.
   */
  @NonNull
  public final AddRemoveInputViewBinding btnCountGroup;

  @NonNull
  public final AppCompatTextView costView;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final AppCompatTextView title;

  private DialogRelationshipUnlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull AddRemoveInputViewBinding btnCountGroup,
      @NonNull AppCompatTextView costView, @NonNull AppCompatTextView dialogContent,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCountGroup = btnCountGroup;
    this.costView = costView;
    this.dialogContent = dialogContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationshipUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationshipUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view and parent only supplies layout
    // parameters. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_relationship_unlock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationshipUnlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labelled block with id still set to the ID just looked
    // up. A tree with no cost_view therefore reports cost_view, and dialog_content and title go
    // unchecked.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_count_group;
      // Found as a plain View because it is handed to the nested binding's bind, not stored
      // directly.
      View btnCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCountGroup == null) {
        break missingId;
      }
      // This runs only after the count group view was found, so the nested bind never receives
      // null. Anything it throws passes straight out of this method instead of going through the
      // message below.
      AddRemoveInputViewBinding binding__btnCountGroup = AddRemoveInputViewBinding.bind(btnCountGroup);

      id = R.id.cost_view;
      AppCompatTextView costView = ViewBindings.findChildViewById(rootView, id);
      if (costView == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new DialogRelationshipUnlockLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          binding__btnCountGroup, costView, dialogContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
