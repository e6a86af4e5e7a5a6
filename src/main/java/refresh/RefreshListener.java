package refresh;

import chat.albemex.android.common.refresh.UPRefreshLayout;

/**
 * What a screen does when its UPRefreshLayout is pulled down (refresh) or scrolled to the end
 * (load more).
 */
public interface RefreshListener {
    void onRefresh(UPRefreshLayout refreshLayout);

    void onLoadMore(UPRefreshLayout refreshLayout);
}
