// Stand-in for the app's HTTP API server (not served): follows, fans, friends, black list, CP,
// relatives, moments, families (tribes) and the chat permission and say-hi calls.
package apiserver;

import static apiserver.Api.after;
import static apiserver.Api.fail;
import static apiserver.Api.obj;
import static apiserver.Api.slice;

import apiserver.Store.Family;
import apiserver.Store.Moment;
import apiserver.Store.Relative;
import apiserver.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.ImService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class SocialApi {
    private static final int PAGE = 20;
    private final Store s;

    SocialApi(Store store) {
        this.s = store;
    }

    void register(Map<String, Api.Handler> m) {
        m.put("/api/ucuser/v1/user/follow", this::follow);
        m.put("/api/ucuser/v1/user/black", this::black);
        m.put("/api/ucuser/v1/black/list", r -> obj("blacklist", usersOf(new ArrayList<>(r.user().blacks), r.user())));
        m.put("/api/ucuser/v1/followee/list", r -> obj("followees", relationList(r, r.user().followees)));
        m.put("/api/ucuser/v1/follower/list", r -> {
            Map<Integer, Integer> fans = new java.util.LinkedHashMap<>();
            for (User u : s.users.values()) {
                if (u.publicId != null && u.followees.containsKey(r.user().uid)) {
                    fans.put(u.uid, u.followees.get(r.user().uid));
                }
            }
            return obj("followers", relationList(r, fans));
        });
        m.put("/api/friendship/v1/friends/list", r -> obj("friends", relationList(r, friends(r.user()))));
        m.put("/api/friendship/v1/friends/make", this::makeFriend);
        m.put("/api/friendship/v1/friends/sync", this::syncFriends);
        m.put("/api/friendship/v1/cp/invite", this::inviteCp);
        m.put("/api/friendship/v1/cp/accept", this::acceptCp);
        m.put("/api/friendship/v1/cp/giveup", r -> {
            User cp = s.users.get(r.user().cp);
            if (cp == null) {
                throw fail("You have no CP");
            }
            cp.cp = 0;
            r.user().cp = 0;
            return null;
        });
        m.put("/api/friendship/v1/cp/checkpossible", r -> {
            String why = cpProblem(r.user(), s.user(r.num("target_user_id")));
            return obj("is_possible", why == null, "msg", why == null ? "" : why);
        });
        m.put("/api/friendship/v1/cp/task/action", this::cpTaskAction);
        m.put("/api/ucuser/v1/user/cp/zone", this::cpZone);
        m.put("/api/gift/v1/confession/settings", this::confession);
        m.put("/api/relationship/v1/tab/settings", this::relationSettings);
        m.put("/api/relationship/v1/tag/list", r -> obj("tags", s.seed.getAsJsonArray("relationship_tags")));
        m.put("/api/relationship/v1/relative/invite", this::inviteRelative);
        m.put("/api/relationship/v1/relative/accept", r -> {
            Relative rel = s.relatives.get(r.num("invited_id"));
            if (rel == null || rel.to != r.user().uid || rel.accepted) {
                throw fail("The invitation has expired");
            }
            rel.accepted = true;
            return null;
        });
        m.put("/api/relationship/v1/relative/giveup", r -> {
            Relative rel = s.relatives.get(r.num("relationship_id"));
            if (rel == null || (rel.from != r.user().uid && rel.to != r.user().uid)) {
                throw fail("The relationship does not exist");
            }
            s.relatives.remove(rel.id);
            return null;
        });
        m.put("/api/relationship/v1/relative/list", this::relativeList);
        m.put("/api/relationship/v1/seat/buy", this::buySeats);
        m.put("/api/moment/v1/moment/create", this::publish);
        m.put("/api/moment/v1/moment/delete", r -> {
            Moment mo = moment(r.num("moment_id"));
            if (mo.uid != r.user().uid) {
                throw fail("You can only delete your own moments");
            }
            s.moments.remove(mo.id);
            return null;
        });
        m.put("/api/moment/v1/moment/like", r -> {
            Moment mo = moment(r.num("moment_id"));
            if (r.flag("like")) {
                mo.likes.add(r.user().uid);
                s.users.get(mo.uid).partners.put(r.user().uid, Store.now());
            } else {
                mo.likes.remove(r.user().uid);
            }
            return obj("like_cnt", mo.likes.size());
        });
        m.put("/api/moment/v1/moment/list/my", r -> moments(r, mo -> mo.uid == r.user().uid));
        m.put("/api/moment/v1/moment/list/others", r -> moments(r, mo -> mo.uid == s.user(r.num("userid")).uid));
        m.put("/api/moment/v1/moment/list/concerned", r -> moments(r, mo -> r.user().followees.containsKey(mo.uid)));
        m.put("/api/moment/v2/moment/recommend", this::recommendMoments);
        m.put("/api/tribe/v1/tribe/list", this::familyList);
        m.put("/api/tribe/v1/tribe/create", this::createFamily);
        m.put("/api/tribe/v1/tribe/detail", r -> familyInfo(s.family(r.num("tribe_id")), r.user()));
        m.put("/api/tribe/v1/tribe/update", this::updateFamily);
        m.put("/api/tribe/v1/tribe/destroy", r -> {
            Family f = owned(r);
            for (int uid : f.members.keySet()) {
                s.users.get(uid).familyId = 0;
            }
            s.families.remove(f.id);
            return null;
        });
        m.put("/api/tribe/v1/member/list", r -> memberList(s.family(r.num("tribe_id")), r.num("last_member_id"), false));
        // the role list (the hall's member drawer) lists every role among its members, as the detail's first page does
        m.put("/api/tribe/v1/member/rolelist", r -> memberList(s.family(r.num("tribe_id")), r.num("last_member_id"), true));
        m.put("/api/tribe/v1/admin/list", r -> {
            Family f = s.family(r.num("tribe_id"));
            List<JsonObject> admins = new ArrayList<>();
            f.members.forEach((uid, mem) -> {
                if (mem[1] == 5) {
                    admins.add(s.memberItem(f, uid));
                }
            });
            return obj("admins", admins, "members", new JsonArray());
        });
        m.put("/api/tribe/v1/admin/set", this::setFamilyAdmin);
        m.put("/api/tribe/v1/member/kick", this::kick);
        m.put("/api/tribe/v1/member/apply", this::applyFamily);
        m.put("/api/tribe/v1/memberapply/list", this::applyList);
        m.put("/api/tribe/v1/memberapply/agree", this::agreeApply);
        m.put("/api/tribe/v1/member/quit", r -> {
            Family f = s.family(r.num("tribe_id"));
            if (f.role(r.user().uid) < 0 || f.owner == r.user().uid) {
                throw fail(f.owner == r.user().uid ? "The owner cannot quit; disband the family instead" : "You are not a member");
            }
            f.members.remove(r.user().uid);
            r.user().familyId = 0;
            return null;
        });
        m.put("/api/tribe/v1/joininvite/make", this::inviteToFamily);
        m.put("/api/tribe/v1/joininvite/accept", r -> {
            int[] inv = s.familyInvites.get(r.need("invite_code"));
            if (inv == null || inv[2] != r.user().uid) {
                throw fail("The invitation has expired");
            }
            join(s.family(inv[0]), r.user());
            s.familyInvites.remove(r.need("invite_code"));
            return null;
        });
        m.put("/api/tribe/v1/audioroom/list", this::familyRooms);
        m.put("/api/tribe/v1/tribe/contribution/member/list", this::contribution);
        m.put("/api/privatechat/v1/stranger/apply", this::canChat);
        m.put("/api/privatechat/v1/manual/sayhi", r -> {
            User u = s.user(r.num("target_userid"));
            if (u.blacks.contains(r.user().uid)) {
                throw fail("You cannot greet this user");
            }
            u.partners.put(r.user().uid, Store.now());
            return obj("sayhi_cnt", s.addStat(r.user().uid, "sayhi", 1));
        });
        m.put("/api/privatechat/v1/agent/sayhi", this::agentSayHi);
        m.put("/api/privatechat/v1/agent/msg/timing/start", r -> {
            s.taskSessions.put("sayhi:" + r.user().uid, s.newTask(r.user().uid, "sayhi"));
            int left = s.seed.get("say_hi_online_duration").getAsInt() - s.stat(r.user().uid, "sayhi_time");
            return obj("online_duration", Math.max(0, left));
        });
        m.put("/api/privatechat/v1/agent/msg/timing/end", r -> {
            Store.Task t = s.taskSessions.remove("sayhi:" + r.user().uid);
            int used = t == null ? 0 : (int) ((Store.now() - t.start) / 1000);
            return obj("online_duration", 0, "used", s.addStat(r.user().uid, "sayhi_time", used));
        });
    }

    // ---- follows, friends, black list --------------------------------------------------------

    private Object follow(Api.Req r) {
        User me = r.user();
        User u = s.user(r.num("userid"));
        if (r.flag("follow")) {
            if (u.uid == me.uid || u.blacks.contains(me.uid) || me.blacks.contains(u.uid)) {
                throw fail("You cannot follow this user");
            }
            if (!me.followees.containsKey(u.uid)) {
                me.followees.put(u.uid, s.nextId());
                u.partners.put(me.uid, Store.now());
            }
        } else {
            me.followees.remove(u.uid);
        }
        return obj("i_have_followed", me.followees.containsKey(u.uid), "is_friend", s.isFriend(me, u.uid));
    }

    private Object black(Api.Req r) {
        User me = r.user();
        User u = s.user(r.num("userid"));
        if (u.uid == me.uid) {
            throw fail("You cannot block yourself");
        }
        if (r.flag("black")) {
            me.blacks.add(u.uid);
            me.followees.remove(u.uid);
            u.followees.remove(me.uid);
            me.friends.remove(u.uid);
            u.friends.remove(me.uid);
        } else {
            me.blacks.remove(u.uid);
        }
        return null;
    }

    private List<JsonObject> usersOf(List<Integer> ids, User viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (int uid : ids) {
            User u = s.users.get(uid);
            if (u != null && u.publicId != null) {
                list.add(s.userJson(u, viewer));
            }
        }
        return list;
    }

    /** Friends: explicit ones and mutual follows, with the later relation id as cursor. */
    private Map<Integer, Integer> friends(User me) {
        Map<Integer, Integer> map = new java.util.LinkedHashMap<>(me.friends);
        for (Map.Entry<Integer, Integer> e : me.followees.entrySet()) {
            User o = s.users.get(e.getKey());
            if (o != null && o.followees.containsKey(me.uid)) {
                map.merge(e.getKey(), Math.max(e.getValue(), o.followees.get(me.uid)), Math::max);
            }
        }
        return map;
    }

    /** Newest relation first, paged by last_relation_id (a relation id or a user id). */
    private List<JsonObject> relationList(Api.Req r, Map<Integer, Integer> relations) {
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(relations.entrySet());
        list.removeIf(e -> s.users.get(e.getKey()) == null || s.users.get(e.getKey()).publicId == null);
        list.sort(Map.Entry.comparingByValue(Comparator.reverseOrder()));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : after(list, r.num("last_relation_id"), PAGE, Map.Entry::getValue, Map.Entry::getKey)) {
            JsonObject o = s.userJson(s.users.get(e.getKey()), r.user());
            o.addProperty("relation_id", e.getValue());
            out.add(o);
        }
        return out;
    }

    private Object makeFriend(Api.Req r) {
        User me = r.user();
        User u = s.user(r.num("target_user_id"));
        if (u.uid == me.uid || u.blacks.contains(me.uid)) {
            throw fail("You cannot add this user");
        }
        int id = s.nextId();
        me.friends.putIfAbsent(u.uid, id);
        u.friends.putIfAbsent(me.uid, id);
        u.partners.put(me.uid, Store.now());
        return obj("hello_script", "Hi " + u.nickname + ", nice to meet you!");
    }

    /** The friend id list; a version equal to the current one gets an empty change (op_type 1). */
    private Object syncFriends(Api.Req r) {
        TreeSet<Integer> ids = new TreeSet<>(friends(r.user()).keySet());
        String version = Integer.toHexString(ids.toString().hashCode());
        boolean same = version.equals(r.str("version"));
        List<Integer> none = new ArrayList<>();
        return obj("version", version, "op_type", same ? 1 : 0, "currentPageNo", Math.max(1, r.num("page_no")),
                "total_page_no", 1, "ids", new ArrayList<>(ids), "insert_ids", same ? none : new ArrayList<>(ids),
                "delete_ids", none);
    }

    // ---- CP and relatives --------------------------------------------------------------------

    private String cpProblem(User me, User u) {
        return u.uid == me.uid ? "You cannot be your own CP" : me.cp != 0 ? "You already have a CP"
                : u.cp != 0 ? u.nickname + " already has a CP" : u.blacks.contains(me.uid) ? "You cannot invite this user" : null;
    }

    private Object inviteCp(Api.Req r) {
        User u = s.user(r.num("target_user_id"));
        String why = cpProblem(r.user(), u);
        if (why != null) {
            throw fail(why);
        }
        JsonObject gift = s.gift(s.seed.get("confession_gift_id").getAsInt());
        s.charge(r.user(), 1, -gift.get("price").getAsInt(), "Gift " + gift.get("name").getAsString(), u.uid);
        String code = "cp" + s.token();
        s.cpInvites.put(code, new int[] {r.user().uid, u.uid});
        u.partners.put(r.user().uid, Store.now());
        // as the app's server does, the invitee gets the confession gift as a chat message from the inviter
        cpMessage("give_confession_gift", r.user(), u, code);
        return obj("invite_code", code);
    }

    /** A CP card (ConfessionGiftWrap) as a chat message from one side of the invite to the other. */
    private void cpMessage(String cmd, User inviter, User invitee, String code) {
        boolean invite = "give_confession_gift".equals(cmd);
        ImService.sendCustomMessage(String.valueOf((invite ? inviter : invitee).uid), String.valueOf((invite ? invitee : inviter).uid),
                null, obj("cmd", cmd, "data", obj("digest", "", "expire_timestamp", Store.now() / 1000 + 86400,
                        "gift", s.gift(s.seed.get("confession_gift_id").getAsInt()), "invite_code", code,
                        "inviter", cpUser(inviter), "invitee", cpUser(invitee))).toString().getBytes(StandardCharsets.UTF_8));
    }

    private Object acceptCp(Api.Req r) {
        int[] inv = s.cpInvites.get(r.need("invite_code"));
        if (inv == null || inv[1] != r.user().uid) {
            throw fail("The invitation has expired");
        }
        User from = s.user(inv[0]);
        String why = cpProblem(r.user(), from);
        if (why != null) {
            throw fail(why);
        }
        // the accept button sends a confession gift back: the invitee pays it as the inviter did
        JsonObject gift = s.gift(s.seed.get("confession_gift_id").getAsInt());
        s.charge(r.user(), 1, -gift.get("price").getAsInt(), "Gift " + gift.get("name").getAsString(), from.uid);
        s.cpInvites.remove(r.need("invite_code"));
        from.cp = r.user().uid;
        r.user().cp = from.uid;
        from.cpSince = r.user().cpSince = Store.now();
        cpMessage("confirm_cp", from, r.user(), r.need("invite_code"));
        return null;
    }

    private List<JsonObject> cpTasks(User me, User cp) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("cp_tasks")) {
            JsonObject t = e.getAsJsonObject();
            boolean done = "room".equals(t.get("kind").getAsString()) ? me.inRoom != 0 && me.inRoom == cp.inRoom
                    : s.giftLog.stream().anyMatch(g -> g.time >= Store.day() * 86400_000L
                    && ((g.from == me.uid && g.to == cp.uid) || (g.from == cp.uid && g.to == me.uid)));
            list.add(obj("task_id", t.get("task_id"), "task_name", t.get("task_name"), "task_bonus", t.get("task_bonus"),
                    "task_is_finished", done, "task_btn_label", done ? "Done" : "Go", "task_progress", done ? "1/1" : "0/1"));
        }
        return list;
    }

    private Object cpTaskAction(Api.Req r) {
        User cp = s.users.get(r.user().cp);
        if (cp == null) {
            throw fail("You have no CP");
        }
        for (JsonObject t : cpTasks(r.user(), cp)) {
            if (t.get("task_id").getAsString().equals(r.str("task_id"))) {
                boolean done = t.get("task_is_finished").getAsBoolean();
                return obj("action", done ? 0 : 1, "client_jump_link", "", "task_is_finished", done,
                        "toast", done ? "Task finished" : "Not finished yet");
            }
        }
        throw fail("The task does not exist");
    }

    private JsonObject cpUser(User u) {
        JsonObject o = s.brief(u);
        Store.fill(o, "country_flag", "", "height", u.height, "medal_list", new JsonArray());
        return o;
    }

    private Object cpZone(Api.Req r) {
        User u = s.user(r.num("userid"));
        User cp = s.users.get(u.cp);
        if (cp == null) {
            return obj();
        }
        List<JsonObject> tasks = cpTasks(u, cp);
        boolean all = tasks.stream().allMatch(t -> t.get("task_is_finished").getAsBoolean());
        int heat = s.cpValue(u.uid, cp.uid);
        return obj("cp_zone", obj("user1", cpUser(u), "user2", cpUser(cp), "hot_degree", heat,
                "hot_degree_goal", (heat / 1000 + 1) * 1000, "hot_degree_hint", "", "cp_rule_desc", "", "cp_rule_url", "",
                "last_day_cnt", (Store.now() - u.cpSince) / 86400_000L + 1,
                "hot_degree_settle_timestamp", (Store.day() + 1) * 86400L,
                "daily_task_info", obj("task_infos", tasks, "daily_task_finished", all, "daily_task_title", "Daily CP tasks",
                        "daily_task_note", "", "task_end_timestamp", (Store.day() + 1) * 86400L, "version", 1,
                        "my_checked_status", all, "cp_checked_status", all)));
    }

    private Object confession(Api.Req r) {
        User u = s.user(r.num("target_userid"));
        JsonArray rights = s.seed.getAsJsonArray("cp_rights");
        JsonArray pack = s.seed.getAsJsonArray("gift_package_rights");
        int packValue = 0;
        for (JsonElement e : pack) {
            packValue += e.getAsJsonObject().get("value_coin_cnt").getAsInt();
        }
        JsonObject gift = s.gift(s.seed.get("confession_gift_id").getAsInt());
        Store.fill(gift, "price_label", gift.get("name").getAsString() + " ", "cross_out_price", 0);
        return obj("version", 1, "cp_rights", rights, "gift_package_available", r.user().cp == 0 && u.cp == 0,
                "gift_package_value_coin_cnt", packValue, "gift_package_rights", pack,
                "confession_gift", gift, "target_user", cpUser(u));
    }

    /** All seats: the free ones and those bought. */
    private int seats(User me) {
        return s.seed.getAsJsonObject("relationship_settings").get("relative_seat_free_cnt").getAsInt() + me.relativeSeats;
    }

    private int seatsFree(User me) {
        int used = (int) s.relatives.values().stream().filter(x -> x.from == me.uid || x.to == me.uid).count();
        return seats(me) - used;
    }

    private Object relationSettings(Api.Req r) {
        User me = r.user();
        JsonObject set = s.seed.getAsJsonObject("relationship_settings").deepCopy();
        set.addProperty("relative_seat_available_cnt", seats(me));
        set.addProperty("relationship_nums", s.relatives.values().stream()
                .filter(x -> x.accepted && (x.from == me.uid || x.to == me.uid)).count());
        return obj("enable", true, "settings", set);
    }

    private Object inviteRelative(Api.Req r) {
        User u = s.user(r.num("relative_uid"));
        int tag = r.num("relative_tag_id");
        JsonObject tagJson = null;
        for (JsonElement e : s.seed.getAsJsonArray("relationship_tags")) {
            if (e.getAsJsonObject().get("id").getAsInt() == tag) {
                tagJson = e.getAsJsonObject().getAsJsonObject("extra").deepCopy();
                Store.fill(tagJson, "id", tag, "name", e.getAsJsonObject().get("name"));
            }
        }
        boolean known = tagJson != null;
        if (!known || u.uid == r.user().uid) {
            throw fail(known ? "You cannot invite yourself" : "Unknown relationship");
        }
        if (seatsFree(r.user()) <= 0) {
            throw fail("No free relative seat, please buy one");
        }
        Relative rel = new Relative();
        rel.id = s.nextId();
        rel.from = r.user().uid;
        rel.to = u.uid;
        rel.tag = tag;
        s.relatives.put(rel.id, rel);
        u.partners.put(r.user().uid, Store.now());
        // as the app's server does, the invitee gets the invite as a chat message from the inviter
        ImService.sendCustomMessage(String.valueOf(rel.from), String.valueOf(rel.to), null, obj("cmd",
                "invite_to_join_relative_group", "data", obj("invite_id", rel.id, "expire_timestamp",
                        Store.now() / 1000 + 86400, "tag", tagJson, "inviter", s.userJson(r.user(), u),
                        "invitee", s.userJson(u, r.user()))).toString().getBytes(StandardCharsets.UTF_8));
        return obj("invited_id", rel.id);
    }

    private Object relativeList(Api.Req r) {
        User u = r.num("userid") > 0 ? s.user(r.num("userid")) : r.user();
        List<Relative> list = new ArrayList<>();
        for (Relative rel : s.relatives.values()) {
            if (rel.accepted && (rel.from == u.uid || rel.to == u.uid)) {
                list.add(rel);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Relative rel : after(list, r.num("last_relation_id"), PAGE, x -> x.id)) {
            JsonObject tag = null;
            for (JsonElement e : s.seed.getAsJsonArray("relationship_tags")) {
                if (e.getAsJsonObject().get("id").getAsInt() == rel.tag) {
                    tag = e.getAsJsonObject().getAsJsonObject("extra").deepCopy();
                    Store.fill(tag, "id", rel.tag, "name", e.getAsJsonObject().get("name"));
                }
            }
            User other = s.users.get(rel.from == u.uid ? rel.to : rel.from);
            int value = s.cpValue(rel.from, rel.to);
            out.add(obj("id", rel.id, "relative_info", s.userJson(other, r.user()), "tag", tag,
                    "intimacy_info", obj("level", "Lv" + (value / 1000 + 1), "intimacy_value", String.valueOf(value))));
        }
        return obj("relatives", out);
    }

    private Object buySeats(Api.Req r) {
        User me = r.user();
        int count = r.num("count");
        JsonObject set = s.seed.getAsJsonObject("relationship_settings");
        if (count <= 0 || me.relativeSeats + count > set.get("relative_seat_most_paid_cnt").getAsInt()) {
            throw fail("You cannot buy that many seats");
        }
        s.charge(me, 1, -count * set.get("relative_seat_price").getAsInt(), "Relative seats", 0);
        me.relativeSeats += count;
        return obj("relative_seat_available_cnt", seats(me));
    }

    // ---- moments -----------------------------------------------------------------------------

    private Moment moment(int id) {
        Moment mo = s.moments.get(id);
        if (mo == null) {
            throw fail("The moment has been deleted");
        }
        return mo;
    }

    private Object publish(Api.Req r) {
        User me = r.user();
        String text = r.str("text", "").trim();
        JsonElement images = JsonParser.parseString(r.str("images", "[]"));
        if (!images.isJsonArray()) {
            images = new JsonArray();
        }
        if (text.isEmpty() && images.getAsJsonArray().isEmpty()) {
            throw fail("Write something or add a picture");
        }
        MiscApi.checkText(s, text);
        Moment mo = new Moment();
        mo.id = s.nextId();
        mo.uid = me.uid;
        mo.text = text;
        mo.images = images.getAsJsonArray();
        mo.location = r.str("location", "");
        mo.roomId = me.inRoom;
        s.moments.put(mo.id, mo);
        return obj("moment_id", mo.id, "id", mo.id);
    }

    private JsonObject momentJson(Moment mo, User viewer) {
        Store.Room room = s.rooms.get(mo.roomId);
        return obj("id", mo.id, "text", mo.text, "images", mo.images, "like_cnt", mo.likes.size(),
                "create_time", mo.created / 1000, "i_have_liked", mo.likes.contains(viewer.uid),
                "user", s.userJson(s.users.get(mo.uid), viewer), "location_label", mo.location,
                "room", room != null ? obj("id", room.id, "title", room.title) : null);
    }

    private List<Moment> visible(User viewer, java.util.function.Predicate<Moment> which) {
        List<Moment> list = new ArrayList<>();
        for (Moment mo : s.moments.values()) {
            User u = s.users.get(mo.uid);
            if (which.test(mo) && u.publicId != null && !viewer.blacks.contains(u.uid) && !u.blacks.contains(viewer.uid)) {
                list.add(mo);
            }
        }
        list.sort(Comparator.comparingInt((Moment x) -> -x.id));
        return list;
    }

    /** Newest first, paged by last_id (the id of the last moment shown). */
    private Object moments(Api.Req r, java.util.function.Predicate<Moment> which) {
        List<Moment> all = visible(r.user(), which);
        List<Moment> page = after(all, r.num("last_id"), PAGE, x -> x.id);
        List<JsonObject> out = new ArrayList<>();
        for (Moment mo : page) {
            out.add(momentJson(mo, r.user()));
        }
        boolean more = !page.isEmpty() && all.indexOf(page.get(page.size() - 1)) < all.size() - 1;
        return obj("has_next_page", more, "moments", out);
    }

    /** Everyone's moments, ranked by likes in the last day and then by time; page_no counts from 1. */
    private Object recommendMoments(Api.Req r) {
        List<Moment> all = visible(r.user(), mo -> true);
        long dayAgo = Store.now() - 86400_000L;
        all.sort(Comparator.comparingInt((Moment x) -> x.created > dayAgo ? -x.likes.size() : 0).thenComparingInt(x -> -x.id));
        int page = Math.max(1, r.num("page_no"));
        List<JsonObject> out = new ArrayList<>();
        for (Moment mo : slice(all, (page - 1) * PAGE, PAGE)) {
            out.add(momentJson(mo, r.user()));
        }
        return obj("has_next_page", page * PAGE < all.size(), "moments", out);
    }

    // ---- families ----------------------------------------------------------------------------

    private Object familyList(Api.Req r) {
        List<Family> all = new ArrayList<>(s.families.values());
        all.sort(Comparator.comparingInt((Family f) -> -f.members.size()).thenComparingInt(f -> f.id));
        List<JsonObject> out = new ArrayList<>();
        for (Family f : after(all, r.num("last_id"), PAGE, f -> f.id)) {
            out.add(s.familyItem(f, r.user()));
        }
        Family mine = s.families.get(r.user().familyId);
        return obj("tribes", out, "my_tribe", mine != null ? s.familyItem(mine, r.user()) : null);
    }

    private Object createFamily(Api.Req r) {
        User me = r.user();
        if (s.seed.get("family_create_needs_vip").getAsBoolean() && !me.isVip()) {
            throw new Api.Fail(-12, "Only VIP members can create a family");
        }
        if (s.families.containsKey(me.familyId)) {
            throw fail("You are already in a family");
        }
        String name = r.need("name");
        MiscApi.checkText(s, name);
        if (s.families.values().stream().anyMatch(f -> f.name.equalsIgnoreCase(name))) {
            throw fail("This family name is taken");
        }
        Family f = new Family();
        f.id = s.nextId();
        f.publicId = String.valueOf(300000 + f.id);
        f.name = name;
        f.avatar = r.str("avatar_url", "");
        f.owner = me.uid;
        f.groupId = "tribe" + f.id;
        f.members.put(me.uid, new int[] {s.nextId(), 10, (int) Store.day()});
        s.families.put(f.id, f);
        me.familyId = f.id;
        return obj("tribe_id", f.id, "rc_group_id", f.groupId);
    }

    private JsonObject familyInfo(Family f, User me) {
        List<JsonObject> first = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(f.members.keySet());
        ids.sort(Comparator.comparingInt((Integer uid) -> -f.members.get(uid)[1]));
        for (int uid : slice(ids, 0, PAGE)) {
            first.add(s.memberItem(f, uid));
        }
        int role = f.role(me.uid);
        long online = f.members.keySet().stream().filter(uid -> s.users.get(uid).online).count();
        return obj("id", f.id, "name", f.name, "avatar_url", f.avatar, "public_id", f.publicId, "bulletin", f.bulletin,
                "member_cnt", f.members.size(), "online_member_cnt", online,
                "member_apply_wait_cnt", f.applies.values().stream().filter(a -> a[1] == 0).count(),
                "first_page_members", first, "rc_group_id", f.groupId, "i_am_owner", role == 10, "i_am_admin", role == 5,
                "relation_with_me", s.relationWithMe(f, me), "i_enable_dont_disturb", f.quiet.contains(me.uid),
                "show_tribe_box_pendant", false);
    }

    private Family owned(Api.Req r) {
        Family f = s.family(r.num("tribe_id"));
        if (f.owner != r.user().uid) {
            throw fail("Only the family owner can do this");
        }
        return f;
    }

    private Family managedFamily(Api.Req r) {
        Family f = s.family(r.num("tribe_id"));
        if (f.role(r.user().uid) < 5) {
            throw fail("Only the owner or an admin can do this");
        }
        return f;
    }

    private Object updateFamily(Api.Req r) {
        Family f = s.family(r.num("tribe_id"));
        if (r.str("enable_dont_disturb") != null) {
            if (f.role(r.user().uid) < 0) {
                throw fail("You are not a member");
            }
            if (r.flag("enable_dont_disturb")) {
                f.quiet.add(r.user().uid);
            } else {
                f.quiet.remove(r.user().uid);
            }
        }
        if (r.str("name") != null || r.str("avatar_url") != null || r.str("bulletin") != null) {
            managedFamily(r);
            if (r.str("name") != null) {
                MiscApi.checkText(s, r.str("name"));
                f.name = r.str("name");
            }
            f.avatar = r.str("avatar_url", f.avatar);
            if (r.str("bulletin") != null) {
                MiscApi.checkText(s, r.str("bulletin"));
                f.bulletin = r.str("bulletin");
            }
        }
        return familyInfo(f, r.user());
    }

    private JsonObject memberList(Family f, int cursor, boolean allRoles) {
        List<Integer> ids = new ArrayList<>(f.members.keySet());
        ids.sort(Comparator.comparingInt((Integer uid) -> -f.members.get(uid)[1]).thenComparingInt(uid -> f.members.get(uid)[0]));
        List<JsonObject> members = new ArrayList<>();
        List<JsonObject> admins = new ArrayList<>();
        for (int uid : after(ids, cursor, PAGE, uid -> f.members.get(uid)[0], uid -> uid)) {
            (f.members.get(uid)[1] > 0 && !allRoles ? admins : members).add(s.memberItem(f, uid));
        }
        return obj("admins", admins, "members", members);
    }

    /** A member given by member id or user id. */
    private int memberUid(Family f, int id) {
        for (Map.Entry<Integer, int[]> e : f.members.entrySet()) {
            if (e.getValue()[0] == id || e.getKey() == id) {
                return e.getKey();
            }
        }
        throw fail("The user is not a member");
    }

    private Object setFamilyAdmin(Api.Req r) {
        Family f = owned(r);
        int uid = memberUid(f, r.num("member_id"));
        if (uid == f.owner) {
            throw fail("The owner is already in charge");
        }
        f.members.get(uid)[1] = r.flag("is_admin") ? 5 : 0;
        return null;
    }

    private Object kick(Api.Req r) {
        Family f = managedFamily(r);
        int uid = memberUid(f, r.num("member_id"));
        if (f.role(uid) >= f.role(r.user().uid)) {
            throw fail("You cannot remove this member");
        }
        f.members.remove(uid);
        s.users.get(uid).familyId = 0;
        return null;
    }

    private void join(Family f, User u) {
        if (s.families.containsKey(u.familyId)) {
            throw fail(u.familyId == f.id ? "You are already a member" : "You are already in a family");
        }
        f.members.put(u.uid, new int[] {s.nextId(), 0, (int) Store.day()});
        u.familyId = f.id;
        f.applies.values().forEach(a -> a[1] = a[0] == u.uid && a[1] == 0 ? 1 : a[1]);
    }

    private Object applyFamily(Api.Req r) {
        Family f = s.family(r.num("tribe_id"));
        User me = r.user();
        if (s.families.containsKey(me.familyId)) {
            throw fail(me.familyId == f.id ? "You are already a member" : "You are already in a family");
        }
        if (f.applies.values().stream().anyMatch(a -> a[0] == me.uid && a[1] == 0)) {
            throw fail("You have already applied");
        }
        f.applies.put(s.nextId(), new int[] {me.uid, 0});
        return null;
    }

    private Object applyList(Api.Req r) {
        Family f = managedFamily(r);
        List<Map.Entry<Integer, int[]>> list = new ArrayList<>(f.applies.entrySet());
        list.sort(Comparator.comparingInt((Map.Entry<Integer, int[]> e) -> e.getValue()[1] == 0 ? 0 : 1)
                .thenComparingInt(e -> -e.getKey()));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, int[]> e : after(list, r.num("last_apply_id"), PAGE, Map.Entry::getKey)) {
            User u = s.users.get(e.getValue()[0]);
            if (u.publicId != null) {
                out.add(obj("user", s.brief(u), "apply_id", e.getKey(), "apply_status", e.getValue()[1], "role", 0,
                        "is_online", u.online));
            }
        }
        return obj("applies", out);
    }

    /** "userid" may carry the applicant's user id or the apply id. */
    private Object agreeApply(Api.Req r) {
        Family f = managedFamily(r);
        int id = r.num("userid");
        for (Map.Entry<Integer, int[]> e : f.applies.entrySet()) {
            int[] a = e.getValue();
            if (a[1] == 0 && (e.getKey() == id || a[0] == id)) {
                if (r.flag("agreed")) {
                    join(f, s.user(a[0]));
                }
                a[1] = r.flag("agreed") ? 1 : 2;
                return null;
            }
        }
        throw fail("This application has been handled");
    }

    private Object inviteToFamily(Api.Req r) {
        Family f = s.families.get(r.user().familyId);
        if (f == null) {
            throw fail("You are not in a family");
        }
        User u = s.user(r.num("target_user_id"));
        if (s.families.containsKey(u.familyId)) {
            throw fail(u.nickname + " is already in a family");
        }
        String code = "fi" + s.token();
        s.familyInvites.put(code, new int[] {f.id, r.user().uid, u.uid});
        u.partners.put(r.user().uid, Store.now());
        // as the app's server does, the invitee gets the invite as a card in the chat with the inviter
        ImService.sendCustomMessage(String.valueOf(r.user().uid), String.valueOf(u.uid), null, obj("cmd", "tribe_invite",
                "data", obj("digest", "", "sender", s.userJson(r.user(), u), "receiver", s.userJson(u, r.user()),
                        "tribe", obj("id", f.id, "name", f.name, "public_id", f.publicId, "avatar_url", f.avatar),
                        "invite_code", code)).toString().getBytes(StandardCharsets.UTF_8));
        return obj("invite_code", code, "tribe_id", f.id);
    }

    private Object familyRooms(Api.Req r) {
        Family f = s.family(r.num("tribe_id"));
        List<Store.Room> rooms = new ArrayList<>();
        for (Store.Room room : s.rooms.values()) {
            if (f.members.containsKey(room.owner)) {
                rooms.add(room);
            }
        }
        rooms.sort(Comparator.comparingInt((Store.Room x) -> -x.audience.size()));
        int page = Math.max(1, r.num("page_no"));
        List<JsonObject> out = new ArrayList<>();
        for (Store.Room room : slice(rooms, (page - 1) * PAGE, PAGE)) {
            JsonObject o = s.roomItem(room, r.user());
            o.add("owner", s.brief(s.users.get(room.owner)));
            out.add(o);
        }
        return obj("audiorooms", out, "has_next_page", page * PAGE < rooms.size());
    }

    /** Members of the caller's family ranked by gold spent on gifts: billboard_type 1 today, 2 this week, else all time. */
    private Object contribution(Api.Req r) {
        Family f = s.families.get(r.user().familyId);
        if (f == null) {
            return obj("has_next_page", false, "user_infos", new JsonArray());
        }
        int type = r.num("billboard_type");
        long since = type == 1 ? Store.day() * 86400_000L : type == 2 ? (Store.day() - (Store.day() + 3) % 7) * 86400_000L : 0;
        Map<Integer, Integer> sums = new java.util.HashMap<>();
        for (int uid : f.members.keySet()) {
            sums.put(uid, 0);
        }
        for (Store.GiftEvent g : s.giftLog) {
            if (g.time >= since && sums.containsKey(g.from)) {
                sums.merge(g.from, g.value, Integer::sum);
            }
        }
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(sums.entrySet());
        list.sort(Map.Entry.comparingByValue(Comparator.reverseOrder()));
        int page = Math.max(1, r.num("page_no"));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : slice(list, (page - 1) * PAGE, PAGE)) {
            JsonObject o = cpUser(s.users.get(e.getKey()));
            Store.fill(o, "contribution", e.getValue(), "charm_level", 1, "wealth_level", 1);
            out.add(o);
        }
        return obj("has_next_page", page * PAGE < list.size(), "user_infos", out);
    }

    // ---- chat permission and say-hi ----------------------------------------------------------

    private Object canChat(Api.Req r) {
        User me = r.user();
        User u = s.user(r.num("target_user_id"));
        boolean blocked = u.blacks.contains(me.uid) || me.blacks.contains(u.uid);
        boolean friend = s.isFriend(me, u.uid);
        return obj("can_chat", !blocked, "more_refuse_hint", blocked ? "You cannot chat with this user" : "",
                "hint", blocked ? "You cannot chat with this user" : "", "is_cp", me.cp == u.uid, "is_friend", friend,
                "use_coin", 0, "charge_guide_plan", 0, "need_friend_relation", !friend, "is_member", me.isVip());
    }

    /**
     * Agent type 2 (the say-hi timer of an idle main screen) recommends the busiest live room that the caller may enter,
     * as a signal from the system account (sayhi_audioroom_recommendation), or nothing when no room is live. Other types
     * greet up to three online users on the caller's behalf (they see the caller among their partners).
     */
    private Object agentSayHi(Api.Req r) {
        if (r.num("agent_type") == 2) {
            Store.Room room = s.busiestRoom(x -> !x.locked && !x.blacks.contains(r.user().uid));
            if (room != null) {
                ImService.sendSignal("administrator", String.valueOf(r.user().uid), obj("cmd",
                        "sayhi_audioroom_recommendation", "data", obj("room_id", room.id, "room_owner",
                                s.brief(s.users.get(room.owner)), "room_title", room.title,
                                "audience_avatar_list", s.audienceAvatars(room),
                                "audience_cnt", room.audience.size(), "seconds", 10, "btn_name", "Join"))
                        .toString().getBytes(StandardCharsets.UTF_8));
            }
            return obj("sent", room != null ? 1 : 0);
        }
        int sent = 0;
        for (User u : s.listable(r.user())) {
            if (u.online && !u.partners.containsKey(r.user().uid) && sent < 3) {
                u.partners.put(r.user().uid, Store.now());
                sent++;
            }
        }
        return obj("sayhi_cnt", s.addStat(r.user().uid, "sayhi", sent), "sent", sent);
    }
}
