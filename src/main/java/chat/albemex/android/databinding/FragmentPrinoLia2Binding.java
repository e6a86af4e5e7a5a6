/*
 * Holds typed references for the fragment_gift_wall2 layout, whose root is a refresh layout
 * containing a tab indicator and a ViewPager2. inflate builds the layout and passes it to bind.
 * bind takes the root itself as the refresh layout and looks up the two children by id, failing
 * with a NullPointerException that names the first missing one.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPrinoLia2Binding implements ViewBinding {
  @NonNull
  private final UPRefreshLayout rootView;

  /**
   * Same object as rootView, because bind fills both fields from the one cast root.
   */
  @NonNull
  public final UPRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPrinoLia2Binding(@NonNull UPRefreshLayout rootView,
      @NonNull UPRefreshLayout refreshLayout, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public UPRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinoLia2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinoLia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so layout params match it, but attached by addView only on
    // request.
    View root = inflater.inflate(R.layout.fragment_gift_wall2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinoLia2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the refresh layout, so it is cast before any lookup. A root of another
      // type fails here with ClassCastException rather than with the missing-id error.
      UPRefreshLayout refreshLayout = (UPRefreshLayout) rootView;

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPrinoLia2Binding((UPRefreshLayout) rootView, refreshLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
