/*
 * Sends one SDK response to one of thirteen handlers, chosen by an integer kind fixed at
 * construction. It passes along the page the request was made for and the target object that
 * receives the result. Most kinds forward to a static handler on the target's class. Kinds 4, 5, 6
 * and 9 unwrap the list from the response data and call an update method on the target. Kind 7
 * updates the room member list and its header directly. The target is stored as Object and cast
 * per kind, so it must match the kind it was built with.
 */
package app.callbacks;

import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.ui.family.FamilyApplyListActivity;
import chat.albemex.android.ui.family.FamilyMainFragment;
import chat.albemex.android.ui.family.VoiceChannelFragment;
import chat.albemex.android.ui.home.UserListFragment;
import chat.albemex.android.ui.mine.BlackListActivity;
import chat.albemex.android.ui.mine.MineFollowListFragment;
import chat.albemex.android.ui.mine.PersonalUpdateFragment;
import chat.albemex.android.ui.mine.relationship.RelationshipListFragment;
import chat.albemex.android.ui.mine.relationship.RelationshipSettingActivity;
import chat.albemex.android.ui.room.RoomAdminListActivity;
import chat.albemex.android.ui.room.RoomBlackListActivity;
import chat.albemex.android.ui.room.RoomMemberListFragment;
import chat.albemex.android.viewmodel.UserListViewModel;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.AlbeMexUserService;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.family.FamilyApplyList;
import com.albemex.sdk.model.room.RoomAdminList;
import com.albemex.sdk.model.room.RoomBlackList;
import com.albemex.sdk.model.room.RoomMemberList;
import com.albemex.sdk.model.user.RelationshipList;

import java.util.ArrayList;
import java.util.List;

public final class ResponseHandler implements AlbeMexCallback {
    /**
     * Codes 0 to 11 each select a case; any other value goes to the user-list fragment handler.
     */
    public final int kind;
    /**
     * The page or offset the request was made for. Kind 7, for example, treats 0 as a fresh list
     * and any other value as a page to append.
     */
    public final int page;
    /**
     * Receiver of the result, cast to the class the kind requires. A mismatch throws
     * ClassCastException when the response arrives.
     */
    public final Object target;

    /**
     * This constructor always fixes kind to 2, so the response goes to
     * AlbeMexUserService.runDestroyFamily along with the wrapped callback.
     */
    public ResponseHandler(int page, AlbeMexCallback callback) {
        this.kind = 2;
        this.page = page;
        this.target = callback;
    }

    @Override
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        List list;
        int page = this.page;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Kinds 0, 1, 3, 8, 10, 11 and the default pass the target, the page and the raw
                // response to a static method, so success and failure checks happen there.
                MineFollowListFragment.handleFollowResponse((MineFollowListFragment) target, page, albeMexResponse);
                return;
            }
            case 1: {
                PersonalUpdateFragment.handleMomentsResponse((PersonalUpdateFragment) target, page, albeMexResponse);
                return;
            }
            case 2: {
                AlbeMexUserService.runDestroyFamily(page, (AlbeMexCallback) target, albeMexResponse);
                return;
            }
            case 3: {
                RelationshipListFragment.handleRelationshipList((RelationshipListFragment) target, page, albeMexResponse);
                return;
            }
            case 4: {
                int initialPage = RelationshipSettingActivity.INITIAL_PAGE;
                final RelationshipSettingActivity relationshipSettingActivity = (RelationshipSettingActivity) target;
                RelationshipList relationshipList = (RelationshipList) albeMexResponse.data;
                // data is null-checked, so a failed or empty response still calls updateList, with
                // a null list and the success flag.
                relationshipSettingActivity.updateList(relationshipList != null ? relationshipList.relatives : null, page, albeMexResponse.isSuccess());
                return;
            }
            case 5: {
                int initialOffset2 = RoomAdminListActivity.initialOffset2;
                // The room admin and room black list activities are both used through the
                // BlackListActivity type, so kinds 5 and 6 share updateBlackList.
                final BlackListActivity roomAdminListActivity = (RoomAdminListActivity) target;
                RoomAdminList roomAdminList = (RoomAdminList) albeMexResponse.data;
                if (roomAdminList != null) {
                    list = roomAdminList.list;
                } else {
                    list = null;
                }
                roomAdminListActivity.updateBlackList(list, page, albeMexResponse.isSuccess());
                return;
            }
            case 6: {
                int initialOffset = RoomBlackListActivity.initialOffset;
                final BlackListActivity roomBlackListActivity = (RoomBlackListActivity) target;
                RoomBlackList roomBlackList = (RoomBlackList) albeMexResponse.data;
                if (roomBlackList != null) {
                    list = roomBlackList.list;
                } else {
                    list = null;
                }
                roomBlackListActivity.updateBlackList(list, page, albeMexResponse.isSuccess());
                return;
            }
            case 7: {
                final RoomMemberListFragment roomMemberListFragment = (RoomMemberListFragment) target;
                // Responses that arrive after the fragment is detached are dropped, because
                // getString needs an attached fragment.
                if (roomMemberListFragment.isAdded()) {
                    // count starts at the adapter's current size so it stays right when the
                    // response fails. totalMemberCount sets the header number, and size controls
                    // whether load-more stays on.
                    int totalMemberCount = 0;
                    int count = roomMemberListFragment.memberAdapter.getItemCount();
                    List<UserData> userDatas;
                    int size = 0;
                    handleData:
                    {
                        if (albeMexResponse.isSuccess()) {
                            final Object data = albeMexResponse.data;
                            if (data != null) {
                                final RoomMemberList roomMemberList = (RoomMemberList) data;
                                totalMemberCount = roomMemberList.totalMemberCount;
                                final List<UserData> list2 = roomMemberList.list;
                                size = 0;
                                if (list2 != null) {
                                    size = list2.size();
                                }
                                // Page 0 replaces the whole list with the response's list. Later
                                // pages submit a new list made of the current items plus the new
                                // ones, because getCurrentList is read-only and the adapter needs
                                // a new instance to diff. Example: with 20 rows shown and 15
                                // returned on a later page, count becomes 35.
                                if (page == 0) {
                                    userDatas = ((RoomMemberList) albeMexResponse.data).list;
                                    if (userDatas != null) {
                                        count = userDatas.size();
                                    } else {
                                        count = 0;
                                    }
                                    roomMemberListFragment.memberAdapter.submitList(((RoomMemberList) albeMexResponse.data).list);
                                    break handleData;
                                }
                                final List<UserData> mRoomList = ((RoomMemberList) albeMexResponse.data).list;
                                if (mRoomList != null) {
                                    // A null or empty later page leaves the list and count
                                    // unchanged.
                                    if (!mRoomList.isEmpty()) {
                                        final List<UserData> currentList = roomMemberListFragment.memberAdapter.getCurrentList();
                                        final List<UserData> list3 = new ArrayList<UserData>(currentList);
                                        list3.addAll(((RoomMemberList) albeMexResponse.data).list);
                                        count = list3.size();
                                        roomMemberListFragment.memberAdapter.submitList(list3);
                                    }
                                }
                                break handleData;
                            }
                        }
                        // Reached only on failure or null data. The title shows 0 and load-more is
                        // turned off, while count keeps the adapter size, so existing rows stay
                        // visible.
                        size = 0;
                        totalMemberCount = 0;
                    }
                    // The header shows the server's total member count, not the number of rows
                    // loaded.
                    roomMemberListFragment.binding.actionBarLayout.commonActionBarTitle.setText(roomMemberListFragment.getString(R.string.room_online_count, totalMemberCount));
                    // Exactly one of the empty view and the list is shown.
                    roomMemberListFragment.binding.blackListEmptyView.setVisibility((count == 0) ? View.VISIBLE : View.GONE);
                    roomMemberListFragment.binding.refreshLayout.setVisibility((count != 0) ? View.VISIBLE : View.GONE);
                    // Load-more stays on only while the last response returned at least one
                    // member.
                    roomMemberListFragment.binding.refreshLayout.setLoadMoreEnabled(size > 0 && true);
                    // Runs on every outcome for an attached fragment, so the load-more spinner
                    // always stops.
                    roomMemberListFragment.binding.refreshLayout.finishLoadMore();
                    return;
                }
                return;
            }
            case 8: {
                UserListViewModel.handleUserListResponse((UserListViewModel) target, page, albeMexResponse);
                return;
            }
            case 9: {
                int firstPage = FamilyApplyListActivity.FIRST_PAGE;
                final FamilyApplyListActivity familyApplyListActivity = (FamilyApplyListActivity) target;
                FamilyApplyList familyApplyList = (FamilyApplyList) albeMexResponse.data;
                // The same null-safe unwrapping as kinds 4 to 6: showApplyList receives null when
                // the data is missing.
                if (familyApplyList != null) {
                    list = familyApplyList.applies;
                } else {
                    list = null;
                }
                familyApplyListActivity.showApplyList(list, page, albeMexResponse.isSuccess());
                return;
            }
            case 10: {
                FamilyMainFragment.onFamilyListLoaded((FamilyMainFragment) target, page, albeMexResponse);
                return;
            }
            case 11: {
                VoiceChannelFragment.updateRoomList((VoiceChannelFragment) target, page, albeMexResponse);
                return;
            }
            default: {
                UserListFragment.Companion.handleUserListResponse((UserListFragment) target, page, albeMexResponse);
            }
        }
    }

    /**
     * General constructor. The caller supplies the target that matches the kind, for example a
     * MineFollowListFragment with kind 0.
     */
    public ResponseHandler(Object target, int page, int kind) {
        this.kind = kind;
        this.target = target;
        this.page = page;
    }
}
