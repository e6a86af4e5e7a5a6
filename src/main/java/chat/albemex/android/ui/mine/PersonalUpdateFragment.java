/*
 * Shows a user's moments in a paged list with pull-to-refresh and load-more. Refresh requests
 * start from id 0, and load-more requests start from lastMomentId. Both pass the requested id to
 * ResponseHandler, and the response reaches handleMomentsResponse. That method replaces or extends
 * the adapter's list, shows a placeholder row when nothing is loaded, stores the last item's id as
 * the next cursor, and turns load-more on or off from has_next_page.
 */
package chat.albemex.android.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.callbacks.ResponseHandler;
import refresh.RefreshListener;
import app.ui.adapter.RecyclerViewUtil;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.recyclerview.LinearSpaceItemDecoration;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.PersonalUpdateFragmentBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.MomentRes;

import java.util.ArrayList;
import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

public class PersonalUpdateFragment extends BaseFragment<PersonalUpdateFragmentBinding>
        implements View.OnClickListener, RefreshListener {

    public MomentUpdateAdapter momentAdapter;
    /**
     * Paging cursor: the id of the last real moment loaded, or 0 when none is loaded, which
     * requests the first page.
     */
    public int lastMomentId;

    @Override
    public final PersonalUpdateFragmentBinding createViewBinding(LayoutInflater inflater,
        ViewGroup container) {
        return PersonalUpdateFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        PersonalUpdateFragmentBinding binding = (PersonalUpdateFragmentBinding) viewBinding;
        momentAdapter = new MomentUpdateAdapter(getContext(), getUserId());
        binding.refreshLayout.setLoadMoreEnabled(true);
        binding.refreshLayout.setRefreshListener(this);
        binding.personalUpdateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL, false));
        binding.personalUpdateRecyclerView.setAdapter(momentAdapter);
        int padding = ResourceUtil.dp2px(20.0F);
        binding.personalUpdateRecyclerView.addItemDecoration(new LinearSpaceItemDecoration(0, padding, 0));
        RecyclerViewUtil.disableChangeAnimations(binding.personalUpdateRecyclerView);
    }

    public static void handleMomentsResponse(PersonalUpdateFragment fragment, int lastId,
        AlbeMexResponse response) {
        // The response may arrive after the fragment is detached or its view is gone; then nothing
        // is touched, not even refreshComplete.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        if (response.isSuccess()) {
            MomentUpdateAdapter adapter = fragment.momentAdapter;
            List<MomentRes.MomentItemData> momentList = ((MomentRes) response.data).moments;
            // A positive lastId means a load-more request. For example, a refresh sent with 0
            // replaces the list, while a load-more sent with 57 keeps the old items and appends
            // the new page.
            boolean isLoadMore = lastId > 0;
            List<MomentRes.MomentItemData> list = new ArrayList<>();
            if (!isLoadMore) {
                if (momentList != null) {
                    list.addAll(momentList);
                }
            } else {
                list = new ArrayList<>(adapter.momentList);
                if (momentList != null) {
                    list.addAll(momentList);
                }
            }
            // adapter.momentList keeps only real items. The placeholder goes only to submitList,
            // so it never becomes the cursor and is never merged with the next page.
            adapter.momentList = list;
            // 列表为空时添加空数据占位
            if (list.isEmpty()) {
                list = new ArrayList<>();
                list.add(MomentRes.MomentItemData.EMPTY_DATA);
            }
            adapter.submitList(list);
            // The cursor is reset and then set to the last real item's id. For example, loaded ids
            // 90, 75 and 62 give 62; an empty list leaves it at 0.
            fragment.lastMomentId = 0;
            List<MomentRes.MomentItemData> loaded = fragment.momentAdapter.momentList;
            if (!loaded.isEmpty()) {
                fragment.lastMomentId = loaded.get(loaded.size() - 1).id;
            }
            // Load-more stays enabled only while the server reports another page.
            fragment.binding.refreshLayout.setLoadMoreEnabled(((MomentRes) response.data).has_next_page);
        }
        // refreshComplete also runs when the request fails, which ends the loading indicator; the
        // list and cursor stay unchanged on failure.
        fragment.binding.refreshLayout.refreshComplete();
    }

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        UserManager.getMomentList(getUserId(), 0, new ResponseHandler(this, 0, 1));
    }

    @Override
    public final void startRefreshData(int lastAlbeMexId) {
        // lastAlbeMexId is not used for the request; this always loads from the first page. The
        // analytics event is sent only on the user's own profile.
        super.startRefreshData(lastAlbeMexId);
        UserManager.getMomentList(getUserId(), 0, new ResponseHandler(this, 0, 1));
        if (this.isSelf()) {
            AnalyticsHelper.reportEvent("ev_my_dynamic_page");
        }
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {
        // The cursor is passed both to the request and to the handler, so the handler sees a
        // positive id and appends instead of replacing.
        int lastId = lastMomentId;
        UserManager.getMomentList(getUserId(), lastId, new ResponseHandler(this, lastId, 1));
    }

    @Override
    public final void onClick(View v) {

    }
}
