/*
 * Wraps a layout whose root is a single CircleImageView with no children, so binding needs no
 * lookups and only casts the root.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;

public final class PartyListItemAvatarBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private PartyListItemAvatarBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyListItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyListItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added by hand, and parent must
    // not be null.
    View root = inflater.inflate(R.layout.party_list_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyListItemAvatarBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only missing-view case and this explicit
    // check reports it; a non-null root of another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartyListItemAvatarBinding((CircleImageView) rootView);
  }
}
