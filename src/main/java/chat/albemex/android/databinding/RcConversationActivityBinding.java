/*
 * Binds the rc_conversation_activity layout, exposing its FrameLayout root, an inner FrameLayout
 * container, an image view and a Banner as typed fields. The inflate overloads create the views
 * and hand the root to bind. bind resolves the three children in a fixed order and either returns
 * a complete binding or throws, naming the first id it could not find.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

import com.youth.banner.Banner;

public final class RcConversationActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivInviteVip;

  @NonNull
  public final Banner taskPendantView;

  private RcConversationActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView ivInviteVip,
      @NonNull Banner taskPendantView) {
    this.rootView = rootView;
    this.container = container;
    this.ivInviteVip = ivInviteVip;
    this.taskPendantView = taskPendantView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // FrameLayout; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.rc_conversation_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss. If container is found but iv_invite_vip is not, id still
      // holds R.id.iv_invite_vip when the break lands, and task_pendant_view is never searched.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_invite_vip;
      AppCompatImageView ivInviteVip = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteVip == null) {
        break missingId;
      }

      id = R.id.task_pendant_view;
      Banner taskPendantView = ViewBindings.findChildViewById(rootView, id);
      if (taskPendantView == null) {
        break missingId;
      }

      // Reached only when all three children were found, so every public field is non-null; the
      // root cast throws ClassCastException if the view is not a FrameLayout.
      return new RcConversationActivityBinding((FrameLayout) rootView, container, ivInviteVip,
          taskPendantView);
    }
    // Reached only through a break. getResourceName turns the saved int id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
