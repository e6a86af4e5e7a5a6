// Stand-in for the app's HTTP API server (not served): the in-memory state (users, tokens, rooms, mic
// seats, gifts, wallet, families, moments, follows, tasks) and the JSON views of it that the app's
// model classes parse.
package apiserver;

import static apiserver.Api.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImService;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Store {
    static final int SEATS = 8;

    final JsonObject seed;
    final String base;
    final Random random = new Random();
    private int seq = 1;
    // user and room ids go on across the stand-ins of one process, as the app's caches outlive each
    private static int nextUid = 10001;
    private static int nextRoom = 1001;

    final Map<Integer, User> users = new LinkedHashMap<>();
    /** "channel:key" (phone "1:86-138...", Google "2:<token>", Facebook "3:<token>", quick "5:<device>") to user id. */
    final Map<String, Integer> accounts = new HashMap<>();
    /** "area-phone" to {code, expiry millis}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, PrivateRoom> privateRooms = new LinkedHashMap<>();
    final Map<String, Call> calls = new HashMap<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final Map<Integer, Moment> moments = new LinkedHashMap<>();
    final Map<Integer, Family> families = new LinkedHashMap<>();
    final Map<String, int[]> familyInvites = new HashMap<>();
    final List<GiftEvent> giftLog = new ArrayList<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<Integer, RedPacket> redPackets = new LinkedHashMap<>();
    final Map<Integer, Relative> relatives = new LinkedHashMap<>();
    final Map<String, int[]> cpInvites = new HashMap<>();
    final Map<String, Task> taskSessions = new HashMap<>();
    final Map<String, Integer> dailyStats = new HashMap<>();
    final Map<String, Long> uploadTokens = new HashMap<>();
    final Map<String, Blob> files = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    int accessTtl;
    /** 1 hands out Aliyun OSS credentials, 0 Tencent COS ones. */
    int uploadSdkType = 1;

    Store(String base) {
        this.base = base;
        this.seed = SeedData.load(base);
        this.accessTtl = seed.get("access_token_ttl_seconds").getAsInt();
        // the customer-service account that the app settings name (default_cs_id), which answers the auto questions
        newUser(seed.getAsJsonObject("app_settings").get("default_cs_id").getAsInt()).nickname =
                seed.getAsJsonObject("customer_service").get("nickname").getAsString();
    }

    int nextId() {
        return seq++;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static long day() {
        return LocalDate.now(ZoneOffset.UTC).toEpochDay();
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** An IM user sig for uid, signed with the key this server shares with the IM service, valid for 7 days. */
    String userSig(int uid) {
        String body = uid + ":" + (System.currentTimeMillis() / 1000 + 7 * 86400);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("im-stand-in-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sig = new StringBuilder(body).append(':');
            for (byte b : mac.doFinal(body.getBytes(StandardCharsets.UTF_8))) {
                sig.append(String.format("%02x", b));
            }
            return Base64.getUrlEncoder().withoutPadding().encodeToString(sig.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String staticUrl(String name) {
        return base + "/static/" + name + ".png";
    }

    /** Adds to a per-user daily counter ("online", "mic", ...) and returns the new total. */
    int addStat(int uid, String kind, int value) {
        return dailyStats.merge(uid + ":" + day() + ":" + kind, value, Integer::sum);
    }

    int stat(int uid, String kind) {
        return dailyStats.getOrDefault(uid + ":" + day() + ":" + kind, 0);
    }

    // ---- users -------------------------------------------------------------------------------

    static final class User {
        int uid;
        String publicId;
        String nickname = "";
        String avatar = "";
        String intro = "";
        String birthday = "";
        String region = "";
        String regionLabel = "";
        String regionReasonLabel = "";
        String inviteCode;
        String rcToken;
        int gender;
        int regionReason;
        int height;
        int coins;
        int silver;
        int income;
        int level = 1;
        int hquType;
        int cp;
        int familyId;
        int inRoom;
        int inPrivateRoom;
        int relativeSeats;
        boolean filled;
        boolean online;
        boolean notify = true;
        boolean recharged;
        boolean rated;
        long created = now();
        long lastActive = now();
        long vipUntil;
        long cpSince;
        JsonArray album = new JsonArray();
        JsonObject sound;
        final List<Integer> tags = new ArrayList<>();
        /** Followed user id to relation id (paging cursor). */
        final Map<Integer, Integer> followees = new LinkedHashMap<>();
        final Map<Integer, Integer> friends = new LinkedHashMap<>();
        final Set<Integer> blacks = new LinkedHashSet<>();
        final Set<Integer> agreed = new LinkedHashSet<>();
        final List<Integer> visited = new ArrayList<>();
        /** Prop id to expiry millis, and dress-up type to the prop in use. */
        final Map<Integer, Long> props = new LinkedHashMap<>();
        final Map<Integer, Integer> dressUse = new HashMap<>();
        final Map<Integer, Integer> bag = new LinkedHashMap<>();
        /** Member cards held to give away: gift type (2 month, 3 week) to count. */
        final Map<Integer, Integer> memberCards = new HashMap<>();
        /** Users who reached out (followed, sent a gift, made friends, said hi) to when. */
        final Map<Integer, Long> partners = new LinkedHashMap<>();
        final List<JsonObject> bills = new ArrayList<>();

        boolean isVip() {
            return vipUntil > now();
        }

        int age() {
            try {
                return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    User newUser() {
        return newUser(nextUid++);
    }

    User newUser(int uid) {
        User u = new User();
        u.uid = uid;
        u.publicId = String.valueOf(8000000 + u.uid);
        u.inviteCode = String.format("%06d", u.uid * 7919L % 1_000_000);
        u.rcToken = userSig(u.uid);
        for (JsonElement id : seed.getAsJsonArray("newbie_props")) {
            u.props.put(id.getAsInt(), now() + 7L * 86400_000L);
        }
        users.put(u.uid, u);
        return u;
    }

    User user(int uid) {
        User u = users.get(uid);
        if (u == null || u.publicId == null) {
            throw Api.fail("User not found");
        }
        return u;
    }

    boolean isFriend(User a, int b) {
        User o = users.get(b);
        return a.friends.containsKey(b) || (a.followees.containsKey(b) && o != null && o.followees.containsKey(a.uid));
    }

    /** Changes coins (account 1) or silver (account 2) and writes a bill line; refuses below zero with -11 (coins) or -15 (silver). */
    void charge(User u, int account, int amount, String reason, int related) {
        int balance = account == 2 ? u.silver : u.coins;
        if (balance + amount < 0) {
            throw new Api.Fail(account == 2 ? -15 : -11, account == 2 ? "Not enough silver coins" : "Not enough coins, please recharge");
        }
        balance += amount;
        if (account == 2) {
            u.silver = balance;
        } else {
            u.coins = balance;
        }
        if (amount != 0) {
            u.bills.add(0, obj("id", nextId(), "account_type", account, "change_type", amount > 0 ? 1 : 2,
                    "change_amount", amount, "change_reason", reason, "related_userid", related,
                    "create_timestamp", now() / 1000, "remain_balance", balance));
        }
    }

    String avatarFrame(User u) {
        Integer prop = u.dressUse.get(1);
        return prop != null && u.props.getOrDefault(prop, 0L) > now() ? staticUrl("prop_" + prop) : "";
    }

    /** BriefUser / RankItem user_info / Owner shape. */
    JsonObject brief(User u) {
        return obj("userid", u.uid, "public_id", u.publicId, "nickname", u.nickname, "avatar_url", u.avatar,
                "gender", u.gender, "age", u.age(), "level", u.level, "avatar_frame", avatarFrame(u));
    }

    /** The UserData shape as seen by viewer (null for none). */
    JsonObject userJson(User u, User viewer) {
        boolean self = viewer != null && viewer.uid == u.uid;
        JsonObject o = brief(u);
        JsonArray tags = new JsonArray();
        for (JsonElement cat : seed.getAsJsonArray("attractive_tags")) {
            for (JsonElement t : cat.getAsJsonObject().getAsJsonArray("tags")) {
                if (u.tags.contains(t.getAsJsonObject().get("id").getAsInt())) {
                    tags.add(t);
                }
            }
        }
        Room room = myRoom(u);
        Family fam = families.get(u.familyId);
        long fans = users.values().stream().filter(x -> x.followees.containsKey(u.uid)).count();
        o.add("attractive_tags", tags);
        o.add("album", u.album.deepCopy());
        fill(o, "short_intro", u.intro, "birthday", u.birthday, "region", u.region, "region_label", u.regionLabel,
                "region_reason", u.regionReason, "region_reason_label", u.regionReasonLabel, "height", u.height,
                "fans_cnt", fans, "follow_cnt", u.followees.size(), "country_flag", "",
                "is_member", u.isVip(), "online_status", u.online ? 0 : 1, "hqu_type", u.hquType,
                "is_high_quality", u.hquType > 0, "is_newbie", now() - u.created < 7 * 86400_000L,
                "can_create_room", true, "can_create_textroom", true, "in_blacklist", false,
                "is_in_audio_room", u.inRoom > 0, "room_id", u.inRoom, "private_room_id", privateRoomId(u, viewer),
                "relationship_available", true, "show_online_duration_task", u.hquType > 0,
                "show_mic_duration_task", u.hquType > 0, "fill_info_timestamp", u.created / 1000,
                "cp_card_background", propUrl(u, 6), "special_effect_file", propUrl(u, 3),
                "medal_list", new JsonArray());
        if (room != null) {
            o.add("audioroom", obj("id", room.id, "title", room.title));
        }
        if (fam != null) {
            o.add("tribe", familyItem(fam, u));
        }
        User cp = users.get(u.cp);
        if (cp != null) {
            o.add("cp", brief(cp));
            o.add("public_cp", obj("userid", cp.uid, "public_id", cp.publicId, "nickname", cp.nickname,
                    "avatar_url", cp.avatar, "short_intro", cp.intro));
            o.add("cp_extra_info", obj("cp_value", cpValue(u.uid, cp.uid),
                    "togather_days", String.valueOf((now() - u.cpSince) / 86400_000L + 1)));
        }
        if (u.sound != null) {
            o.add("sound_card", soundJson(u, viewer));
        }
        Integer bubble = u.dressUse.get(5);
        if (bubble != null) {
            o.add("chat_bubble", obj("font_color", "#333333", "left_img", staticUrl("prop_" + bubble),
                    "right_img", staticUrl("prop_" + bubble)));
        }
        if (self) {
            fill(o, "balance", u.coins, "silver_balance", u.silver, "withdrawable_value", String.valueOf(u.income),
                    "user_income_url", base + "/wallet/user/income", "member_id", u.isVip() ? "M" + u.uid : "");
        } else if (viewer != null) {
            fill(o, "i_have_followed", viewer.followees.containsKey(u.uid), "is_friend", isFriend(viewer, u.uid),
                    "need_friend_relation", !isFriend(viewer, u.uid), "i_have_blacked", viewer.blacks.contains(u.uid),
                    "is_cp", viewer.cp == u.uid);
        }
        return o;
    }

    /** The SoundInfo shape; is_like tells whether the viewer likes it. */
    JsonObject soundJson(User u, User viewer) {
        JsonObject o = u.sound.deepCopy();
        JsonArray likes = (JsonArray) o.remove("likes");
        o.addProperty("is_like", viewer != null && likes.contains(Api.json(viewer.uid)));
        o.addProperty("like_cnt", likes.size());
        return o;
    }

    private int privateRoomId(User u, User viewer) {
        PrivateRoom p = viewer == null || viewer.uid == u.uid ? null : privateRoomBetween(u.uid, viewer.uid, false);
        return p != null ? p.id : u.inPrivateRoom;
    }

    private String propUrl(User u, int type) {
        Integer prop = u.dressUse.get(type);
        return prop != null ? staticUrl("prop_" + prop) : "";
    }

    /** The UserItem shape of the home lists. */
    JsonObject userItem(User u) {
        Room room = myRoom(u);
        JsonObject o = obj("userid", u.uid, "nickname", u.nickname, "avatar_url", u.avatar, "age", u.age(),
                "gender", u.gender, "height", u.height, "is_member", u.isVip(), "level", u.level,
                "online_status", u.online ? 0 : 1, "online_time", u.online ? "online" : ago(u.lastActive),
                "region", u.region, "region_label", u.regionLabel, "short_intro", u.intro,
                "city_name", u.regionLabel, "region_reason_label", u.regionReasonLabel);
        JsonArray tags = new JsonArray();
        for (JsonElement cat : seed.getAsJsonArray("attractive_tags")) {
            for (JsonElement t : cat.getAsJsonObject().getAsJsonArray("tags")) {
                JsonObject tag = t.getAsJsonObject();
                if (u.tags.contains(tag.get("id").getAsInt())) {
                    tags.add(obj("id", tag.get("id"), "label", tag.get("label"), "icon", 0));
                }
            }
        }
        o.add("attractive_tags", tags);
        if (room != null) {
            o.add("audioroom", obj("id", room.id, "title", room.title));
        }
        return o;
    }

    static String ago(long time) {
        long min = (now() - time) / 60000;
        return min < 60 ? min + " min ago" : min < 1440 ? min / 60 + " h ago" : min / 1440 + " d ago";
    }

    static void fill(JsonObject o, Object... kv) {
        JsonObject add = obj(kv);
        for (Map.Entry<String, JsonElement> e : add.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
    }

    /** Users that may appear in lists: registered, not gone, and not the viewer or blacked by it. */
    List<User> listable(User viewer) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.filled && u.publicId != null && (viewer == null || (u.uid != viewer.uid
                    && !viewer.blacks.contains(u.uid) && !u.blacks.contains(viewer.uid)))) {
                list.add(u);
            }
        }
        return list;
    }

    int cpValue(int a, int b) {
        int v = 0;
        for (GiftEvent g : giftLog) {
            if ((g.from == a && g.to == b) || (g.from == b && g.to == a)) {
                v += g.value;
            }
        }
        return v;
    }

    // ---- sessions ----------------------------------------------------------------------------

    static final class Session {
        final int uid;
        long expires;

        Session(int uid, long expires) {
            this.uid = uid;
            this.expires = expires;
        }
    }

    /** Issues an access and a refresh token pair for the user: {access, refresh}. */
    String[] issueTokens(int uid) {
        String access = "at" + token();
        String refresh = "rt" + token();
        accessTokens.put(access, new Session(uid, now() + accessTtl * 1000L));
        refreshTokens.put(refresh, new Session(uid, now() + seed.get("refresh_token_ttl_seconds").getAsLong() * 1000L));
        return new String[] {access, refresh};
    }

    void dropSessions(int uid) {
        accessTokens.values().removeIf(s -> s.uid == uid);
        refreshTokens.values().removeIf(s -> s.uid == uid);
    }

    // ---- rooms -------------------------------------------------------------------------------

    static final class Room {
        int id;
        int owner;
        int mode = 1;
        int micMode = 1;
        int game;
        int gameMode;
        String publicId;
        String title;
        String secret;
        boolean locked;
        long created = now();
        final int[] seats = new int[SEATS];
        final boolean[] muted = new boolean[SEATS];
        final int[] hearts = new int[SEATS];
        final Set<Integer> audience = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Set<Integer> blacks = new LinkedHashSet<>();
        /** Applicant to "approved". */
        final Map<Integer, Boolean> applies = new LinkedHashMap<>();
        final Set<Integer> micInvites = new LinkedHashSet<>();
        /** Users who gave the right password since the room was last locked. */
        final Set<Integer> unlocked = new LinkedHashSet<>();
        /** Member id (join order cursor) per user in the room. */
        final Map<Integer, Integer> memberIds = new LinkedHashMap<>();

        /** Empties a seat: no one on it, its mic open and no hearts. */
        void empty(int seat) {
            seats[seat] = 0;
            muted[seat] = false;
            hearts[seat] = 0;
        }

        int seatOf(int uid) {
            for (int i = 0; i < SEATS; i++) {
                if (seats[i] == uid) {
                    return i;
                }
            }
            return -1;
        }

        int usedSeats() {
            int n = 0;
            for (int s : seats) {
                n += s != 0 ? 1 : 0;
            }
            return n;
        }

        boolean canManage(int uid) {
            return uid == owner || admins.contains(uid);
        }
    }

    Room newRoom(User owner, String title) {
        Room r = new Room();
        r.id = nextRoom++;
        r.publicId = String.valueOf(500000 + r.id);
        r.owner = owner.uid;
        r.title = title;
        rooms.put(r.id, r);
        return r;
    }

    Room room(int id) {
        Room r = rooms.get(id);
        if (r == null) {
            throw Api.fail("The room does not exist");
        }
        return r;
    }

    /** The live room (one with an audience) that has the most audience among those the test lets through, or null. */
    Room busiestRoom(Predicate<Room> test) {
        return rooms.values().stream().filter(x -> !x.audience.isEmpty() && test.test(x))
                .max(Comparator.comparingInt(x -> x.audience.size())).orElse(null);
    }

    /** The avatars of a room's audience. */
    List<String> audienceAvatars(Room room) {
        List<String> avatars = new ArrayList<>();
        for (int uid : room.audience) {
            avatars.add(users.get(uid).avatar);
        }
        return avatars;
    }

    Room myRoom(User u) {
        for (Room r : rooms.values()) {
            if (r.owner == u.uid) {
                return r;
            }
        }
        return null;
    }

    /** Removes a user from a room: audience, seat, mic applications. */
    void leaveRoom(User u) {
        Room r = rooms.get(u.inRoom);
        if (r != null) {
            r.audience.remove(u.uid);
            int seat = r.seatOf(u.uid);
            if (seat >= 0) {
                r.empty(seat);
            }
            r.applies.remove(u.uid);
        }
        u.inRoom = 0;
    }

    JsonObject seatJson(int uid, int hearts, int crownHolder, User viewer) {
        User u = users.get(uid);
        JsonObject o = obj("has_user", u != null, "heart_value", hearts, "has_crown", u != null && uid == crownHolder);
        if (u != null) {
            o.add("user", userJson(u, viewer));
        }
        return o;
    }

    /** AudioRoomInfo / CPRoom / VoiceRoom list item. */
    JsonObject roomItem(Room r, User viewer) {
        User owner = users.get(r.owner);
        JsonArray recommend = new JsonArray();
        JsonArray sample = new JsonArray();
        for (int uid : r.audience) {
            User u = users.get(uid);
            if (u != null && recommend.size() < 3) {
                recommend.add(obj("userid", String.valueOf(u.uid), "nickname", u.nickname, "age", u.age(),
                        "avatar_url", u.avatar, "gender", u.gender, "using_mic", r.seatOf(uid) >= 0, "in_room", true));
                sample.add(userJson(u, viewer));
            }
        }
        JsonObject o = obj("id", r.id, "title", r.title, "room_mode", r.mode, "member_cnt", r.audience.size(),
                "audience_cnt", r.audience.size(), "inuse_mic_cnt", r.usedSeats(), "enter_time", r.created / 1000,
                "recommend_user_list", recommend, "sample_audience", sample, "public_id", r.publicId,
                "avatar_url", owner != null ? owner.avatar : "", "corner_icon", "", "is_roll_recommend", false);
        if (owner != null) {
            o.add("owner", userJson(owner, viewer));
        }
        if (!recommend.isEmpty()) {
            o.add("recommend_user", recommend.get(0));
        }
        return o;
    }

    // ---- private rooms, calls, matches --------------------------------------------------------

    static final class PrivateRoom {
        int id;
        int service;
        int guest;
        int status;
        /** interact_status.room_mode as the room was last made: 0 by a match or an invite, 2 by a call (CP pair: 1). */
        int mode;
        long started;
        /** When the free time of the room's start (a call answered, a match confirmed) runs out; 0 before any start. */
        long freeUntil;
        final int[] seats = new int[2];
        /** Who sent its open invitation (0: none); the invitee entering while he is away tells him so. */
        int inviter;
        /** A call in it has had the free time: the pair's later calls cost the seed's private_room_call_coins. */
        boolean freeCallGiven;
    }

    PrivateRoom privateRoomBetween(int a, int b, boolean create) {
        for (PrivateRoom p : privateRooms.values()) {
            if ((p.service == a && p.guest == b) || (p.service == b && p.guest == a)) {
                return p;
            }
        }
        if (!create) {
            return null;
        }
        PrivateRoom p = new PrivateRoom();
        p.id = nextRoom++;
        p.service = a;
        p.guest = b;
        p.started = now();
        privateRooms.put(p.id, p);
        // its IM group, as the app's server makes it (as for a voice room), which carries its seats' changes
        ImService.createGroup("AVChatRoom_" + p.id, "AVChatRoom", "");
        return p;
    }

    static final class Call {
        String code;
        int from;
        int to;
        int roomId;
        int status;
        long created;
        /** Its price was taken: its time is bought, not free. */
        boolean paid;
    }

    static final class Match {
        String id;
        int uid;
        int peer;
        int status;
        boolean answered;
    }

    // ---- moments, families, gifts, wallet -----------------------------------------------------

    static final class Moment {
        int id;
        int uid;
        int roomId;
        String text;
        String location;
        JsonArray images;
        long created = now();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Family {
        int id;
        int owner;
        String publicId;
        String name;
        String avatar;
        String bulletin = "";
        String groupId;
        /** User id to {member id, role, joined day}. */
        final Map<Integer, int[]> members = new LinkedHashMap<>();
        /** Apply id to {user id, status}; status 0 waiting, 1 agreed, 2 refused. */
        final Map<Integer, int[]> applies = new LinkedHashMap<>();
        final Set<Integer> quiet = new LinkedHashSet<>();

        int role(int uid) {
            int[] m = members.get(uid);
            return m == null ? -1 : m[1];
        }
    }

    Family family(int id) {
        Family f = families.get(id);
        if (f == null) {
            throw Api.fail("The family does not exist");
        }
        return f;
    }

    JsonObject memberItem(Family f, int uid) {
        int[] m = f.members.get(uid);
        User u = users.get(uid);
        return obj("user", u != null ? brief(u) : null, "member_id", m[0], "role", m[1],
                "is_online", u != null && u.online);
    }

    /** FamilyList.FamilyItem as seen by viewer. */
    JsonObject familyItem(Family f, User viewer) {
        JsonArray sample = new JsonArray();
        for (int uid : f.members.keySet()) {
            if (sample.size() < 5 && users.containsKey(uid)) {
                sample.add(brief(users.get(uid)));
            }
        }
        int role = viewer != null ? f.role(viewer.uid) : -1;
        int[] m = viewer != null ? f.members.get(viewer.uid) : null;
        return obj("id", f.id, "name", f.name, "avatar_url", f.avatar, "public_id", f.publicId, "bulletin", f.bulletin,
                "member_cnt", f.members.size(), "user_role", role, "rc_group_id", f.groupId,
                "join_day_cnt", m != null ? (int) (day() - m[2]) + 1 : 0, "relation_with_me", relationWithMe(f, viewer),
                "sample_members", sample, "i_enable_dont_disturb", viewer != null && f.quiet.contains(viewer.uid),
                "show_box_icon", false);
    }

    /** 10 member (the owner and admins too), 5 applied, 0 none: as the app reads it. */
    int relationWithMe(Family f, User viewer) {
        if (viewer == null) {
            return 0;
        }
        if (f.role(viewer.uid) >= 0) {
            return 10;
        }
        for (int[] a : f.applies.values()) {
            if (a[0] == viewer.uid && a[1] == 0) {
                return 5;
            }
        }
        return 0;
    }

    static final class GiftEvent {
        long time = now();
        int from;
        int to;
        int giftId;
        int count;
        int value;
        String scene;
        int sceneId;
    }

    JsonObject gift(int id) {
        for (JsonElement g : seed.getAsJsonArray("gifts")) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) {
                return giftJson(g.getAsJsonObject());
            }
        }
        throw Api.fail("The gift does not exist");
    }

    JsonObject giftJson(JsonObject g) {
        JsonObject o = g.deepCopy();
        int id = g.get("id").getAsInt();
        fill(o, "icon", staticUrl("gift_" + id), "effect_file", "", "superscript_icon", "", "desc_link", "",
                "desc_icon", "", "banner_link", "", "banner_img", "",
                "blindbox_cnt", g.has("blindbox") ? g.getAsJsonArray("blindbox").size() : 0);
        o.remove("blindbox");
        return o;
    }

    static final class Order {
        String no;
        int uid;
        int status;
        String productId;
    }

    static final class RedPacket {
        int id;
        int sender;
        int sceneType;
        int coinType;
        int total;
        int number;
        int grabType;
        int delay;
        String sceneId;
        String greets;
        long created = now();
        long open;
        final List<Integer> parts = new ArrayList<>();
        final Map<Integer, Integer> grabs = new LinkedHashMap<>();
    }

    static final class Relative {
        int id;
        int from;
        int to;
        int tag;
        boolean accepted;
    }

    static final class Task {
        String id;
        int uid;
        String kind;
        long start = now();
    }

    Task newTask(int uid, String kind) {
        Task t = new Task();
        t.id = kind + token();
        t.uid = uid;
        t.kind = kind;
        return t;
    }

    static final class Blob {
        final byte[] bytes;
        final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }
}
