/*
 * Maps the incoming quick-chat screen's layout to typed fields. inflate builds the tree from the
 * layout resource and passes its root to bind, which finds seven required child views by id in a
 * fixed order and stores them. The root is kept for getRoot. If any lookup returns null, bind
 * throws a NullPointerException naming the first missing id rather than returning a partly filled
 * binding.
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

import com.albemex.sdk.widget.CircleImageView;

public final class ActivityQuickChatIncomingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView btnAccept;

  @NonNull
  public final AppCompatTextView btnAcceptText;

  @NonNull
  public final AppCompatImageView btnRefuse;

  @NonNull
  public final AppCompatTextView btnRefuseText;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  private ActivityQuickChatIncomingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView btnAccept,
      @NonNull AppCompatTextView btnAcceptText, @NonNull AppCompatImageView btnRefuse,
      @NonNull AppCompatTextView btnRefuseText, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAccept = btnAccept;
    this.btnAcceptText = btnAcceptText;
    this.btnRefuse = btnRefuse;
    this.btnRefuseText = btnRefuseText;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickChatIncomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickChatIncomingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below rather than by the inflater. This keeps the attach decision
    // with attachToParent, while parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_quick_chat_incoming_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickChatIncomingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked from avatar down to name. If content and name are both absent, only
      // content is reported, because the block is left at the first miss.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      AppCompatImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_accept_text;
      AppCompatTextView btnAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptText == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatImageView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_refuse_text;
      AppCompatTextView btnRefuseText = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseText == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; bind never looks the root up by
      // id.
      return new ActivityQuickChatIncomingLayoutBinding((ConstraintLayout) rootView, avatar,
          btnAccept, btnAcceptText, btnRefuse, btnRefuseText, content, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
