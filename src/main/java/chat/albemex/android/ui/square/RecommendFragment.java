/*
 * Shows a paged list of recommended moments with pull-to-refresh and load-more. onRefresh requests
 * page 1 and onLoadMore requests currentPage + 1, each passing the page number and the refresh
 * layout to a response callback. handleMomentResponse takes a response and the page it was for: it
 * replaces or extends the adapter's accumulated items, submits a fresh copy to the ListAdapter,
 * advances currentPage on success, toggles the empty view and ends the refresh indicator. The
 * inner adapter binds each moment and sends every click through one onClick that dispatches on
 * view id, using view tags to find the tapped item.
 */
package chat.albemex.android.ui.square;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callback3.ResponseCallback;

import app.callbacks.LikeResponseCallback;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentRecommendMomentBinding;
import chat.albemex.android.databinding.MomentItemViewBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.MomentRes;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.GlideUtil;

import app.redpacket.ui.ResponseDispatcher;

import app.room.ui.ActionClickListener;

import app.ui.square.MoreOpPopup;

import refresh.RefreshListener;

import navigation.ChatNavigator;

import java.util.ArrayList;

public class RecommendFragment extends BaseFragment<FragmentRecommendMomentBinding> implements RefreshListener {
    /**
     * Built only when null in initView, so the adapter and its accumulated items survive when the
     * fragment's view is recreated.
     */
    public RecommendAdapter adapter;
    /**
     * The last page applied by a successful response; it starts at 1.
     */
    public int currentPage = 1;

    @Override
    public final FragmentRecommendMomentBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRecommendMomentBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentRecommendMomentBinding binding = (FragmentRecommendMomentBinding) viewBinding;
        binding.refreshLayout.setRefreshEnabled(true);
        // Turned on here, then switched on or off after each successful response according to
        // has_next_page.
        binding.refreshLayout.setLoadMoreEnabled(true);
        binding.refreshLayout.setRefreshListener(this);
        if (adapter == null) {
            adapter = new RecommendAdapter(getContext());
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With no animator, updates from submitted lists are applied without item animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onRefresh(UPRefreshLayout upRefreshLayout) {
        // Always page 1, so the response clears the list before adding items.
        AlbeMexManager.getRecommendMoments(1, new ResponseCallback(this, 1, upRefreshLayout, 4));
    }

    /**
     * childAt is used as the page number the response belongs to: 1 for a refresh, or the next
     * page for a load-more.
     */
    public static void handleMomentResponse(RecommendFragment fragment, int childAt, UPRefreshLayout upRefreshLayout, AlbeMexResponse<MomentRes> momentResAlbeMexResponse) {
        // Skips the response once the view is gone or the fragment is detached, because binding
        // would then be unusable. The refresh indicator is left untouched in that case.
        if (fragment.binding == null || !fragment.isAdded()) {
            return;
        }
        if (momentResAlbeMexResponse.isSuccess()) {
            fragment.binding.refreshLayout.setLoadMoreEnabled(momentResAlbeMexResponse.data.has_next_page);
            ArrayList<MomentRes.MomentItemData> items = fragment.adapter.items;
            // The first page replaces the list, later pages are appended
            if (childAt <= 1) {
                items.clear();
            }
            items.addAll(momentResAlbeMexResponse.data.moments);
            // A new ArrayList is passed because ListAdapter diffs against the last list it
            // received. Resubmitting the same mutated instance would be treated as no change.
            fragment.adapter.submitList(new ArrayList<>(items));
            // Example: with currentPage 2, load-more asks for page 3 and a success sets
            // currentPage to 3. A failure leaves it at 2, so the next load-more asks for page 3
            // again.
            fragment.currentPage = childAt;
        }
        // Also runs after a failed response, so a first load that fails with no cached items shows
        // the empty view.
        fragment.binding.emptyView.setVisibility(fragment.adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        // Ends the refresh or load-more indicator whether or not the request succeeded.
        upRefreshLayout.refreshComplete();
    }

    @Override
    public final void startRefreshData(int type) {
        // Fetches only while nothing has been loaded, so returning to a list that is already
        // filled does not reload it. type is ignored.
        if (adapter.items.isEmpty()) {
            onRefresh(binding.refreshLayout);
        }
    }


    @Override
    public void onLoadMore(UPRefreshLayout upRefreshLayout) {
        // currentPage is not advanced here. It changes only when a successful response for this
        // page is handled.
        AlbeMexManager.getRecommendMoments(currentPage + 1, new ResponseCallback(this, currentPage + 1, upRefreshLayout, 4));
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned in onCreateViewHolder right after construction, not by the constructor.
         */
        public MomentItemViewBinding binding;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class RecommendAdapter extends ListAdapter<MomentRes.MomentItemData, RecommendViewHolder> implements View.OnClickListener {

        /**
         * Every moment loaded so far, in page order. The list on screen is a copy of it, so
         * changes here appear only after the next submitList.
         */
        public final ArrayList<MomentRes.MomentItemData> items = new ArrayList<>();
        public final Context context;
        public final MoreOpPopup momentHelper;
        public RecommendFragment getFragment() { return RecommendFragment.this; }

        public RecommendAdapter(Context context) {
            super(new DefaultDiffCallback<>());
            this.context = context;
            momentHelper = new MoreOpPopup(context, this);
        }

        @NonNull
        @Override
        public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MomentItemViewBinding binding = MomentItemViewBinding.inflate(LayoutInflater.from(context), parent, false);
            final RecommendViewHolder holder = new RecommendViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
            // Reads from the list last submitted, not from items.
            MomentRes.MomentItemData data = getItem(position);
            if (data != null) {
                GlideUtil.loadAvatar(data.user.avatar_url, holder.binding.userAvatar);
                // The adapter itself is the click listener. Each clickable view carries its moment
                // as a tag, which onClick reads back to find the tapped item.
                holder.binding.userAvatar.setOnClickListener(this);
                holder.binding.userAvatar.setTag(data);
                holder.binding.userNickname.setText(data.user.nickname);
                holder.binding.userAge.setUser(data.user);
                holder.binding.momentContentText.setText(data.text);
                holder.binding.momentImageLayout.bindSources(data.images);
                // A count of zero shows blank text rather than "0".
                holder.binding.momentLikeIcon.setText(data.like_cnt > 0 ? String.valueOf(data.like_cnt) : "");
                holder.binding.momentLikeIcon.setSelected(data.i_have_liked);
                holder.binding.momentLikeIcon.setOnClickListener(this);
                holder.binding.momentLikeIcon.setTag(data);
                // This tag is the user, not the moment, which is why onClick checks its type
                // before using it.
                holder.binding.momentSendMsgBtn.setTag(data.user);
                holder.binding.momentSendMsgBtn.setOnClickListener(this);
                // The poster's own moments show a delete icon and label; other moments show a more
                // icon and label.
                boolean isSelf = UserManager.isSelf(data.user.userid);
                holder.binding.momentMoreOpBtn.setImageResource(isSelf ? R.drawable.moment_delete_icon : R.drawable.moment_more_icon);
                ((TextView) holder.itemView.findViewById(R.id.moment_more_op_btn_text)).setText(isSelf ? R.string.delete : R.string.btn_more);
                holder.binding.momentMoreOpBtn.setTag(data);
                holder.binding.momentMoreOpBtn.setOnClickListener(new ActionClickListener(this, isSelf, data, 1));
                holder.binding.momentLocation.setText(data.location_label);
            }
        }

        @Override
        public void onClick(View v) {
            // These ids are not bound in onBindViewHolder. The casts require that views with these
            // ids carry a moment as their tag.
            if (v.getId() == R.id.more_btn_left) {
                MomentRes.MomentItemData data = (MomentRes.MomentItemData) v.getTag();
                ChatNavigator.openReport(context, data.id, 4);
            } else if (v.getId() == R.id.more_btn_right) {
                MomentRes.MomentItemData data = (MomentRes.MomentItemData) v.getTag();
                // Builds a block request for the moment's author, with black set to true.
                AlbeMexRequest.SetBlackReq setBlack = new AlbeMexRequest.SetBlackReq();
                setBlack.userid = data.user.userid;
                setBlack.black = true;
                UserManager.setBlack(setBlack, new ResponseDispatcher(this, 5));
            } else if (v.getId() == R.id.moment_like_icon) {
                // Disabled so repeated taps cannot send more requests while one is pending. The
                // view itself is passed to the callback along with the item and the requested
                // state.
                v.setEnabled(false);
                MomentRes.MomentItemData data = (MomentRes.MomentItemData) v.getTag();
                // Toggles the current state: a liked moment sends false (unlike), an unliked one
                // sends true (like).
                boolean doLike = !data.i_have_liked;
                AlbeMexManager.likeMoment(data.id, doLike, new LikeResponseCallback(data, doLike, v, 1));
            } else if (v.getId() == R.id.user_avatar) {
                MomentRes.MomentItemData data = (MomentRes.MomentItemData) v.getTag();
                ChatNavigator.openUserProfile(context, data.user.getId());
            } else if (v.getId() == R.id.moment_send_msg_btn) {
                Object userData = v.getTag();
                // The type check also skips a missing tag.
                if (userData instanceof UserData) {
                    ChatNavigator.startChat(context, null, String.valueOf(((UserData) userData).userid), "动态列表中点击“私聊”");
                }
            }
        }
    }
}
