/*
 * Shows a vertical, paged list of voice rooms for the target id passed in the fragment arguments,
 * with pull-to-refresh and load-more. onRefresh always requests page 1 and onLoadMore requests
 * page + 1. updateRoomList applies a response: page 1 replaces the list and later pages are
 * appended, then it updates page, the load-more switch and the empty view. The adapter's pulse
 * animator follows the fragment's visibility: it is paused when the fragment is hidden, resumed or
 * started when it is shown or resumed, and cancelled when the view is destroyed.
 */
package chat.albemex.android.ui.family;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ResponseHandler;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentVoiceChannelBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.VoiceRoomList;

import refresh.RefreshListener;

import app.family.ui.VoiceChannelAdapter;
import app.family.ui.VoiceRoomDiffCallback;

public class VoiceChannelFragment extends BaseFragment<FragmentVoiceChannelBinding> implements RefreshListener {

    public VoiceChannelAdapter   adapter;
    /**
     * Last page number that loaded successfully. It starts at 1, only updateRoomList changes it,
     * and onLoadMore asks for the next one.
     */
    public int                   page    = 1;
    public int                   targetId;


    @NonNull
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVoiceChannelBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView(@NonNull ViewBinding viewBinding) {
        FragmentVoiceChannelBinding binding = (FragmentVoiceChannelBinding) viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new VoiceChannelAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setLoadMoreEnabled(true);
        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setRefreshListener(this);

        // A missing arguments bundle or key falls back to 0, and that value is then sent with
        // every room-list request.
        targetId = getArguments() != null ? getArguments().getInt("target_id", 0) : 0;
    }

    @Override
    public final void onRefresh(UPRefreshLayout layout) {
        // A pull-to-refresh always asks for page 1, so its response replaces the list instead of
        // extending it.
        AlbeMexManager.getVoiceRoomList(targetId, 1,new ResponseHandler(VoiceChannelFragment.this, 1, 11));
    }

    /**
     * A single VoiceRoomDiffCallback held in a static field and shared by every instance of this
     * fragment.
     */
    public static final VoiceRoomDiffCallback sharedInstance = new VoiceRoomDiffCallback();
    /**
     * Static helper that takes the fragment explicitly, so it can be invoked from outside the
     * instance. It applies one room-list response for the given page.
     */
    public static void updateRoomList(VoiceChannelFragment fragment,int page, AlbeMexResponse<VoiceRoomList> response) {
        // Without a binding nothing is touched, not even the refresh indicator.
        if (null == fragment.binding) return;
        // Item count before this response. On failure it is kept, so the rows already shown stay
        // visible and the empty view stays hidden.
        int size = fragment.adapter.getItemCount();
        if (response.isSuccess() && response.data != null) {
            if (page > 1) {
                // The merge builds a new list instead of changing the adapter's current list in
                // place.
                fragment.adapter.submitList(appendPage(fragment.adapter.getCurrentList(), response.data.audiorooms));
            } else {
                fragment.adapter.submitList(response.data.audiorooms);
            }
            // Set only on success, so a failed load-more leaves page unchanged and the next
            // attempt asks for the same page again.
            fragment.page = page;
            // A null room list counts as 0; on page 1 that shows the empty view.
            int count = response.data.audiorooms != null ? response.data.audiorooms.size() : 0;
            // With 20 rows shown, page 2 bringing 10 rooms gives 30. Page 1 bringing 10 rooms
            // gives 10, whatever was shown before.
            size = page > 1 ? size + count : count;
            // Load-more stays available only while the response reports another page.
            fragment.binding.refreshLayout.setLoadMoreEnabled(response.data.hasNextPage);
        }
        fragment.binding.emptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        fragment.binding.recyclerView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // Reached on both success and failure, so the refresh or load-more indicator always stops.
        fragment.binding.refreshLayout.refreshComplete();
    }

    /**
     * Returns a new list holding current followed by next. A null next yields a plain copy of
     * current, and current itself is never modified.
     */
    private static <T> List<T> appendPage(List<T> current, List<T> next) {
        List<T> merged = new ArrayList<>(current);
        if (next != null) {
            merged.addAll(next);
        }
        return merged;
    }

    @Override
    public final void onLoadMore(UPRefreshLayout layout) {
        // The page is only advanced once the response arrives
        int nextPage = page + 1;
        AlbeMexManager.getVoiceRoomList(targetId, nextPage, new ResponseHandler(VoiceChannelFragment.this, nextPage, 11));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (adapter.pulseAnimator != null) {
            adapter.pulseAnimator.cancel();
        }
        adapter.animatedViews.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (adapter.pulseAnimator != null) {
                adapter.pulseAnimator.pause();
            }
        } else {
            if (adapter.pulseAnimator != null) {
                if (!adapter.pulseAnimator.isRunning()) {
                    adapter.pulseAnimator.start();
                } else if (adapter.pulseAnimator.isPaused()) {
                    adapter.pulseAnimator.resume();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter.pulseAnimator != null) {
            if (!adapter.pulseAnimator.isRunning()) {
                adapter.pulseAnimator.start();
            } else if (adapter.pulseAnimator.isPaused()) {
                adapter.pulseAnimator.resume();
            }
        }

        // An adapter that is still empty on resume, for example on first display, makes the
        // refresh layout start its refresh animation.
        if (adapter.getItemCount() == 0) {
            binding.refreshLayout.startRefreshAnimation();
        }
    }
}
