/*
 * Shows a user's relationships in a three-column grid with pull-to-refresh and load-more paging. A
 * refresh or startRefreshData asks for the page after id 0, and load-more asks for the page after
 * the id of the last loaded entry. handleRelationshipList takes a response and the id it was
 * requested with: it clears relationshipList for id 0, appends the new entries and pushes a copy
 * to the adapter. On the user's own list the fragment also fetches the seat setting and pads the
 * grid with blank entries up to the seat count; other users' lists hide the seat, rule and
 * settings controls.
 */
package chat.albemex.android.ui.mine.relationship;

import app.callback.ResponseDispatcher;
import app.callbacks.ResponseHandler;
import navigation.ChatNavigator;
import refresh.RefreshListener;
import app.ui.adapter.RecyclerViewUtil;
import callbacks.DispatchingCallback;
import clicks.RelationshipActionDialog;
import clicks.RelationshipAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentRelationshipListLayoutBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.RelationshipInfo;
import com.albemex.sdk.model.user.RelationshipList;
import com.albemex.sdk.model.user.RelationshipSetting;

import com.albemex.sdk.util.ResourceUtil;

import java.util.ArrayList;

public class RelationshipListFragment extends BaseFragment<FragmentRelationshipListLayoutBinding> implements RefreshListener,
        View.OnClickListener {


    /**
     * Profile of the user whose list is shown; while it is null a non-self title gets an empty
     * name.
     */
    public UserData userData;
    public RelationshipAdapter adapter;
    /**
     * Holds only real entries gathered across pages. The adapter always receives copies, so only
     * handleRelationshipList changes this list.
     */
    public final ArrayList<RelationshipInfo> relationshipList = new ArrayList<>();
    /**
     * Null until fetched. While it is null, each load on the own list requests it again,
     * fillEmptySeats does nothing and the unlock dialog receives null.
     */
    public RelationshipSetting setting;


    /**
     * Returns early once the fragment is detached or its binding is gone, so a late response never
     * touches a destroyed view. A failed response leaves the list unchanged.
     */
    public static void handleRelationshipList(
            RelationshipListFragment fragment,
            int lastRelationshipId,
            AlbeMexResponse response
    ) {
        if (!fragment.isAdded() || fragment.binding == null)
            return;
        if (response.isSuccess()) {
            ArrayList relations = fragment.relationshipList;
            // 首次加载需要清空数据源
            if (lastRelationshipId == 0) {
                relations.clear();
            }
            //noinspection unchecked ignore type check
            relations.addAll(((RelationshipList) response.data).relatives);

            // On the own list the adapter is fed by fillEmptySeats, so nothing is shown until the
            // setting has loaded.
            if (fragment.isSelf()) {
                fragment.fillEmptySeats();
            } else {
                // A copy is submitted so that later appends to relationshipList cannot change the
                // list the adapter already holds.
                fragment.adapter.submitList(new ArrayList<>(relations));
            }
        }
        // Runs on success and on failure alike, so the refresh or load-more indicator always
        // stops.
        fragment.binding.refreshLayout.refreshComplete();
    }


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup root) {
        return FragmentRelationshipListLayoutBinding.inflate(inflater, root, false);
    }

    /**
     * An id of 0 means the first page; any other value is the id of the last entry already shown.
     */
    public void loadRelationshipList(int lastRelationshipId) {
        // 设置页面，可能未成功，尝试请求
        if (setting == null && isSelf()) {
            // The setting is needed only on the own list, for seats, the rule link and the unlock
            // dialog.
            AlbeMexManager.getRelationshipSetting(new ResponseDispatcher(this, 17));
        }

        AlbeMexManager.getRelationshipList(getUserId(), lastRelationshipId,
                new ResponseHandler(this, lastRelationshipId, 3));
    }

    @Override
    public void initView(@NonNull ViewBinding viewBinding) {
        FragmentRelationshipListLayoutBinding binding
                = (FragmentRelationshipListLayoutBinding) viewBinding;
        adapter = new RelationshipAdapter(this);
        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Three columns; the spanCount given to the decoration below must match this value.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // 添加item decoration，设置列距和行距
        int spanCount = 3; // 每行显示3列
        int horizontalSpacing = ResourceUtil.dp2px(16f); // 列距
        int verticalSpacing = ResourceUtil.dp2px(26f); // 行距
        boolean includeEdge = true; // 包含边缘间距
        // With includeEdge set to true, the outer edges of the grid get the same spacing as the
        // gaps between cells.
        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(spanCount, horizontalSpacing, verticalSpacing, includeEdge));

        RecyclerViewUtil.disableChangeAnimations(binding.recyclerView);
        binding.btnRelationshipSet.setOnClickListener(this);
        binding.btnUnlockSeat.setOnClickListener(this);
        binding.btnQuestionMark.setOnClickListener(this);


        // Viewing someone else: the seat, rule and settings controls are hidden, and
        // fillEmptySeats and the setting request are skipped for them too.
        if (!isSelf()) {
            //其他人不能点击解锁座位、问号、设置
            binding.btnQuestionMark.setVisibility(View.GONE);
            binding.btnUnlockSeat.setVisibility(View.GONE);
            binding.btnRelationshipSetGroup.setVisibility(View.GONE);
        }
        updateTitle();
    }

    /**
     * Pads the grid with blank RelationshipInfo objects up to relative_seat_available_cnt. For
     * example, 6 seats and 4 entries give 2 blanks and 6 cells. If there are more entries than
     * seats, placeholderCnt is negative, the loop adds nothing and every entry is still shown.
     */
    public void fillEmptySeats() {
        if (!isAdded()) return;
        if (!isSelf()) {
            return;
        }
        if (setting == null) return;
        if (setting.settings == null) return;
        int seatCnt = setting.settings.relative_seat_available_cnt;
        int placeholderCnt = seatCnt - relationshipList.size();
        ArrayList<RelationshipInfo> relations = new ArrayList<>(relationshipList);
        for (int i = 0; i < placeholderCnt; i++) {
            relations.add(new RelationshipInfo());
        }
        adapter.submitList(relations);
        // The settings button is shown only when at least one real relationship exists;
        // placeholders do not count.
        binding.btnRelationshipSetGroup.setVisibility(relationshipList.isEmpty() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onRefresh(UPRefreshLayout layout) {
        loadRelationshipList(0);
    }

    @Override
    public void onLoadMore(UPRefreshLayout layout) {
        // If the list is empty the cursor falls back to 0, which handleRelationshipList treats as
        // a first page and clears.
        loadRelationshipList(relationshipList.isEmpty()
                ? 0
                : relationshipList.get(relationshipList.size() - 1).id);
    }

    public void updateTitle() {
        if (binding == null)
            return;
        String title;
        String name;
        // The same format string is filled with "you", "he" or "she" depending on whose list this
        // is and on userData.isBoy().
        if (isSelf()) {
            // 我的亲密关系
            title = getString(R.string.my_relationship_title, getString(R.string.you));
        } else {
            // 他的亲密关系
            if (userData != null) {
                if (userData.isBoy()) {
                    name = getString(R.string.he);
                } else {
                    name = getString(R.string.she);
                }
            } else {
                name = "";
            }
            title = getString(R.string.my_relationship_title, name);
        }
        binding.title.setText(title);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_relationship_set) {
            Context context = v.getContext();
            context.startActivity(new Intent(context, RelationshipSettingActivity.class));
        } else if (v.getId() == R.id.btn_unlock_seat) {
            // The dialog gets the current setting, which may still be null, and a callback built
            // with this fragment and code 21.
            RelationshipActionDialog dialog = new RelationshipActionDialog(v.getContext(), setting, new DispatchingCallback(this, 21));
            dialog.show();
        } else if (v.getId() == R.id.btn_question_mark) {
            // The rule page opens only when the setting has loaded and carries a non-empty link;
            // otherwise the tap does nothing.
            if (setting != null && setting.settings != null
                    && !TextUtils.isEmpty(setting.settings.relationship_rule_page_link)) {
                Context context = v.getContext();
                ChatNavigator.openWebPage(context, setting.settings.relationship_rule_page_link, false);
            }
        }
    }

    @Override
    public void setUserData(UserData data) {
        userData = data;
        // Called before the view exists, this only stores data; updateTitle returns while binding
        // is null, and initView sets the title later.
        updateTitle();
    }

    @Override
    public void startRefreshData(int type) {
        // The type argument is ignored; this always reloads from the first page, and the page-view
        // event is reported only for the own list.
        loadRelationshipList(0);
        if (isSelf()) {
            AnalyticsHelper.reportEvent("ev_my_friendcircle_page");
        }
    }
}
