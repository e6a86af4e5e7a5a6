/*
 * Binds the views of the family list item layout to typed fields: the join button, the name and
 * count texts, the icon, the count background and six photo slots. A caller either inflates the
 * layout through an inflate method, which ends in bind, or passes an existing root view straight
 * to bind. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. When every lookup succeeds, bind wraps the views in
 * one instance whose final fields never change and whose getRoot returns the ConstraintLayout
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

/**
 * 家族列表item布局<br>
 * @desc 家族列表item布局
 */
public final class FamilyMainListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final AppCompatTextView familyNum;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ShapeView numBg;

  @NonNull
  public final ShapeImageView photo1;

  @NonNull
  public final ShapeImageView photo2;

  @NonNull
  public final ShapeImageView photo3;

  @NonNull
  public final ShapeImageView photo4;

  @NonNull
  public final ShapeImageView photo5;

  @NonNull
  public final ShapeImageView photo6;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FamilyMainListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnJoin, @NonNull AppCompatTextView familyNum,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull ShapeView numBg, @NonNull ShapeImageView photo1, @NonNull ShapeImageView photo2,
      @NonNull ShapeImageView photo3, @NonNull ShapeImageView photo4,
      @NonNull ShapeImageView photo5, @NonNull ShapeImageView photo6) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.familyNum = familyNum;
    this.icon = icon;
    this.name = name;
    this.numBg = numBg;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo6 = photo6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout parameters and the returned root is the item view itself; attachToParent true
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.family_main_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMainListItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the exception below can name exactly the
    // view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; falling through to
    // its end means all twelve views were found.
    missingId: {
      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.family_num;
      AppCompatTextView familyNum = ViewBindings.findChildViewById(rootView, id);
      if (familyNum == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_bg;
      ShapeView numBg = ViewBindings.findChildViewById(rootView, id);
      if (numBg == null) {
        break missingId;
      }

      id = R.id.photo_1;
      ShapeImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo_2;
      ShapeImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photo_3;
      ShapeImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.photo_4;
      ShapeImageView photo4 = ViewBindings.findChildViewById(rootView, id);
      if (photo4 == null) {
        break missingId;
      }

      id = R.id.photo_5;
      ShapeImageView photo5 = ViewBindings.findChildViewById(rootView, id);
      if (photo5 == null) {
        break missingId;
      }

      id = R.id.photo_6;
      ShapeImageView photo6 = ViewBindings.findChildViewById(rootView, id);
      if (photo6 == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FamilyMainListItemLayoutBinding((ConstraintLayout) rootView, btnJoin, familyNum,
          icon, name, numBg, photo1, photo2, photo3, photo4, photo5, photo6);
    }
    // getResourceName yields the package:type/entry form; for example, if photo_1 and photo_2 are
    // found but photo_3 is not, id is R.id.photo_3 and the message ends in "id/photo_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
