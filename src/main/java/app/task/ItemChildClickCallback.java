package app.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.UserItem;
import com.albemex.sdk.util.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.chat.ui.ConversationViewHolder;
import app.dialog.actions.OnDialogButtonClickListener;
import app.dialog.actions.OutsideTouchDialog;
import app.home.adapter.PersonViewHolder;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ConversationListItemViewBinding;
import chat.albemex.android.im.room.ChatRoomMessageAdapter;
import chat.albemex.android.ui.home.Bundles;
import chat.albemex.android.ui.home.BundlesKt;
import chat.albemex.android.ui.home.PageHost;
import chat.albemex.android.ui.mine.HomePageFragment;
import chat.albemex.android.ui.mine.AccountBindActivity;

/**
 * Callback shared by dialogs, user rows and tab pagers; kind says which it is and target is the
 * object it works for.
 * <ul>
 * <li>Dialog buttons (12, 13, 17, 26): every button closes the dialog; confirm then does the
 * kind's action.</li>
 * <li>A user loaded for a row (10, 11, 23, 27): the row shows the user.</li>
 * <li>Tab titles of a pager (3).</li>
 * <li>An avatar cover tapped in a home tab's user list (24): the user's home page.</li>
 * </ul>
 */
@SuppressWarnings("rawtypes")
public final class ItemChildClickCallback implements OnDialogButtonClickListener,
        AlbeMexUserCache.UserHolderCallback, TabLayoutMediator.TabConfigurationStrategy,
        BaseQuickAdapter.OnItemChildClickListener {
    public final Object target;
    public final int kind;

    public ItemChildClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDialogButtonClick(View view, OutsideTouchDialog dialog) {
        dialog.dismiss();
        if (view.getId() != R.id.confirm_btn) {
            return;
        }
        switch (kind) {
            case 12:
                // Agree to the room admin's mic invitation: the room's handler takes the seat.
                ((View.OnClickListener) target).onClick(view);
                return;
            case 13:
                // A confirm dialog hands its confirm on to the screen's listener.
                ((OnDialogButtonClickListener) target).onDialogButtonClick(view, dialog);
                return;
            case 17: {
                // "Bind account" from the third-party account tips.
                Context context = (Context) target;
                context.startActivity(new Intent(context, AccountBindActivity.class));
                return;
            }
            case 26:
                // The VIP invitation: the server sends the user the invitation in the chat.
                AlbeMexManager.inviteBuyVip(((UserData) target).userid, null);
                return;
            default:
                throw new IllegalArgumentException("Unknown dialog kind " + kind);
        }
    }

    @Override
    public void onUserReady(RecyclerView.ViewHolder holder, UserData user) {
        if (user == null) {
            return;
        }
        switch (kind) {
            case 10: {
                ChatRoomMessageAdapter.ChatRoomMessageViewHolder h = (ChatRoomMessageAdapter.ChatRoomMessageViewHolder) holder;
                GlideUtil.loadAvatar(user.avatar_url, h.binding.avatar);
                h.binding.userLabelView.setUserInfo(user);
                return;
            }
            case 11: {
                ChatRoomMessageAdapter.GameHolder h = (ChatRoomMessageAdapter.GameHolder) holder;
                GlideUtil.loadAvatar(user.avatar_url, h.binding.avatar);
                h.binding.userLabelView.setUserInfo(user);
                return;
            }
            case 23: {
                PersonViewHolder h = (PersonViewHolder) holder;
                GlideUtil.loadAvatar(user.avatar_url, h.binding.homePersonListAvatar);
                h.binding.homePersonListName.setText(user.nickname);
                h.binding.homePersonListAge.setUser(user);
                h.binding.homePersonListDesc.setText(user.short_intro != null ? user.short_intro : "");
                return;
            }
            case 27: {
                // A private conversation row: the other user's avatar, name and badges.
                ConversationListItemViewBinding b = ((ConversationViewHolder) holder).binding;
                b.avatarImg.setUserInfo(user);
                if (user.nickname != null) {
                    b.conversationName.setText(user.nickname);
                }
                b.vipIcon.setVisibility(user.isVip ? View.VISIBLE : View.GONE);
                b.flagBestMatcher.setVisibility(user.isMyBestMatch() ? View.VISIBLE : View.GONE);
                b.flagOffical.setVisibility(user.isOfficial() ? View.VISIBLE : View.GONE);
                b.onlineImg.setVisibility(user.isOnline() ? View.VISIBLE : View.GONE);
                if (user.level > 0) {
                    b.labelView.setLevel(user.level);
                    b.labelView.setVisibility(View.VISIBLE);
                } else {
                    b.labelView.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown user kind " + kind);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (kind != 24) {
            throw new IllegalArgumentException("Unknown item click kind " + kind);
        }
        // As in UserListFragment: the parent page shows the user's home with the first rack,
        // the avatar and the country flag.
        UserItem.User user = ((UserItem) adapter.getItem(position)).getUser();
        PageHost host = BundlesKt.getParentFragmentViewModel((Fragment) target);
        if (host != null) {
            Object rack = user != null && user.getRacks() != null && !user.getRacks().isEmpty() ? user.getRacks().get(0) : null;
            host.setFragment(new Bundles(HomePageFragment.class, rack, user != null ? user.getAvatar_url() : null,
                    user != null ? user.getCountry_flag_url() : null));
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // My rooms: friends' rooms, then the rooms visited lately.
        tab.setText(position == 0 ? R.string.l_btn_friend_room : R.string.l_btn_recent_room);
    }
}
