/*
 * Binds the web view screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_webview, then bind looks up the action bar include, the content web view and
 * the ProgressBar by id and passes them to the private constructor. The action bar include is
 * wrapped in its own CommonActionBarLayoutBinding, so callers reach its views through that nested
 * object. A missing view stops bind with a NullPointerException naming the resource id, so a
 * binding is either complete or not created at all.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.webview.AlbeMexWebView;

/**
 * Holds the views of R.layout.activity_webview. Every field is non-null once bind returns.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBarLayoutBinding actionBarLayout;

  @NonNull
  public final AlbeMexWebView contentWebView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBarLayoutBinding actionBarLayout, @NonNull AlbeMexWebView contentWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.contentWebView = contentWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent only
    // supplies layout params and the view is added by hand below. Passing true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }
      // The included action bar root is bound by CommonActionBarLayoutBinding before the other
      // lookups run, so an error inside it surfaces ahead of the checks for the web view and
      // progress bar.
      CommonActionBarLayoutBinding binding_actionBarLayout = CommonActionBarLayoutBinding.bind(actionBarLayout);

      id = R.id.content_web_view;
      AlbeMexWebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, binding_actionBarLayout,
          contentWebView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
