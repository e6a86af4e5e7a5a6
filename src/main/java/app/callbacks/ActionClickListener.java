/*
 * Routes clicks from many unrelated views through one listener class. Each instance stores an
 * action code when it is built, and onClick switches on that code to open a screen, open a web
 * page, start a chat, show a dialog, dismiss a floating window or report an analytics event.
 * Several codes read the clicked view's tag and cast it to the model that binding code stored
 * there, so the tag must match the code the listener was built with. Codes 15 and 17 share static
 * timer fields with the notifier classes. Any code outside 0 to 19 opens the partner list.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import chat.albemex.android.im.viewholder.InvitePrivateRoomHolder;
import chat.albemex.android.im.viewholder.InviteToFamilyHolder;
import chat.albemex.android.ui.family.FamilyDetailActivity;
import chat.albemex.android.ui.message.PartnerListActivity;
import chat.albemex.android.ui.mine.MomentUpdateAdapter;
import chat.albemex.android.ui.mine.MyAlbumListActivity;
import chat.albemex.android.ui.mine.MyDressUpActivity;
import chat.albemex.android.ui.mine.MySecretActivity;
import chat.albemex.android.ui.mine.SettingActivity;
import chat.albemex.android.ui.mine.UserProfileActivity;
import chat.albemex.android.ui.square.VerticalMarqueeView;

import clicks.RelationshipDialog;

import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.family.BriefUser;
import com.albemex.sdk.model.room.VirtualLoverRes;
import com.albemex.sdk.model.user.RelationshipInfo;
import com.lzf.easyfloat.EasyFloat;

import app.config.ApiUrls;
import navigation.ChatNavigator;
import app.notify.AudioRoomNotifier;
import app.notify.QuickChatViewBinder;
import app.pay.list.PayMethodDialog;
import app.bitmap.RoomActions;
import toast.ToastUtils2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. MineFollowViewHolder, for example, passes 4 for its send-message button,
     * so every such button runs the chat branch.
     */
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    private final void handleClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        Context ctx;
        switch (this.action) {
            case 0: {
                final View view2 = view;
                final Context ctx2 = view2.getContext();
                final Context context = ctx2;
                // The screen starts from the clicked view's own context. The click is reported
                // under the my-page event with a button label only after startActivity returns, so
                // an exception while starting the screen skips the report.
                ctx2.startActivity(new Intent(context, SettingActivity.class));
                AnalyticsHelper.reportEvent("click_my_page", "button_name", "设置");
                return;
            }
            case 1: {
                final View view3 = view;
                final Context ctx3 = view3.getContext();
                final Context context2 = ctx3;
                ctx3.startActivity(new Intent(context2, UserProfileActivity.class));
                AnalyticsHelper.reportEvent("click_my_page", "button_name", "编辑资料");
                return;
            }
            case 2: {
                final View view4 = view;
                final Context ctx4 = view4.getContext();
                final Context context3 = ctx4;
                ctx4.startActivity(new Intent(context3, MyDressUpActivity.class));
                AnalyticsHelper.reportEvent("click_my_page", "button_name", "装扮中心");
                return;
            }
            case 3: {
                final View view5 = view;
                final Context ctx5 = view5.getContext();
                // Unlike codes 0 to 2, this opens a web page at the ApiUrls level address instead
                // of starting an activity, then reports under the same my-page event.
                ChatNavigator.openWebPage(ctx5, ApiUrls.MINE_LEVEL_URL, false);
                AnalyticsHelper.reportEvent("click_my_page", "button_name", "等级特权");
                return;
            }
            case 4: {
                final View view6 = view;
                ctx = view6.getContext();
                // The tag must be the UserData that MineFollowAdapter stores on the send-message
                // button. A tag of another type throws ClassCastException, and a null tag fails
                // when userid is read. A view with no context does nothing.
                if (ctx != null) {
                    Object tag = view6.getTag();
                    // String.valueOf hands the user id to the chat call as text, together with a
                    // fixed source label.
                    ChatNavigator.startChat(ctx, null, String.valueOf(((UserData) tag).userid), "其他");
                }
                return;
            }
            case 5: {
                int typeEmpty = MomentUpdateAdapter.EmptyViewHolder.TYPE_EMPTY;
                final View view7 = view;
                final Context ctx6 = view7.getContext();
                final Context context4 = ctx6;
                ChatNavigator.openMomentPublish(context4);
                return;
            }
            case 6: {
                int defaultFlag = MySecretActivity.DEFAULT_FLAG;
                // Ends the whole process with status 0, so nothing after this call runs.
                System.exit(0);
                return;
            }
            case 7: {
                final View view8 = view;
                final Context ctx7 = view8.getContext();
                final Context context5 = ctx7;
                ctx7.startActivity(new Intent(context5, MyAlbumListActivity.class));
                return;
            }
            case 8: {
                // The holder's static method receives the clicked view unchanged and does all the
                // work for this code; code 9 does the same for the family invite holder.
                InvitePrivateRoomHolder.onInviteClick(view);
                return;
            }
            case 9: {
                InviteToFamilyHolder.onInviteClick(view);
                return;
            }
            case 10: {
                final View view9 = view;
                Object tag = view9.getTag();
                // The tag must be a RelationshipInfo. The dialog opens only when hasData is false;
                // when there is data, the click does nothing.
                if (!((RelationshipInfo) tag).hasData()) {
                    RelationshipDialog relationshipDialog = new RelationshipDialog(view9.getContext());
                    relationshipDialog.show();
                    return;
                }
                return;
            }
            case 11: {
                int defaultPayMethod = PayMethodDialog.DEFAULT_PAY_METHOD;
                return;
            }
            case 12: {
                ToastUtils2.log("Preview", "click preview");
                return;
            }
            case 13: {
                int defaultFlag = VerticalMarqueeView.MyViewHolder.DEFAULT_FLAG;
                final View view10 = view;
                Object tag = view10.getTag();
                VirtualLoverRes.ScrollInfo scrollInfo = (VirtualLoverRes.ScrollInfo) tag;
                // A null tag makes the click do nothing. For non-null info, entering the room and
                // reporting the recommend event always happen together.
                if (scrollInfo != null) {
                    RoomActions.enterRoom(scrollInfo.id, view10, "置顶入口推荐");
                    AnalyticsHelper.reportEvent("click_party_room_recommend");
                }
                return;
            }
            case 14: {
                return;
            }
            case 15: {
                // Cancels the shared timer and clears the static field, so later checks see no
                // pending timer. The float window is then dismissed and the event is reported.
                CountDownTimer countDownTimer = AudioRoomNotifier.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    AudioRoomNotifier.timer = null;
                }
                EasyFloat.dismiss("tag_audio_room_notification");
                AnalyticsHelper.reportEvent("click_voice_chat_room_invite_popup", "button_name", "关闭");
                return;
            }
            case 16: {
                CountDownTimer countDownTimer = AudioRoomNotifier.timer;
                return;
            }
            case 17: {
                // Same order as code 15, applied to this field and the private-room float window.
                CountDownTimer countDownTimer = QuickChatViewBinder.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    QuickChatViewBinder.timer = null;
                }
                EasyFloat.dismiss("tag_private_room_notification");
                QuickChatViewBinder.reportClick("关闭");
                return;
            }
            case 18: {
                int zeroValue = FamilyDetailActivity.FamilyMemberHolder.ZERO_VALUE;
                Object tag = view.getTag();
                // The instanceof check guards the cast, so a null tag or a tag of another type is
                // ignored instead of throwing, unlike code 4.
                if (tag instanceof BriefUser) {
                    ChatNavigator.openUserProfile(view.getContext(), String.valueOf(((BriefUser) tag).userid));
                    return;
                }
                return;
            }
            case 19: {
                return;
            }
            // Any code not listed, including a negative one, opens PartnerListActivity from the
            // view's context.
            default: {
                final View view11 = view;
                ctx = view11.getContext();
                final Context context6 = ctx;
                ctx.startActivity(new Intent(context6, PartnerListActivity.class));
                return;
            }
        }
    }
}
