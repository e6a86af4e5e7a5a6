/*
 * Typed binding for the voice channel layout: a FrameLayout root holding an empty-state TextView,
 * a RecyclerView and a UPRefreshLayout. inflate creates the view tree, and bind resolves the three
 * children by id, throwing if one is absent. Every field of a returned binding is therefore
 * non-null.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;

public final class FragmentVoiceChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UPRefreshLayout refreshLayout;

  private FragmentVoiceChannelBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull UPRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice_channel, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null. The root stays
      // attached even if bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChannelBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out with id still set to that view's id. For
    // example, a layout lacking recycler_view reports recycler_view even if refresh_layout is also
    // missing, because refresh_layout is never looked up.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      UPRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked, so a layout whose root has another type throws
      // ClassCastException here.
      return new FragmentVoiceChannelBinding((FrameLayout) rootView, emptyView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
