/*
 * Binds the dialog_choose_animal_personality_item_view layout and holds its avatar image and its
 * name and description texts as non-null fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three children in the order avatar, description, name.
 * It builds the instance only when all three are present; otherwise it throws with the first
 * missing resource name.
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
import chat.albemex.android.R;

public final class DialogChooseAnimalPersonalityItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogChooseAnimalPersonalityItemAvatar;

  @NonNull
  public final TextView dialogChooseAnimalPersonalityItemDesc;

  @NonNull
  public final TextView dialogChooseAnimalPersonalityItemName;

  private DialogChooseAnimalPersonalityItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogChooseAnimalPersonalityItemAvatar,
      @NonNull TextView dialogChooseAnimalPersonalityItemDesc,
      @NonNull TextView dialogChooseAnimalPersonalityItemName) {
    this.rootView = rootView;
    this.dialogChooseAnimalPersonalityItemAvatar = dialogChooseAnimalPersonalityItemAvatar;
    this.dialogChooseAnimalPersonalityItemDesc = dialogChooseAnimalPersonalityItemDesc;
    this.dialogChooseAnimalPersonalityItemName = dialogChooseAnimalPersonalityItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAnimalPersonalityItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAnimalPersonalityItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which is what bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_choose_animal_personality_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAnimalPersonalityItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.dialog_choose_animal_personality_item_avatar;
      // The result is cast to the declared type at this assignment. A child with this id but a
      // different class throws ClassCastException instead of the missing-view error.
      AppCompatImageView dialogChooseAnimalPersonalityItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseAnimalPersonalityItemAvatar == null) {
        break missingId;
      }

      id = R.id.dialog_choose_animal_personality_item_desc;
      TextView dialogChooseAnimalPersonalityItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseAnimalPersonalityItemDesc == null) {
        break missingId;
      }

      id = R.id.dialog_choose_animal_personality_item_name;
      TextView dialogChooseAnimalPersonalityItemName = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseAnimalPersonalityItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all three children were found.
      return new DialogChooseAnimalPersonalityItemViewBinding((ConstraintLayout) rootView,
          dialogChooseAnimalPersonalityItemAvatar, dialogChooseAnimalPersonalityItemDesc,
          dialogChooseAnimalPersonalityItemName);
    }
    // getResourceName gives the full package:type/entry name. For a missing name view, the message
    // ends with the dialog_choose_animal_personality_item_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
