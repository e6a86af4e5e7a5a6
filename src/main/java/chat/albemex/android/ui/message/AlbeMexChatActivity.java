/*
 * Hosts a one-to-one chat. The fragment is built from the launching intent and rebuilt for each
 * new intent delivered to the activity. openChatFragment resolves the target id, builds the chat
 * info with an optional message to locate, and replaces the container with a fresh
 * AlbeMexChatFragment2 that holds a reference back to this host. onStart and onStop bracket the
 * visit with a "leave_chat" analytics call that carries the receiver's id. showPrivateRoomPendant
 * shows a draggable floating invite view, keyed per target id, on this activity.
 */
package chat.albemex.android.ui.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.RcConversationActivityBinding;
import chat.albemex.android.ui.task.PendantPage;
import chat.albemex.android.ui.task.TaskHelper;

import app.chat.ui.ChatHost;

import app.util3.StringUtil;

import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.UserData;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import flow.EventFlowFactory;

import java.io.Serializable;

import com.albemex.sdk.util.ResourceUtil;

import pendant.PendantViewBinder;

public class AlbeMexChatActivity extends BaseActivity implements ChatHost {
    public static final int DEFAULT_STATE = 0;

    public RcConversationActivityBinding binding;
    public String targetId;
    public boolean privateRoomBlocked = false;
    /**
     * Ensures the widget event in showPrivateRoomPendant is reported at most once per activity
     * instance.
     */
    public boolean privateRoomReported = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RcConversationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        openChatFragment(getIntent());

        TaskHelper.registerTaskPendant(this, EventFlowFactory.create(PendantPage.PrivateChat));
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Builds the chat again for the new intent. The replace in openChatFragment swaps out the
        // previous fragment.
        openChatFragment(intent);
    }

    public final void openChatFragment(final Intent intent) {
        final C2CChatInfo chatInfo = new C2CChatInfo();
        targetId = intent.getStringExtra("target_id");
        // The "target_id" extra takes priority. The URI's userid parameter is used only when the
        // extra is null or empty.
        if (TextUtils.isEmpty(targetId)) {
            final Uri uri = intent.getData();
            if (uri != null) {
                targetId = uri.getQueryParameter("userid");
            }
        }
        chatInfo.setId(targetId);
        chatInfo.setNeedReadReceipt(true);

        Serializable serializable = intent.getSerializableExtra("locateMessage");
        // A cast of null succeeds, so an intent without "locateMessage" passes null on to
        // buildMessage.
        V2TIMMessage message = (V2TIMMessage) serializable;

        TUIMessageBean messageBean = ChatMessageBuilder.buildMessage(message);
        chatInfo.setLocateMessage(messageBean);

        // The fragment arguments get the id as an int, while targetId stays a string for the chat
        // info, analytics and the float-view tag.
        final int userid = StringUtil.toInt(targetId);
        final AlbeMexChatFragment2 fragment = new AlbeMexChatFragment2();
        final Bundle bundle = new Bundle();
        bundle.putInt("target_id", userid);
        fragment.setArguments(bundle);
        fragment.chatHost = this;
        fragment.setChatInfo(chatInfo);

        // 处理 action 和 giftId
        String action = intent.getStringExtra("action");
        String giftId = intent.getStringExtra("gift_id");
        if (!TextUtils.isEmpty(action)) {
            // giftId can be null here. The pair is set only when an action is present.
            fragment.pendingAction = new Pair<>(action, giftId);
        }

        final FragmentManager childFragmentManager = getSupportFragmentManager();
        final FragmentTransaction beginTransaction = childFragmentManager
                .beginTransaction();
        beginTransaction.replace(R.id.container, fragment);
        beginTransaction.commit();
    }

    @Override
    public final void onStart() {
        super.onStart();
        AnalyticsHelper.startTime("leave_chat");
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Uses the same event name that onStart passed to startTime, along with the receiver's id.
        AnalyticsHelper.reportEvent("leave_chat", "receiver_user", StringUtil.toInt(targetId));
    }

    @Override
    public final boolean showNotifyInApp() {
        return false;
    }

    public final void showPrivateRoomPendant(final UserData user) {
        // Returns early with nothing shown for no user, a hidden pendant, a non-positive room id,
        // or a blocked state.
        if (user == null || user.hidePrivateRoomPendant || user.privateRoomId <= 0 || privateRoomBlocked) return;
        if (!privateRoomReported) {
            privateRoomReported = true;
            AnalyticsHelper.reportEvent("ev_private_room_widget");
        }
        // The tag includes the target id, so each chat partner gets its own float view.
        final String tag = "private_room_pendant_" + targetId;
        boolean isHide = EasyFloat.getFloatView(tag) != null;
        // A float view with this tag already exists, so it is shown again rather than a second one
        // being built.
        if (isHide) {
            EasyFloat.show(tag);
            return;
        }
        // The float view shows only on this activity, snaps to a side after a drag, and is offset
        // by -10dp and -245dp from its gravity corner.
        PendantViewBinder viewBinder = new PendantViewBinder(9, this, user, false);
        // 8388693 = Gravity.BOTTOM | Gravity.END
        EasyFloat.with(this)
                .setLayout(R.layout.layout_float_view_invite_private_room, viewBinder)
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setSidePattern(SidePattern.RESULT_SIDE)
                .setTag(tag)
                .setDragEnable(true)
                .setGravity(8388693, ResourceUtil.dp2px(-10.0F), ResourceUtil.dp2px(-245.0F))
                .show();
    }
}
