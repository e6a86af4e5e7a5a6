/*
 * Binds the gift_user_list_item_view layout, whose whole content is a single CircleImageView.
 * Because there are no children, bind performs no id lookups: root and avatar are one and the same
 * view.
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

/**
 * 功能描述: 礼物用户列表项视图布局文件
 */
public final class GiftUserListItemViewBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Both arguments are the same CircleImageView; see bind.
   */
  private GiftUserListItemViewBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftUserListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftUserListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; addView is what attaches the view, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.gift_user_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftUserListItemViewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CircleImageView throws ClassCastException here; both fields receive
    // this one object.
    CircleImageView avatar = (CircleImageView) rootView;

    return new GiftUserListItemViewBinding((CircleImageView) rootView, avatar);
  }
}
