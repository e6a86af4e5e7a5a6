// Stand-in for JetpackMvvm's BaseViewModel (library not served): view model base holding the screen's refresh layout, state layout and loading-dialog state.
package me.hgj.jetpackmvvm.base.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.hgj.jetpackmvvm.statelayout.MultiStateView;

public class BaseViewModel extends ViewModel implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The screen that created this view model; set by BaseVmActivity and BaseVmFragment.
     */
    public Activity activity;

    public final UiLoadingChange loadingChange = new UiLoadingChange();

    private RefreshLayout refreshLayout;
    private MultiStateView stateLayout;

    /**
     * Click handler of a layout's close/back button: finishes the screen of this view model.
     */
    public void finish(View v) {
        if (activity != null) {
            activity.finish();
        }
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public MultiStateView getStateLayout() {
        return stateLayout;
    }

    public void setStateLayout(MultiStateView stateLayout) {
        this.stateLayout = stateLayout;
    }

    /**
     * A tap on the state layout's error view calls {@link #retry()}.
     */
    public void initStateConfig() {
        if (stateLayout != null) {
            stateLayout.setOnRetryClickListener(v -> retry());
        }
    }

    /**
     * Reloads after a failed load; subclasses issue their requests here.
     */
    public void retry() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Ends a pull-to-refresh or load-more that is running on the bound refresh layout.
     */
    public void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCleared() {
        activity = null;
        refreshLayout = null;
        stateLayout = null;
    }

    public static final class UiLoadingChange {
        /**
         * The message of the loading dialog while one should be shown, null once it should be gone.
         */
        public final MutableLiveData<String> showDialog = new MutableLiveData<>();
    }
}
