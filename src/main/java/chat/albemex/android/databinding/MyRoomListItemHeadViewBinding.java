/*
 * Holds typed references to the my_room_list_item_head_view layout, a ConstraintLayout root with
 * two AppCompatTextViews. The static inflate overloads build the tree and route it through bind,
 * which requires both children and throws naming the first id it cannot find. bind also serves
 * callers that already hold an inflated view.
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

public final class MyRoomListItemHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tipsTitle;

  @NonNull
  public final AppCompatTextView title;

  private MyRoomListItemHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tipsTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.tipsTitle = tipsTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRoomListItemHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRoomListItemHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens afterwards so the inflater
    // returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.my_room_list_item_head_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRoomListItemHeadViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.tips_title;
      AppCompatTextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // tips_title was already found, so a null here means title alone is missing from the
      // subtree.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked until this point and throws ClassCastException
      // for any other root type.
      return new MyRoomListItemHeadViewBinding((ConstraintLayout) rootView, tipsTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
