/*
 * Holds the inflated mine_tag_empty_layout tree with typed references to its add button text,
 * empty icon and empty text, plus tagEmptyContentView. Both inflate overloads pass the tree to
 * bind. bind looks up mine_tag_add_btn, mine_tag_empty_icon and mine_tag_empty_text in that order
 * and names the first missing one in the exception. tagEmptyContentView is not looked up at all;
 * it is the root itself.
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

public final class MineTagEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineTagAddBtn;

  @NonNull
  public final AppCompatImageView mineTagEmptyIcon;

  @NonNull
  public final TextView mineTagEmptyText;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable, and
   * this field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout tagEmptyContentView;

  private MineTagEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTagAddBtn, @NonNull AppCompatImageView mineTagEmptyIcon,
      @NonNull TextView mineTagEmptyText, @NonNull ConstraintLayout tagEmptyContentView) {
    this.rootView = rootView;
    this.mineTagAddBtn = mineTagAddBtn;
    this.mineTagEmptyIcon = mineTagEmptyIcon;
    this.mineTagEmptyText = mineTagEmptyText;
    this.tagEmptyContentView = tagEmptyContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTagEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTagEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts; if attaching
    // is requested, the addView below does it.
    View root = inflater.inflate(R.layout.mine_tag_empty_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTagEmptyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.mine_tag_add_btn;
      TextView mineTagAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineTagAddBtn == null) {
        break missingId;
      }

      id = R.id.mine_tag_empty_icon;
      AppCompatImageView mineTagEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineTagEmptyIcon == null) {
        break missingId;
      }

      id = R.id.mine_tag_empty_text;
      TextView mineTagEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (mineTagEmptyText == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is this view, so a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout tagEmptyContentView = (ConstraintLayout) rootView;

      return new MineTagEmptyLayoutBinding((ConstraintLayout) rootView, mineTagAddBtn,
          mineTagEmptyIcon, mineTagEmptyText, tagEmptyContentView);
    }
    // Produces a name such as "chat.albemex.android:id/mine_tag_add_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
