/*
 * Shows the room's members in a bottom sheet that reuses the black-list layout. onCreateView hides
 * the back and right buttons, turns off pull-to-refresh, turns on load-more and titles the sheet
 * with the audience count. onStart sizes the sheet and fetches the first page. onLoadMore then
 * pages with the last member's userid as the cursor, and room must be set before onStart.
 */
package chat.albemex.android.ui.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ResponseHandler;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomSheetDialogFragment;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.ActivityBlackListBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.Room;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

import refresh.RefreshListener;

import app.room.ui.BlackListAdapter;

public class RoomMemberListFragment extends BaseBottomSheetDialogFragment implements RefreshListener {

    public ActivityBlackListBinding binding;
    public BlackListAdapter memberAdapter;
    public Room room;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityBlackListBinding.inflate(inflater, container, false);
        binding.getRoot().setBackgroundResource(R.drawable.dialog_bottom_sheet_bg);

        binding.actionBarLayout.commonActionBarBack.setVisibility(View.GONE);
        binding.actionBarLayout.commonActionBarRightBtn.setVisibility(View.GONE);

        binding.blackListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        memberAdapter = new BlackListAdapter(getContext());
        binding.blackListRecyclerView.setAdapter(memberAdapter);

        binding.blackListEmptyView.setText(R.string.room_admin_list_empty);
        // Only load-more is active, which is why onRefresh below is empty.
        binding.refreshLayout.setRefreshEnabled(false);
        binding.refreshLayout.setLoadMoreEnabled(true);
        binding.refreshLayout.setRefreshListener(this);
        // 标题显示在线人数

        if(room != null) {
            // The title uses the room's audience count, or 0 when no room was given.
            binding.actionBarLayout.commonActionBarTitle.setText(getString(R.string.room_online_count, room.audienceCount));
        } else {
            binding.actionBarLayout.commonActionBarTitle.setText(getString(R.string.room_online_count, 0));
        }

        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The cast truncates: a 2340-pixel screen gives 1755.
        int screenSize = (int)(ScreenUtil.getScreenHeight(getContext())* 0.75);
        // 弹窗高度设为屏幕高度的 3/4
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        //noinspection ConstantConditions
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The sheet container is looked up by Material's own id. Both the layout height and the
        // peek height are set, so the sheet opens at full size instead of partly collapsed.
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = screenSize;
            behavior.setPeekHeight(screenSize);
        }
        //获取房间成员列表
        AlbeMexManager.getRoomMemberList(room.roomId, 0, new ResponseHandler(this, 0, 7));
    }


    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {}

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {
        // As on the black list, a last member with userid 880 makes the next request use offset
        // 880, and an empty list falls back to 0.
        List<UserData> list = memberAdapter.getCurrentList();
        int offset = 0;
        if (!list.isEmpty()) {
            UserData member = list.get(list.size() - 1);
            offset = member.userid;
        }
        AlbeMexManager.getRoomMemberList(room.roomId, offset, new ResponseHandler(this, offset, 7));
    }
}
