/*
 * Binds the views of a partner list item: an avatar, a name, location and time texts, and an
 * online indicator made of a ShapeView, a ShapeTextView and a ConstraintLayout Group. inflate
 * creates the root and hands it to bind. bind finds the seven children in a fixed order and
 * returns a binding only when all are present. Any absent child stops bind at that point with a
 * NullPointerException naming its id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.albemex.sdk.widget.CircleImageView;

public final class PartnerListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView blackListItemAvatar;

  @NonNull
  public final TextView blackListItemName;

  @NonNull
  public final TextView listLocation;

  @NonNull
  public final TextView listTime;

  /**
   * A ConstraintLayout Group is a helper view that sets the visibility of the views it references,
   * so toggling it can show or hide several views at once; which views it covers is set in the
   * layout.
   */
  @NonNull
  public final Group onlineGroup;

  @NonNull
  public final ShapeView onlineImg;

  @NonNull
  public final ShapeTextView onlineText;

  private PartnerListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView blackListItemAvatar, @NonNull TextView blackListItemName,
      @NonNull TextView listLocation, @NonNull TextView listTime, @NonNull Group onlineGroup,
      @NonNull ShapeView onlineImg, @NonNull ShapeTextView onlineText) {
    this.rootView = rootView;
    this.blackListItemAvatar = blackListItemAvatar;
    this.blackListItemName = blackListItemName;
    this.listLocation = listLocation;
    this.listTime = listTime;
    this.onlineGroup = onlineGroup;
    this.onlineImg = onlineImg;
    this.onlineText = onlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the layout_* attributes on the root are not applied.
   */
  @NonNull
  public static PartnerListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but is not attached; addView runs only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.partner_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow declaration order. The Group is found like any child because it is itself a
    // view in the hierarchy. If both online_img and online_text are missing, the error names
    // online_img.
    missingId: {
      id = R.id.black_list_item_avatar;
      CircleImageView blackListItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (blackListItemAvatar == null) {
        break missingId;
      }

      id = R.id.black_list_item_name;
      TextView blackListItemName = ViewBindings.findChildViewById(rootView, id);
      if (blackListItemName == null) {
        break missingId;
      }

      id = R.id.list_location;
      TextView listLocation = ViewBindings.findChildViewById(rootView, id);
      if (listLocation == null) {
        break missingId;
      }

      id = R.id.list_time;
      TextView listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.online_group;
      Group onlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (onlineGroup == null) {
        break missingId;
      }

      id = R.id.online_img;
      ShapeView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.online_text;
      ShapeTextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new PartnerListItemViewBinding((ConstraintLayout) rootView, blackListItemAvatar,
          blackListItemName, listLocation, listTime, onlineGroup, onlineImg, onlineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
