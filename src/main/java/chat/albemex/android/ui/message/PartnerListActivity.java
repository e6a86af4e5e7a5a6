/*
 * Lists the user's partners in a RecyclerView with pull-to-refresh only, reusing the black list
 * layout binding. Each refresh requests page PAGE_START through UserManager.getPartnerList with a
 * ResponseDispatcher using code 25, which receives the result. A flag kept in memory and in
 * preferences by ToastUtils2 makes the first-ever resume post a DispatchRunnable. showTipsPopup
 * builds its popup lazily and anchors it under the help icon.
 */
package chat.albemex.android.ui.message;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.RecyclerViewUtil;

import app.chat.ui.PartnerListAdapter;
import app.chat.ui.PartnerListClickListener;

import app.redpacket.ui.ResponseDispatcher;

import app.voice.DispatchRunnable;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.ActivityBlackListBinding;

import com.albemex.sdk.UserManager;

import refresh.RefreshListener;

import toast.ToastUtils2;

import theme.ThemeColors;

import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

public class PartnerListActivity extends BaseActivity implements RefreshListener {

    /**
     * Every request asks for this page, since load-more is disabled.
     */
    public static final int PAGE_START = 0;

    public ActivityBlackListBinding binding;
    public PartnerListAdapter adapter;
    public List partnerList;
    public PopupWindow tipsPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The back button uses listener code 0 and the help icon code 1.
        binding.actionBarLayout.commonActionBarBack.setOnClickListener(new PartnerListClickListener(this, 0));
        binding.actionBarLayout.commonActionBarTitle.setText(getTitle());
        binding.actionBarLayout.commonActionBarRightBtn.setVisibility(View.GONE);
        binding.actionBarLayout.moreOpImg.setVisibility(View.VISIBLE);
        binding.actionBarLayout.moreOpImg.setImageResource(R.drawable.action_bar_more_question);
        binding.actionBarLayout.moreOpImg.setOnClickListener(new PartnerListClickListener(this, 1));

        binding.blackListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PartnerListAdapter(this);
        RecyclerViewUtil.disableChangeAnimations(binding.blackListRecyclerView);
        binding.blackListRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshListener(this);
        // Load-more is off, so onLoadMore is never needed and stays empty.
        binding.refreshLayout.setLoadMoreEnabled(false);
        binding.refreshLayout.setRefreshEnabled(true);
        binding.blackListEmptyView.setText(R.string.empty_text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list starts the refresh animation; otherwise the first page is requested again,
        // quietly updating what is already shown.
        if (adapter.getItemCount() == 0) {
            binding.refreshLayout.startRefreshAnimation();
        } else {
            UserManager.getPartnerList(PAGE_START, 0, new ResponseDispatcher(this, 25));
        }
        // read once from preferences, then kept in memory
        if (ToastUtils2.alreadyOpenPartnerList == null) {
            ToastUtils2.alreadyOpenPartnerList = ToastUtils2.getBoolean("already_open_partner_list", false);
        }
        if (!ToastUtils2.alreadyOpenPartnerList) {
            // Posting to the root view defers the runnable until the view's message queue runs it.
            binding.getRoot().post(new DispatchRunnable(this, 9));
            // The flag is set in memory and saved, so later resumes and later launches skip this.
            ToastUtils2.alreadyOpenPartnerList = Boolean.TRUE;
            ToastUtils2.putBoolean("already_open_partner_list", true);
        }
    }

    public final void showTipsPopup() {
        // Built once and reused on later calls.
        if (tipsPopup == null) {
            AppCompatTextView contentView = new AppCompatTextView(this);
            contentView.setTextSize(14);
            contentView.setTextColor(ThemeColors.getTextColor());
            contentView.setBackgroundResource(R.drawable.popup_tips_bg);
            contentView.setText(R.string.partner_list_tips_content);
            tipsPopup = new PopupWindow();
            tipsPopup.setContentView(contentView);
            // 198 dp converted to pixels for the current screen density.
            tipsPopup.setWidth(ResourceUtil.dp2px(198.0F));
            tipsPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background, together with the focusable and outside-touchable
            // settings, lets a tap outside or the back key close the popup.
            tipsPopup.setBackgroundDrawable(new ColorDrawable(0));
            tipsPopup.setFocusable(true);
            tipsPopup.setOutsideTouchable(true);
        }
        tipsPopup.showAsDropDown(binding.actionBarLayout.moreOpImg);
    }

    @Override
    public void onRefresh(UPRefreshLayout refreshLayout) {
        // Always reloads from the first page, replacing rather than appending.
        UserManager.getPartnerList(PAGE_START, 0, new ResponseDispatcher(this, 25));
    }

    @Override
    public void onLoadMore(UPRefreshLayout refreshLayout) {
    }
}
