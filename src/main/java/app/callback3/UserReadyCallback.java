/*
 * Fills a screen once user data arrives from AlbeMexUserCache. The home-page case does most of the
 * work. It first resizes the tab set when relationship availability changes. It then binds the
 * header, labels, tags, avatar, audio-room, voice card, public ID, age, intro, follow, toolbar, CP
 * and family views. Finally it passes the data to every tab fragment. The other cases bind three
 * views or pass the data on.
 */
package app.callback3;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.HomePageClickListener;
import app.callbacks.RoomStatusClickListener;
import app.callback.ClickDispatcher;
import app.util3.StringUtil;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.common.wigdet.CpCardView;
import chat.albemex.android.ui.message.AlbeMexChatFragment2;
import chat.albemex.android.ui.message.trade.GiveMoneyConfirmFragment;
import chat.albemex.android.ui.mine.HomePageActivity;
import chat.albemex.android.ui.room.RoomPersonCardFragment;

import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AttractiveTagData;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.CpExtraInfo;
import com.albemex.sdk.model.user.LevelInfo;
import com.albemex.sdk.util.GlideUtil;
import com.albemex.sdk.widget.UserLabelFlexView;

import toast.ToastUtils2;

import java.util.List;

/**
 * One callback type for several screens, selected by index: 0 GiveMoneyConfirmFragment, 1
 * HomePageActivity, 2 RoomPersonCardFragment, and any other value AlbeMexChatFragment2. target must
 * match, or the cast throws ClassCastException.
 */
public final class UserReadyCallback implements AlbeMexUserCache.UserCacheCallback {

    public final int index;

    public final Object target;

    public UserReadyCallback(final Object target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onUserReady(final UserData userData) {
        switch (index) {
            case 0: {
                GiveMoneyConfirmFragment fragment = (GiveMoneyConfirmFragment) target;
                // A null user leaves the confirm screen's avatar, nickname and ID text unchanged.
                if (userData != null) {
                    GlideUtil.loadAvatar(userData.avatar_url, fragment.binding.avatar);
                    fragment.binding.nickName.setText(userData.nickname);
                    fragment.binding.userPublicId.setText(fragment.getString(R.string.mine_card_id, userData.public_id));
                }
                return;
            }
            case 1: {
                HomePageActivity activity = (HomePageActivity) target;
                // The whole case is skipped when the view binding is not set, no user came back,
                // or the activity is finishing, so no view is touched on a closing screen.
                if (activity.binding != null && userData != null && !activity.isFinishing()) {
                    // Stored first because the premium-number check further down reads
                    // activity.user rather than userData.
                    activity.user = userData;
                    // The tab set is only reconsidered on another user's page; on one's own page
                    // the existing fragments are kept.
                    if (!UserManager.isSelf(activity.userId)) {
                        // the relationship tab is only shown when it is available
                        int tabCount;
                        if (userData.relationship_available) {
                            tabCount = 3;
                        } else {
                            tabCount = 2;
                        }
                        // Rebuilds only when the count differs. For example, a page built with 2
                        // tabs whose user now has relationship_available gets 3 tabs: moment, gift
                        // wall, relationship. An unchanged count leaves the adapter alone.
                        if (tabCount != activity.fragments.length) {
                            if (tabCount >= 3) {
                                activity.tabIds = new int[]{R.string.mine_tab_moment, R.string.mine_tab_gift_wall,
                                        R.string.mine_tab_relationship};
                            } else {
                                activity.tabIds = new int[]{R.string.mine_tab_moment, R.string.mine_tab_gift_wall};
                            }
                            // A new array is allocated, but fragments are reused from
                            // fragmentsByTab, keyed by the tab's string resource ID. Going from 3
                            // tabs to 2 and back therefore restores the same relationship
                            // fragment.
                            activity.fragments = new BaseFragment[tabCount];
                            for (int tab = 0; tab < activity.tabIds.length; tab++) {
                                SparseArray cache = activity.fragmentsByTab;
                                BaseFragment fragment = (BaseFragment) cache.get(activity.tabIds[tab]);
                                if (fragment == null) {
                                    fragment = activity.createFragment(activity.tabIds[tab]);
                                    cache.put(activity.tabIds[tab], fragment);
                                }
                                activity.fragments[tab] = fragment;
                            }
                            // The adapter needs the new array and a change notification so the
                            // pager shows the new tab count.
                            SimpleFragmentAdapter adapter = activity.pagerAdapter;
                            adapter.fragments = activity.fragments;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    activity.binding.homePageNickname.setText(userData.nickname);
                    // The display album is kept in bannerItems as well as given to the banner.
                    List album = activity.bannerItems = userData.getDisplayAlbum();
                    activity.banner.setDatas(album);
                    activity.binding.medalLl.setShowNameEnable(false);
                    UserLabelFlexView medalLl = activity.binding.medalLl;
                    medalLl.setShowBroadcasterFlag(true);
                    activity.binding.medalLl.setUserInfo(userData);
                    List<AttractiveTagData.TagInfo> attractiveTags = userData.attractive_tags;
                    // With no tags, both the tag list and its more-button group are hidden. With
                    // tags, only the list is made visible and the more-button group keeps whatever
                    // visibility it had.
                    if (attractiveTags != null && !attractiveTags.isEmpty()) {
                        activity.binding.userTagRecyclerView.setVisibility(View.VISIBLE);
                        activity.tagAdapter.submitList(userData.attractive_tags);
                    } else {
                        activity.binding.userTagRecyclerView.setVisibility(View.GONE);
                        activity.binding.btnUserTagMoreGroup.setVisibility(View.GONE);
                    }
                    activity.binding.avatarView.setUserInfo(userData, true);
                    activity.binding.onlineImg.setVisibility(userData.isOnline() ? View.VISIBLE : View.GONE);
                    activity.binding.avatarView.setTag(userData);
                    // The audio-room row needs both the in-room flag and a positive roomId. For
                    // example, isInAudioRoom true with roomId 0 keeps the row hidden.
                    boolean inAudioRoom = userData.isInAudioRoom && userData.roomId > 0;
                    activity.binding.audioLayout.getRoot().setVisibility(inAudioRoom ? View.VISIBLE : View.GONE);
                    // Text and click handler are set only while the row is visible. A hidden row
                    // keeps any listener set by an earlier callback.
                    if (inAudioRoom) {
                        activity.binding.audioLayout.viewText.setText(activity.getString(R.string.home_page_audio_party_text,
                                StringUtil.getDisplayText(userData)));
                        activity.binding.audioLayout.getRoot().setOnClickListener(new RoomStatusClickListener(0, userData));
                    }
                    activity.binding.voiceCardView.setSoundInfo(userData.soundCard);
                    // Visibility is read after setSoundInfo, so whatever visibility that call
                    // leaves decides whether the tip is considered at all.
                    if (activity.binding.voiceCardView.getVisibility() == View.VISIBLE) {
                        if (activity.binding.voiceCardTipsView.getVisibility() != View.VISIBLE) {
                            // the voice card tip is shown only once
                            if (ToastUtils2.haveVoiceCardTip == null) {
                                // The pref is read once and kept in ToastUtils2.haveVoiceCardTip;
                                // later callbacks use the kept value.
                                ToastUtils2.haveVoiceCardTip = ToastUtils2.getBoolean("have_voice_card_tip", false);
                            }
                            // On first display the tip is shown and a click listener is attached.
                            // The flag is then set both in memory and in the pref, so later
                            // callbacks skip this branch.
                            if (!ToastUtils2.haveVoiceCardTip) {
                                activity.binding.voiceCardTipsView.setVisibility(View.VISIBLE);
                                activity.binding.voiceCardView.setOnItemClickListener(new HomePageClickListener(activity, 0));
                                ToastUtils2.haveVoiceCardTip = Boolean.TRUE;
                                ToastUtils2.putBoolean("have_voice_card_tip", true);
                            }
                        }
                    } else {
                        // The tip is hidden whenever the voice card itself is not visible.
                        activity.binding.voiceCardTipsView.setVisibility(View.GONE);
                    }
                    // A premium number replaces the plain ID text with a separate group that has a
                    // background image. Either way the ID text is home_page_card_id formatted with
                    // public_id.
                    if (activity.user.is_premium_number) {
                        GlideUtil.load(R.drawable.user_public_id_bg, activity.binding.publicIdBg);
                        activity.binding.premiumPublicIdGroup.setVisibility(View.VISIBLE);
                        activity.binding.homePageUserId.setVisibility(View.GONE);
                        activity.binding.premiumNumber.setText(activity.getString(R.string.home_page_card_id, userData.public_id));
                    } else {
                        activity.binding.premiumPublicIdGroup.setVisibility(View.GONE);
                        activity.binding.homePageUserId.setVisibility(View.VISIBLE);
                        activity.binding.homePageUserId.setText(activity.getString(R.string.home_page_card_id, userData.public_id));
                    }
                    activity.binding.homePageAge.setText(String.valueOf(userData.age));
                    // The selected state of the age view marks gender 1; any other value clears
                    // it.
                    activity.binding.homePageAge.setSelected(userData.gender == 1);
                    // The short_intro_empty text is set when the intro is empty, while the group
                    // holding it is hidden in that same case.
                    activity.binding.homePageShortIntroduceText.setText(TextUtils.isEmpty(userData.short_intro)
                            ? activity.getString(R.string.short_intro_empty) : userData.short_intro);
                    activity.binding.homePageShortIntroduceGroup.setVisibility(TextUtils.isEmpty(userData.short_intro) ? View.GONE : View.VISIBLE);
                    // The follow state drives the selected state, the label, the icon's visibility
                    // and the button tag, which holds the followed flag as a Boolean.
                    activity.binding.homePageFollowBtnText.setSelected(userData.i_have_followed);
                    activity.binding.homePageFollowBtnText.setText(userData.i_have_followed ? R.string.has_followed : R.string.unfollow);
                    activity.binding.homePageFollowBtnIcon.setVisibility(userData.i_have_followed ? View.GONE : View.VISIBLE);
                    activity.binding.homePageFollowBtn.setTag(Boolean.valueOf(userData.i_have_followed));
                    ((TextView) activity.toolbarViews.titleView).setText(userData.nickname);
                    // Both toolbar views are cast; a different view type there throws
                    // ClassCastException.
                    GlideUtil.loadAvatar(userData.avatar_url, (ImageView) activity.toolbarViews.photoView);
                    // On one's own page the CP card and the CP avatar container are always hidden.
                    if (UserManager.isSelf(activity.userId)) {
                        activity.binding.homePageCpcard.setVisibility(View.GONE);
                        activity.binding.homePageAvatarContainer.setVisibility(View.GONE);
                    } else {
                        CpCardView homePageCpcard = activity.binding.homePageCpcard;
                        if (userData.public_cp == null) {
                            homePageCpcard.setVisibility(View.GONE);
                        } else {
                            homePageCpcard.setVisibility(View.VISIBLE);
                            homePageCpcard.bindData(userData);
                        }
                        // The CP level image loads only when both cp_extra_info and its levelInfo
                        // are present. The partner avatar and the container's click handler need
                        // only public_cp.
                        if (userData.public_cp != null) {
                            activity.binding.homePageAvatarContainer.setVisibility(View.VISIBLE);
                            CpExtraInfo cpExtraInfo = userData.cp_extra_info;
                            if (cpExtraInfo != null) {
                                LevelInfo levelInfo = cpExtraInfo.levelInfo;
                                if (levelInfo != null) {
                                    GlideUtil.load(levelInfo.normalImgUrl, activity.binding.homePageCp);
                                }
                            }
                            GlideUtil.loadAvatar(userData.public_cp.avatar_url, activity.binding.homePageCpavatar);
                            activity.binding.homePageAvatarContainer.setOnClickListener(new ClickDispatcher(2, activity, userData));
                        } else {
                            activity.binding.homePageAvatarContainer.setVisibility(View.GONE);
                        }
                    }
                    // The family section shows when getFamilyId is positive. It then reads
                    // myFamily's fields directly, so myFamily must be set whenever that ID is
                    // positive.
                    if (userData.getFamilyId() > 0) {
                        activity.binding.homePageFamilyGroup.setVisibility(View.VISIBLE);
                        GlideUtil.load(userData.myFamily.avatarUrl, activity.binding.familyAvatar);
                        activity.binding.familyName.setText(activity.getString(R.string.home_page_family_name,
                                StringUtil.getDisplayText(userData), userData.myFamily.name));
                        if (TextUtils.isEmpty(userData.myFamily.bulletin)) {
                            activity.binding.familyIntroduce.setVisibility(View.GONE);
                        } else {
                            activity.binding.familyIntroduce.setVisibility(View.VISIBLE);
                            activity.binding.familyIntroduce.setText(userData.myFamily.bulletin);
                        }
                        activity.binding.familyCount.setText(activity.getString(R.string.home_page_family_member,
                                Integer.valueOf(userData.myFamily.memberCnt)));
                    } else {
                        activity.binding.homePageFamilyGroup.setVisibility(View.GONE);
                    }
                    // Every tab fragment gets the new data, including ones reused from the cache,
                    // even when the tab set was not rebuilt.
                    for (BaseFragment fragment : activity.fragments) {
                        fragment.setUserData(userData);
                    }
                }
                return;
            }
            case 2: {
                ((RoomPersonCardFragment) target).bindUserData(userData);
                return;
            }
            default: {
                // A static helper takes the fragment and the data, with no null check on either.
                AlbeMexChatFragment2.applyUserInfo(((AlbeMexChatFragment2) target), userData);
                return;
            }
        }
    }
}
