// Stand-in for the app's HTTP API server (not served): party rooms (create, list, enter, lock, admins,
// black list, members, share), mic seats (occupy, give up, apply, invite, mute), room games, private rooms,
// 1v1 voice calls and the random voice match. Seat and mode changes, entries and exits, blocks, admins and
// raise-hand applications go out as room events into the room's IM group (through the IM stand-in's server
// side); a shared room goes to the friend as a chat card.
package apiserver;

import static apiserver.Api.after;
import static apiserver.Api.fail;
import static apiserver.Api.obj;

import apiserver.Store.Call;
import apiserver.Store.Match;
import apiserver.Store.PrivateRoom;
import apiserver.Store.Room;
import apiserver.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RoomApi {
    private static final int PAGE = 20;
    /** Room.ROOM_MODE_PRIVATE of the app's model. */
    private static final int PRIVATE_MODE = 3;
    private final Store s;
    /** The CP blind box: since when each user holds a mic in the same room as their CP. */
    private final Map<Integer, Long> withCpSince = new HashMap<>();
    /** Where the stand-in's timers run: the blind box's fill time, a private room's free time. */
    private static final java.util.concurrent.ScheduledExecutorService FILLING =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "apiserver-blind-box");
                t.setDaemon(true);
                return t;
            });

    RoomApi(Store store) {
        this.s = store;
    }

    void register(Map<String, Api.Handler> m) {
        // the IM service's callback after a member quits a group: quitting a room's group is leaving the room
        ImService.afterMemberExit = (userId, groupId) -> {
            synchronized (s) {
                User u = s.users.get(Integer.valueOf(userId));
                if (u != null && u.inRoom != 0 && groupId.equals("AVChatRoom_" + u.inRoom)) {
                    leave(u);
                }
            }
        };
        String a = "/api/audioroom/v1/";
        m.put(a + "audioroom/create", this::create);
        m.put(a + "audioroom/update", this::update);
        m.put(a + "audioroom/detail", r -> detail(s.room(r.num("room_id")), r.user()));
        m.put(a + "audioroom/token", this::enter);
        m.put(a + "audioroom/need/secret", r -> obj("need_secret", needsSecret(s.room(r.num("room_id")), r.user())));
        m.put(a + "audioroom/locked/verify", this::verify);
        m.put(a + "audioroom/lock/or/unlock", this::lock);
        m.put(a + "audioroom/member/list", this::members);
        m.put(a + "audioroom/member/detail", this::memberDetail);
        m.put(a + "audioroom/black/list", r -> obj("black_list", users(s.room(r.num("room_id")).blacks, r, "last_black_id")));
        m.put(a + "audioroom/admin/list", r -> obj("admin_list", users(s.room(r.num("room_id")).admins, r, "last_admin_id")));
        m.put(a + "audioroom/audience/black", this::black);
        m.put(a + "audioroom/admin/grant", this::grantAdmin);
        m.put(a + "audioroom/share", this::share);
        m.put(a + "audioroom/accusate", r -> {
            s.reports.add(obj("kind", "room", "room_id", s.room(r.num("target_room_id")).id, "from", r.user().uid,
                    "accusation_type", r.num("accusation_type"), "note", r.str("note", "")));
            return null;
        });
        m.put(a + "audioroom/recommend", this::recommend);
        m.put(a + "audioroom/virtual/lover/recommend", this::partyList);
        m.put(a + "audioroom/friend_rooms", this::friendRooms);
        m.put(a + "audioroom/recently_visited", this::recentRooms);
        m.put(a + "audioroom/guesstitle", r -> {
            JsonArray titles = s.seed.getAsJsonArray("room_titles");
            return obj("title", titles.get(s.random.nextInt(titles.size())));
        });
        m.put(a + "global/random/choice", this::randomRoom);
        m.put(a + "mic/occupy", this::occupy);
        m.put(a + "mic/giveup", this::giveUp);
        m.put(a + "mic/muted", this::mute);
        m.put(a + "mic/apply/list", this::applyList);
        m.put(a + "mic/apply/cancel", r -> {
            Room room = s.room(r.num("room_id"));
            room.applies.remove(r.user().uid);
            appliesChanged(room);
            return null;
        });
        m.put(a + "mic/apply/agree", this::agreeApply);
        m.put(a + "mic/invite", this::invite);
        m.put(a + "mic/accept", this::acceptInvite);
        m.put(a + "mic/takeaway", this::takeAway);
        m.put(a + "seats/heart/clear", r -> {
            Room room = managed(r);
            java.util.Arrays.fill(room.hearts, 0);
            heartsChanged(room, r.user());
            return null;
        });
        m.put(a + "room/billboard", this::billboard);
        m.put(a + "game/list", r -> {
            JsonObject games = s.seed.getAsJsonObject("games").deepCopy();
            for (String list : new String[] {"interactive_game_list", "competitive_game_list"}) {
                games.getAsJsonArray(list).forEach(g -> g.getAsJsonObject().addProperty("icon",
                        s.staticUrl("game_" + g.getAsJsonObject().get("id").getAsInt())));
            }
            return games;
        });
        m.put(a + "sudgame/start", this::startGame);
        m.put(a + "sudgame/round/start", r -> {
            Room room = s.room(r.num("room_id"));
            if (room.game == 0 || room.game != r.num("game_id")) {
                throw fail("The game has not started");
            }
            return obj("round_id", s.nextId());
        });
        m.put("/api/sudgames/v1/sudgames/code", r -> obj("code", "sud-" + r.user().uid + "-" + s.token(),
                "expire_date", (Store.now() + 3600_000L) / 1000));
        String p = "/api/privatechat/v1/";
        m.put(p + "privateroom/invite", this::invitePrivate);
        m.put(p + "privateroom/newbie_service/accept", r -> obj("private_room_id",
                s.privateRoomBetween(r.user().uid, s.user(r.num("target_user_id")).uid, true).id));
        m.put(p + "privateroom/preinvite/settings", r -> obj("private_room_invite_hint",
                "Invite " + s.user(r.num("target_user_id")).nickname + " to a private room for a 1v1 voice chat"));
        m.put(p + "privateroom/tryservice/exchange", r -> {
            User u = s.user(r.num("target_userid"));
            s.charge(r.user(), 1, -s.seed.get("private_room_exchange_coins").getAsInt(), "Private room with " + u.nickname, u.uid);
            return obj("private_room_id", s.privateRoomBetween(r.user().uid, u.uid, true).id, "balance", r.user().coins);
        });
        m.put(p + "privateroom/query", r -> privateJson(privateRoom(r), r.user()));
        m.put(p + "privateroom/token", this::privateToken);
        m.put(p + "privateroom/refuse", r -> {
            privateRoom(r).status = 2;
            return null;
        });
        m.put(p + "mic/occupy", this::occupyPrivate);
        m.put(p + "mic/giveup", r -> {
            PrivateRoom room = privateRoom(r);
            for (int i = 0; i < 2; i++) {
                if (room.seats[i] == r.user().uid) {
                    room.seats[i] = 0;
                    privateSeatsChanged(room, r.user(), "down_mic", i);
                }
            }
            // the app gives up its seat as it leaves the room: leaving the room of a call that is on hangs it up, and
            // the user is out of the room (a match's too, which has no call), as a hang-up puts them out
            int me = r.user().uid;
            s.calls.values().stream().filter(c -> c.roomId == room.id && c.status == 1 && (c.from == me || c.to == me))
                    .forEach(c -> hangUp(c, me));
            if (r.user().inPrivateRoom == room.id) {
                r.user().inPrivateRoom = 0;
            }
            return rtc(r.user(), "private_" + room.id, room.id, PRIVATE_MODE, -1);
        });
        m.put(p + "privateroom/call/reply", this::replyCall);
        m.put(p + "privateroom/call/confirm", r -> {
            Call c = call(r);
            if (c.status != 1) {
                throw fail(c.status == 0 ? "Waiting for an answer" : "The call has ended");
            }
            // confirmed: the call's room starts on both sides
            callEvent("private_room_call_start", c, c.to, c.from);
            callEvent("private_room_call_start", c, c.from, c.to);
            return obj("room_id", c.roomId, "invite_code", c.code);
        });
        m.put(p + "privateroom/call/hangup", r -> {
            hangUp(call(r), r.user().uid);
            return null;
        });
        m.put(p + "randomspeech/apply", this::speechApply);
        m.put(p + "randomspeech/match", this::match);
        m.put(p + "randomspeech/cancel", r -> {
            Match mt = s.matches.remove(r.need("match_id"));
            if (mt != null && mt.peer != 0) {
                matchFailed(mt);
            }
            return obj("match_id", r.need("match_id"));
        });
        m.put(p + "randomspeech/invite/confirm", r -> {
            Match mt = match(r, "match_id");
            Match answer = s.matches.values().stream().filter(x -> x.uid == mt.peer && x.peer == mt.uid && x.answered)
                    .findFirst().orElse(null);
            if (mt.status == 1 && answer != null) {
                // confirmed: both are put in the pair's room (as an answered call's callee is), whose token then
                // opens no call, and the call starts on both sides (status 10: confirmed, waiting for the start)
                PrivateRoom room = s.privateRoomBetween(mt.uid, answer.uid, true);
                room.mode = 0;
                for (User u : new User[] {r.user(), s.users.get(answer.uid)}) {
                    s.leaveRoom(u);
                    u.inPrivateRoom = room.id;
                }
                startFreeTime(room);
                matchEvent("random_speech_start", answer, mt.uid, answer.uid);
                matchEvent("random_speech_start", mt, answer.uid, mt.uid);
                throw new Api.Fail(10, "The call is starting");
            }
            return matchResult(mt);
        });
        m.put(p + "randomspeech/invite/reply", r -> {
            Match mt = match(r, "invite_code");
            if (!r.flag("accept")) {
                mt.status = 2;
                matchFailed(mt);
            } else if (mt.status == 1) {
                // as the app's server does: the one who waited confirms the answer (status 5: answered, waiting)
                mt.answered = true;
                s.matches.values().stream().filter(x -> x.uid == mt.peer && x.peer == mt.uid)
                        .forEach(x -> matchEvent("random_speech_invitee_accept", x, mt.uid, mt.peer));
                throw new Api.Fail(5, "Waiting for " + s.users.get(mt.peer).nickname);
            }
            return matchResult(mt);
        });
    }

    // ---- rooms -------------------------------------------------------------------------------

    private Object create(Api.Req r) {
        User me = r.user();
        String title = r.need("title");
        if (title.length() > 30) {
            throw fail("The room name is too long");
        }
        MiscApi.checkText(s, title);
        if (s.myRoom(me) != null) {
            throw fail("You already have a room");
        }
        Room room = s.newRoom(me, title);
        // its IM group, as the app's server makes it, so that the members' apps join it before its first event
        ImService.createGroup("AVChatRoom_" + room.id, "AVChatRoom", room.title);
        return obj("room_id", room.id, "public_id", room.publicId);
    }

    private Room managed(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        if (!room.canManage(r.user().uid)) {
            throw fail("Only the room owner or an admin can do this");
        }
        return room;
    }

    private Object update(Api.Req r) {
        Room room = managed(r);
        String title = r.str("title");
        if (title != null && !title.isBlank()) {
            MiscApi.checkText(s, title);
            room.title = title.trim();
        }
        if (r.num("occupy_mic_mode") > 0) {
            room.micMode = r.num("occupy_mic_mode");
            settingsChanged(room, "occupy_mic_mode", room.micMode);
        }
        if (r.num("room_mode") > 0) {
            room.mode = r.num("room_mode");
            if (room.mode != 8) {
                room.game = 0;
            }
            settingsChanged(room, "room_mode", room.mode);
        }
        return null;
    }

    /** Sends a room event into the room's IM group as the app's server does: {"cmd": ..., "data": {...}}. */
    static void publish(Room room, String cmd, JsonObject data) {
        publish("AVChatRoom_" + room.id, room.title, cmd, data);
    }

    /** The same into a group by its id (a private room's group has no title). */
    static void publish(String group, String title, String cmd, JsonObject data) {
        ImService.createGroup(group, "AVChatRoom", title);
        ImService.addGroupMember(group, "administrator");
        byte[] body = obj("cmd", cmd, "data", data).toString().getBytes(StandardCharsets.UTF_8);
        ImService.sendCustomMessage("administrator", null, group, body);
    }

    private void settingsChanged(Room room, String name, int value) {
        publish(room, "room_settings_change", obj("settings_name", name, "value", value,
                "ongoing_mg", room.game != 0 ? ongoingGame(room) : null));
    }

    /** user_enterance or user_exit of user u, with the room's audience after it. */
    private void userEvent(Room room, User u, String cmd) {
        JsonArray audiences = new JsonArray();
        for (int uid : room.audience) {
            if (audiences.size() < 50) {
                audiences.add(s.brief(s.users.get(uid)));
            }
        }
        publish(room, cmd, obj("user", s.userJson(u, null), "audiences", audiences, "audienceCount", room.audience.size()));
    }

    /** Takes u out of their room (Store.leaveRoom) and tells the room: the exit, and the seat or raise-hand application left. */
    private void leave(User u) {
        Room room = s.rooms.get(u.inRoom);
        int seat = room != null ? room.seatOf(u.uid) : -1;
        boolean applied = room != null && room.applies.containsKey(u.uid);
        s.leaveRoom(u);
        if (room != null) {
            userEvent(room, u, "user_exit");
        }
        if (seat >= 0) {
            seatsChanged(room, u, "down_mic", seat);
        }
        if (applied) {
            appliesChanged(room);
        }
    }

    /** The count of raise-hand applications, which the owner and admins see on the mic manager button. */
    private void appliesChanged(Room room) {
        publish(room, "mic_apply_cnt_change", obj("mic_apply_cnt", room.applies.size()));
    }

    /** up_mic or down_mic of user u. */
    private void seatsChanged(Room room, User u, String action, int seat) {
        countCpMicTime();
        publish(room, "seats_change", obj("seats", seats(room, u), "change_info",
                obj("action", action, "user_id", u.uid, "mic_order", seat + 1, "reason", action)));
    }

    /** The seats with their hearts, after a gift to seated members or after hearts are cleared. */
    void heartsChanged(Room room, User me) {
        publish(room, "seats_change", obj("seats", seats(room, me)));
    }

    /** up_mic or down_mic of user u in a private room: both seats as privateJson gives them, into the room's group. */
    private void privateSeatsChanged(PrivateRoom room, User u, String action, int seat) {
        publish("AVChatRoom_" + room.id, "", "seats_change", obj("seats", privateJson(room, u).get("seats"), "change_info",
                obj("action", action, "user_id", u.uid, "mic_order", seat + 1, "reason", action)));
    }

    private JsonArray seats(Room room, User me) {
        int crown = 0;
        int best = 0;
        for (int i = 0; i < Store.SEATS; i++) {
            if (room.seats[i] != 0 && room.hearts[i] > best) {
                best = room.hearts[i];
                crown = room.seats[i];
            }
        }
        JsonArray seats = new JsonArray();
        for (int i = 0; i < Store.SEATS; i++) {
            seats.add(s.seatJson(room.seats[i], room.hearts[i], crown, me));
        }
        return seats;
    }

    private JsonObject ongoingGame(Room room) {
        JsonObject game = game(room.game);
        return obj("id", room.game, "name", game.get("name"), "mg_id", game.get("mg_id"),
                "mode", obj("mode", room.gameMode, "enable_rule_popup", false, "sud_game_mode", 1, "need_pay_popup", false),
                "display_aspect_ratio", 1, "top_offset", 0, "bottom_offset", 0, "min_version", "", "full_mode", false);
    }

    /**
     * Time on mic together with one's CP in a room: a spell counts into today's "blind_box" stat when it ends, as the
     * mic task's time does; called as seats change. The pair's room hears of each spell's start and end (boxSync).
     */
    private void countCpMicTime() {
        long now = Store.now();
        java.util.Set<Integer> pairs = new java.util.TreeSet<>();
        for (User u : s.users.values()) {
            Room room = s.rooms.get(u.inRoom);
            boolean together = u.cp != 0 && room != null && room.seatOf(u.uid) >= 0 && room.seatOf(u.cp) >= 0;
            if (together) {
                if (withCpSince.putIfAbsent(u.uid, now) == null) {
                    pairs.add(Math.min(u.uid, u.cp));
                }
            } else if (withCpSince.containsKey(u.uid)) {
                s.addStat(u.uid, "blind_box", (int) ((now - withCpSince.remove(u.uid)) / 1000));
                if (u.cp != 0) {
                    pairs.add(Math.min(u.uid, u.cp));
                }
            }
        }
        for (int uid : pairs) {
            boxSync(s.users.get(uid));
        }
    }

    /** The seconds left to the blind box's fill time: the fill time less today's time on mic together with one's CP. */
    private int boxLeft(User u) {
        Long since = withCpSince.get(u.uid);
        int together = s.stat(u.uid, "blind_box") + (since == null ? 0 : (int) ((Store.now() - since) / 1000));
        return Math.max(0, s.seed.getAsJsonObject("blind_box_task").get("duration").getAsInt() - together);
    }

    /**
     * The pair's blind box to their room (cp_blind_box_duration_sync): the seconds left to its fill time, counting down
     * (1) while both hold a mic, paused (2) otherwise, filled (3) past the fill time, which is announced as it passes.
     */
    private void boxSync(User u) {
        User cp = s.users.get(u.cp);
        Room room = s.rooms.get(u.inRoom != 0 ? u.inRoom : cp.inRoom);
        if (room == null) {
            return;
        }
        JsonObject box = s.seed.getAsJsonObject("blind_box_task");
        int left = boxLeft(u);
        Long since = withCpSince.get(u.uid);
        int status = left == 0 ? 3 : since != null ? 1 : 2;
        JsonObject extra = obj("blind_box_cnt", 0, "blind_box_filled", left == 0, "show_popup", false);
        publish(room, "cp_blind_box_duration_sync", obj("room_id", room.id, "status", status, "remain_seconds", left,
                "user_info", s.brief(u), "cp_user_info", s.brief(cp), "user_blindbox", extra, "cp_user_blindbox", extra,
                "show_blind_box_task", true, "blind_box_filled", left == 0,
                "blind_box_filled_note", box.get("filled_note").getAsString()));
        if (status == 1) {
            FILLING.schedule(() -> {
                synchronized (s) {
                    if (since.equals(withCpSince.get(u.uid))) {
                        boxSync(u);
                    }
                }
            }, left, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    JsonObject detail(Room room, User me) {
        if (room.blacks.contains(me.uid)) {
            throw fail("You are not allowed in this room");
        }
        JsonArray seats = seats(room, me);
        countCpMicTime();
        int boxLeft = boxLeft(me);
        JsonArray audiences = new JsonArray();
        for (int uid : room.audience) {
            if (audiences.size() < 50) {
                audiences.add(s.userJson(s.users.get(uid), me));
            }
        }
        JsonObject o = obj("room_id", room.id, "title", room.title, "room_mode", room.mode, "public_id", room.publicId,
                "seats", seats, "audience_cnt", room.audience.size(), "mic_apply_cnt", room.applies.size(),
                "i_am_admin", room.admins.contains(me.uid), "i_am_owner", room.owner == me.uid,
                "paid_items", new JsonArray(), "audiences", audiences, "owner", s.userJson(s.users.get(room.owner), me),
                "room_locked", room.locked, "occupy_mic_mode", room.micMode,
                // the CP blind box: the viewer and their CP both hold a mic in this room
                "show_blind_box_task", me.cp != 0 && room.seatOf(me.uid) >= 0 && room.seatOf(me.cp) >= 0,
                "blind_box_task_duration", boxLeft, "desc_link", "", "blind_box_filled", boxLeft == 0,
                "blind_box_filled_note", s.seed.getAsJsonObject("blind_box_task").get("filled_note").getAsString());
        if (room.game != 0) {
            o.add("sud_game_info", obj("ongoing_mg", ongoingGame(room)));
        }
        return o;
    }

    private boolean needsSecret(Room room, User me) {
        return room.locked && !room.canManage(me.uid) && !room.unlocked.contains(me.uid);
    }

    private Object verify(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        if (!room.locked || !r.need("secret").equals(room.secret)) {
            throw fail(room.locked ? "Wrong password" : "The room is not locked");
        }
        room.unlocked.add(r.user().uid);
        return null;
    }

    private Object lock(Api.Req r) {
        Room room = managed(r);
        if (r.num("lock_status") == 1) {
            String secret = r.need("secret");
            if (!secret.matches("\\d{4,6}")) {
                throw fail("The password must be 4 to 6 digits");
            }
            room.secret = secret;
            room.locked = true;
        } else {
            room.locked = false;
            room.secret = null;
        }
        room.unlocked.clear();
        return null;
    }

    /** Enters the room (leaving any other one) and hands out the voice token. */
    private Object enter(Api.Req r) {
        User me = r.user();
        Room room = s.room(r.num("room_id"));
        if (room.blacks.contains(me.uid)) {
            throw fail("You are not allowed in this room");
        }
        if (needsSecret(room, me)) {
            throw fail("This room is locked");
        }
        if (me.inRoom != room.id) {
            leave(me);
            me.inRoom = room.id;
        }
        me.inPrivateRoom = 0;
        if (room.audience.add(me.uid)) {
            userEvent(room, me, "user_enterance");
        }
        room.memberIds.putIfAbsent(me.uid, s.nextId());
        me.visited.remove((Integer) room.id);
        me.visited.add(0, room.id);
        return rtc(me, String.valueOf(room.id), room.id, room.mode, room.seatOf(me.uid));
    }

    JsonObject rtc(User me, String channel, int roomId, int mode, int seat) {
        return obj("userid", me.uid, "rtc_channel_name", channel, "rtc_token", ApiServer.sha1(channel + me.uid + s.token()),
                "mic_order", seat, "rtc_channel_type", 1, "room_mode", mode, "chatroom_id", "AVChatRoom_" + roomId,
                "room_id", roomId, "need_invite", false);
    }

    private Object members(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        List<Integer> ids = new ArrayList<>(room.audience);
        List<JsonObject> list = new ArrayList<>();
        for (int uid : after(ids, r.num("last_member_id"), PAGE, x -> x)) {
            JsonObject o = s.userJson(s.users.get(uid), r.user());
            Store.fill(o, "is_owner", uid == room.owner, "is_admin", room.admins.contains(uid));
            list.add(o);
        }
        return obj("members", list, "total_member_cnt", room.audience.size());
    }

    private List<JsonObject> users(java.util.Set<Integer> ids, Api.Req r, String cursor) {
        List<JsonObject> list = new ArrayList<>();
        for (int uid : after(new ArrayList<>(ids), r.num(cursor), PAGE, x -> x)) {
            list.add(s.userJson(s.users.get(uid), r.user()));
        }
        return list;
    }

    private Object memberDetail(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        User u = s.user(r.num("userid"));
        JsonObject o = s.userJson(u, r.user());
        Store.fill(o, "is_owner", u.uid == room.owner, "is_admin", room.admins.contains(u.uid),
                "in_blacklist", room.blacks.contains(u.uid), "has_mic", room.seatOf(u.uid) >= 0);
        return o;
    }

    private Object black(Api.Req r) {
        Room room = managed(r);
        User u = s.user(r.num("userid"));
        if (u.uid == room.owner || (room.admins.contains(u.uid) && room.owner != r.user().uid)) {
            throw fail("You cannot do this to the owner or an admin");
        }
        if (r.flag("black")) {
            room.blacks.add(u.uid);
            room.admins.remove(u.uid);
            publish(room, "black_user", obj("user", s.brief(u)));
            if (u.inRoom == room.id) {
                leave(u);
            }
        } else {
            room.blacks.remove(u.uid);
        }
        return null;
    }

    private Object grantAdmin(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        if (room.owner != r.user().uid) {
            throw fail("Only the room owner can set admins");
        }
        User u = s.user(r.num("userid"));
        if (r.flag("is_admin")) {
            room.admins.add(u.uid);
        } else {
            room.admins.remove(u.uid);
        }
        publish(room, r.flag("is_admin") ? "grant_admin" : "revoke_admin", obj("user", s.brief(u)));
        return null;
    }

    /** Shares the room with a user: the room's card (audioroom_share) goes to them as a chat message from the sharer. */
    private Object share(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        User to = s.user(r.num("target_user_id"));
        ImService.sendCustomMessage(String.valueOf(r.user().uid), String.valueOf(to.uid), null, obj("cmd",
                "audioroom_share", "data", obj("sender", s.brief(r.user()), "audioroom", obj("id", room.id,
                        "title", room.title, "owner", s.brief(s.users.get(room.owner))))).toString()
                .getBytes(StandardCharsets.UTF_8));
        return null;
    }

    private List<Room> byHeat() {
        List<Room> list = new ArrayList<>(s.rooms.values());
        list.sort(Comparator.comparingInt((Room x) -> -x.audience.size()).thenComparingLong(x -> -x.created));
        return list;
    }

    private Object recommend(Api.Req r) {
        User me = r.user();
        List<JsonObject> rooms = new ArrayList<>();
        for (Room room : byHeat()) {
            rooms.add(s.roomItem(room, me));
        }
        Room mine = s.myRoom(me);
        return obj("can_create_room", mine == null, "rooms", rooms, "cp_users", cpUsers(me),
                "your_room", mine != null ? obj("id", mine.id, "title", mine.title) : null);
    }

    private Object partyList(Api.Req r) {
        JsonObject o = (JsonObject) recommend(r);
        User me = r.user();
        User cp = s.users.get(me.cp);
        if (cp != null) {
            o.add("cp_public_info", obj("banner_img", "", "jump_link", "", "user1", s.userJson(me, me), "user2", s.userJson(cp, me)));
        }
        return o;
    }

    private List<JsonObject> cpUsers(User me) {
        List<JsonObject> list = new ArrayList<>();
        for (User u : s.listable(me)) {
            if (u.cp != 0 && u.online && list.size() < 10) {
                list.add(s.userJson(u, me));
            }
        }
        return list;
    }

    private Object friendRooms(Api.Req r) {
        User me = r.user();
        List<JsonObject> friends = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (Room room : byHeat()) {
            User friend = null;
            for (int uid : room.audience) {
                friend = friend == null && (s.isFriend(me, uid) || me.followees.containsKey(uid)) ? s.users.get(uid) : friend;
            }
            if (friend == null && (s.isFriend(me, room.owner) || me.followees.containsKey(room.owner))) {
                friend = s.users.get(room.owner);
            }
            JsonObject item = s.roomItem(room, me);
            if (friend != null) {
                item.add("friend_info", obj("id", friend.uid, "nickname", friend.nickname));
                item.addProperty("friend_count", 1);
                friends.add(item);
            } else if (others.size() < 10) {
                item.addProperty("isRecommendData", true);
                others.add(item);
            }
        }
        return obj("rooms", friends, "friend_rooms", friends, "recommend_rooms", others);
    }

    private Object recentRooms(Api.Req r) {
        List<JsonObject> rooms = new ArrayList<>();
        for (int id : r.user().visited) {
            Room room = s.rooms.get(id);
            if (room != null) {
                rooms.add(s.roomItem(room, r.user()));
            }
        }
        return obj("rooms", rooms);
    }

    private Object randomRoom(Api.Req r) {
        List<Room> rooms = byHeat();
        rooms.removeIf(x -> x.locked || x.blacks.contains(r.user().uid));
        if (rooms.isEmpty()) {
            throw fail("No room is open right now");
        }
        Room room = rooms.get(s.random.nextInt(Math.min(3, rooms.size())));
        User host = s.users.get(room.audience.isEmpty() ? room.owner : room.audience.iterator().next());
        return obj("audioroom_id", room.id, "recom_userid", String.valueOf(host.uid),
                "recom_hint", host.nickname + " is chatting in " + room.title);
    }

    // ---- mic seats ---------------------------------------------------------------------------

    private Room inRoom(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        if (!room.audience.contains(r.user().uid)) {
            throw fail("Please enter the room first");
        }
        return room;
    }

    private int seat(Room room, User u, int wanted) {
        int seat = -1;
        if (wanted >= 0 && wanted < Store.SEATS) {
            if (room.seats[wanted] != 0 && room.seats[wanted] != u.uid) {
                throw fail("This seat is taken");
            }
            seat = wanted;
        } else {
            for (int i = 0; i < Store.SEATS && seat < 0; i++) {
                seat = room.seats[i] == 0 ? i : -1;
            }
            if (seat < 0) {
                throw fail("All seats are taken");
            }
        }
        int old = room.seatOf(u.uid);
        if (old >= 0 && old != seat) {
            room.empty(old);
        }
        room.seats[seat] = u.uid;
        room.applies.remove(u.uid);
        room.micInvites.remove(u.uid);
        seatsChanged(room, u, "up_mic", seat);
        return seat;
    }

    /** Takes a seat; in raise-hand mode (2) others than the owner and admins queue and get mic_order -1. */
    private Object occupy(Api.Req r) {
        User me = r.user();
        Room room = inRoom(r);
        int wanted = r.str("mic_order") != null ? r.num("mic_order") : -1;
        if (room.micMode == 2 && !room.canManage(me.uid) && room.seatOf(me.uid) < 0) {
            room.applies.put(me.uid, false);
            appliesChanged(room);
            return rtc(me, String.valueOf(room.id), room.id, room.mode, -1);
        }
        return rtc(me, String.valueOf(room.id), room.id, room.mode, seat(room, me, wanted));
    }

    private Object giveUp(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        int seat = room.seatOf(r.user().uid);
        if (seat >= 0) {
            room.empty(seat);
            seatsChanged(room, r.user(), "down_mic", seat);
        }
        room.applies.remove(r.user().uid);
        return rtc(r.user(), String.valueOf(room.id), room.id, room.mode, -1);
    }

    private Object mute(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        int seat = room.seatOf(r.user().uid);
        if (seat < 0) {
            throw fail("You are not on a mic");
        }
        room.muted[seat] = r.flag("muted");
        return obj("muted", room.muted[seat]);
    }

    private Object applyList(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> e : room.applies.entrySet()) {
            list.add(obj("apply_user", s.userJson(s.users.get(e.getKey()), r.user()), "approved", e.getValue(),
                    "adminhandled", e.getValue()));
        }
        return obj("applies", list);
    }

    private Object agreeApply(Api.Req r) {
        Room room = managed(r);
        int uid = r.num("apply_user_id");
        if (!room.applies.containsKey(uid)) {
            throw fail("This request is gone");
        }
        if (r.flag("agree")) {
            seat(room, s.user(uid), -1);
        } else {
            room.applies.remove(uid);
        }
        // as the app's server does, the answer goes to the room, where it shows as a row of the chat
        publish(room, r.flag("agree") ? "agree_mic" : "refuse_mic_apply",
                obj("apply_user", s.brief(s.user(uid)), "admin_user", s.brief(r.user())));
        appliesChanged(room);
        return null;
    }

    private Object invite(Api.Req r) {
        Room room = managed(r);
        User u = s.user(r.num("invited_user_id"));
        if (!room.audience.contains(u.uid)) {
            throw fail("The user is not in the room");
        }
        room.micInvites.add(u.uid);
        // as the app's server does, the invitation goes to the room, where the invited member's app asks them
        publish(room, "invite_mic", obj("admin_user", s.brief(r.user()), "invited_user", s.brief(u)));
        return null;
    }

    private Object acceptInvite(Api.Req r) {
        Room room = inRoom(r);
        if (!room.micInvites.contains(r.user().uid)) {
            throw fail("The invitation has expired");
        }
        return rtc(r.user(), String.valueOf(room.id), room.id, room.mode, seat(room, r.user(), -1));
    }

    private Object takeAway(Api.Req r) {
        Room room = managed(r);
        int seat = room.seatOf(r.num("target_user_id"));
        if (seat < 0) {
            throw fail("The user is not on a mic");
        }
        if (room.seats[seat] == room.owner && r.user().uid != room.owner) {
            throw fail("You cannot take the owner off the mic");
        }
        room.empty(seat);
        seatsChanged(room, s.user(r.num("target_user_id")), "down_mic", seat);
        return null;
    }

    /** Day and week rankings of senders (rich) and receivers (heart) from the room's gift log. */
    private Object billboard(Api.Req r) {
        Room room = s.room(r.num("room_id"));
        long day = Store.day() * 86400_000L;
        long week = (Store.day() - (Store.day() + 3) % 7) * 86400_000L;
        return obj("rich_day_billboard_list", rank(room.id, day, true, "rich_value"),
                "rich_week_billboard_list", rank(room.id, week, true, "rich_value"),
                "heart_day_billboard_list", rank(room.id, day, false, "heart_value"),
                "heart_week_billboard_list", rank(room.id, week, false, "heart_value"));
    }

    private List<JsonObject> rank(int roomId, long since, boolean senders, String key) {
        Map<Integer, Integer> sums = new java.util.HashMap<>();
        for (Store.GiftEvent g : s.giftLog) {
            if ("room".equals(g.scene) && g.sceneId == roomId && g.time >= since) {
                sums.merge(senders ? g.from : g.to, g.value, Integer::sum);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder())).limit(50)
                .forEach(e -> list.add(obj("user_info", s.brief(s.users.get(e.getKey())), key, e.getValue())));
        return list;
    }

    private JsonObject game(int id) {
        JsonObject games = s.seed.getAsJsonObject("games");
        for (String list : new String[] {"interactive_game_list", "competitive_game_list"}) {
            for (JsonElement g : games.getAsJsonArray(list)) {
                if (g.getAsJsonObject().get("id").getAsInt() == id) {
                    return g.getAsJsonObject();
                }
            }
        }
        throw fail("The game does not exist");
    }

    private Object startGame(Api.Req r) {
        Room room = managed(r);
        game(r.num("game_id"));
        boolean playing = room.mode == 8;
        room.game = r.num("game_id");
        room.gameMode = r.num("game_mode");
        room.mode = 8;
        settingsChanged(room, playing ? "game_start" : "room_mode", 8);
        return null;
    }

    // ---- private rooms and calls -------------------------------------------------------------

    private PrivateRoom privateRoom(Api.Req r) {
        PrivateRoom room = s.privateRooms.get(r.num("room_id"));
        if (room == null || (room.service != r.user().uid && room.guest != r.user().uid)) {
            throw fail("The private room does not exist");
        }
        return room;
    }

    private Object invitePrivate(Api.Req r) {
        User target = s.user(r.num("target_user_id"));
        if (target.uid == r.user().uid || target.blacks.contains(r.user().uid)) {
            throw fail("You cannot invite this user");
        }
        PrivateRoom room = s.privateRoomBetween(r.user().uid, target.uid, true);
        room.status = 0;
        room.inviter = r.user().uid;
        target.partners.put(r.user().uid, Store.now());
        // as the app's server does, the invitee gets the invite as a chat message from the inviter
        ImService.sendCustomMessageUnsynced(String.valueOf(r.user().uid), String.valueOf(target.uid), obj("cmd",
                "invite_private_room", "data", obj("room_id", room.id, "inviter", privateUser(r.user(), target),
                        "invitee", privateUser(target, r.user()), "digest", r.user().nickname
                                + " invites you to a private room")).toString().getBytes(StandardCharsets.UTF_8));
        return obj("room_id", room.id, "private_room_id", room.id);
    }

    private JsonObject privateUser(User u, User viewer) {
        boolean friend = s.isFriend(viewer, u.uid);
        return obj("userid", String.valueOf(u.uid), "public_id", u.publicId, "nickname", u.nickname, "age", u.age(),
                "avatar_url", u.avatar, "gender", u.gender, "is_friend", friend, "need_friend_relation", !friend,
                "is_cp", viewer.cp == u.uid);
    }

    JsonObject privateJson(PrivateRoom room, User me) {
        User a = s.users.get(room.service);
        User b = s.users.get(room.guest);
        User male = a.gender == 2 ? b : a;
        User female = male == a ? b : a;
        User other = me.uid == a.uid ? b : a;
        JsonArray seats = new JsonArray();
        for (int uid : room.seats) {
            seats.add(s.seatJson(uid, 0, 0, me));
        }
        boolean friend = s.isFriend(me, other.uid);
        JsonObject status = privateStatus(room);
        return obj("room_id", room.id, "seats", seats, "male_user", privateUser(male, me), "female_user", privateUser(female, me),
                "fan_in_room", b.inPrivateRoom == room.id, "star_in_room", a.inPrivateRoom == room.id,
                "newbie_lock_seconds", 0, "relation", obj("need_friend_relation", !friend, "is_friend", friend,
                        "is_cp", me.cp == other.uid), "room_background", "", "from_scene_id", 0, "from_scene_type", 0,
                "interact_status", status, "is_newbie_try_service", false, "newbie_userid", String.valueOf(room.guest),
                "service_userid", String.valueOf(room.service));
    }

    /** A private room's interact_status (PrivateRoomStatus): its free time counts down from the room's start to freeUntil. */
    private JsonObject privateStatus(PrivateRoom room) {
        User a = s.users.get(room.service);
        User b = s.users.get(room.guest);
        int together = (int) ((Store.now() - room.started) / 1000);
        // PrivateRoomStatus's room_mode: a CP pair's room is a CP room (1), whatever made it; else as it was made
        return obj("status", room.status, "room_mode", a.cp == b.uid ? 1 : room.mode, "room_id", room.id,
                "remain_seconds", Math.max(0, (room.freeUntil - Store.now()) / 1000),
                "expire_timestamp", room.freeUntil / 1000, "newbie_lock_seconds", 0, "is_newbie_try_time", false, "is_newbie_try_service", false,
                "newbie_userid", String.valueOf(room.guest), "service_userid", String.valueOf(room.service),
                "fan_hint", "Say hello to " + a.nickname, "star_hint", b.nickname + " is here", "together_mic_seconds", together,
                "together_mic_ongoing", room.seats[0] != 0 && room.seats[1] != 0, "show_together_mic_timer", true,
                "pay_method", 1, "use_coin_duration", 0);
    }

    /** The room starts (a call answered, a match confirmed): its free time (seed; a paid call's, as long) counts from now. */
    private void startFreeTime(PrivateRoom room) {
        room.started = Store.now();
        room.freeUntil = room.started + s.seed.get("private_room_free_seconds").getAsInt() * 1000L;
        freeTimeCheck(room, room.freeUntil);
    }

    /**
     * Looks on the stand-in's clock whether the free time that ends at until is up, and again until it is: then the room's
     * group hears status -1 (private_room_interact_status_sync) and a call that is on ends as a hang-up ends it, its end
     * with reason_code -1 and the caller as payer_id (a match's room has no call). A room started again since, or that both
     * have left, is let be.
     */
    private void freeTimeCheck(PrivateRoom room, long until) {
        FILLING.schedule(() -> {
            synchronized (s) {
                if (room.freeUntil != until || (s.users.get(room.service).inPrivateRoom != room.id
                        && s.users.get(room.guest).inPrivateRoom != room.id)) {
                    return;
                }
                if (Store.now() < until) {
                    freeTimeCheck(room, until);
                    return;
                }
                room.status = -1;
                publish("AVChatRoom_" + room.id, "", "private_room_interact_status_sync", privateStatus(room));
                s.calls.values().stream().filter(c -> c.roomId == room.id && c.status == 1).forEach(c -> hangUp(c, c.from,
                        "reason_code", -1, "payer_id", String.valueOf(c.from), "reason_text", c.paid ? "The paid time is up"
                                : "The free time is up"));
            }
        }, Math.max(100, until - Store.now()), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Enters a private room; when the other side is not there (and more than a token is asked) a call starts, but the
     * invitee of his open invitation tells him she is in (accept_private_room, the invite's data) and starts the pair's
     * free time. A pair's free time is given once: a later call costs the seed's price, asked first (-100,
     * RtcToken.Extra) and taken with with_confirm.
     */
    private Object privateToken(Api.Req r) {
        User me = r.user();
        PrivateRoom room = privateRoom(r);
        User other = s.users.get(me.uid == room.service ? room.guest : room.service);
        boolean away = !r.flag("only_get_token") && other.inPrivateRoom != room.id;
        int price = s.seed.get("private_room_call_coins").getAsInt();
        if (away && room.inviter != other.uid && room.freeCallGiven) {
            if (!r.flag("with_confirm")) {
                boolean can = me.coins >= price;
                String hint = can ? "A call with " + other.nickname + " costs " + price + " coins"
                        : "Not enough coins: a call with " + other.nickname + " costs " + price + " coins";
                throw new Api.Fail(-100, hint, obj("extra_operation_type", can ? 2 : 1, "private_room_id", room.id,
                        "target_user", s.userJson(other, me), "hint", hint));
            }
            s.charge(me, 1, -price, "Call with " + other.nickname, other.uid);
        }
        if (me.inRoom != 0) {
            s.leaveRoom(me);
        }
        me.inPrivateRoom = room.id;
        room.status = 1;
        JsonObject token = rtc(me, "private_" + room.id, room.id, PRIVATE_MODE, -1);
        if (away && room.inviter == other.uid) {
            room.inviter = 0;
            if (!room.freeCallGiven) { // the pair's free time starts as an answered call's does, once
                room.freeCallGiven = true;
                startFreeTime(room);
            }
            ImService.sendCustomMessageUnsynced(String.valueOf(me.uid), String.valueOf(other.uid), obj("cmd",
                    "accept_private_room", "data", obj("room_id", room.id, "inviter", privateUser(other, other),
                            "invitee", privateUser(me, other), "digest", me.nickname + " is in the private room"))
                    .toString().getBytes(StandardCharsets.UTF_8));
        } else if (away) {
            Call c = new Call();
            c.code = "call" + s.token();
            c.from = me.uid;
            c.to = other.uid;
            c.roomId = room.id;
            c.created = Store.now();
            c.paid = room.freeCallGiven;
            s.calls.put(c.code, c);
            room.mode = 2;
            other.partners.put(me.uid, Store.now());
            Store.fill(token, "need_invite", true, "invite_code", c.code, "target_user", s.userJson(other, me));
            callEvent("private_room_call_invite", c, me.uid, other.uid, "invite_desc", me.nickname + " is calling you",
                    "inviter", s.brief(me));
        }
        return token;
    }

    private Object occupyPrivate(Api.Req r) {
        PrivateRoom room = privateRoom(r);
        int uid = r.user().uid;
        int seat = room.seats[0] == uid ? 0 : room.seats[1] == uid ? 1 : room.seats[0] == 0 ? 0 : room.seats[1] == 0 ? 1 : -1;
        if (seat < 0) {
            throw fail("All seats are taken");
        }
        room.seats[seat] = uid;
        privateSeatsChanged(room, r.user(), "up_mic", seat);
        return rtc(r.user(), "private_" + room.id, room.id, PRIVATE_MODE, seat);
    }

    private Call call(Api.Req r) {
        Call c = s.calls.get(r.need("invite_code"));
        if (c == null || (c.from != r.user().uid && c.to != r.user().uid)) {
            throw fail("The call does not exist");
        }
        return c;
    }

    private Object replyCall(Api.Req r) {
        Call c = call(r);
        if (c.to != r.user().uid || c.status != 0) {
            throw fail("The call has ended");
        }
        c.status = r.flag("accept") ? 1 : 2;
        if (c.status == 1) {
            s.leaveRoom(r.user());
            r.user().inPrivateRoom = c.roomId;
            s.privateRooms.get(c.roomId).freeCallGiven = true;
            startFreeTime(s.privateRooms.get(c.roomId));
        }
        // the caller hears the answer: refuse_reason 2 is the callee's app, busy with another call
        callEvent(c.status == 1 ? "private_room_call_accept" : r.num("refuse_reason") == 2 ? "private_room_call_busy"
                : ringTimeOver(c) ? "private_room_call_timeout" : "private_room_call_refuse", c, c.to, c.from);
        return obj("status", c.status, "room_id", c.roomId);
    }

    /**
     * uid hangs up c: an unanswered call stops ringing (after its ring time it timed out); a call that is on ends for both,
     * its end carrying end (the run-out's reason and payer) or else the hang-up's reason.
     */
    private void hangUp(Call c, int uid, Object... end) {
        int other = c.from == uid ? c.to : c.from;
        if (c.status == 0) {
            callEvent(ringTimeOver(c) ? "private_room_call_timeout" : "private_room_call_cancel", c, uid, other);
        } else if (c.status == 1) {
            callEvent("private_room_call_end", c, uid, other, end.length > 0 ? end : new Object[] {"reason_text", "The call has ended"});
        }
        c.status = 3;
        for (int u : new int[] {c.from, c.to}) {
            s.users.get(u).inPrivateRoom = 0;
        }
    }

    /** An unanswered call rings as long as the app's call screens do (90 s). */
    private static boolean ringTimeOver(Call c) {
        return Store.now() - c.created >= 90_000L;
    }

    /**
     * Sends a private-room call message (cmd) about c from one side to the other: the end as a chat message (the
     * call's row in both chats), the others as signals for the apps (no chat row, not unread).
     */
    private void callEvent(String cmd, Call c, int from, int to, Object... more) {
        JsonObject data = obj("invite_code", c.code, "room_id", c.roomId);
        Store.fill(data, more);
        byte[] bytes = obj("cmd", cmd, "data", data).toString().getBytes(StandardCharsets.UTF_8);
        if (cmd.equals("private_room_call_end")) {
            ImService.sendCustomMessage(String.valueOf(from), String.valueOf(to), null, bytes);
        } else {
            ImService.sendSignal(String.valueOf(from), String.valueOf(to), bytes);
        }
    }

    // ---- random voice match ------------------------------------------------------------------

    private Object speechApply(Api.Req r) {
        User me = r.user();
        int freeLeft = s.seed.get("random_speech_free_per_day").getAsInt() - s.stat(me.uid, "speech");
        int cost = s.seed.get("random_speech_coin_cost").getAsInt();
        if (freeLeft <= 0 && me.coins < cost && !me.isVip()) {
            throw new Api.Fail(-100, "Not enough coins", obj("need_coin", true,
                    "need_coin_hint", "A voice match costs " + cost + " coins"));
        }
        List<String> avatars = new ArrayList<>();
        long online = 0;
        for (User u : s.listable(me)) {
            if (u.online) {
                online++;
                if (avatars.size() < 5) {
                    avatars.add(u.avatar);
                }
            }
        }
        return obj("can_random_speech", true, "is_free", freeLeft > 0 || me.isVip(), "seconds", 60,
                "avatar_url_list", avatars, "chat_count", online, "is_newbie_service", false, "is_newbie_try_service", false);
    }

    /** Joins the queue; pairs with the first waiting user, spending a free match or the coin price. */
    private Object match(Api.Req r) {
        User me = r.user();
        s.matches.values().removeIf(x -> x.uid == me.uid);
        if (s.stat(me.uid, "speech") >= s.seed.get("random_speech_free_per_day").getAsInt() && !me.isVip()) {
            s.charge(me, 1, -s.seed.get("random_speech_coin_cost").getAsInt(), "Voice match", 0);
        }
        s.addStat(me.uid, "speech", 1);
        Match mine = new Match();
        mine.id = "m" + s.token();
        mine.uid = me.uid;
        for (Match other : s.matches.values()) {
            if (other.peer == 0 && other.status == 0 && !me.blacks.contains(other.uid)
                    && !s.users.get(other.uid).blacks.contains(me.uid)) {
                other.peer = me.uid;
                other.status = 1;
                mine.peer = other.uid;
                mine.status = 1;
                s.privateRoomBetween(other.uid, me.uid, true);
                // as the app's server does: the one who waited calls the one who just matched
                matchEvent("random_speech_invite", mine, other.uid, me.uid);
                break;
            }
        }
        s.matches.put(mine.id, mine);
        return obj("match_id", mine.id);
    }

    private Match match(Api.Req r, String key) {
        Match mt = s.matches.get(r.need(key));
        if (mt == null || mt.uid != r.user().uid) {
            throw fail("The match has ended");
        }
        return mt;
    }

    /** The other side of mt's pairing hears that the match failed (cancelled or refused). */
    private void matchFailed(Match mt) {
        s.matches.values().stream().filter(x -> x.uid == mt.peer && x.peer == mt.uid).forEach(x -> {
            x.status = 2;
            matchEvent("random_speech_match_fail", x, mt.uid, mt.peer);
        });
    }

    /** Sends a random-match event (cmd) about mt as a signal from one user to the other (no chat row, not unread). */
    private void matchEvent(String cmd, Match mt, int from, int to) {
        JsonObject info = obj("invite_code", mt.id, "match_id", mt.id, "private_room_id",
                String.valueOf(s.privateRoomBetween(from, to, true).id), "digest",
                cmd.endsWith("_fail") ? "The match was cancelled" : "Voice match",
                "inviter", s.brief(s.users.get(from)), "invitee", s.brief(s.users.get(to)));
        ImService.sendSignal(String.valueOf(from), String.valueOf(to),
                obj("cmd", cmd, "data", info).toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject matchResult(Match mt) {
        User peer = s.users.get(mt.peer);
        JsonObject o = obj("match_status", mt.status, "match_message", mt.status == 1 ? "Matched with " + peer.nickname
                : mt.status == 0 ? "Looking for someone" : "The match was cancelled");
        if (mt.status == 1) {
            o.addProperty("private_room_id", s.privateRoomBetween(mt.uid, mt.peer, true).id);
        }
        return o;
    }
}
