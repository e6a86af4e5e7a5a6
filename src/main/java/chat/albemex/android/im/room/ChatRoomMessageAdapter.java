/*
 * Shows the messages of a chat room in a RecyclerView, one row layout per kind of message. The
 * room feeds messages in through the RoomEventListener callbacks: onListChanged replaces the whole
 * list and onMessage appends one message. For each row, getItemViewType picks a number from the
 * message's bean class, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder passes the message to that holder's own bind method. Holders pass taps on to
 * listener objects built from the holder and a small index or code. A red package row also
 * registers itself weakly with RoomHelper.roomState, so that later status changes can be shown in
 * the row that is already on screen.
 */
package chat.albemex.android.im.room;

import app.callback.ClickDispatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.room.ui.ActionCallback;
import app.task.ItemChildClickCallback;
import app.util3.StringUtil;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ChatRoomListItemCreateRedPackageBinding;
import chat.albemex.android.databinding.ChatRoomMessageListItemEnterBinding;
import chat.albemex.android.databinding.ChatRoomMessageListItemGameBinding;
import chat.albemex.android.databinding.ChatRoomMessageListItemGiftBinding;
import chat.albemex.android.databinding.ChatRoomMessageListItemTextBinding;
import chat.albemex.android.databinding.ChatroomListItemMsgSystemBinding;
import chat.albemex.android.databinding.LayoutListItemMsgSendInvitePrivateRoomBinding;
import chat.albemex.android.databinding.LayoutListItemRoomMsgMatchFriendsBinding;
import chat.albemex.android.im.bean.BestMatchAcceptBean;
import chat.albemex.android.im.bean.CommonRichMsgBean;
import chat.albemex.android.im.bean.CreateRedPackageMsgBean;
import chat.albemex.android.im.bean.GameMessageBean;
import chat.albemex.android.im.bean.GroupGiftMessageBean;
import chat.albemex.android.im.bean.NewbieInvitePrivateRoomBean;
import chat.albemex.android.im.bean.PrivateSystemMsgBean;
import chat.albemex.android.im.bean.UserEnterRoomBean;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.room.BestMatchAccept;
import chat.albemex.android.im.viewholder.GameMessageHolder;

import analytics.BaseRoomInfo;
import analytics.GiftClickListener;
import analytics.ItemClickListener;
import analytics.MessageClickListener;
import analytics.RedPackageClickListener;
import analytics.RoomEventListener;
import analytics.UserEnterClickListener;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.wallet.RedPackageInfo;
import com.albemex.sdk.util.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

import me.hgj.jetpackmvvm.interfaces.CallBack;

/**
 * Both the source of row data and a room event listener: the room pushes message changes straight
 * into this adapter, and the adapter updates RecyclerView with the matching notify call.
 */
public class ChatRoomMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RoomEventListener {
    /**
     * Raw list whose elements every bind and view-type method casts to TUIMessageBean, so anything
     * added here must be a TUIMessageBean or binding throws ClassCastException.
     */
    public final ArrayList messages = new ArrayList();
    public BaseRoomInfo roomInfo;
    public final Context context;
    /**
     * Typed as CallBack but set from the ActionCallback constructor argument, which is why
     * onCreateViewHolder can cast it back to ActionCallback when it hands it to holders.
     */
    public final CallBack callback;
    /**
     * Built once from the constructor context and reused for every row inflated in
     * onCreateViewHolder.
     */
    public final LayoutInflater inflater;

    public ChatRoomMessageAdapter(Context context, ActionCallback callback) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Maps each view type from getItemViewType to a binding and holder. Types 1 to 7 get their own
     * layouts, and any other value, including the default type for plain messages, falls through
     * to the text row at the end. Click listeners are attached here, once per holder, rather than
     * on every bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ChatRoomGiftHolder(ChatRoomMessageListItemGiftBinding.inflate(inflater, parent, false), (ActionCallback) callback);
        } else if (viewType == 2) {
            return new UserEnterHolder(ChatRoomMessageListItemEnterBinding.inflate(inflater, parent, false), (ActionCallback) callback);
        } else if (viewType == 3) {
            return new GameHolder(ChatRoomMessageListItemGameBinding.inflate(inflater, parent, false), (ActionCallback) callback);
        } else if (viewType == 4) {
            // System, invite and match holders take only the root view in their constructor, so
            // their binding field is set right after construction and must not be read before
            // this.
            ChatroomListItemMsgSystemBinding systemBinding = ChatroomListItemMsgSystemBinding.inflate(inflater, parent, false);
            SystemTipsViewHolder systemTipsViewHolder = new SystemTipsViewHolder(systemBinding.getRoot());
            systemTipsViewHolder.binding = systemBinding;
            return systemTipsViewHolder;
        } else if (viewType == 5) {
            LayoutListItemMsgSendInvitePrivateRoomBinding inviteBinding = LayoutListItemMsgSendInvitePrivateRoomBinding.inflate(inflater, parent, false);
            NewbieInvitePrivateRoomHolder holder = new NewbieInvitePrivateRoomHolder(inviteBinding.getRoot());
            holder.binding = inviteBinding;
            // Invite rows reuse the command message background rather than the one defined in
            // their layout.
            holder.binding.getRoot().setBackgroundResource(R.drawable.chat_room_message_cmd_bg);
            // The listener gets the holder and a fixed index; the invite row uses 1 and the match
            // row below uses 0, so the shared ItemClickListener can tell the two apart.
            holder.binding.btnJoin.setOnClickListener(new ItemClickListener(holder, 1));
            return holder;
        } else if (viewType == 6) {
            LayoutListItemRoomMsgMatchFriendsBinding matchBinding = LayoutListItemRoomMsgMatchFriendsBinding.inflate(inflater, parent, false);
            BestMatchAcceptHolder businessMatchHolder = new BestMatchAcceptHolder(matchBinding.getRoot());
            businessMatchHolder.binding = matchBinding;
            businessMatchHolder.binding.btnJoin.setOnClickListener(new ItemClickListener(businessMatchHolder, 0));
            return businessMatchHolder;
        } else if (viewType == 7) {
            return new RedPackageHolder(ChatRoomListItemCreateRedPackageBinding.inflate(inflater, parent, false), (ActionCallback) callback);
        }
        // Fallback for every view type not listed above, which includes plain text and
        // CommonRichMsgBean messages.
        ChatRoomMessageListItemTextBinding textBinding = ChatRoomMessageListItemTextBinding.inflate(inflater, parent, false);
        ChatRoomMessageViewHolder chatRoomMessageViewHolder = new ChatRoomMessageViewHolder(textBinding.getRoot());
        // The Rect is created and filled here with 12dp left and right and 5dp top and bottom,
        // converted to pixels by ResourceUtil.dp2px.
        chatRoomMessageViewHolder.contentPadding = new Rect();
        chatRoomMessageViewHolder.binding = textBinding;
        chatRoomMessageViewHolder.contentPadding.set(ResourceUtil.dp2px(12.0F), ResourceUtil.dp2px(5.0F), ResourceUtil.dp2px(12.0F), ResourceUtil.dp2px(5.0F));
        // Index 0 marks a tap on the user label and index 1 a tap on the avatar; both listeners
        // hold this holder so that the tap can be linked to the bound row.
        chatRoomMessageViewHolder.binding.userLabelView.setUserClickListener(new MessageClickListener(chatRoomMessageViewHolder, (ActionCallback) callback, 0));
        chatRoomMessageViewHolder.binding.avatar.setOnClickListener(new MessageClickListener(chatRoomMessageViewHolder, (ActionCallback) callback, 1));
        return chatRoomMessageViewHolder;
    }

    /**
     * Chooses the bind method by the holder's class rather than by the view type, so a holder type
     * must appear both here and in onCreateViewHolder for its rows to get content. A holder that
     * matches none of the branches is left unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatRoomMessageViewHolder) {
            ChatRoomMessageViewHolder h = (ChatRoomMessageViewHolder) holder;
            // Each branch reads the message at the adapter position being bound; the cast relies
            // on the list holding only TUIMessageBean entries.
            TUIMessageBean msg = (TUIMessageBean) messages.get(position);
            h.setMsg(msg);
        } else if (holder instanceof ChatRoomGiftHolder) {
            ChatRoomGiftHolder h = (ChatRoomGiftHolder) holder;
            TUIMessageBean msg = (TUIMessageBean) messages.get(position);
            h.setMsg(msg);
        } else if (holder instanceof UserEnterHolder) {
            UserEnterHolder h = (UserEnterHolder) holder;
            TUIMessageBean msg = (TUIMessageBean) messages.get(position);
            h.setMsg(msg);
        } else if (holder instanceof GameHolder) {
            GameHolder h = (GameHolder) holder;
            TUIMessageBean msg = (TUIMessageBean) messages.get(position);
            h.setMsg(msg);
        } else if (holder instanceof SystemTipsViewHolder) {
            SystemTipsViewHolder h = (SystemTipsViewHolder) holder;
            TUIMessageBean msg = (TUIMessageBean) messages.get(position);
            h.setMsg(msg);
        } else if (holder instanceof NewbieInvitePrivateRoomHolder) {
            NewbieInvitePrivateRoomHolder h = (NewbieInvitePrivateRoomHolder) holder;
            TUIMessageBean msg = (TUIMessageBean) messages.get(position);
            h.setNewbie(msg);
        } else if (holder instanceof BestMatchAcceptHolder) {
            BestMatchAcceptHolder h = (BestMatchAcceptHolder) holder;
            TUIMessageBean msg = (TUIMessageBean) messages.get(position);
            h.setBestMatch(msg);
        } else if (holder instanceof RedPackageHolder) {
            RedPackageHolder h = (RedPackageHolder) holder;
            TUIMessageBean msg = (TUIMessageBean) messages.get(position);
            h.setRedPackage(msg);
        }
    }

    /**
     * Row count is the size of the message list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Left empty: this adapter takes full lists only through onListChanged.
     */
    @Override
    public void onListUpdate(ArrayList l) {
    }

    /**
     * Replaces the whole list, then redraws every row with notifyDataSetChanged, since the old and
     * new lists are not compared. An empty list clears the view.
     */
    @Override
    public void onListChanged(List list) {
        // Clearing first and then adding keeps the same final list object, which the holders never
        // hold onto.
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends one message at the end of the list.
     */
    @Override
    public void onMessage(TUIMessageBean msg) {
        messages.add(msg);
        // After the add, the new message sits at size minus one; for example, a list that held 4
        // items notifies position 4.
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Left empty, like the other room callbacks below that do not change the shown list.
     */
    @Override
    public void onRoomUpdated(int mode, BaseRoomInfo info) {
    }

    @Override
    public void sendCustomMessage(CustomMessageData msg) {
    }

    @Override
    public void setMode(int mode) {
    }

    /**
     * The first matching bean class in the order below wins and gives a type from 1 to 7. Any
     * other message uses the superclass value, which in RecyclerView.Adapter is 0, and so gets the
     * text row.
     */
    @Override
    public int getItemViewType(int position) {
        // The same cast as in binding: a non-TUIMessageBean entry throws here before any holder is
        // made.
        TUIMessageBean msg = (TUIMessageBean) messages.get(position);
        if (msg instanceof GroupGiftMessageBean) {
            return 1;
        } else if (msg instanceof UserEnterRoomBean) {
            return 2;
        } else if (msg instanceof GameMessageBean) {
            return 3;
        } else if (msg instanceof PrivateSystemMsgBean) {
            return 4;
        } else if (msg instanceof NewbieInvitePrivateRoomBean) {
            return 5;
        } else if (msg instanceof BestMatchAcceptBean) {
            return 6;
        } else if (msg instanceof CreateRedPackageMsgBean) {
            return 7;
        }
        return super.getItemViewType(position);
    }


    /**
     * Row for ordinary and rich text messages. It acts as an IUserHolder, giving AlbeMexUserCache
     * the id of the user the row currently shows through getUserId.
     */
    public static class ChatRoomMessageViewHolder extends RecyclerView.ViewHolder implements AlbeMexUserCache.IUserHolder {
        public ChatRoomMessageListItemTextBinding binding;
        public Rect contentPadding;
        public static final int DEFAULT_STATE = 0;
        /**
         * Sender id of the bound message, kept so that user data loaded later can be matched to
         * this holder.
         */
        public int userId;

        @Override
        public int getUserId() {
            return userId;
        }

        public ChatRoomMessageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Rich messages bring their sender's UserData and draw their own text into
         * binding.content. Other messages get the sender from the message id and take their text
         * from onGetDisplayString.
         */
        void setMsg(TUIMessageBean msg) {
            if (msg instanceof CommonRichMsgBean) {
                UserData userData = ((CommonRichMsgBean) msg).getSenderUser();
                // A rich message without a sender user hides both the avatar and the user label,
                // so that the row shows content only.
                if (userData != null) {
                    userId = userData.userid;
                    GlideUtil.loadAvatar(userData.avatar_url, binding.avatar);
                    binding.avatar.setVisibility(View.VISIBLE);
                    binding.userLabelView.setVisibility(View.VISIBLE);
                    binding.userLabelView.setUserInfo(userData);
                } else {
                    binding.avatar.setVisibility(View.GONE);
                    binding.userLabelView.setVisibility(View.GONE);
                }
                ((CommonRichMsgBean) msg).setTextView(binding.content);
            } else {
                // StringUtil.toInt turns the sender string into the numeric id that the user cache
                // and getUserId work with.
                userId = StringUtil.toInt(msg.getSender());
                binding.avatar.setVisibility(View.VISIBLE);
                binding.userLabelView.setVisibility(View.VISIBLE);
                // The avatar and label are made visible first, and the user data for them is
                // loaded through the cache with this holder and code 10 passed on to
                // ItemChildClickCallback.
                AlbeMexUserCache.get().loadData(userId, this, new ItemChildClickCallback(this, 10));
                binding.content.setText(msg.onGetDisplayString());
            }
        }
    }

    /**
     * Inner, not static, because its constructor reads the adapter's context to build the extra
     * text view.
     */
    public class UserEnterHolder extends RecyclerView.ViewHolder {
        public final ChatRoomMessageListItemEnterBinding binding;
        public final CallBack callback;
        /**
         * A single text view per holder, appended after the user's name in the enter row's group
         * view and reused on every bind.
         */
        public final AppCompatTextView enterRoomText;

        public UserEnterHolder(ChatRoomMessageListItemEnterBinding binding, ActionCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            this.callback = callback;
            // Built in code, not in the layout, so that it can be placed after the views that
            // setUserInfo adds to the group.
            enterRoomText = new AppCompatTextView(context);
            // getDimensionPixelSize already gives pixels, so the size is set in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            enterRoomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.message_text_size));
            enterRoomText.setTextColor(Color.WHITE);
            enterRoomText.setText(R.string.enter_room);
            // Flexbox layout params, as this view is added to the user enter view's group.
            enterRoomText.setLayoutParams(new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Does nothing for messages that are not UserEnterRoomBean; for those it reads enterUser
         * for the avatar, the name and both click listeners.
         */
        void setMsg(TUIMessageBean msg) {
            if (msg instanceof UserEnterRoomBean) {
                UserEnterRoomBean enterRoomBean = (UserEnterRoomBean) msg;
                GlideUtil.loadAvatar(enterRoomBean.enterUser.avatar_url, binding.userHead);
                ViewGroup groupView = binding.userEnterView.getGroupView();
                // Removed before setUserInfo and added back after it, so that the text ends up
                // after the user's info. Removing first also means a rebind never adds a view that
                // already has a parent, which addView refuses with an exception.
                groupView.removeView(enterRoomText);
                binding.userEnterView.setNameColor(ContextCompat.getColor(AlbeMexAPP.instance, R.color.colorPrimary));
                binding.userEnterView.setUserInfo(enterRoomBean.enterUser);
                groupView.addView(enterRoomText);
                // Index 0 is for the name tap and index 1 for the avatar tap; the listeners keep
                // the bound bean so that the tap refers to the user who entered.
                binding.userEnterView.setUserClickListener(new UserEnterClickListener(UserEnterHolder.this, enterRoomBean, 0));
                binding.userHead.setOnClickListener(new UserEnterClickListener(UserEnterHolder.this, enterRoomBean, 1));
            }
        }
    }

    /**
     * Row for group gift messages: sender avatar, a highlighted receiver name inside the gift
     * sentence, and the gift icon.
     */
    public static class ChatRoomGiftHolder extends RecyclerView.ViewHolder {
        public final ChatRoomMessageListItemGiftBinding binding;
        public final CallBack callback;
        /**
         * Primary color, read once in the constructor and used to highlight the receiver's name on
         * every bind.
         */
        public final int highlightColor;

        public ChatRoomGiftHolder(ChatRoomMessageListItemGiftBinding binding, ActionCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            this.callback = callback;
            highlightColor = ContextCompat.getColor(AlbeMexAPP.instance, R.color.colorPrimary);
        }

        /**
         * Returns at once for any message that is not a GroupGiftMessageBean, leaving the row's
         * views as they were.
         */
        void setMsg(@NonNull TUIMessageBean msg) {
            if (!(msg instanceof GroupGiftMessageBean)) {
                return;
            }

            GroupGiftMessageBean groupGift = (GroupGiftMessageBean) msg;
            // The sender info may be null, in which case Glide gets a null model instead of an
            // avatar URL.
            Glide.with(binding.avatar).load(groupGift.getSenderInfo() != null ? groupGift.getSenderInfo().avatar_url : null).into(binding.avatar);
            // Text is built as the give_free string, then the receiver name in the highlight
            // color, then the gift description.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(AlbeMexAPP.instance.getString(R.string.give_free));
            SpannableString span = new SpannableString(groupGift.getReceiverName());
            // The span runs from 0 to the name's length inside its own SpannableString, so for a
            // 3-letter name it covers 0 to 3 there and moves along with the name when appended
            // after the prefix.
            span.setSpan(new ForegroundColorSpan(highlightColor), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(span);
            builder.append(groupGift.getDesc());
            binding.messageGiftMsg.setText(builder);
            // Reads giftWrapper.gift.icon with no null checks, so the bean must carry its gift
            // wrapper and gift.
            Glide.with(binding.giftIcon).load(groupGift.giftWrapper.gift.icon).into(binding.giftIcon);
            UserData user = groupGift.getSenderInfo();
            // The avatar listener is set even when the sender is null, while the label listener
            // (index 1) is set only when sender info exists.
            binding.avatar.setOnClickListener(new GiftClickListener(ChatRoomGiftHolder.this, user, 0));
            if (user != null) {
                binding.userLabelView.setUserInfo(user);
                binding.userLabelView.setUserClickListener(new GiftClickListener(ChatRoomGiftHolder.this, user, 1));
            }
        }
    }

    /**
     * Row for game results, such as dice, rock-paper-scissors and lucky numbers. It is an
     * IUserHolder so that the cache can fill in the sender's details for it.
     */
    public static class GameHolder extends RecyclerView.ViewHolder implements AlbeMexUserCache.IUserHolder {
        public final ChatRoomMessageListItemGameBinding binding;
        public final CallBack callback;
        public static final int DEFAULT_STATE = 0;
        public int userId;

        @Override
        public int getUserId() {
            return userId;
        }

        /**
         * Shows either the lucky-number layout or the dice view, never both at the same time.
         */
        public void showLuckyView(boolean show) {
            binding.gameLuckyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.interactiveDice.setVisibility(show ? View.GONE : View.VISIBLE);
        }

        public GameHolder(ChatRoomMessageListItemGameBinding binding, ActionCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            this.callback = callback;
        }

        /**
         * The sender id and cache load run for any message; the game view is only changed for
         * GameMessageBean.
         */
        void setMsg(TUIMessageBean msg) {
            userId = StringUtil.toInt(msg.getSender());
            // Same cache pattern as the text row, but with code 11 for ItemChildClickCallback.
            AlbeMexUserCache.get().loadData(userId, GameHolder.this, new ItemChildClickCallback(GameHolder.this, 11));
            if (msg instanceof GameMessageBean) {
                GameMessageBean gameMessageBean = (GameMessageBean) msg;
                // 1: dice, 5: rock-paper-scissors, otherwise lucky number
                if (gameMessageBean.gameType == 1) {
                    showLuckyView(false);
                    GameMessageHolder.handleDiceView(gameMessageBean, binding.interactiveDice);
                } else if (gameMessageBean.gameType == 5) {
                    showLuckyView(false);
                    GameMessageHolder.handleMoraView(gameMessageBean, binding.interactiveDice);
                } else {
                    showLuckyView(true);
                    GameMessageHolder.handleLuckyView(gameMessageBean, binding.interactiveNumber, binding.interactiveNumberAnim);
                }

            }
        }
    }

    /**
     * Row for private system messages, showing just the bean's display text.
     */
    public static class SystemTipsViewHolder extends RecyclerView.ViewHolder {
        public ChatroomListItemMsgSystemBinding binding;

        public SystemTipsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void setMsg(TUIMessageBean msg) {
            if (msg instanceof PrivateSystemMsgBean) {
                PrivateSystemMsgBean systemMsgBean = (PrivateSystemMsgBean) msg;
                binding.content.setText(systemMsgBean.getDisplayText());
            }
        }
    }

    /**
     * Row for a newbie's invitation to a private room. The join button and the tips show only when
     * the current user is the one invited.
     */
    public static class NewbieInvitePrivateRoomHolder extends RecyclerView.ViewHolder {
        public LayoutListItemMsgSendInvitePrivateRoomBinding binding;
        public static final int DEFAULT_STATE = 0;

        public NewbieInvitePrivateRoomHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Builds the title from string resources and names, in this order: newbie, the sender
         * name, invite, then either the you string or the target name, and last
         * newbie_invite_to_private_room.
         */
        void setNewbie(TUIMessageBean msg) {
            if (msg instanceof NewbieInvitePrivateRoomBean) {
                NewbieInvitePrivateRoomBean myMsg = (NewbieInvitePrivateRoomBean) msg;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(AlbeMexAPP.instance.getString(R.string.newbie));
                stringBuilder.append(myMsg.getSenderName());
                stringBuilder.append(AlbeMexAPP.instance.getString(R.string.invite));
                // The invite data is stored as the row's tag so that it can be read back from the
                // view; the join listener set up in onCreateViewHolder holds only the holder and
                // an index.
                itemView.setTag(myMsg.data);
                // Visibility is set in both branches, because a recycled holder may still show the
                // button from a row it bound before.
                if (UserManager.isSelf(myMsg.getTargetUid())) {
                    binding.btnJoin.setVisibility(View.VISIBLE);
                    binding.tvTips.setVisibility(View.VISIBLE);
                    stringBuilder.append(AlbeMexAPP.instance.getString(R.string.you));
                } else {
                    binding.btnJoin.setVisibility(View.GONE);
                    binding.tvTips.setVisibility(View.GONE);
                    stringBuilder.append(myMsg.getTargetName());
                }
                stringBuilder.append(AlbeMexAPP.instance.getString(R.string.newbie_invite_to_private_room));
                binding.title.setText(stringBuilder);
                GlideUtil.load(myMsg.getSenderAvatar(), binding.leftAvatar);
                GlideUtil.load(myMsg.getTargetAvatar(), binding.rightAvatar);

                // Filled with the bonus time threshold and the bonus points count as format
                // arguments in that order; the text is set even when the tips view is hidden.
                binding.tvTips.setText(AlbeMexAPP.instance.getString(R.string.newbie_invite_to_private_room_tips, myMsg.data.bonus_time_threshold, myMsg.data.bonus_points_cnt));
            }
        }
    }

    /**
     * Row for a best-match accept notice, with wording that depends on who the current user is in
     * the match and on the genders involved.
     */
    public static class BestMatchAcceptHolder extends RecyclerView.ViewHolder {
        public LayoutListItemRoomMsgMatchFriendsBinding binding;
        public static final int DEFAULT_STATE = 0;

        public BestMatchAcceptHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Starts the text with the best_match_system string and then takes one of three branches.
         * The first two show the join button and need need_say_hi; if both users were the current
         * user, the sender branch would win.
         */
        void setBestMatch(TUIMessageBean msg) {
            if (msg instanceof BestMatchAcceptBean) {
                BestMatchAcceptBean myMsg = (BestMatchAcceptBean) msg;
                StringBuilder stringBuilder = new StringBuilder();
                BestMatchAccept bestMatchAccept = myMsg.data;
                // The match data is stored as the tag, which is how the row view gives it back
                // later.
                itemView.setTag(bestMatchAccept);

                stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_system));
                // Current user is the sender: the text names the target, the friend word follows
                // the sender's gender, and the greeting and button text follow the target's
                // gender.
                if (bestMatchAccept.need_say_hi && bestMatchAccept.sendUser.isSelf()) {
                    binding.btnJoin.setVisibility(View.VISIBLE);
                    stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_you_newbie));
                    stringBuilder.append(bestMatchAccept.targetUser.nickname);
                    if (bestMatchAccept.sendUser.isBoy()) {
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_boy_friend));
                    } else {
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_girl_friend));
                    }

                    if (bestMatchAccept.targetUser.isBoy()) {
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_say_hello_to_him));
                        binding.btnJoin.setText(R.string.best_match_say_hello_to_him_btn);
                    } else {
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_say_hello_to_she));
                        binding.btnJoin.setText(R.string.best_match_say_hello_btn);
                    }
                } else if (bestMatchAccept.need_say_hi && bestMatchAccept.targetUser.isSelf()) {
                    // Current user is the target: the text names the sender, and the friend word,
                    // the greeting and the button text all follow the sender's gender.
                    binding.btnJoin.setVisibility(View.VISIBLE);
                    stringBuilder.append(bestMatchAccept.sendUser.nickname);
                    stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_for_you));

                    if (bestMatchAccept.sendUser.isBoy()) {
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_boy_friend));
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_say_hello_to_him));
                        binding.btnJoin.setText(R.string.best_match_say_hello_to_him_btn);
                    } else {
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_girl_friend));
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_say_hello_to_she));
                        binding.btnJoin.setText(R.string.best_match_say_hello_btn);
                    }
                } else {
                    // Neither case applies: the button is hidden and the text names both users,
                    // with the friend word following the sender's gender.
                    binding.btnJoin.setVisibility(View.GONE);
                    stringBuilder.append(bestMatchAccept.sendUser.nickname);
                    stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_newbie));
                    stringBuilder.append(bestMatchAccept.targetUser.nickname);
                    if (bestMatchAccept.sendUser.isBoy()) {
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_boy_friend));
                    } else {
                        stringBuilder.append(AlbeMexAPP.instance.getString(R.string.best_match_girl_friend));
                    }
                }
                binding.content.setText(stringBuilder);
            }
        }
    }

    /**
     * Row for a newly created red package. It keeps the package id so that a later status update
     * can be checked against the package this holder now shows.
     */
    public class RedPackageHolder extends RecyclerView.ViewHolder {

        /**
         * Explicit reference to the enclosing adapter, which this inner class can reach.
         */
        public final ChatRoomMessageAdapter outer = ChatRoomMessageAdapter.this;
        public final ChatRoomListItemCreateRedPackageBinding binding;
        /**
         * Compared with the incoming RedPackageInfo id in refreshRedPackage; holders are reused
         * for other rows, so a stale weak reference can point to a holder that now shows another
         * package.
         */
        public int redPackageId;
        public static final int DEFAULT_STATE = 0;
        public int uid;

        /**
         * The callback goes only into the two click listeners and is not stored; index 0 is for
         * the user label and index 1 for the avatar.
         */
        public RedPackageHolder(@NonNull ChatRoomListItemCreateRedPackageBinding binding, ActionCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            binding.userLabelView.setUserClickListener(new RedPackageClickListener(RedPackageHolder.this, callback, 0));
            binding.avatar.setOnClickListener(new RedPackageClickListener(RedPackageHolder.this, callback, 1));
        }

        /**
         * Binds the package from the message: tag, uid, id, user, greeting and status. An
         * available package is drawn at full opacity and not selected; an unavailable one is drawn
         * at 0.4 alpha with the content marked selected.
         */
        void setRedPackage(TUIMessageBean msg) {
            if (msg instanceof CreateRedPackageMsgBean) {
                CreateRedPackageMsgBean redPackageMsg = (CreateRedPackageMsgBean) msg;
                // The message bean is kept as the tag because refreshRedPackage reads it back and
                // casts it to CreateRedPackageMsgBean.
                itemView.setTag(redPackageMsg);
                uid = redPackageMsg.getUid();
                redPackageId = redPackageMsg.getRedPackageId();
                UserData userData = redPackageMsg.getUserData();
                if (userData != null) {
                    GlideUtil.loadAvatar(userData.avatar_url, binding.avatar);
                    binding.userLabelView.setUserInfo(userData);
                }
                binding.redPackageGreeting.setText(redPackageMsg.getGreeting());
                // The availability at bind time decides the icon alpha, the selected state, and
                // whether this holder registers for updates.
                boolean status = redPackageMsg.isAvailable();
                binding.redPackageStatus.setText(redPackageMsg.getDisplayStatus());
                // Example: a package that is no longer available gives 0.4 alpha and selected
                // true, so the row looks dimmed.
                binding.redPackageIcon.setAlpha(status ? 1f : 0.4f);
                binding.content.setSelected(!status);

                // keep a weak reference so status updates for this red package can refresh the holder
                if (status) {
                    RoomHelper.roomState.getRedPacketSlot(this.redPackageId).holderRef = new WeakReference<>(RedPackageHolder.this);
                }
                // Code 26 and the bound message go to ClickDispatcher, so a tap on the content
                // refers to this package's message.
                binding.content.setOnClickListener(new ClickDispatcher(26, RedPackageHolder.this, redPackageMsg));

            }
        }

        /**
         * Called with new package info; it changes only the status views and the bound bean, and
         * does not rebind the whole row.
         */
        public void refreshRedPackage(RedPackageInfo redPackageInfo) {
            // Does nothing unless the info is for the package this holder currently shows, so a
            // reused holder is not overwritten by another package's update.
            if (redPackageId == redPackageInfo.id) {
                // Depends on setRedPackage having set the tag to the message bean; the new info is
                // stored on it so that the bean matches what the row now shows.
                CreateRedPackageMsgBean createRedPackageMsgBean = (CreateRedPackageMsgBean) itemView.getTag();
                createRedPackageMsgBean.setRedPackageInfo(redPackageInfo);
                // The static getDisplayStatus maps the new status to text, and availability then
                // sets the selected state and the alpha in the same way as in setRedPackage.
                binding.redPackageStatus.setText(CreateRedPackageMsgBean.getDisplayStatus(redPackageInfo.getStatus()));
                boolean status = redPackageInfo.isAvailable();
                binding.content.setSelected(!status);
                binding.redPackageIcon.setAlpha(status ? 1f : 0.4f);
            }
        }
    }

}
