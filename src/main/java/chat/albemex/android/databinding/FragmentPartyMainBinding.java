/*
 * Binds the fragment_party_main layout: a search button, a ViewPager2 content area, and a tab bar
 * with a publish button and three AlbeMexTabView tabs, all under a ConstraintLayout root. bind
 * finds the seven children by ID in field order. It creates the binding only when every one is
 * present; otherwise it throws, naming the first missing ID. Callers can either inflate a fresh
 * tree or bind one already inflated.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.AlbeMexTabView;

public final class FragmentPartyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSearch;

  /**
   * The content_layout element must be a ViewPager2, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 contentLayout;

  /**
   * The bar container is itself one of the bound views. Its tabs and publish button are found from
   * the root, not from this view, so bind does not require them to sit inside it.
   */
  @NonNull
  public final ConstraintLayout tabBar;

  @NonNull
  public final TextView tabBarPublishBtn;

  @NonNull
  public final AlbeMexTabView tabFamily;

  @NonNull
  public final AlbeMexTabView tabMoment;

  @NonNull
  public final AlbeMexTabView tabParty;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPartyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSearch, @NonNull ViewPager2 contentLayout,
      @NonNull ConstraintLayout tabBar, @NonNull TextView tabBarPublishBtn,
      @NonNull AlbeMexTabView tabFamily, @NonNull AlbeMexTabView tabMoment,
      @NonNull AlbeMexTabView tabParty) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.contentLayout = contentLayout;
    this.tabBar = tabBar;
    this.tabBarPublishBtn = tabBarPublishBtn;
    this.tabFamily = tabFamily;
    this.tabMoment = tabMoment;
    this.tabParty = tabParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it. inflate
    // never attaches, so the root is added only once.
    View root = inflater.inflate(R.layout.fragment_party_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup sets id first so the shared error path can name it. For example, if tab_bar is
      // absent, the check after its lookup jumps out with id equal to R.id.tab_bar, and the later
      // tab lookups are skipped.
      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ViewPager2 contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      ConstraintLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_bar_publish_btn;
      TextView tabBarPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabBarPublishBtn == null) {
        break missingId;
      }

      id = R.id.tab_family;
      // The three AlbeMexTabView lookups differ only by ID. If the IDs are swapped in the layout,
      // the binding still succeeds with the tabs mismatched.
      AlbeMexTabView tabFamily = ViewBindings.findChildViewById(rootView, id);
      if (tabFamily == null) {
        break missingId;
      }

      id = R.id.tab_moment;
      AlbeMexTabView tabMoment = ViewBindings.findChildViewById(rootView, id);
      if (tabMoment == null) {
        break missingId;
      }

      id = R.id.tab_party;
      AlbeMexTabView tabParty = ViewBindings.findChildViewById(rootView, id);
      if (tabParty == null) {
        break missingId;
      }

      // All seven children were found. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new FragmentPartyMainBinding((ConstraintLayout) rootView, btnSearch, contentLayout,
          tabBar, tabBarPublishBtn, tabFamily, tabMoment, tabParty);
    }
    // getResourceName turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
