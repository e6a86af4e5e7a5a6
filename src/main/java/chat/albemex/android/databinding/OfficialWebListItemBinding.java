/*
 * Binds five child views of a web list item, a background ShapeView, an icon, a name, a
 * description and recharge_offer_icon, under a ShapeConstraintLayout root. The inflate overloads
 * produce the root and delegate to bind. bind resolves the children in declaration order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class OfficialWebListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Typed AppCompatTextView, not an image view; the view with id recharge_offer_icon must be a
   * text view or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView rechargeOfferIcon;

  private OfficialWebListItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeView bgView, @NonNull AppCompatTextView desc, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView rechargeOfferIcon) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
    this.rechargeOfferIcon = rechargeOfferIcon;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialWebListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialWebListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView follows only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.official_web_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialWebListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is bg_view, desc, icon, name, recharge_offer_icon; if only name and
    // recharge_offer_icon are absent, the message names name.
    missingId: {
      id = R.id.bg_view;
      ShapeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      id = R.id.recharge_offer_icon;
      AppCompatTextView rechargeOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOfferIcon == null) {
        break missingId;
      }

      return new OfficialWebListItemBinding((ShapeConstraintLayout) rootView, bgView, desc, icon,
          name, rechargeOfferIcon);
    }
    // getResourceName returns the qualified package:id/entry form, so the message carries the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
