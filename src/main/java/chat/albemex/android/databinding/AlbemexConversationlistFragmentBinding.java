/*
 * Binds the conversation list fragment layout. The fields cover a RecyclerView inside a refresh
 * layout, a banner, a title and a notification tip with open and close buttons. The static inflate
 * methods inflate the layout and defer to bind. bind finds all seven children in a fixed order and
 * either returns a binding holding every one of them or throws naming the first that is absent.
 * The binding only holds references and adds no behaviour of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.youth.banner.Banner;

/**
 * Binding for albemex_conversationlist_fragment. Each lookup is typed by its assignment, so a layout
 * view of another class fails with ClassCastException rather than the missing-view error.
 */
public final class AlbemexConversationlistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conversationListView;

  @NonNull
  public final AppCompatImageView notificationCloseBtn;

  @NonNull
  public final ConstraintLayout notificationTipsView;

  @NonNull
  public final ShapeTextView openNotificationBtn;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Banner topBanner;

  private AlbemexConversationlistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conversationListView, @NonNull AppCompatImageView notificationCloseBtn,
      @NonNull ConstraintLayout notificationTipsView, @NonNull ShapeTextView openNotificationBtn,
      @NonNull UPRefreshLayout refreshLayout, @NonNull AppCompatTextView title,
      @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.conversationListView = conversationListView;
    this.notificationCloseBtn = notificationCloseBtn;
    this.notificationTipsView = notificationTipsView;
    this.openNotificationBtn = openNotificationBtn;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbemexConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbemexConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, whatever
    // parent is passed. attaching is done separately just below.
    View root = inflater.inflate(R.layout.albemex_conversationlist_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbemexConversationlistFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before it runs. The label block therefore needs no flag: after a
    // break, id names the view that failed. For example, if open_notification_btn is missing, the
    // first three lookups succeed, id is set to R.id.open_notification_btn, and the message
    // reports that id.
    missingId: {
      id = R.id.conversation_list_view;
      RecyclerView conversationListView = ViewBindings.findChildViewById(rootView, id);
      if (conversationListView == null) {
        break missingId;
      }

      id = R.id.notification_close_btn;
      AppCompatImageView notificationCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationCloseBtn == null) {
        break missingId;
      }

      id = R.id.notification_tips_view;
      ConstraintLayout notificationTipsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTipsView == null) {
        break missingId;
      }

      id = R.id.open_notification_btn;
      ShapeTextView openNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      UPRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id is the generic name title; the lookup searches under rootView only.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong class would be.
      return new AlbemexConversationlistFragmentBinding((ConstraintLayout) rootView,
          conversationListView, notificationCloseBtn, notificationTipsView, openNotificationBtn,
          refreshLayout, title, topBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
