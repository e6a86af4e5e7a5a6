/*
 * Binds the gift_wall_list_my_gift_item_view layout, a ConstraintLayout with a background image,
 * an icon image and two text views for count and name. The view comes from inflate, or from bind
 * when it was inflated elsewhere, and bind stores the four children in public final fields. bind
 * finishes every lookup before the constructor runs, so an instance exists only when all four
 * views were found. Callers fill the fields per item and attach getRoot.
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

/**
 * 功能描述: 用户礼物墙列表项视图布局文件
 */
public final class PrinoLiaListMyGiftItemViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.gift_wall_item_bg_view; it is an image view, not a layout background
   * attribute, so it can be changed through this field.
   */
  @NonNull
  public final AppCompatImageView prinoLiaItemBgView;

  @NonNull
  public final AppCompatTextView prinoLiaItemCount;

  @NonNull
  public final AppCompatImageView prinoLiaItemIcon;

  @NonNull
  public final AppCompatTextView prinoLiaItemName;

  private PrinoLiaListMyGiftItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView prinoLiaItemBgView,
      @NonNull AppCompatTextView prinoLiaItemCount, @NonNull AppCompatImageView prinoLiaItemIcon,
      @NonNull AppCompatTextView prinoLiaItemName) {
    this.rootView = rootView;
    this.prinoLiaItemBgView = prinoLiaItemBgView;
    this.prinoLiaItemCount = prinoLiaItemCount;
    this.prinoLiaItemIcon = prinoLiaItemIcon;
    this.prinoLiaItemName = prinoLiaItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinoLiaListMyGiftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinoLiaListMyGiftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; a true attachToParent with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.gift_wall_list_my_gift_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinoLiaListMyGiftItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it names the first missing child; for
    // example, if gift_wall_item_count is absent, the background resolves, id becomes
    // R.id.gift_wall_item_count, and the icon and name are never searched.
    missingId: {
      id = R.id.gift_wall_item_bg_view;
      AppCompatImageView prinoLiaItemBgView = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaItemBgView == null) {
        break missingId;
      }

      id = R.id.gift_wall_item_count;
      AppCompatTextView prinoLiaItemCount = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaItemCount == null) {
        break missingId;
      }

      id = R.id.gift_wall_item_icon;
      AppCompatImageView prinoLiaItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaItemIcon == null) {
        break missingId;
      }

      id = R.id.gift_wall_item_name;
      AppCompatTextView prinoLiaItemName = ViewBindings.findChildViewById(rootView, id);
      if (prinoLiaItemName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast.
      return new PrinoLiaListMyGiftItemViewBinding((ConstraintLayout) rootView, prinoLiaItemBgView,
          prinoLiaItemCount, prinoLiaItemIcon, prinoLiaItemName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
