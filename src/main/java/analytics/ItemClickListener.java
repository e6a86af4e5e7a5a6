package analytics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserHelper;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.PartyRoom;
import com.albemex.sdk.model.UserItem;
import com.albemex.sdk.model.family.FamilyList;
import com.lzf.easyfloat.EasyFloat;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import app.bitmap.RoomActions;
import app.chat.ui.ConversationViewHolder;
import app.family.ui.FamilyMainViewHolder;
import app.notify.AudioRoomNotifier;
import chat.albemex.android.im.model.room.BestMatchAccept;
import chat.albemex.android.im.model.room.NewbieInvitePrivateRoomMsg;
import chat.albemex.android.im.model.room.SayHiAudioRoom;
import chat.albemex.android.im.room.ChatRoomMessageAdapter;
import chat.albemex.android.im.room.RoomDialogHelper$UpdateRoomModeDialog;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.room.RoomDialogHelper$UpdateMicModeDialog;
import chat.albemex.android.ui.family.FamilyDetailActivity;
import chat.albemex.android.ui.home.HomeFragment;
import navigation.ChatNavigator;

/**
 * Click listener shared by many rows and buttons; kind says what the click does and target is
 * the object it works on (a holder, a dialog, a screen or the row's data).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 0: {
                // "Say hello" in a best-match room message: the chat with the other side opens
                // with that side's greeting script ready to send.
                BestMatchAccept match = (BestMatchAccept) ((ChatRoomMessageAdapter.BestMatchAcceptHolder) target).itemView.getTag();
                if (match == null || match.sendUser == null || match.targetUser == null) {
                    return;
                }
                boolean iAmSender = match.sendUser.isSelf();
                Bundle extras = new Bundle();
                extras.putString("send_message", iAmSender ? match.service_hi_script : match.newbie_hi_script);
                ChatNavigator.openChat(context, extras,
                        iAmSender ? match.targetUser.getId() : match.sendUser.getId(), "其他");
                return;
            }
            case 1: {
                // Join the private room a newbie invited to.
                NewbieInvitePrivateRoomMsg invite = (NewbieInvitePrivateRoomMsg) ((ChatRoomMessageAdapter.NewbieInvitePrivateRoomHolder) target).itemView.getTag();
                if (invite != null) {
                    ChatNavigator.enterPrivateRoom(invite.roomId, "", true);
                }
                return;
            }
            case 2: {
                // A room menu item: the dialog closes and its owner handles the item, which rides
                // on the row's tag.
                RoomSettingAdapter adapter = (RoomSettingAdapter) target;
                adapter.dialog.dismiss();
                // Lock (7) and room mode (8) open their own dialogs here; the owner handles the rest.
                int item = ((RoomMenuItem) view.getTag()).id;
                BaseRoomInfo room = RoomHelper.roomState.currentRoom;
                if (item == 7 && room != null && !room.isRoomLocked()) {
                    new LockRoomDialog(context, room.roomId, 0, () -> room.setRoomLocked(true)).show();
                } else if (item == 7 && room != null) {
                    AlbeMexManager.toggleRoomLocked(room.roomId, 0, "", response -> room.setRoomLocked(!response.isSuccess()));
                } else if (item == 8 && room != null) {
                    new RoomDialogHelper$UpdateRoomModeDialog(context, room).show();
                } else {
                    adapter.dialog.callback.onAction(adapter.dialog, view);
                }
                return;
            }
            case 3: {
                // Mic mode choice: the tapped mode becomes the only selected one.
                SparseArray<View> checkboxes = ((RoomDialogHelper$UpdateMicModeDialog) target).checkboxes;
                for (int i = 0; i < checkboxes.size(); i++) {
                    View box = checkboxes.valueAt(i);
                    box.setSelected(box == view);
                }
                return;
            }
            case 4:
                ((Dialog) target).dismiss();
                return;
            case 5: {
                // Join from the voice room invitation popup: the popup's timer stops, the popup is
                // not shown again, and the room opens.
                SayHiAudioRoom notification = (SayHiAudioRoom) target;
                if (AudioRoomNotifier.timer != null) {
                    AudioRoomNotifier.timer.cancel();
                    AudioRoomNotifier.timer = null;
                }
                EasyFloat.dismiss("tag_audio_room_notification");
                AnalyticsHelper.reportEvent("click_voice_chat_room_invite_popup", "button_name", "加入");
                ChatNavigator.openRoom(notification.room_id, "", false);
                return;
            }
            case 6:
                // An in-app message notification opens the chat with its sender.
                ChatNavigator.openChat(context, null, ((TUIMessageBean) target).getSender(), "其他");
                return;
            case 9: {
                PartyRoom partyRoom = (PartyRoom) target;
                if (partyRoom != null) {
                    ChatNavigator.openLink(context, partyRoom.getJump_link(), false);
                }
                return;
            }
            case 10: {
                // "Say hi" on a home list user: the chat opens with a greeting ready to send.
                UserItem user = (UserItem) target;
                if (user.getUserid() == null) {
                    return;
                }
                Bundle extras = new Bundle();
                extras.putString("send_message", "Hi~");
                ChatNavigator.startChat(context, extras, String.valueOf(user.getUserid()), "其他");
                return;
            }
            case 11:
            case 12:
            case 15:
            case 17:
                // The back arrow of a screen's action bar.
                ((Activity) target).finish();
                return;
            case 13: {
                // A family in the family list: one's own family opens its hall, any other its
                // public page.
                FamilyList.FamilyItem family = (FamilyList.FamilyItem) ((FamilyMainViewHolder) target).itemView.getTag();
                if (family == null) {
                    return;
                }
                if (family.id == UserHelper.getMyFamilyId()) {
                    ChatNavigator.openFamily(context, family.id);
                } else {
                    Intent intent = new Intent(context, FamilyDetailActivity.class);
                    intent.putExtra("target_id", family.id);
                    intent.putExtra("nick_name", family.name);
                    context.startActivity(intent);
                }
                return;
            }
            case 19: {
                // An animal category on the home page: it becomes the selected one.
                HomeFragment fragment = (HomeFragment) target;
                Object key = view.getTag();
                if (key instanceof String && fragment.binding != null) {
                    fragment.selectedAnimal = (String) key;
                    fragment.updateSelection();
                }
                return;
            }
            case 20: {
                // Opens the system page where the app's notifications are allowed.
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
                }
                context.startActivity(intent);
                return;
            }
            case 21: {
                // A conversation row: a family group opens the family hall, a user the chat.
                ConversationInfo conversation = ((ConversationViewHolder) target).conversationInfo;
                if (conversation == null) {
                    return;
                }
                if (conversation.isGroup()) {
                    int familyId = RoomActions.parseTribeId(conversation.getId());
                    if (familyId > 0) {
                        ChatNavigator.openFamilyChat(context, familyId);
                    }
                } else {
                    ChatNavigator.openChat(context, null, conversation.getId(), "其他");
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown click kind " + kind);
        }
    }
}
