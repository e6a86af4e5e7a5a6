/*
 * Typed binding for the web fragment layout. Its ConstraintLayout root holds a web view, a
 * progress bar, two SystemBarView bars, an EvaAnimViewV3 and an included toolbar. inflate builds
 * the tree, and bind resolves each child by id in a fixed order, throwing on the first one
 * missing. The toolbar field is not a view but a nested CommonActionBarLayoutBinding built from
 * the included layout's root.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.webview.AlbeMexWebView;
import chat.albemex.android.common.wigdet.SystemBarView;

import com.yy.yyeva.view.EvaAnimViewV3;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvaAnimViewV3 evaAnimView;

  @NonNull
  public final SystemBarView navigationBar;

  @NonNull
  public final ProgressBar pbWebview;

  @NonNull
  public final SystemBarView statusBar;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object, and
   * its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final CommonActionBarLayoutBinding toolbar;

  @NonNull
  public final AlbeMexWebView webView;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvaAnimViewV3 evaAnimView, @NonNull SystemBarView navigationBar,
      @NonNull ProgressBar pbWebview, @NonNull SystemBarView statusBar,
      @NonNull CommonActionBarLayoutBinding toolbar, @NonNull AlbeMexWebView webView) {
    this.rootView = rootView;
    this.evaAnimView = evaAnimView;
    this.navigationBar = navigationBar;
    this.pbWebview = pbWebview;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching, if requested, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id naming that view, so the message
    // below names the first missing child in lookup order.
    missingId: {
      id = R.id.evaAnimView;
      EvaAnimViewV3 evaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (evaAnimView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      SystemBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pb_webview;
      ProgressBar pbWebview = ViewBindings.findChildViewById(rootView, id);
      if (pbWebview == null) {
        break missingId;
      }

      id = R.id.status_bar;
      SystemBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its typed children are resolved by the nested binding rather
      // than here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the include root's presence is checked above; its own children are handled inside
      // CommonActionBarLayoutBinding.bind, which runs before web_view is looked up.
      CommonActionBarLayoutBinding binding_toolbar = CommonActionBarLayoutBinding.bind(toolbar);

      id = R.id.web_view;
      AlbeMexWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is unchecked, so another root type throws
      // ClassCastException.
      return new FragmentWebBinding((ConstraintLayout) rootView, evaAnimView, navigationBar,
          pbWebview, statusBar, binding_toolbar, webView);
    }
    // Builds the message from the failed id's resource name, for example one ending in
    // ":id/pb_webview" when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
