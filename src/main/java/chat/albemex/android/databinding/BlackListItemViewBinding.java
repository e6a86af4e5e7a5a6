/*
 * Binds one list row from R.layout.black_list_item_view. bind fetches the avatar, name, age view,
 * cancel button and confirm button by id before building the binding. findChildViewById returns
 * its result cast to each declared type, so a view of another class under one of these ids fails
 * with ClassCastException. If any of the five views is missing, no binding is returned; bind
 * throws a NullPointerException naming the first missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UserSexAgeView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

/**
 * Holds R.layout.black_list_item_view: an avatar, a name, an age view and two buttons.
 */
public final class BlackListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView blackListItemAvatar;

  @NonNull
  public final TextView blackListItemName;

  @NonNull
  public final UserSexAgeView listAge;

  @NonNull
  public final ShapeTextView listCancelBtn;

  @NonNull
  public final TextView listConfirmBtn;

  private BlackListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView blackListItemAvatar, @NonNull TextView blackListItemName,
      @NonNull UserSexAgeView listAge, @NonNull ShapeTextView listCancelBtn,
      @NonNull TextView listConfirmBtn) {
    this.rootView = rootView;
    this.blackListItemAvatar = blackListItemAvatar;
    this.blackListItemName = blackListItemName;
    this.listAge = listAge;
    this.listCancelBtn = listCancelBtn;
    this.listConfirmBtn = listConfirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the row itself rather than the parent.
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.black_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemViewBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and each assigns id first so the error path below can name the
      // view that failed.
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

      id = R.id.list_age;
      UserSexAgeView listAge = ViewBindings.findChildViewById(rootView, id);
      if (listAge == null) {
        break missingId;
      }

      id = R.id.list_cancel_btn;
      ShapeTextView listCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (listCancelBtn == null) {
        break missingId;
      }

      id = R.id.list_confirm_btn;
      TextView listConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (listConfirmBtn == null) {
        break missingId;
      }

      // Example: if list_cancel_btn is missing, three lookups succeed, the fourth breaks out with
      // id equal to R.id.list_cancel_btn, and list_confirm_btn is not searched.
      return new BlackListItemViewBinding((ConstraintLayout) rootView, blackListItemAvatar,
          blackListItemName, listAge, listCancelBtn, listConfirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
