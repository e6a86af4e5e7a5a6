/*
 * Shows a bottom-sheet profile card for one user in a room and sends each button tap to navigation
 * or a server request. onCreateView restores userId, selectGiftId and familyId, then branches on
 * whether the card shows the signed-in user. That user gets a home-page link. Other users get the
 * action buttons, a user-cache request and the gift panel. bindUserData fills the card from user
 * data and sets the tag on the invite button, which onClick later reads. The expand container
 * holds either the gift panel or the more-actions panel, swapped by the more button and tracked in
 * expanded; roomDetail and roomInfo are read when the view is created, so they are set before
 * then.
 */
package chat.albemex.android.ui.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import analytics.BaseRoomInfo;
import app.bitmap.RoomActions;
import app.room.ui.InvitePrivateRoomCallback;
import app.room.ui.PersonCardParent;
import app.room.ui.PersonCardResponseCallback;
import app.room.ui.PersonCardUserCallback;
import app.room.ui.RoomActionListener;
import app.callback3.UserReadyCallback;
import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomDialogFragment;
import chat.albemex.android.common.wigdet.CpCardView;
import chat.albemex.android.databinding.FragmentRoomPersonCardBinding;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.viewholder.ModeResponseCallback;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.GlideUtil;

import navigation.ChatNavigator;

public class RoomPersonCardFragment extends BaseBottomDialogFragment
        implements View.OnClickListener, PersonCardParent {
    /**
     * Room the card is shown in; when null, the owner and admin actions and the private-room
     * invite stay hidden, and the mic and family buttons send nothing.
     */
    public BaseRoomInfo roomDetail;
    public UserData userData;
    public FragmentRoomPersonCardBinding binding;
    /**
     * User the card describes; saved with the state and compared with the signed-in user to choose
     * the layout.
     */
    public int userId;
    /**
     * True while the more-actions panel fills the expand container, false while the gift panel
     * does.
     */
    public boolean expanded = false;

    public RoomCardMoreFragment moreFragment;
    public DialogGiftFragment giftFragment;

    /**
     * Gift id handed to the gift panel when the view is created; saved with the state.
     */
    public int selectGiftId;
    /**
     * Passed as the id to the gift panel in place of the room id when the room type is 1.
     */
    public int familyId;

    /**
     * Source of the room type; when null the gift panel uses type 2, the @ button and make-cp do
     * nothing, and the invite-family button stays hidden.
     */
    public RoomActionListener roomInfo;

    public RoomPersonCardFragment() {
        fullHeight = true;
    }

    /**
     * Builds the gift panel only once and keeps it, but points it at the current user and gift on
     * every call before it replaces whatever panel sits in the expand container.
     */
    public void showGiftPanel(int giftIdToSelect) {
        if (giftFragment == null) {
            int giftRoomType = 2;// 默认语音房，如果不是就取真实值
            if (roomInfo != null) {
                giftRoomType = roomInfo.getRoomType();
            }
            // Type 1 passes user 0 and familyId; any other type passes userId and the room id, or
            // 0 without a room. With roomInfo null the type stays 2, so userId and
            // roomDetail.roomId are used.
            if (giftRoomType == 1) {
                giftFragment = DialogGiftFragment.newInstance(1, 0, familyId, false);
            } else {
                giftFragment = DialogGiftFragment.newInstance(giftRoomType, userId,
                        roomDetail != null ? roomDetail.roomId : 0, false);
            }
        }
        // Runs on every call, not only the first, so a reused panel moves to the card's current
        // user.
        giftFragment.setUserAndGift(userId, giftIdToSelect);
        giftFragment.setScene(roomDetail);
        // commitAllowingStateLoss lets the swap run even after the state has been saved, though
        // such a swap may be lost on restore.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.expand_container, giftFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Returns early on null data or when the fragment is no longer added, so a late reply does not
     * write to the card. Otherwise it stores the data and sets each view that depends on the user.
     */
    public void bindUserData(UserData userData) {
        if (userData == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        this.userData = userData;
        binding.avatar.setUserInfo(userData);
        binding.mineVipIcon.setVisibility(userData.isVip ? View.VISIBLE : View.GONE);
        binding.name.setText(userData.nickname);
        UserData locatedUser = UserManager.getUserInfo();

        // The location line shows only to a broadcaster; each empty label falls back to a string
        // resource, and the two are joined with a dot, e.g. region plus "." plus the
        // unknown-reason text.
        if (locatedUser.isBroadcaster()) {
            String province =
                    TextUtils.isEmpty(userData.region_label) ?
                            AlbeMexAPP.instance.getString(R.string.location_sercet) : userData.region_label;
            String provinceReson =
                    TextUtils.isEmpty(userData.region_reason_label) ?
                            AlbeMexAPP.instance.getString(R.string.region_reason_unkown) : userData.region_reason_label;
            province = province + "." + provinceReson;
            binding.locationStatus.setText(province);
            binding.locationStatus.setVisibility(View.VISIBLE);
        } else {
            binding.locationStatus.setVisibility(View.GONE);
        }

        // Owners and admins never see follow; the action button says take-off-mic when userId is
        // among the current room's userIds, else invite-mic, matching the branch onClick takes.
        if (roomDetail != null && (roomDetail.isOwner() || roomDetail.isAdmin())) {
            binding.btnFollow.setVisibility(View.GONE);
            BaseRoomInfo currentRoom = RoomHelper.roomState.currentRoom;
            binding.btnAction.setText(currentRoom != null
                    && currentRoom.userIds.contains(userId) ? R.string.take_off_mic : R.string.invite_mic);
        } else {
            binding.btnFollow.setVisibility(userData.i_have_followed ? View.GONE : View.VISIBLE);
        }
        // The invite button shows only when the genders differ, a room is set and its enabled flag
        // is false.
        binding.btnInvitePrivateRoom.setVisibility((locatedUser.gender != userData.gender && roomDetail != null && !roomDetail.enabled) ? View.VISIBLE : View.GONE);

        // The tag set here decides which action onClick runs for this button; cp wins over friend
        // when both flags are set.
        if (userData.isCp) {
            binding.btnInvitePrivateRoom.setText(R.string.cp_zone);
            binding.btnInvitePrivateRoom.setTag("cp_zone");
        } else if (userData.isFriend) {
            binding.btnInvitePrivateRoom.setText(R.string.invite_make_cp);
            binding.btnInvitePrivateRoom.setTag("make_cp");
        } else {
            binding.btnInvitePrivateRoom.setText(R.string.invite_private_room);
            binding.btnInvitePrivateRoom.setTag("private_room");
        }

        CpCardView cpCardView = binding.usercardCpview;
        // The cp card and the level image both follow public_cp; the level image is loaded only
        // when level info exists, and otherwise it is made visible with no new load.
        if (userData.public_cp == null) {
            cpCardView.setVisibility(View.GONE);
        } else {
            cpCardView.setVisibility(View.VISIBLE);
            cpCardView.bindData(userData);
        }
        if (userData.public_cp != null) {
            binding.cpLevelImg.setVisibility(View.VISIBLE);
            if (userData.cp_extra_info != null && userData.cp_extra_info.levelInfo != null)
                GlideUtil.loadAvatar(userData.cp_extra_info.levelInfo.normalImgUrl, binding.cpLevelImg);
        } else {
            binding.cpLevelImg.setVisibility(View.GONE);
        }

    }


    /**
     * Branches on view id. Requesting branches disable the tapped view before the call and pass it
     * to the callback.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_action_more) {
            if (!expanded) {
                binding.btnActionMore.setText(R.string.btn_collapse);
                // Created once and kept, with a reference back to this card.
                if (moreFragment == null) {
                    RoomCardMoreFragment fragment = new RoomCardMoreFragment();
                    fragment.personCardFragment = this;
                    moreFragment = fragment;
                }
                // The card is reused for every user, so the panel takes the one it shows now.
                moreFragment.userId = userId;
                moreFragment.setActiveState(true);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.expand_container, moreFragment)
                        .commitAllowingStateLoss();
                expanded = true;
            } else {
                // Collapsing puts the gift panel back with -1 as the gift id.
                binding.btnActionMore.setText(R.string.btn_more);
                showGiftPanel(-1);
                expanded = false;
            }
            // The selected state of the button mirrors expanded.
            binding.btnActionMore.setSelected(expanded);
        } else if (view.getId() == R.id.btn_at) {

            // Only with roomInfo: the button is disabled and handed, with this card, to the
            // callback that receives the cached user.
            if (roomInfo != null) {
                view.setEnabled(false);
                AlbeMexUserCache.get().getData(userId, new PersonCardUserCallback(this, view));
            }

        } else if (view.getId() == R.id.btn_private_chat) {

            String from;
            // The chat source label depends on room type 3, 2 or any other; without roomInfo the
            // type is 0 and the last label is used.
            int type = roomInfo != null ? roomInfo.getRoomType() : 0;
            if (type == 3) {
                from = "私密小屋资料卡片点击“私聊”";
            } else if (type == 2) {
                from = "语音房资料卡片点击“私聊”";
            } else {
                from = "其他";
            }

            ChatNavigator.openChat(getContext(), null, String.valueOf(userId), from);


            dismiss();

        } else if (view.getId() == R.id.btn_follow) {
            // A selected follow button sends nothing.
            if (binding.btnFollow.isSelected()) {
                return;
            }
            view.setEnabled(false);

            AlbeMexRequest.FollowReq followReq = new AlbeMexRequest.FollowReq();
            followReq.userid = userId;
            followReq.follow = true;

            // The 0 given to the callback marks the follow request; the mic take-off uses 1 with
            // the same callback class.
            UserManager.follow(followReq, new PersonCardResponseCallback(this, view, 0));

        } else if (view.getId() == R.id.btn_action) {
            // Uses the same membership test as bindUserData, so the request matches the label:
            // users on the mic are taken off, others are invited. The card closes even when
            // roomDetail is null and nothing is sent.
            BaseRoomInfo currentRoom = RoomHelper.roomState.currentRoom;
            if (currentRoom != null && currentRoom.userIds.contains(userId)) {
                if (roomDetail != null) {
                    view.setEnabled(false);

                    AlbeMexManager.takeawayMic(
                            roomDetail.roomId,
                            userId,
                            new PersonCardResponseCallback(this, view, 1));
                }
            } else {
                if (roomDetail != null) {
                    view.setEnabled(false);

                    AlbeMexManager.inviteMic(roomDetail.roomId, userId, new ModeResponseCallback(1, view));
                }
            }
            dismiss();
        } else if (view.getId() == R.id.btn_report) {
            ChatNavigator.openReport(view.getContext(), userId, 1);
        } else if (view.getId() == R.id.btn_invite_private_room) {
            // Reads the tag set in bindUserData; a view carrying none of the three tags does
            // nothing.
            if ("cp_zone".equals(view.getTag())) {
                ChatNavigator.openUserPage(getContext(), String.valueOf(userId));
            } else if ("make_cp".equals(view.getTag())) {
                if (roomInfo != null)
                    RoomActions.checkCanMakeCp(view, userId, roomInfo.getRoomType());
            } else if ("private_room".equals(view.getTag())) {
                AlbeMexManager.inviteUserJoinPrivateRoom(userId, new InvitePrivateRoomCallback(this, 0));
            }
        } else if (view.getId() == R.id.btn_goto_home_page) {
            // Opens the signed-in user's page; this button gets a listener only on the self card.
            ChatNavigator.openUserPage(view.getContext(), String.valueOf(UserManager.getUid()));
        } else if (view.getId() == R.id.btn_invite_family) {
            // Sent only with a room; the callback gets 1 here and 0 for the private-room invite.
            if (roomDetail != null) {
                AlbeMexManager.inviteToFamily(1, userId, roomDetail.roomId, new InvitePrivateRoomCallback(this, 1));
            }
        } else if (view.getId() == R.id.avatar) {
            ChatNavigator.openUserPage(getContext(), String.valueOf(userId));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved ids are restored before use, since the self check and the gift panel both read
        // them.
        binding = FragmentRoomPersonCardBinding.inflate(inflater, container, false);
        binding.avatar.setOnClickListener(this);
        if (savedInstanceState != null) {
            userId = savedInstanceState.getInt("userId");
            selectGiftId = savedInstanceState.getInt("selectGiftId");
            familyId = savedInstanceState.getInt("familyId");
        }

        // Self card: hides more ops, the expand container, report and family invite, and binds the
        // signed-in user's data at once instead of asking the cache.
        if (UserManager.isSelf(userId)) {
            binding.btnMoreOpLayout.setVisibility(View.GONE);
            binding.moreOpLine.setVisibility(View.GONE);
            binding.btnGotoHomePage.setVisibility(View.VISIBLE);
            binding.expandContainer.setVisibility(View.GONE);
            binding.btnReport.setVisibility(View.GONE);
            binding.btnGotoHomePage.setOnClickListener(this);
            binding.btnInviteFamily.setVisibility(View.GONE);
            bindUserData(UserManager.getUserInfo());
        } else {

            binding.btnMoreOpLayout.setVisibility(View.VISIBLE);
            binding.moreOpLine.setVisibility(View.VISIBLE);
            binding.btnGotoHomePage.setVisibility(View.GONE);
            binding.expandContainer.setVisibility(View.VISIBLE);
            binding.btnReport.setVisibility(View.VISIBLE);

            // Family invite shows only with a roomInfo whose type is not 1.
            binding.btnInviteFamily.setVisibility(roomInfo != null && roomInfo.getRoomType() != 1 ? View.VISIBLE : View.GONE);

            binding.btnActionMore.setOnClickListener(this);

            binding.btnAt.setOnClickListener(this);
            binding.btnPrivateChat.setOnClickListener(this);
            binding.btnFollow.setOnClickListener(this);
            binding.btnAction.setOnClickListener(this);

            binding.btnInvitePrivateRoom.setOnClickListener(this);
            binding.btnInviteFamily.setOnClickListener(this);
            // Owners and admins swap follow and @ for the mic action and the more button.
            if (roomDetail != null && (roomDetail.isOwner() ||
                    roomDetail.isAdmin())) {
                binding.btnFollow.setVisibility(View.GONE);
                binding.btnAt.setVisibility(View.GONE);
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.btnActionMore.setVisibility(View.VISIBLE);
            } else {
                binding.btnAction.setVisibility(View.GONE);
                binding.btnActionMore.setVisibility(View.GONE);
            }

            // Other users are not bound here; their data is asked from the user cache with a true
            // flag and a callback built from this card.
            AlbeMexUserCache.get().getData(userId, true, new UserReadyCallback(this, 2));
            binding.btnReport.setOnClickListener(this);

            // The gift panel opens first with the restored or preset gift, so expanded starts
            // false.
            showGiftPanel(selectGiftId);
            expanded = false;
        }
        return binding.getRoot();
    }

    /**
     * Saves only the three ints. roomDetail, roomInfo and userData are not kept and are null in a
     * recreated card.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("userId", userId);
        outState.putInt("selectGiftId", selectGiftId);
        outState.putInt("familyId", familyId);
    }
}
