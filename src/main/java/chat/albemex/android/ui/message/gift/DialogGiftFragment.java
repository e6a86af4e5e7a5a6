/*
 * Runs a gift panel bottom sheet: it finds the gift selected on the visible tab and sends it in
 * one of four scenes, chosen by sceneType. The scenes are private chat, family, private room, and
 * room with selectable receivers. The scene, user and room come from newInstance arguments, or
 * from setUserAndGift and setScene, which write into the same Bundle; onCreateView reloads the
 * fields from that Bundle. onResume requests the gift panel for the current scene, while giftInfo,
 * pendingGiftId and tabAdapter.selectedGiftIds decide which gift starts selected. onSendGiftResult
 * applies a send reply by lowering the gift's remaining count and showing the new balances, or by
 * opening a recharge or balance prompt.
 */
package chat.albemex.android.ui.message.gift;

import app.callback.ClickDispatcher;
import app.callback.GiftCallbackHandler;
import app.callback.GiftClickListener;
import app.callback.GiftCountDismissListener;
import app.callback.GiftPageChangeListener;
import giftpanel.GiftPanelCallback;
import app.callback.GiftResponseCallback;
import app.callback.GiftTabConfigurator;
import app.callback.GiftUserAdapter;
import app.callback.MultiplexCallback;
import app.callback.NoScrollLayoutManager;

import app.callbacks.ActionClickListener;

import app.common.CommonUtils;

import app.pay.list.OnChargeSettingsListener;

import helper.BlessNewDialog;
import app.util3.StringUtil;

import analytics.BaseRoomInfo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomSheetDialogFragment;
import chat.albemex.android.databinding.DialogGiftCountLayoutBinding;
import chat.albemex.android.databinding.FragmentDialogGiftBinding;
import chat.albemex.android.ui.mine.prinolia.MyPrinoLiaBottomDialog;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserHelper;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.BalanceInfo;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.GiftInfo;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.request.RoomRequest;
import com.albemex.sdk.util.GlideUtil;

import toast.ToastUtils2;

import navigation.ChatNavigator;

import java.util.List;

public class DialogGiftFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener, OnChargeSettingsListener {
    /**
     * Created on the first recharge request and reused after that.
     */
    public GoldPayFragmentDialog payDialog;
    public GiftUserAdapter userAdapter;
    /**
     * These three defaults are replaced from the arguments in onCreateView.
     */
    public boolean showHeadBg = true;
    public int sceneType = 4;
    public int giftCount = 1;
    public PopupWindow giftCountPopup;
    public GiftTabAdapter tabAdapter;
    public FragmentDialogGiftBinding binding;
    public BaseRoomInfo roomInfo;
    /**
     * Keyed by userid. In the room branch of sendGift its keys become the receiver list, and
     * updateSelectAllText compares its size with users.
     */
    public final SparseArray<UserData> selectedUserMap = new SparseArray<>();
    public int userId;
    public int roomId;
    public List<UserData> users;
    /**
     * A positive value marks a gift to preselect. applyPendingGift resets it to -1 once applied.
     */
    public int pendingGiftId;
    public GiftInfo giftInfo;
    /**
     * One listener instance is shared by all five count options in the count popup.
     */
    public final GiftClickListener countClickListener = new GiftClickListener(this, 1);

    /**
     * The values go into the arguments Bundle, which is where onCreateView reads them back from.
     */
    public static DialogGiftFragment newInstance(int sceneType, int userId, int roomId, boolean showHeadBg) {
        DialogGiftFragment f = new DialogGiftFragment();
        Bundle data = new Bundle();
        data.putBoolean("showHeadBg", showHeadBg);
        data.putInt("sceneType", sceneType);
        data.putInt("userId", userId);
        data.putInt("roomId", roomId);
        f.setArguments(data);
        return f;
    }

    /**
     * Only userId is written to the arguments. The gift id stays in the field for
     * applyPendingGift, and a missing Bundle is created first.
     */
    public final void setUserAndGift(int userId, int giftId) {
        this.userId = userId;
        this.pendingGiftId = giftId;
        Bundle data = getArguments();
        if (data == null) {
            data = new Bundle();
            setArguments(data);
        }
        data.putInt("userId", userId);
    }

    /**
     * An enabled room becomes scene 3 (private room) and any other room becomes scene 2. A null
     * room clears roomInfo but leaves sceneType and roomId as they were.
     */
    public final void setScene(BaseRoomInfo room) {
        this.roomInfo = room;
        if (room != null) {
            this.roomId = room.roomId;
            this.sceneType = room.enabled ? 3 : 2;
            Bundle data = getArguments();
            if (data == null) {
                data = new Bundle();
                setArguments(data);
            }
            data.putInt("sceneType", this.sceneType);
            data.putInt("roomId", this.roomId);
        }
    }

    /**
     * Reports a recharge-entry analytics event each time the pay dialog is shown.
     */
    public final void showRecharge() {
        if (payDialog == null)
            payDialog = GoldPayFragmentDialog.newInstance(true, null);
        payDialog.showSafely(getChildFragmentManager());
        AnalyticsHelper.reportEvent("enter_coin_recharge","channel_type","礼物面板点击充值后");
    }

    public final void updateSelectAllText() {
        // users must be non-null. An empty list always shows the select-all text; for example,
        // with 3 users and 3 selected, the button offers to unselect all.
        boolean isSelectAll = !users.isEmpty() && users.size() == selectedUserMap.size();
        binding.viewStub.giftSelect.setText(isSelectAll ? R.string.unselect_all : R.string.select_all);
    }

    public boolean attached;

    @Override
    public final void showSafely(@NonNull FragmentManager manager) {
        super.showSafely(manager);
        // The flag is set only after the base class has shown the sheet.
        attached = true;
    }

    @Nullable
    public final GiftData getSelectedGift() {
        // Maps the visible page to its tab, reads that tab's selected gift id (0 when none is
        // stored) and scans the tab's gifts for it. The match is tagged with its package flag and
        // tab name for sendGift. It returns null for a page past the list, a tab with no gifts, or
        // no matching id.
        int position = binding.viewPager.getCurrentItem();
        GiftInfo.GiftTab tab = null;
        if (position < tabAdapter.getItemCount()) {
            tab = (GiftInfo.GiftTab) tabAdapter.getCurrentList().get(position);
        }
        if (tab != null) {
            int giftId = tabAdapter.selectedGiftIds.get(tab.tabId, 0);
            if (tab.gifts != null) {
                for (GiftData item : tab.gifts) {
                    if (item.id == giftId) {
                        item.fromPackage = tab.isPackage();
                        item.fromTabName = tab.tabName;
                        return item;
                    }
                }
            }
        }
        return null;
    }

    public final void updateGiftInfo(@Nullable GiftInfo.GiftTab item, @Nullable GiftData giftData) {
        if (item != null) {
            // Only the tab on the visible page updates the shared header views. Updates for other
            // tabs are dropped.
            if (item.tabPosition == binding.viewPager.getCurrentItem()) {
                // A gift with a description icon shows that icon and hides the gift wall button.
                // Without one, the button follows the same broadcaster and scene rule as in
                // onCreateView.
                if (giftData != null && !TextUtils.isEmpty(giftData.desc_icon)) {
                    binding.blingBoxIntroduce.setVisibility(View.VISIBLE);
                    binding.btnPrinoLia.setVisibility(View.GONE);
                    GlideUtil.load(giftData.desc_icon, binding.blingBoxIntroduce);
                } else {
                    binding.blingBoxIntroduce.setVisibility(View.GONE);
                    binding.btnPrinoLia.setVisibility((sceneType == 4 || sceneType == 3) && UserHelper.isBroadcast() ? View.VISIBLE : View.GONE);
                }
                if (giftData == null) {
                    binding.giftTopImg.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(giftData.banner_img)) {
                        binding.giftTopImg.setVisibility(View.GONE);
                    } else {
                        binding.giftTopImg.setVisibility(View.VISIBLE);
                        Context context = getContext();
                        // The image load is skipped when the fragment has no context, but the
                        // click handler is still set.
                        if (context != null) {
                            Glide.with(context).load(giftData.banner_img).into(binding.giftTopImg);
                        }
                        binding.giftTopImg.setOnClickListener(new ClickDispatcher(0, this, giftData));
                    }
                }
            }
        }
    }

    // Preselects the requested gift in every tab that contains it.
    public final void applyPendingGift() {
        // Needs giftInfo, and each tab's gifts list must be non-null. The break only leaves the
        // inner loop, so every tab is checked: if gift 12 is in tabs 0 and 2, both tabs get 12 as
        // their selected gift.
        if (this.pendingGiftId > 0 && giftInfo != null) {
            for (int i = 0; i < giftInfo.tabs.size(); i++) {
                final GiftInfo.GiftTab item = giftInfo.tabs.get(i);
                for (int j = 0; j < item.gifts.size(); j++) {
                    final GiftData itemData = item.gifts.get(j);
                    if (itemData.id == this.pendingGiftId) {
                        updateGiftInfo(item, itemData);
                        tabAdapter.selectedGiftIds.put(item.tabId, this.pendingGiftId);
                        break;
                    }
                }
            }
            // Jumps to the first page, and the reset below makes the preselection run only once.
            binding.viewPager.setCurrentItem(0);
            this.pendingGiftId = -1;
        }
    }

    // Scene types: 4 private chat, 1 family, 3 private room, otherwise a room with selectable receivers.
    public final void sendGift(final GiftData giftData, final String text) {
        // Each scene builds its own request and callback type. text is null for plain gifts, and
        // giftCount comes from the count popup.
        if (sceneType == 4) {
            AlbeMexRequest.SendPrivateChatGiftReq req = new AlbeMexRequest.SendPrivateChatGiftReq();
            req.giftId = giftData.id;
            req.targetId = userId;
            req.count = giftCount;
            req.fromPacket = giftData.fromPackage;
            req.greetings = text;
            UserManager.sendPrivateChatGift(req, new GiftResponseCallback(this, giftData, 1));
        } else if (sceneType == 1) {
            // In a family scene, a userId of zero or less sends an empty receiver string.
            String receiverIds = userId > 0 ? String.valueOf(userId) : "";
            AlbeMexManager.sendGiftFromFamily(roomId, giftData.id, receiverIds, giftCount, giftData.fromPackage, text, new GiftResponseCallback(this, giftData, 0));
        } else if (sceneType == 3) {
            RoomRequest.SendPrivateRoomGiftReq req = new RoomRequest.SendPrivateRoomGiftReq();
            req.room_id = roomId;
            req.gift_id = giftData.id;
            req.count = giftCount;
            req.from_packet = giftData.fromPackage;
            req.greetings = text;
            UserManager.sendGift(req, new GiftResponseCallback(this, giftData, 2));
        } else {
            RoomRequest.SendRoomGiftReq req = new RoomRequest.SendRoomGiftReq();
            req.room_id = roomId;
            req.gift_id = giftData.id;
            String receiverIds;
            // With no fixed user, receivers are the selectedUserMap keys joined with commas: keys
            // 101 and 205 give "101,205", and an empty map gives "".
            if (userId <= 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedUserMap.size(); i++) {
                    if (i > 0) {
                        sb.append(",");
                    }
                    sb.append(selectedUserMap.keyAt(i));
                }
                receiverIds = sb.toString();
            } else {
                receiverIds = String.valueOf(userId);
            }
            req.receiver_ids = receiverIds;
            req.count = giftCount;
            req.from_packet = giftData.fromPackage;
            req.greetings = text;
            UserManager.sendGift(req, new GiftCallbackHandler(this, req, giftData, 0));
        }
    }

    public final void onSendGiftResult(final GiftData giftData, AlbeMexResponse data) {
        // A reply that arrives after the fragment is detached is ignored, so no views are touched.
        if (!isAdded()) {
            return;
        }
        if (data.isSuccess()) {
            // When the gift has stock left, one unit is taken from count for a package gift or
            // from blindbox_cnt otherwise; a package gift with count 3 drops to 2. Then the
            // visible page is redrawn.
            if (giftData.blindbox_cnt > 0 || giftData.count > 0) {
                if (giftData.fromPackage) {
                    giftData.count--;
                } else {
                    giftData.blindbox_cnt--;
                }
                tabAdapter.notifyItemChanged(binding.viewPager.getCurrentItem());
            }
            // On success the payload must be a SendGiftRes, because it is cast without a check.
            binding.tvBalance.setText(StringUtil.formatNumber(((SendGiftRes) data.data).balance));
            binding.tvSliverBalance.setText(StringUtil.formatNumber(((SendGiftRes) data.data).silver_balance));
        } else {
            // Status -11 opens the recharge dialog and -15 shows the balance dialog. Every failure
            // also shows the reply's message as a toast.
            if (data.status == -11) {
                showRecharge();
            } else if (data.status == -15) {
                CommonUtils.createBalanceDialog(getContext()).show();
            }
            ToastUtils2.show(data.msg);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id.
        if (v.getId() == R.id.send_gift) {
            GiftData giftData = getSelectedGift();
            if (giftData != null) {
                // A gift of type 8 opens BlessNewDialog first. Every other gift is sent at once
                // with no text, and nothing happens when no gift is selected.
                if (giftData.t == 8) {
                    new BlessNewDialog(v.getContext(), new MultiplexCallback(0, this, giftData)).show();
                } else {
                    sendGift(giftData, null);
                }
            }
        } else if (v.getId() == R.id.gift_count) {
            final View anchor = binding.giftCountBg;
            // The count popup is built once and reused. It is focusable and touchable outside, so
            // a tap outside closes it.
            if (giftCountPopup == null) {
                DialogGiftCountLayoutBinding b = DialogGiftCountLayoutBinding.inflate(getLayoutInflater());
                giftCountPopup = new PopupWindow();
                giftCountPopup.setContentView(b.getRoot());
                giftCountPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                giftCountPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                giftCountPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                giftCountPopup.setFocusable(true);
                giftCountPopup.setOutsideTouchable(true);
                b.giftCount1.setOnClickListener(countClickListener);
                b.giftCount10.setOnClickListener(countClickListener);
                b.giftCount20.setOnClickListener(countClickListener);
                b.giftCount50.setOnClickListener(countClickListener);
                b.giftCount100.setOnClickListener(countClickListener);
                giftCountPopup.setOnDismissListener(new GiftCountDismissListener(this));
            }
            View popupView = giftCountPopup.getContentView();
            // Measuring with unspecified size gives the popup's natural width and height before it
            // is shown.
            popupView.measure(0, 0);
            int w = popupView.getMeasuredWidth();
            int h = popupView.getMeasuredHeight();
            int[] location = new int[2];
            // For an anchor at x 100 and width 60 with a popup 80 wide, x = 100 + 30 - 40 = 90. y
            // places the popup's bottom 8 dp above the anchor's top.
            anchor.getLocationInWindow(location);
            binding.giftCount.setSelected(true);
            // Centered horizontally above the anchor, with a small gap.
            giftCountPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - w / 2, location[1] - h - com.albemex.sdk.util.ResourceUtil.dp2px(8.0F));
        } else if (v.getId() == R.id.recharge) {
            showRecharge();
        } else if (v.getId() == R.id.bling_box_introduce) {
            GiftData giftData = getSelectedGift();
            if (giftData != null && !TextUtils.isEmpty(giftData.desc_link)) {
                ChatNavigator.openUrl(v.getContext(), giftData.desc_link, false);
            }
        } else if (v.getId() == R.id.btn_gift_wall) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            MyPrinoLiaBottomDialog dialog = new MyPrinoLiaBottomDialog();
            Bundle bundle = new Bundle();
            // The dialog reads the profile owner from the key "userid".
            bundle.putInt("userid", userId);
            dialog.setArguments(bundle);
            dialog.showSafely(childFragmentManager);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDialogGiftBinding.inflate(inflater, container, false);
        // With no arguments, showHeadBg becomes false and sceneType, userId and roomId become 0.
        // Scene 0 takes the room branch of sendGift.
        Bundle data = getArguments();
        showHeadBg = data != null && data.getBoolean("showHeadBg");
        sceneType = (data != null) ? data.getInt("sceneType") : 0;
        userId = (data != null) ? data.getInt("userId") : 0;
        roomId = (data != null) ? data.getInt("roomId") : 0;
        if (showHeadBg) {
            binding.csGift.setBackgroundResource(R.drawable.dialog_gift_panel_bg);
        } else {
            binding.csGift.setBackground(null);
        }
        binding.getRoot().setOnClickListener(new ActionClickListener(14));
        // The tab adapter and the tab mediator each get their own GiftTabConfigurator.
        tabAdapter = new GiftTabAdapter(getContext(), getLayoutInflater(), new GiftTabConfigurator(this));
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.registerOnPageChangeCallback(new GiftPageChangeListener(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new GiftTabConfigurator(this)).attach();
        // When giftInfo is already loaded, for example when the view is re-created, the balance
        // and any pending gift are applied straight away. When it is still null, this step is
        // skipped here.
        if (giftInfo != null) {
            BalanceInfo balance = UserManager.getBalance();
            binding.tvBalance.setText(String.valueOf(balance.balance));
            applyPendingGift();
        }
        binding.giftCount.setOnClickListener(this);
        binding.recharge.setOnClickListener(this);
        binding.blingBoxIntroduce.setOnClickListener(this);
        binding.btnPrinoLia.setOnClickListener(this);
        giftCount = giftCount;
        binding.giftCount.setText(String.valueOf(giftCount));
        binding.sendGift.setOnClickListener(this);
        binding.viewStub.giftUserLayout.setHasFixedSize(true);
        // The gift wall entry is only offered to broadcasters in scene types 4 and 3.
        binding.btnPrinoLia.setVisibility((sceneType == 4 || sceneType == 3) && UserHelper.isBroadcast() ? View.VISIBLE : View.GONE);
        // The receiver picker is offered only in scene 2 with no fixed user. users must already be
        // set for it to be filled, and the first user is preselected when nothing is selected yet.
        if (sceneType == 2 && userId == 0) {
            userAdapter = new GiftUserAdapter(this);
            binding.viewStub.giftUserLayout.setLayoutManager(new NoScrollLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.viewStub.giftUserLayout.setAdapter(userAdapter);
            binding.viewStub.giftSelect.setOnClickListener(new GiftClickListener(this, 0));
            if (users != null) {
                if (selectedUserMap.size() == 0 && !users.isEmpty()) {
                    selectedUserMap.put(users.get(0).userid, users.get(0));
                }
                userAdapter.submitList(users);
            }
        }
        // userAdapter outlives the view, so once the picker has been created, it stays visible on
        // later re-creations.
        binding.viewStub.getRoot().setVisibility(userAdapter == null ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The gift panel is requested again every time the fragment resumes, for the scene read in
        // onCreateView.
        UserManager.getGiftPanel(sceneType, new GiftPanelCallback(this, 0));
    }

    @Override
    public final void onChargeSettingsSelected(ChargeSettings settings) {}
}
