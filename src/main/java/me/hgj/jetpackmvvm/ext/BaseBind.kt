/*
 * Data binding adapters that let layout XML load remote images into views and connect refresh and
 * state layouts to a BaseViewModel. The four image adapters share one URL guard and differ only in
 * which GlideUtil call draws the image. The refresh and state adapters pass the layout into the
 * view model before wiring callbacks or config.
 */
package me.hgj.jetpackmvvm.ext

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.statelayout.MultiStateView
import me.hgj.jetpackmvvm.util.GlideUtil

@BindingAdapter("url")
fun bindImageView(imageView: ImageView, url: String?) {
    if (url != null) {
        if (url.startsWith("http", true))
            GlideUtil.display(url, imageView)
    }
}

@BindingAdapter("arc")
fun bindArcImageView(imageView: ImageView, url: String?) {
    if (url != null) {
        if (url.startsWith("http", true))
            GlideUtil.displayArc(url, imageView)
    }
}

@BindingAdapter("background")
fun bindBackground(view: View, url: String?) {
    if (url != null) {
        if (url.startsWith("http", true))
            GlideUtil.background(url, view)
    }
}

@BindingAdapter("round")
fun bindRoundImageView(imageView: ImageView, url: String?) {
    if (url != null) {
        if (url.startsWith("http", true))
            GlideUtil.displayRound(url, imageView)
    }
}

@SuppressLint("ResourceType")
@BindingAdapter("drawableRes")
fun bindDrawable(imageView: ImageView, @DrawableRes drawableId: Int) {
    // Zero means no resource was bound, so it is skipped rather than passed to setImageResource.
    if (drawableId > 0) {
        imageView.setImageResource(drawableId)
    }
}

@BindingAdapter("onEditorActionListener")
fun bindOnEditorActionListener(
    editText: EditText,
    editorActionListener: TextView.OnEditorActionListener
) {
    editText.setOnEditorActionListener(editorActionListener)
}

@BindingAdapter("bindRefreshListener")
fun bindRefreshListener(refreshLayout: SmartRefreshLayout, viewModel: BaseViewModel) {
    // The layout is handed over before the listener is set, so the view model already has it when
    // the first refresh callback arrives.
    viewModel.setRefreshLayout(refreshLayout)
    refreshLayout.setOnRefreshListener(viewModel)
}

@BindingAdapter("bindRefreshLoadMoreListener")
fun bindRefreshLoadMoreListener(refreshLayout: SmartRefreshLayout, viewModel: BaseViewModel) {
    viewModel.setRefreshLayout(refreshLayout)
    refreshLayout.setOnRefreshListener(viewModel)
    // also enables load-more unless it is controlled manually
    refreshLayout.setOnLoadMoreListener(viewModel)
}

@BindingAdapter("bindStateLayout")
fun bindStateLayout(stateLayout: MultiStateView, viewModel: BaseViewModel) {
    viewModel.setStateLayout(stateLayout)
    // Keep this after setStateLayout so the view model receives the layout before its state config
    // is initialised.
    viewModel.initStateConfig()
}
