// Stand-in for the Tencent IM service (not served): keeps accounts, groups, conversations and messages
// in memory for this process and delivers each message to the logged-in user's listeners.
// The public methods are the service's server side (user sigs, server-sent messages, server-made groups).
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ImService {
    private static final String SECRET = "im-stand-in-secret";
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static final Map<String, Group> GROUPS = new HashMap<>();
    private static long seq;
    /** The app's server's callback after a member quits a group (user id, group id), run outside the service's lock. */
    public static volatile java.util.function.BiConsumer<String, String> afterMemberExit;

    private ImService() {}

    static final class Account {
        final V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        final Map<String, Conv> convs = new HashMap<>();
        final Set<String> refusedSenders = new HashSet<>();
        /** C2C messages that arrived while another user was logged in; delivered at the next login. */
        final List<V2TIMMessage> unsynced = new ArrayList<>();
        boolean online;
        boolean background;
        String pushToken;
    }

    static final class Conv {
        final String conversationID;
        final int type;
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
        long marks;
        long orderKey;

        Conv(String conversationID, int type, String peer) {
            this.conversationID = conversationID;
            this.type = type;
            this.peer = peer;
        }
    }

    static final class Group {
        final String type;
        String name;
        final Set<String> members = new LinkedHashSet<>();

        Group(String type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    // ---- server side ----

    /** A user sig for userID that the service accepts for expireSeconds from now. */
    public static String genUserSig(String userID, long expireSeconds) {
        // The sig carries only the user id and the expiry time, signed with one fixed key, unlike
        // the service's real user sigs, which also bind the app's SDKAppID and are signed with
        // that app's own secret key.
        String body = userID + ":" + (System.currentTimeMillis() / 1000 + expireSeconds);
        String sig = body + ":" + hmac(body);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(sig.getBytes(StandardCharsets.UTF_8));
    }

    /** Creates a group as the app's server does (the global channel, a family group); an existing one is kept. */
    public static synchronized void createGroup(String groupID, String groupType, String name) {
        if (!GROUPS.containsKey(groupID)) {
            GROUPS.put(groupID, new Group(groupType, name));
        }
    }

    /**
     * An unknown group is ignored and no error is reported, unlike the service's add-member API,
     * which fails for a group that does not exist.
     */
    public static synchronized void addGroupMember(String groupID, String userID) {
        Group group = GROUPS.get(groupID);
        if (group != null) {
            group.members.add(userID);
        }
    }

    /**
     * Sends a custom message as the app's server does, to a user (toUserID) or a group (groupID).
     * Returns the message id, or null when the group does not exist or the sender is not in it.
     */
    public static String sendCustomMessage(String fromUserID, String toUserID, String groupID, byte[] data) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data);
        msg.sender = fromUserID;
        return synced(send(msg, toUserID, groupID, false), msg);
    }

    /**
     * As sendCustomMessage to a user, but not synced to the sender's devices (the server API's choice), for an
     * invitation that the app takes as received wherever it arrives.
     */
    public static String sendCustomMessageUnsynced(String fromUserID, String toUserID, byte[] data) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data);
        msg.sender = fromUserID;
        return send(msg, toUserID, null, false) == 0 ? msg.msgID : null;
    }

    /**
     * Sends a custom message as a signal, as the app's server sends call and match signals: delivered to toUserID's
     * listeners (now, or at their next login) but kept in no conversation, so it is no chat row and not unread.
     */
    public static String sendSignal(String fromUserID, String toUserID, byte[] data) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data);
        msg.sender = fromUserID;
        msg.signal = true;
        return send(msg, toUserID, null, false) == 0 ? msg.msgID : null;
    }

    /** Sends a text message from fromUserID into a group, as the service's server API does for any account. */
    public static String sendTextMessage(String fromUserID, String groupID, String text) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        msg.sender = fromUserID;
        return send(msg, null, groupID, false) == 0 ? msg.msgID : null;
    }

    /** Sends a one-to-one text message from fromUserID to toUserID, as the service's server API does for any account. */
    public static String sendC2CTextMessage(String fromUserID, String toUserID, String text) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        msg.sender = fromUserID;
        return synced(send(msg, toUserID, null, false), msg);
    }

    /** A one-to-one message sent for the logged-in user also reaches his listeners, as the service syncs it to the sender's devices. */
    private static String synced(int code, V2TIMMessage msg) {
        if (code != 0) {
            return null;
        }
        if (msg.groupID == null && msg.sender.equals(V2TIMManager.getInstance().getLoginUser())) {
            V2TIMManager.getMessageManager().dispatch(msg);
        }
        return msg.msgID;
    }

    // ---- used by the SDK classes ----

    static int checkUserSig(String userID, String userSig) {
        String decoded;
        try {
            decoded = new String(Base64.getUrlDecoder().decode(userSig), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return 70003;
        }
        int last = decoded.lastIndexOf(':');
        int middle = last > 0 ? decoded.lastIndexOf(':', last - 1) : -1;
        if (middle < 0) {
            return 70003;
        }
        String body = decoded.substring(0, last);
        if (!decoded.substring(0, middle).equals(userID) || !decoded.substring(last + 1).equals(hmac(body))) {
            return 70003;
        }
        long expireAt;
        try {
            expireAt = Long.parseLong(decoded.substring(middle + 1, last));
        } catch (NumberFormatException e) {
            return 70003;
        }
        return expireAt < System.currentTimeMillis() / 1000 ? 70001 : 0;
    }

    private static String hmac(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(body.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Account account(String userID) {
        Account account = ACCOUNTS.get(userID);
        if (account == null) {
            account = new Account();
            ACCOUNTS.put(userID, account);
        }
        return account;
    }

    static synchronized void setOnline(String userID, boolean online) {
        account(userID).online = online;
    }

    /** Messages userID has not received yet, as the SDK pulls them at login; they count as received. */
    static synchronized List<V2TIMMessage> takeUnsynced(String userID) {
        List<V2TIMMessage> list = new ArrayList<>(account(userID).unsynced);
        account(userID).unsynced.clear();
        return list;
    }

    static synchronized boolean isOnline(String userID) {
        Account account = ACCOUNTS.get(userID);
        return account != null && account.online;
    }

    static synchronized void setSelfInfo(String me, V2TIMUserFullInfo info) {
        V2TIMUserFullInfo profile = account(me).profile;
        if (info.getNickname() != null) {
            profile.setNickname(info.getNickname());
        }
        if (info.getFaceUrl() != null) {
            profile.setFaceUrl(info.getFaceUrl());
        }
        if (info.getSelfSignature() != null) {
            profile.setSelfSignature(info.getSelfSignature());
        }
    }

    static synchronized void setPush(String me, String token, Boolean background) {
        Account account = account(me);
        if (token != null) {
            account.pushToken = token;
        }
        if (background != null) {
            account.background = background;
        }
    }

    static synchronized void setReceiveOpt(String me, List<String> userIDs, int opt) {
        Set<String> refused = account(me).refusedSenders;
        for (String userID : userIDs) {
            if (opt == V2TIMMessageManager.V2TIM_NOT_RECEIVE_MESSAGE) {
                refused.add(userID);
            } else {
                refused.remove(userID);
            }
        }
    }

    /** Returns 0 or an IM error code; msg.sender is the sending user. */
    static synchronized int send(V2TIMMessage msg, String receiver, String groupID, boolean onlineUserOnly) {
        String from = msg.sender;
        V2TIMUserFullInfo profile = account(from).profile;
        String me = V2TIMManager.getInstance().getLoginUser();
        if (groupID != null && !groupID.isEmpty()) {
            Group group = GROUPS.get(groupID);
            if (group == null) {
                return 10015;
            }
            if (!group.members.contains(from)) {
                return 10007;
            }
            stamp(msg, profile);
            msg.groupID = groupID;
            boolean live = onlineUserOnly || "AVChatRoom".equals(group.type);
            for (String member : group.members) {
                boolean own = member.equals(from);
                V2TIMMessage copy = own ? msg : msg.copy();
                if (!live) {
                    store(member, me, "group_" + groupID, V2TIMConversation.V2TIM_GROUP, groupID, copy, !own);
                }
                if (!own && member.equals(me)) {
                    V2TIMManager.getMessageManager().dispatch(copy);
                }
            }
            return 0;
        }
        if (receiver == null || receiver.isEmpty()) {
            return 6017;
        }
        stamp(msg, profile);
        msg.receiver = receiver;
        if (!onlineUserOnly && !msg.signal) {
            store(from, me, "c2c_" + receiver, V2TIMConversation.V2TIM_C2C, receiver, msg, false);
        }
        Account to = account(receiver);
        if (to.refusedSenders.contains(from) || (onlineUserOnly && !to.online)) {
            return 0;
        }
        V2TIMMessage copy = msg.copy();
        if (!onlineUserOnly && !msg.signal) {
            store(receiver, me, "c2c_" + from, V2TIMConversation.V2TIM_C2C, from, copy, true);
        }
        if (receiver.equals(me)) {
            V2TIMManager.getMessageManager().dispatch(copy);
        } else if (!onlineUserOnly) {
            to.unsynced.add(copy);
        }
        return 0;
    }

    private static void stamp(V2TIMMessage msg, V2TIMUserFullInfo profile) {
        msg.seq = ++seq;
        msg.msgID = "msg-" + msg.seq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.nickName = profile.getNickname();
        msg.faceUrl = profile.getFaceUrl();
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
    }

    private static void store(String owner, String me, String convID, int type, String peer, V2TIMMessage msg, boolean unread) {
        Account account = account(owner);
        Conv conv = account.convs.get(convID);
        boolean created = conv == null;
        if (created) {
            conv = new Conv(convID, type, peer);
            account.convs.put(convID, conv);
        }
        conv.messages.add(msg);
        conv.orderKey = msg.seq;
        if (unread) {
            conv.unread++;
        }
        if (owner.equals(me)) {
            V2TIMManager.getConversationManager().dispatchChanged(created, snapshot(conv), totalUnread(account));
        }
    }

    /** Stores a message on the logged-in user's side only, as sent by sender. */
    static synchronized String insert(String me, V2TIMMessage msg, String peer, String groupID, String sender) {
        msg.sender = sender;
        stamp(msg, account(sender).profile);
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        if (groupID != null) {
            msg.groupID = groupID;
            Group group = GROUPS.get(groupID);
            if (group == null || !"AVChatRoom".equals(group.type)) {
                store(me, me, "group_" + groupID, V2TIMConversation.V2TIM_GROUP, groupID, msg, false);
            }
        } else {
            msg.receiver = sender.equals(me) ? peer : me;
            store(me, me, "c2c_" + peer, V2TIMConversation.V2TIM_C2C, peer, msg, false);
        }
        return msg.msgID;
    }

    private static V2TIMConversation snapshot(Conv conv) {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = conv.conversationID;
        c.type = conv.type;
        if (conv.type == V2TIMConversation.V2TIM_C2C) {
            c.userID = conv.peer;
            Account peer = ACCOUNTS.get(conv.peer);
            String nick = peer != null ? peer.profile.getNickname() : null;
            c.showName = nick == null || nick.isEmpty() ? conv.peer : nick;
            c.faceUrl = peer != null ? peer.profile.getFaceUrl() : null;
        } else {
            c.groupID = conv.peer;
            Group group = GROUPS.get(conv.peer);
            c.showName = group != null && group.name != null ? group.name : conv.peer;
        }
        c.unreadCount = conv.unread;
        c.pinned = conv.pinned;
        c.lastMessage = conv.messages.isEmpty() ? null : conv.messages.get(conv.messages.size() - 1);
        c.markList = new ArrayList<>();
        for (int bit = 0; bit < 64; bit++) {
            if ((conv.marks & (1L << bit)) != 0) {
                c.markList.add(1L << bit);
            }
        }
        return c;
    }

    private static long totalUnread(Account account) {
        long total = 0;
        for (Conv conv : account.convs.values()) {
            total += conv.unread;
        }
        return total;
    }

    static synchronized long totalUnread(String me) {
        return totalUnread(account(me));
    }

    static synchronized V2TIMConversationResult conversations(String me, V2TIMConversationListFilter filter, long nextSeq, int count) {
        List<Conv> all = new ArrayList<>(account(me).convs.values());
        all.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        List<V2TIMConversation> page = new ArrayList<>();
        int index = 0;
        for (Conv conv : all) {
            if (filter != null && ((filter.conversationType != 0 && filter.conversationType != conv.type)
                    || (filter.markType != 0 && (conv.marks & filter.markType) == 0)
                    || (filter.hasUnreadCount && conv.unread == 0))) {
                continue;
            }
            if (index++ >= nextSeq && page.size() < count) {
                page.add(snapshot(conv));
            }
        }
        long next = nextSeq + page.size();
        return new V2TIMConversationResult(next, next >= index, page);
    }

    static synchronized List<V2TIMMessage> history(String me, String convID, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> result = new ArrayList<>();
        Conv conv = account(me).convs.get(convID);
        if (conv == null) {
            return result;
        }
        for (int i = conv.messages.size() - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage msg = conv.messages.get(i);
            if (lastMsg == null || msg.seq < lastMsg.seq) {
                result.add(msg);
            }
        }
        return result;
    }

    /** The logged-in user has read a conversation: its unread count clears; with receipt the peer's copies turn read. */
    static synchronized void markRead(String me, String convID, boolean receipt) {
        Account account = account(me);
        Conv conv = account.convs.get(convID);
        if (conv == null) {
            return;
        }
        if (receipt && conv.type == V2TIMConversation.V2TIM_C2C) {
            Account peer = ACCOUNTS.get(conv.peer);
            Conv peerConv = peer != null ? peer.convs.get("c2c_" + me) : null;
            if (peerConv != null) {
                for (V2TIMMessage msg : peerConv.messages) {
                    if (conv.peer.equals(msg.sender)) {
                        msg.peerRead = true;
                    }
                }
            }
        }
        conv.unread = 0;
        conv.marks &= ~V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD;
        V2TIMManager.getConversationManager().dispatchChanged(false, snapshot(conv), totalUnread(account));
    }

    static synchronized boolean updateConv(String me, String convID, Boolean pinned, long marks, boolean enable, boolean clearMessages) {
        Account account = account(me);
        Conv conv = account.convs.get(convID);
        if (conv == null) {
            return false;
        }
        if (pinned != null) {
            conv.pinned = pinned;
        }
        conv.marks = enable ? conv.marks | marks : conv.marks & ~marks;
        if (clearMessages) {
            conv.messages.clear();
            conv.unread = 0;
        }
        V2TIMManager.getConversationManager().dispatchChanged(false, snapshot(conv), totalUnread(account));
        return true;
    }

    static synchronized boolean deleteConversation(String me, String convID) {
        Account account = account(me);
        if (account.convs.remove(convID) == null) {
            return false;
        }
        V2TIMManager.getConversationManager().dispatchDeleted(convID, totalUnread(account));
        return true;
    }

    /**
     * A group of any type is joined at once, with no application or approval step, unlike the
     * service, where the group type and its join option decide how a user may join.
     */
    static synchronized int joinGroup(String me, String groupID) {
        Group group = GROUPS.get(groupID);
        if (group == null) {
            return 10015;
        }
        group.members.add(me);
        return 0;
    }

    /**
     * No owner is recorded, so a group's creator quits like any other member, unlike the service,
     * which refuses a quit by the owner of a Public group and has the owner dismiss it instead.
     */
    static synchronized int quitGroup(String me, String groupID) {
        Group group = GROUPS.get(groupID);
        if (group == null) {
            return 10010;
        }
        return group.members.remove(me) ? 0 : 10007;
    }

    /** Returns the new group's id, or null when groupID is already taken. */
    static synchronized String createGroup(String me, String groupType, String groupID, String name) {
        String id = groupID != null && !groupID.isEmpty() ? groupID : "@TGS#" + (++seq);
        if (GROUPS.containsKey(id)) {
            return null;
        }
        Group group = new Group(groupType, name);
        group.members.add(me);
        GROUPS.put(id, group);
        return id;
    }
}
