/*
 * Binds a list item whose whole layout is a single AppCompatTextView, so the root and the content
 * field refer to the same view. inflate creates the view, adds it to a parent only when asked, and
 * passes it to bind. bind performs no ID lookups and only checks for null and casts.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

public final class LayoutListItemMsgSystemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView content;

  private LayoutListItemMsgSystemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the text view itself, and parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_list_item_msg_system, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemMsgSystemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is reported, and
    // the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the layout's root is an AppCompatTextView, and any other root type
    // throws ClassCastException.
    AppCompatTextView content = (AppCompatTextView) rootView;

    // The same view is passed twice, so getRoot and content return one object.
    return new LayoutListItemMsgSystemBinding((AppCompatTextView) rootView, content);
  }
}
