/*
 * A one-to-one chat screen built on the chat UI base fragment. The constructor creates a C2C
 * presenter, initView wires it to the chat view and starts loading the partner's profile, and
 * applyUserInfo then fills the title bar, online label, audio-room banner and right-hand action
 * button from that profile. Outgoing messages go out only after a server send-condition check
 * succeeds; onSendConditionResult also reports analytics, may request an auto-question reply and
 * may insert an add-friend tip once. The static methods take the fragment as an argument, and the
 * fragment passes itself with a numeric code to several callback objects. The add-friend and
 * auto-question flags are persisted through ToastUtils2 keys built from the current uid and the
 * chat id. A pending action stored before the view exists runs once in onViewCreated, and
 * onDestroyView releases the gift animator, the banner binding and the layout listener.
 */
package chat.albemex.android.ui.message;

import app.callback.GiftAnimator;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.callback.GiftCallbackHandler;
import app.callback3.ResponseCallback;

import app.callbacks.RoomStatusClickListener;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.dialog.MakeCpDialog;
import chat.albemex.android.common.ninepatch.NinePatchBubbles;
import chat.albemex.android.databinding.MessageNoticeAudioPartyLayoutBinding;
import chat.albemex.android.im.bean.ConfessionInviteBean;
import chat.albemex.android.im.bean.GiftMessageBean;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.GiftWrapper;
import chat.albemex.android.im.model.OfflinePushExtInfo;
import chat.albemex.android.im.model.chat.ChatEventMsg;
import chat.albemex.android.ui.message.game.DialogGameFragment;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;
import chat.albemex.android.ui.message.trade.GiveMoneyFragment;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AppSettings;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.MsgSendCondition;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.chat.AutoQuestion;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import toast.ToastUtils2;

import app.redpacket.ui.ResponseDispatcher;

import app.prinolia.GiftRequestDialog;

import analytics.RedPackageCallback;

import app.util3.StringUtil;

import app.chat.im.LocalMessageInserter;

import app.chat.ui.ChatFragmentClickListener;
import app.chat.ui.ChatHost;
import app.chat.ui.ChatMessageHandler;

import app.dialog.actions.MultiActionClickListener;

import app.callback3.UserReadyCallback;

import navigation.ChatNavigator;

import theme.ThemeColors;

import viewlayout.ChatEventListener;
import viewlayout.ViewLayoutListener;

import java.util.HashMap;
import java.util.List;

/**
 * AlbeMex 单聊页 —— 继承 TUIBaseChatFragment。
 */
public class AlbeMexChatFragment2 extends TUIBaseChatFragment
        implements ChatPresenter.ChatPresenterListener, ChatEventListener, ChatProvider.ChatProviderCallback {

    /**
     * Loaded in initView from the "add_friends_tips_<targetId>" key and set in
     * onSendConditionResult, so the add-friend tip message is inserted at most once per target,
     * across sessions too.
     */
    public boolean addFriendTipShown;
    /**
     * Null until applyUserInfo runs; while it is null, onAddFriendClick does nothing.
     */
    public UserData currentUser;
    /**
     * Created in the constructor, so it exists before any view; initView then links it to the chat
     * view and the chat info.
     */
    public final C2CChatPresenter chatPresenter;
    public ViewLayoutListener layoutListener;
    /**
     * Created lazily by playGiftMessage and released and nulled in onDestroyView.
     */
    public GiftAnimator giftEffectPlayer;
    public ChatHost chatHost;
    public DialogGameFragment gameDialog;
    /**
     * Created once and reused, so later gift-panel openings only change its user and gift.
     */
    public DialogGiftFragment giftDialog;
    public GiveMoneyFragment giveMoneyFragment;
    /**
     * Inflated at most once into the chat view's custom area and dropped in onDestroyView along
     * with the view.
     */
    public MessageNoticeAudioPartyLayoutBinding audioPartyBinding;
    public TitleBarLayout titleBar;

    /**
     * The first element is read as a String key ("open_gift_panel" or "show_cp_dialog"); for the
     * gift panel the second is an optional gift id as text.
     */
    public Pair pendingAction; // 暂存待执行动作（弹窗/面板），等 onViewCreated 后再执行

    public AlbeMexChatFragment2() {
        chatPresenter = new C2CChatPresenter(this);
        chatPresenter.initListener();
    }

    /**
     * Decided in initView from the stored timestamps; when true, a successful send to the default
     * customer-service account requests an auto-question message, and onAutoQuestionResult sets it
     * back to false.
     */
    public boolean shouldShowAutoQuestion = false;

    public static ChatView chatViewOf(AlbeMexChatFragment2 fragment) {
        return fragment.chatView;
    }

    /** 渲染用户基础信息（头像、在线状态、语音房提示、右上角按钮） */
    public static void applyUserInfo(AlbeMexChatFragment2 fragment, UserData user) {
        // A detached fragment or a missing user leaves every view and currentUser unchanged.
        if (!fragment.isAdded() || user == null) return;
        fragment.currentUser = user;

        // Caches the avatar URL by user id so message rows can show the partner's face.
        fragment.chatView.getAdapter().getUserFaceUrlCache().pushFaceUrl(user.getId(), user.avatar_url);
        fragment.chatView.setChatName(user.nickname);
        fragment.chatView.getAdapter().setUserInfo(user);

        if (user.onlineStatus == 0) { // 0 在线
            fragment.titleBar.getOnlineTitle().setText(R.string.online);
            fragment.titleBar.getOnlineTitle().setVisibility(View.VISIBLE);
        } else {
            fragment.titleBar.getOnlineTitle().setVisibility(View.GONE);
        }

        FrameLayout customView = fragment.chatView.getCustomView();
        // The banner needs all three conditions: online (status 0), in an audio room, and a
        // positive room id; otherwise the animation is cancelled and the area hidden.
        if (user.onlineStatus == 0 && user.isInAudioRoom && user.roomId > 0) {
            if (fragment.audioPartyBinding == null) {
                // Passing true attaches the inflated layout to customView, which is why the null
                // check keeps it from being added twice.
                fragment.audioPartyBinding = MessageNoticeAudioPartyLayoutBinding.inflate(fragment.getLayoutInflater(), customView, true);
            }
            // The slide from the top is registered before the visibility change below, so that
            // change is animated.
            Transition slide = new Slide(Gravity.TOP);
            slide.addTarget(customView);
            TransitionManager.beginDelayedTransition(fragment.chatView, slide);
            fragment.audioPartyBinding.viewAnim.playAnimation();
            customView.setVisibility(View.VISIBLE);
            customView.setOnClickListener(new RoomStatusClickListener(1, user));
        } else {
            if (fragment.audioPartyBinding != null) {
                fragment.audioPartyBinding.viewAnim.cancelAnimation();
            }
            customView.setVisibility(View.GONE);
        }

        // Reads the logged-in user's gender, so UserManager.getUserInfo must already hold a user.
        fragment.updateRightTitle(user);
        if (fragment.chatHost != null) {
            // chatHost must be a AlbeMexChatActivity, or this cast throws ClassCastException.
            AlbeMexChatActivity activity = (AlbeMexChatActivity) fragment.chatHost;
            activity.showPrivateRoomPendant(user);
            AlbeMexManager.getInviteVipPendent(user.userid, new RedPackageCallback(6, activity, user));
        }
    }

    /** 自动问答结果：插入本地问答消息并记录展示时间 */
    public static void onAutoQuestionResult(AlbeMexChatFragment2 fragment, AlbeMexResponse response) {
        // Only a successful response whose data has a non-null question_list inserts anything;
        // every other response is ignored.
        if (response.isSuccess()) {
            Object data = response.data;
            if (data != null && ((AutoQuestion.AutoQuestionRes) data).question_list != null) {
                AutoQuestion.AutoQuestionRes res = (AutoQuestion.AutoQuestionRes) response.data;
                // Creates a local custom message of type "auto_question_and_answer" carrying the
                // question list.
                TUIMessageBean bean = LocalMessageInserter.insertLocalMessage(fragment.chatInfo.getId(), false, false,
                        new CustomMessageData<>("auto_question_and_answer", res.question_list));
                String id = fragment.chatInfo.getId();
                long expireTime = res.expire_time;
                // Stores the display time in milliseconds and the server expire time under two
                // uid-and-chat keys; initView reads both to decide if the questions may show
                // again.
                String key = UserManager.getUid() + "_shouldShowAutoQuestion_" + id;
                ToastUtils2.putLong(System.currentTimeMillis(), key);
                ToastUtils2.putLong(expireTime, UserManager.getUid() + "_shouldShowAutoQuestion_expire_time_" + id);
                fragment.shouldShowAutoQuestion = false;
                // The timestamps are saved even when the fragment has been detached; only adding
                // the message to the list needs it attached.
                if (fragment.isAdded()) {
                    fragment.chatPresenter.addMessageInfo(bean);
                }
            }
        }
    }

    /** 查询新消息发送条件：允许则发送并上报，否则提示并插入加好友提示消息 */
    public static void onSendConditionResult(AlbeMexChatFragment2 fragment, TUIMessageBean bean, AlbeMexResponse response) {
        if (response.isSuccess()) {
            Object data = response.data;
            if (data != null) {
                MsgSendCondition condition = (MsgSendCondition) data;
                // When chatting is allowed, the message is sent, analytics are reported, and the
                // method returns early.
                if (condition.canChat) {
                    int useCoin = condition.use_coin;
                    // Message extension support is switched on before the message is handed to the
                    // chat view.
                    bean.getV2TIMMessage().setSupportMessageExtension(true);
                    // Reply messages are sent without the send_message and active_user reports.
                    if (bean instanceof ReplyMessageBean) {
                        fragment.chatView.sendReplyMessage(bean, false);
                    } else {
                        fragment.chatView.sendMessage(bean, false);
                        AnalyticsHelper.user_add("total_active_chat_messages");
                        HashMap<String, Object> map = new HashMap<>(7);
                        map.put("receiver_user", bean.getUserId());
                        map.put("message_type", "主动私聊");
                        map.put("is_pay", useCoin > 0);
                        map.put("money", useCoin);
                        // Reported as ten times the coin cost, for example 5 coins gives 50.
                        map.put("money_rmb_f", useCoin * 10);
                        // Message type 1 is treated as text here; only text is scanned for Chinese
                        // characters.
                        map.put("is_text", bean.getMsgType() == 1);
                        if (bean.getMsgType() == 1) {
                            String text = bean.onGetDisplayString();
                            boolean hasChinese = false;
                            if (!TextUtils.isEmpty(text)) {
                                // Stops at the first character StringUtil.isChinese accepts, so
                                // has_zh is true if any one is found.
                                for (int i = 0; i < text.length(); i++) {
                                    if (StringUtil.isChinese(text.charAt(i))) {
                                        hasChinese = true;
                                        break;
                                    }
                                }
                            }
                            map.put("has_zh", hasChinese);
                        } else {
                            map.put("has_zh", Boolean.FALSE);
                        }
                        AnalyticsHelper.reportEvent("send_message", map);
                        AnalyticsHelper.reportEvent("active_user");
                    }
                    AppSettings systemSetting = UserManager.getSystemSetting();
                    // The auto-question request is made only for the chat whose id equals the
                    // default customer-service id and only while shouldShowAutoQuestion is true.
                    if (systemSetting != null
                            && fragment.chatInfo.getId().equals(String.valueOf(systemSetting.defaultCsId))
                            && fragment.shouldShowAutoQuestion) {
                        AlbeMexManager.getAutoQuestion(new ResponseDispatcher(fragment, 24));
                    }
                    return;
                }
                // When sending is refused, the server's toast is shown, and the add-friend tip
                // follows only the first time.
                ToastUtils2.showToast(condition.toastMsg);
                if (fragment.addFriendTipShown) {
                    return;
                }
                fragment.addFriendTipShown = true;
                // Persisted under the target id from the arguments, the same key initView reads.
                ToastUtils2.putBoolean("add_friends_tips_" + fragment.getTargetId(), true);
                TUIMessageBean tipBean = LocalMessageInserter.insertLocalMessage(fragment.chatInfo.getId(), false, true,
                        ChatEventMsg.createMsg((MsgSendCondition) response.data));
                fragment.chatPresenter.addMessageInfo(tipBean);
                return;
            }
        }
        // Reached on a failed response or a successful one with null data.
        ToastUtils2.showToast(response.msg);
    }

    /** 解析 targetId */
    public final int getTargetId() {
        Bundle args = getArguments();
        // Gives 0 when there are no arguments or the key is absent.
        return args != null ? args.getInt("target_id") : 0;
    }

    @Override
    public ChatPresenter getPresenter() {
        return chatPresenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return (C2CChatInfo) chatInfo;
    }

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /** 初始化标题栏、输入栏、用户信息等 */
    @Override
    public void initView() {
        // The base setup runs first, before chatView and baseView are used below.
        super.initView();
        // Watches global layout on baseView; onDestroyView removes this listener.
        layoutListener = new ViewLayoutListener(baseView, this);
        chatView.setPresenter(chatPresenter);
        // The presenter gets the chat info before the chat view does.
        chatPresenter.setChatInfo((C2CChatInfo) chatInfo);
        chatPresenter.setTypingListener(chatView.mTypingListener);
        chatView.setChatInfo(chatInfo);

        titleBar = chatView.getTitleBar();
        titleBar.setLeftIcon(R.drawable.arrow_left);
        titleBar.setRightIcon(R.drawable.action_bar_more_ic);
        // Codes 0, 1 and 2 tell the shared click-listener class which control fired: more icon,
        // back arrow, or the input bar's "more" button.
        titleBar.getRightIcon().setOnClickListener(new ChatFragmentClickListener(this, 0));
        titleBar.setOnLeftClickListener(new ChatFragmentClickListener(this, 1));
        getChatView().getInputLayout().replaceMoreInput(new ChatFragmentClickListener(this, 2));

        // 是否已提示加好友
        String addTipKey = "add_friends_tips_" + getTargetId();
        addFriendTipShown = ToastUtils2.getBoolean(addTipKey, false);
        // 是否展示自动问答
        String id = chatInfo.getId();
        long shouldShowAutoQuestionTime = ToastUtils2.getLong(UserManager.getUid() + "_shouldShowAutoQuestion_" + id);
        // A chat that never showed the questions (stored time 0) shows them.
        if (shouldShowAutoQuestionTime == 0) {
            shouldShowAutoQuestion = true;
        } else {
            // The stored expire time is multiplied by 1000, so it is read as seconds; an expire
            // time of 3600 gives 3,600,000 ms, and the questions show again once more than an hour
            // has passed since the stored time.
            long temp = ToastUtils2.getLong(UserManager.getUid() + "_shouldShowAutoQuestion_expire_time_" + id) * 1000;
            // With no expire time stored, the wait is 7 days, 604,800,000 ms.
            if (temp == 0) temp = 7 * 24 * 3600 * 1000L;
            shouldShowAutoQuestion = System.currentTimeMillis() - shouldShowAutoQuestionTime > temp;
        }
        getChatView().getInputLayout().setMessageHandler(new ChatMessageHandler(this));

        // 读取用户信息
        AlbeMexUserCache.get().getData(StringUtil.parseInt(chatInfo.getId()), true,
                new UserReadyCallback(this, 3));
        getChatView().getInputLayout().setFragmentManager(getChildFragmentManager());
        // Registering this fragment is what routes new-message and history-load events to the
        // overrides below.
        chatPresenter.setChatPresenterListener(this);

        //上报活跃用户
        AnalyticsHelper.reportEvent("active_user");
    }

    /** 单击用户头像：跳个人主页 */
    @Override
    public void onUserIconClicked(TUIMessageBean msg) {
        ChatNavigator.openUserPage(getContext(), msg.getSender());
    }

    @Override
    public void onRecvNewMessage(TUIMessageBean message) {
        // 礼物消息播放特效
        if (message instanceof GiftMessageBean) {
            // Gifts that arrive live are played with needInsert set to true.
            playGiftMessage((GiftMessageBean) message, true);
        }
    }

    /** 加载历史消息 —— 第一条礼物消息未播放过则播放特效 */
    @Override
    public void onMessageLoadCompleted(List<TUIMessageBean> messages, int type) {
        if (messages == null || messages.isEmpty()) return;
        for (TUIMessageBean msgInfo : messages) {
            if (msgInfo instanceof GiftMessageBean) {
                GiftMessageBean giftMsgInfo = (GiftMessageBean) msgInfo;
                if (!giftMsgInfo.hasPlayed()) { // 避免重复播放
                    playGiftMessage(giftMsgInfo, true);
                }
                // Returns after the first gift message in the batch, played or not, so later gift
                // messages in the same batch never play.
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs only for one-to-one chat info; for any other type the base view comes back
        // without setup.
        baseView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        if (!(chatInfo instanceof C2CChatInfo)) {
            return baseView;
        }
        initView();
        return baseView;
    }

    /** 点击礼物消息：索要礼物弹出送礼弹窗，其余播放特效 */
    @Override
    public void onMessageClicked(TUIMessageBean msg) {
        if (msg instanceof GiftMessageBean) {
            GiftMessageBean giftMsgInfo = (GiftMessageBean) msg;
            if ("ask_gift".equals(giftMsgInfo.cmd)) {
                // A gift request the user sent is ignored when tapped.
                if (giftMsgInfo.isSelf()) {
                    return;
                }
                // 弹出索要礼物弹窗
                GiftRequestDialog giftRequestDialog = new GiftRequestDialog(getContext());
                GiftWrapper giftWrapper = giftMsgInfo.giftWrapper;
                int targetId = getTargetId();
                // The dialog is shown before its gift, target user and ask flag are set, and then
                // sends with the count from the message.
                giftRequestDialog.show();
                GiftData giftData = giftWrapper.gift;
                giftRequestDialog.gift = giftData;
                giftRequestDialog.userId = targetId;
                giftRequestDialog.askGift = true;
                giftRequestDialog.sendWithCount(giftData, giftWrapper.cnt, true);
            } else {
                playGiftMessage(giftMsgInfo, false);
            }
        }
    }

    /** 播放礼物特效 */
    public final void playGiftMessage(final GiftMessageBean giftMsgInfo, final boolean needInsert) {
        // Returns early when the fragment is detached or has no chat view, since the animator
        // needs a context.
        if (!isAdded()) { // 避免未绑定 activity
            return;
        }
        if (null == chatView) {
            return;
        }
        if (giftMsgInfo.canPlay()) {
            // The message is marked played before the animation starts.
            giftMsgInfo.setPlayed();
            if (null == giftEffectPlayer) {
                giftEffectPlayer = new GiftAnimator(getContext());
            }
            GiftWrapper giftWrapper = giftMsgInfo.giftWrapper;
            giftEffectPlayer.play(giftWrapper, needInsert);
        }
    }

    /** CP 邀请点击 UI */
    @Override
    public void onCpInviteClick2(View v, TUIMessageBean msg) {
        // The base handling runs first; this override then acts on confession-invite messages that
        // carry an inviter.
        super.onCpInviteClick2(v, msg);
        if (msg instanceof ConfessionInviteBean) {
            ConfessionInviteBean confessionBean = (ConfessionInviteBean) msg;
            if (confessionBean.giftWrapper != null && confessionBean.giftWrapper.getInviter() != null) {
                if (TextUtils.equals(confessionBean.giftWrapper.getCmd(), "give_confession_gift")) {
                    // For a confession gift, the inviter's user id is sent to the CP check, and
                    // the response callback gets that id, the gift wrapper and code 7.
                    int targetId = confessionBean.giftWrapper.getInviter().getUserid();
                    UserManager.checkCanMakeCp(targetId, new ResponseCallback(this, targetId, confessionBean.giftWrapper, 7));
                } else if (TextUtils.equals(confessionBean.giftWrapper.getCmd(), "confirm_cp")) {
                    // A confirmed CP opens the current user's own profile page.
                    ChatNavigator.openUserPage(getContext(), UserManager.getUid() + "");
                }
            }
        }
    }

    @Override
    public void onAddFriendClick(TUIMessageBean msg) {
        // 加好友点击
        UserData userData = currentUser;
        if (userData != null) {
            // Passes source code 4 and a label naming the tip shown after ten messages each way;
            // nothing happens before the partner's profile is loaded.
            UserManager.makeFriend(userData.userid, 4, new GiftCallbackHandler(this, userData, "私聊中系统消息提示加好友（互发10条后）", 6));
        }
    }

    public final void updateRightTitle(UserData user) {
        UserData self = UserManager.getUserInfo();
        TextView rightTitle = chatView.getTitleBar().getRightTitle();
        int rightType;
        // Picks one of three button states and stores 1, 2 or 3 as the view tag for the click
        // listener.
        if (UserManager.isMyCp(user.userid)) {
            rightTitle.setBackgroundResource(R.drawable.btn_cp_bg);
            rightTitle.setTextColor(ContextCompat.getColor(AlbeMexAPP.instance, R.color.white));
            rightTitle.setText(R.string.cp_space);
            rightTitle.setVisibility(View.VISIBLE);
            rightType = 1;
        } else if (user.isFriend && user.gender != self.gender || !user.needFriendRelation) {
            rightTitle.setBackgroundResource(R.drawable.btn_cp_bg);
            rightTitle.setTextColor(ContextCompat.getColor(AlbeMexAPP.instance, R.color.white));
            rightTitle.setText(R.string.make_cp);
            rightTitle.setVisibility(View.VISIBLE);
            rightType = 2;
        } else {
            rightTitle.setBackgroundResource(R.drawable.common_btn_bg_12dp);
            rightTitle.setTextColor(ThemeColors.getTextColor());
            rightTitle.setText(R.string.make_friend);
            // The add-friend button shows only when friendship is required, the two are not
            // friends, and the partner is not the user themselves.
            rightTitle.setVisibility(user.needFriendRelation
                    && !user.isFriend
                    && !UserManager.isSelf(user.userid) ? View.VISIBLE : View.GONE);
            rightType = 3;
        }
        rightTitle.setTag(rightType);

        rightTitle.setOnClickListener(new MultiActionClickListener(10, this, user));
    }

    /** 上报聊天页点击 */
    public final void reportClick(String key) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("click_content", key);
        // The receiver is the target id from the arguments, 0 if absent.
        map.put("receiver_user", getTargetId());
        AnalyticsHelper.reportEvent("click_chat", map);
    }

    @Override
    public void onSendMessageSuccess(TUIMessageBean tuiMessageBean) {

    }

    public final void showGiftDialog(int giftId) {
        int targetId = getTargetId();

        if (null == giftDialog) {
            // The target id is fixed when the dialog is first created; setUserAndGift below
            // updates user and gift on every call.
            giftDialog = DialogGiftFragment.newInstance(4, targetId, 0, true);
        }
        giftDialog.setUserAndGift(targetId, giftId);
        giftDialog.showSafely(getChildFragmentManager());
        reportClick("send_gift");
    }

    @Override
    public V2TIMOfflinePushInfo createOfflinePushInfo(TUIMessageBean message, ChatInfo chatInfo) {
        return OfflinePushExtInfo.createOfflinePushInfo(message, chatInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The chat view is stopped each time the fragment stops, after the base class's own stop
        // handling.
        chatView.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != giftEffectPlayer) {
            // The animator is released and nulled, so a recreated view builds a new one.
            giftEffectPlayer.release();
            giftEffectPlayer = null;
        }
        audioPartyBinding = null;
        if (null != layoutListener) {
            // The global-layout listener is unregistered from its root view and its callback
            // cleared, so the listener no longer refers to this fragment.
            layoutListener.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener.listener = null;
            layoutListener = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (pendingAction != null) {
            // The first element is cast to String; keys other than the two below do nothing.
            switch ((String) pendingAction.first) {
                case "open_gift_panel":
                    String pendingAction2 = (String) pendingAction.second;
                    // An empty gift argument opens the panel with gift id -1.
                    showGiftDialog(TextUtils.isEmpty(pendingAction2) ? -1 : StringUtil.parseInt(pendingAction2));
                    break;
                case "show_cp_dialog":
                    // The CP dialog is shown through the activity's fragment manager, so it is
                    // skipped when there is no activity.
                    if (getActivity() != null) {
                        int targetId = getTargetId();
                        MakeCpDialog makeCpDialog = new MakeCpDialog(getContext(), targetId, null, 4);
                        makeCpDialog.show(getActivity().getSupportFragmentManager(), "make_cp");
                    }
                    break;
            }
        }
        // Cleared whatever the key was, so a pending action runs at most once.
        pendingAction = null;
    }

    @Override
    public void setUserBubbleBackground(View view, TUIMessageBean tuiMessageBean, UserData userData) {
        // The sender's profile and side pick the bubble: the self or other light drawable is
        // passed to NinePatchBubbles with its default padding rect.
        final boolean isSelf = tuiMessageBean.isSelf();
        NinePatchBubbles.applyBubbleBackground(
                view,
                userData,
                isSelf,
                0,
                isSelf
                        ? com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_self_bg_light
                        : com.tencent.qcloud.tuikit.timcommon.R.drawable.chat_bubble_other_bg_light,
                NinePatchBubbles.getDEFAULT_BUBBLE_PADDING_RECT()
        );
    }

}
