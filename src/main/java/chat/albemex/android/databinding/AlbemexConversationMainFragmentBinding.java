/*
 * Gives typed access to the views of the albemex_conversation_main_fragment layout. inflate builds
 * the view tree and hands its root to bind, which finds each child by id and passes them all to
 * the private constructor. Callers then reach the search button, the content container, the two
 * tab views, the title bar and the system bar through final fields, and the root through getRoot.
 * Each call to inflate or bind returns a new binding object.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.AlbeMexTabView;
import chat.albemex.android.common.wigdet.SystemBarView;

/**
 * Binding for albemex_conversation_main_fragment, with six required views besides the root. None is
 * optional, so removing any of these ids from the layout makes bind throw.
 */
public final class AlbemexConversationMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final FrameLayout conversationContainer;

  @NonNull
  public final AlbeMexTabView conversationTitle;

  @NonNull
  public final AlbeMexTabView friendTitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final SystemBarView topSystemBar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null. Every field is therefore set and non-null for the life of the
   * binding.
   */
  private AlbemexConversationMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSearch, @NonNull FrameLayout conversationContainer,
      @NonNull AlbeMexTabView conversationTitle, @NonNull AlbeMexTabView friendTitle,
      @NonNull ConstraintLayout titleLayout, @NonNull SystemBarView topSystemBar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.conversationContainer = conversationContainer;
    this.conversationTitle = conversationTitle;
    this.friendTitle = friendTitle;
    this.titleLayout = titleLayout;
    this.topSystemBar = topSystemBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbemexConversationMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbemexConversationMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated root and not the
    // parent. bind then gets the view it expects, while a non-null parent can still supply layout
    // params for the root.
    View root = inflater.inflate(R.layout.albemex_conversation_main_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbemexConversationMainFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in alphabetical order of id. If both btn_search and title_layout are absent,
    // only btn_search is reported.
    missingId: {
      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.conversation_container;
      FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      AlbeMexTabView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.friend_title;
      AlbeMexTabView friendTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_system_bar;
      SystemBarView topSystemBar = ViewBindings.findChildViewById(rootView, id);
      if (topSystemBar == null) {
        break missingId;
      }

      return new AlbemexConversationMainFragmentBinding((ConstraintLayout) rootView, btnSearch,
          conversationContainer, conversationTitle, friendTitle, titleLayout, topSystemBar);
    }
    // Reached only through a break, so id holds the id of the first view that was not found.
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
