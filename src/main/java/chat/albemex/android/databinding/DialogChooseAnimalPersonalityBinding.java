/*
 * Wraps the inflated dialog_choose_animal_personality layout and exposes its title, list and two
 * text buttons as typed, non-null fields. Callers either inflate the layout with one of the
 * inflate methods or pass an existing view to bind. Both paths end in bind, which looks up every
 * child by id and only then calls the private constructor. A layout missing any of the four
 * children therefore fails at bind time, not later when a field is first used.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

public final class DialogChooseAnimalPersonalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAnimalCancelBtn;

  @NonNull
  public final TextView dialogAnimalOkBtn;

  @NonNull
  public final RecyclerView dialogAnimalRecyclerView;

  @NonNull
  public final TextView dialogAnimalTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogChooseAnimalPersonalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAnimalCancelBtn, @NonNull TextView dialogAnimalOkBtn,
      @NonNull RecyclerView dialogAnimalRecyclerView, @NonNull TextView dialogAnimalTitle) {
    this.rootView = rootView;
    this.dialogAnimalCancelBtn = dialogAnimalCancelBtn;
    this.dialogAnimalOkBtn = dialogAnimalOkBtn;
    this.dialogAnimalRecyclerView = dialogAnimalRecyclerView;
    this.dialogAnimalTitle = dialogAnimalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAnimalPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root's layout_
    // attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAnimalPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done below so that
    // the returned view is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_choose_animal_personality, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAnimalPersonalityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.dialog_animal_cancel_btn;
      TextView dialogAnimalCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimalCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_animal_ok_btn;
      TextView dialogAnimalOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimalOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_animal_recycler_view;
      RecyclerView dialogAnimalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimalRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_animal_title;
      TextView dialogAnimalTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimalTitle == null) {
        break missingId;
      }

      return new DialogChooseAnimalPersonalityBinding((ConstraintLayout) rootView,
          dialogAnimalCancelBtn, dialogAnimalOkBtn, dialogAnimalRecyclerView, dialogAnimalTitle);
    }
    // id still holds the lookup that failed. For example, if the ok button is absent, id is
    // R.id.dialog_animal_ok_btn, the message names that entry, and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
