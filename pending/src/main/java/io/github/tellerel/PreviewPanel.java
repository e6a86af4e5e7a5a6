/*
 * Builds and tears down a full-screen media preview inside a container view. setupScreenBind
 * inflates the layout and fills a view pager with the items, starting at the current one. It also
 * shows a horizontal strip of the selected media and binds the close, title, original and done
 * actions. setupScreenPreview removes the view, drops every reference it built and asks the album
 * activity to refresh its list and selection bar. A non-null rootView marks the preview as shown,
 * and each method only acts in its matching state.
 */
package io.github.tellerel;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionClickListener;
import callbacks.DispatchingCallback;
import clicks.ClickListener;
import config.ThemeColors;
import host.ActivityHost;
import io.github.tellerel.ui.PreviewViewPager;
import utils.FileUtils;

import java.util.List;

public final class PreviewPanel {

  /**
   * Pixel margins converted once from 5dp and 13.5dp when the class loads.
   */
  public static final int SMALL_MARGIN = DimenUtils.dpToPx(5f);
  public static final int LARGE_MARGIN = DimenUtils.dpToPx(13.5f);

  public final ViewGroup container;
  public View rootView;
  public PreviewHolder viewHolder;
  public List items;
  public AnimatorSet showAnimator;
  public AnimatorSet hideAnimator;
  public SelectedMediaAdapter adapter;
  public int currentIndex = 0;
  public final ActivityHost host;
  public final ClickListener clickListener;
  public boolean enabled = true;
  public boolean showOriginal = false;

  public PreviewPanel(ViewGroup container, ActivityHost host) {
    this.container = container;
    this.host = host;
    this.clickListener = new ClickListener(this, 8);
  }

  public final void setupScreenPreview() {
    // Runs only while a preview is shown. Nulling the fields lets a later setupScreenBind build a
    // fresh preview.
    if (rootView != null) {
      container.setVisibility(View.GONE);
      container.removeView(rootView);
      rootView = null;
      viewHolder = null;
      items = null;
      adapter = null;
      showAnimator = null;
      hideAnimator = null;
      // host.target is cast to AlbumActivity, so a host with any other target throws
      // ClassCastException here.
      AlbumActivity activity = (AlbumActivity) host.target;
      activity.refreshMediaList();
      activity.refreshSelectionBar();
    }
  }

  public final void setupScreenBind(List items, ImageItem current, boolean showOriginal) {
    // A second call while a preview is shown does nothing.
    if (rootView == null) {
      this.showOriginal = showOriginal;
      this.items = items;
      // indexOf returns -1 when current is not in items, so the pager falls back to page 0.
      this.currentIndex = Math.max(items.indexOf(current), 0);
      LayoutInflater inflater = LayoutInflater.from(container.getContext());
      // The view is inflated without attaching it and is added explicitly once the container is
      // visible.
      rootView = inflater.inflate(ImageLoaderHolder.options.previewLayout, container, false);
      container.setVisibility(View.VISIBLE);
      container.addView(rootView);

      viewHolder = new PreviewHolder(this, rootView);
      // Setting a click listener makes the root clickable, so taps on its background are consumed
      // and do not reach views behind the preview.
      rootView.setOnClickListener(new ActionClickListener(12));

      final PreviewPagerAdapter adapter = new PreviewPagerAdapter(this);
      final PreviewViewPager pager = viewHolder.pager;
      pager.setAdapter(adapter);
      pager.setCurrentItem(currentIndex);
      // Keeps two pages alive on each side of the current one.
      pager.setOffscreenPageLimit(2);
      pager.addOnPageChangeListener(new PageChangeListener(this));

      viewHolder.setupPager();
      viewHolder.setupHeader();
      final TextView title = viewHolder.title;
      title.setEnabled(!ThemeColors.SelectionState.items.isEmpty());
      title.setText(ThemeColors.getTitle());
      viewHolder.setupFooter();

      // The strip shares the current selection list. Stable ids are set before setAdapter because
      // RecyclerView rejects that change once an adapter has observers.
      this.adapter = new SelectedMediaAdapter(this, ThemeColors.SelectionState.items);
      this.adapter.setHasStableIds(true);

      final RecyclerView recyclerView = viewHolder.recycler;
      final LinearLayoutManager layoutManager =
          new LinearLayoutManager(container.getContext(), RecyclerView.HORIZONTAL, false);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.addItemDecoration(new EvaAnimHolder());
      recyclerView.setAdapter(this.adapter);
      // The strip is hidden when nothing is selected or when the mode type is 1.
      if (ThemeColors.SelectionState.items.isEmpty() || ThemeColors.mode.type == 1) {
        recyclerView.setVisibility(View.GONE);
      } else {
        recyclerView.setVisibility(View.VISIBLE);
      }
      viewHolder.bindActions();

      FileUtils.bindClick(viewHolder.closeView, new PreviewActionListener(this, 0));
      FileUtils.bindClick(viewHolder.title, new DispatchingCallback(host, 27));
      FileUtils.bindClick(viewHolder.originalView, new PreviewActionListener(this, 1));
      FileUtils.bindClick(viewHolder.doneView, new PreviewActionListener(this, 2));
    }
  }
}
