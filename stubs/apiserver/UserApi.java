// Stand-in for the app's HTTP API server (not served): log-in (SMS code, social and quick channels),
// tokens, profile fill and update, user config and settings, search, home user lists, sound card.
package apiserver;

import static apiserver.Api.fail;
import static apiserver.Api.obj;
import static apiserver.Api.slice;

import apiserver.Store.Room;
import apiserver.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.ImService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UserApi {
    private static final int PAGE = 20;
    private final Store s;
    /** Device id to the channel it last logged in with. */
    private final Map<String, Integer> lastLogin = new HashMap<>();

    UserApi(Store store) {
        this.s = store;
    }

    void register(Map<String, Api.Handler> m) {
        m.put("/api/ucuser/v1/phoneverifycode/send", this::sendSmsCode);
        m.put("/api/ucuser/v2/user/ensure", this::login);
        m.put("/api/ucuser/v1/token/refresh", this::refreshToken);
        m.put("/api/ucuser/v1/rctoken/refresh", r -> {
            r.user().rcToken = s.userSig(r.user().uid);
            return obj("rc_token", r.user().rcToken);
        });
        m.put("/api/ucuser/v1/login/settings", r -> {
            JsonObject o = s.seed.getAsJsonObject("login_settings").deepCopy();
            o.addProperty("last_login_type", lastLogin.getOrDefault(String.valueOf(r.deviceId), 0));
            return o;
        });
        m.put("/api/ucuser/v1/userinfo/fill", this::fill);
        m.put("/api/ucuser/v1/userinfo/update", this::update);
        m.put("/api/ucuser/v1/userinfo/checknickname", r -> obj("is_ok", !nameTaken(r.need("nickname"), r.user())));
        m.put("/api/ucuser/v1/nickname/template", r -> obj("template", obj("nickname", randomName(r.num("gender")))));
        m.put("/api/ucuser/v1/self/info", r -> s.userJson(r.user(), r.user()));
        m.put("/api/ucuser/v1/user/info", r -> s.userJson(s.user(r.num("userid")), r.user()));
        m.put("/api/ucuser/v1/user/brief/profile", r -> s.userJson(s.user(r.num("userid")), r.user()));
        m.put("/api/ucuser/v1/user/conf", this::userConf);
        m.put("/api/ucuser/v1/agreement/agree", r -> {
            r.user().agreed.add(r.num("t"));
            return null;
        });
        m.put("/api/ucuser/v1/puqc/detail", r -> obj("next_action", r.user().agreed.contains(1) ? "" : "agreement",
                "toast", ""));
        m.put("/api/ucuser/v1/settings/update", r -> {
            r.user().notify = r.flag("in_app_notify_enabled");
            return null;
        });
        m.put("/api/ucuser/v1/using/status/sync", r -> {
            r.user().online = r.flag("is_using");
            return obj("is_using", r.user().online);
        });
        m.put("/api/ucuser/v1/attractivetag/settings", r -> obj("categories", s.seed.getAsJsonArray("attractive_tags")));
        m.put("/api/ucuser/v1/attractivetag/set", this::setTags);
        m.put("/api/ucuser/v1/user/destroy", this::destroy);
        m.put("/api/ucuser/v1/suggest", r -> {
            s.reports.add(obj("kind", "suggest", "userid", r.user().uid, "content", r.need("content")));
            return null;
        });
        m.put("/api/ucuser/v2/user/search", this::search);
        m.put("/api/ucuser/v1/outside/account/bind", this::bind);
        m.put("/api/ucuser/v1/outside/account/info", this::accountInfo);
        m.put("/api/ucuser/v1/sound_card/get", r -> r.user().sound != null ? s.soundJson(r.user(), r.user()) : obj("audit_status", 1));
        m.put("/api/ucuser/v1/sound_card/update", this::updateSound);
        m.put("/api/ucuser/v1/sound_card/delete", r -> {
            r.user().sound = null;
            return null;
        });
        m.put("/api/ucuser/v1/sound_card/like", this::likeSound);
        m.put("/api/ucuser/v3/keyarea/userlist", this::keyAreaList);
        m.put("/api/ucuser/v1/customer/good/list", this::goodList);
        m.put("/api/ucuser/v1/tab/list", this::tabList);
        m.put("/api/ucuser/v1/find_partner_list", this::findPartners);
        m.put("/api/ucuser/v1/user/partner_list", this::partnerList);
    }

    // ---- log-in and tokens -------------------------------------------------------------------

    private Object sendSmsCode(Api.Req r) {
        String phone = r.need("phone_number");
        if (!phone.matches("\\d{5,15}")) {
            throw fail("Please enter a valid phone number");
        }
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        long ttl = s.seed.get("sms_code_ttl_seconds").getAsLong() * 1000L;
        s.smsCodes.put(r.num("phone_area_code") + "-" + phone, new String[] {code, String.valueOf(Store.now() + ttl)});
        ApiServer.log("SMS code for +" + r.num("phone_area_code") + " " + phone + ": " + code);
        return null;
    }

    private Object login(Api.Req r) {
        int channel = r.num("channel_t");
        String key = r.need("user_token");
        if (channel == 1) {
            String phoneKey = r.num("phone_area_code") + "-" + key;
            String[] code = s.smsCodes.get(phoneKey);
            if (code == null || Long.parseLong(code[1]) < Store.now() || !code[0].equals(r.str("verify_code"))) {
                throw fail("The verification code is wrong or has expired");
            }
            s.smsCodes.remove(phoneKey);
            key = phoneKey;
        } else if (channel != 2 && channel != 3 && channel != 5) {
            throw fail("Unsupported login channel");
        }
        Integer uid = s.accounts.get(channel + ":" + key);
        User u = uid != null ? s.users.get(uid) : null;
        if (u == null || u.publicId == null) {
            u = s.newUser();
            s.accounts.put(channel + ":" + key, u.uid);
        }
        u.online = true;
        lastLogin.put(String.valueOf(r.deviceId), channel);
        String[] tokens = s.issueTokens(u.uid);
        return obj("access_token", tokens[0], "refresh_token", tokens[1], "rtm_global_channel", "global",
                "rc_token", u.rcToken, "userid", u.uid, "public_id", u.publicId, "finish_fill_info", u.filled);
    }

    /**
     * Issues new tokens; access tokens issued before stay good for one more minute. The refresh token stays
     * good until it expires: the client refreshes with its login's refresh token every time.
     */
    private Object refreshToken(Api.Req r) {
        Store.Session old = s.refreshTokens.get(r.need("refresh_token"));
        User u = old != null ? s.users.get(old.uid) : null;
        if (old == null || old.expires < Store.now() || u == null || u.publicId == null) {
            throw new Api.Fail(-4, "Your login has expired, please log in again");
        }
        for (Store.Session a : s.accessTokens.values()) {
            if (a.uid == u.uid) {
                a.expires = Math.min(a.expires, Store.now() + 60_000L);
            }
        }
        u.online = true;
        String[] tokens = s.issueTokens(u.uid);
        return obj("access_token", tokens[0], "refresh_token", tokens[1], "access_token_expire_seconds", s.accessTtl,
                "refresh_token_expire_seconds", s.seed.get("refresh_token_ttl_seconds"), "rtm_global_channel", "global");
    }

    private Object bind(Api.Req r) {
        User me = r.user();
        int channel = r.num("channel_t");
        String key = channel + ":" + r.need("user_token");
        Integer owner = s.accounts.get(key);
        if (owner != null && owner != me.uid && s.users.get(owner).publicId != null) {
            throw fail("This account is already bound to another user");
        }
        s.accounts.put(key, me.uid);
        String[] tokens = s.issueTokens(me.uid);
        return obj("access_token", tokens[0], "refresh_token", tokens[1], "rtm_global_channel", "global",
                "rc_token", me.rcToken, "userid", me.uid, "public_id", me.publicId, "finish_fill_info", me.filled);
    }

    private Object accountInfo(Api.Req r) {
        int uid = r.user().uid;
        boolean[] bound = new boolean[6];
        for (Map.Entry<String, Integer> e : s.accounts.entrySet()) {
            if (e.getValue() == uid) {
                bound[e.getKey().charAt(0) - '0'] = true;
            }
        }
        boolean any = bound[1] || bound[2] || bound[3];
        return obj("account_bind_info", obj("phone", bound[1], "google", bound[2], "facebook", bound[3]),
                "show_bind_account_button", !any, "need_bind_outside_account", !any && bound[5],
                "unbound_outside_account_tips", any ? "" : "Bind an account so you can log in on other devices");
    }

    private Object destroy(Api.Req r) {
        User me = r.user();
        s.leaveRoom(me);
        s.accounts.values().removeIf(uid -> uid == me.uid);
        s.dropSessions(me.uid);
        s.moments.values().removeIf(mo -> mo.uid == me.uid);
        Store.Family f = s.families.get(me.familyId);
        if (f != null) {
            f.members.remove(me.uid);
        }
        for (User u : s.users.values()) {
            u.followees.remove(me.uid);
            u.friends.remove(me.uid);
            if (u.cp == me.uid) {
                u.cp = 0;
            }
        }
        s.rooms.values().removeIf(room -> room.owner == me.uid);
        me.publicId = null;
        me.online = false;
        return null;
    }

    // ---- profile -----------------------------------------------------------------------------

    private Object fill(Api.Req r) {
        User me = r.user();
        String name = r.need("nickname");
        int gender = r.num("gender");
        if (gender != 1 && gender != 2) {
            throw fail("Please choose a gender");
        }
        if (nameTaken(name, me)) {
            throw fail("This nickname is taken");
        }
        me.birthday = checkBirthday(r.need("birthday"));
        me.nickname = name;
        me.gender = gender;
        me.avatar = r.str("avatar_url", "");
        String invite = r.str("invite_code");
        for (User u : s.users.values()) {
            if (invite != null && invite.equalsIgnoreCase(u.inviteCode) && u != me) {
                u.partners.put(me.uid, Store.now());
            }
        }
        me.filled = true;
        Room busiest = s.rooms.values().stream().max(Comparator.comparingInt(x -> x.audience.size())).orElse(null);
        return obj("finish_fill_info", true, "rc_token", me.rcToken,
                "index_push_audioroom_id", busiest != null && !busiest.audience.isEmpty() ? busiest.id : 0,
                "guide_private_room_id", 0);
    }

    private Object update(Api.Req r) {
        User me = r.user();
        String name = r.str("nickname");
        if (name != null) {
            if (nameTaken(name, me)) {
                throw fail("This nickname is taken");
            }
            me.nickname = name.trim();
        }
        if (r.str("birthday") != null) {
            me.birthday = checkBirthday(r.str("birthday"));
        }
        me.avatar = r.str("avatar_url", me.avatar);
        me.intro = r.str("short_intro", me.intro);
        if (r.str("region") != null) {
            me.region = r.str("region");
            me.regionLabel = regionName(me.region);
        }
        if (r.num("region_reason") > 0) {
            me.regionReason = r.num("region_reason");
            me.regionReasonLabel = me.regionReason == 1 ? "hometown" : "living here";
        }
        if (r.str("album") != null) {
            JsonElement album = JsonParser.parseString(r.str("album"));
            if (!album.isJsonArray()) {
                throw fail("Bad album");
            }
            me.album = album.getAsJsonArray();
        }
        return s.userJson(me, me);
    }

    private static String checkBirthday(String birthday) {
        try {
            LocalDate d = LocalDate.parse(birthday);
            if (d.isAfter(LocalDate.now().minusYears(18))) {
                throw fail("You must be 18 or older");
            }
            return birthday;
        } catch (java.time.format.DateTimeParseException e) {
            throw fail("Please choose your birthday");
        }
    }

    private boolean nameTaken(String name, User me) {
        for (User u : s.users.values()) {
            if (u != me && u.publicId != null && u.nickname.equalsIgnoreCase(name.trim())) {
                return true;
            }
        }
        return false;
    }

    private String randomName(int gender) {
        JsonObject w = s.seed.getAsJsonObject("nickname_words");
        JsonArray first = w.getAsJsonArray("first");
        JsonArray second = w.getAsJsonArray(gender == 2 ? "female" : "male");
        for (int i = 0; ; i++) {
            String name = first.get(s.random.nextInt(first.size())).getAsString()
                    + second.get(s.random.nextInt(second.size())).getAsString() + (i > 20 ? s.random.nextInt(1000) : "");
            if (!nameTaken(name, null)) {
                return name;
            }
        }
    }

    private Object setTags(Api.Req r) {
        List<Integer> ids = new ArrayList<>();
        for (String part : r.str("tag_ids", "").split(",")) {
            if (!part.isBlank()) {
                int id = Integer.parseInt(part.trim());
                boolean known = false;
                for (JsonElement cat : s.seed.getAsJsonArray("attractive_tags")) {
                    for (JsonElement t : cat.getAsJsonObject().getAsJsonArray("tags")) {
                        known |= t.getAsJsonObject().get("id").getAsInt() == id;
                    }
                }
                if (!known) {
                    throw fail("Unknown tag " + id);
                }
                ids.add(id);
            }
        }
        r.user().tags.clear();
        r.user().tags.addAll(ids);
        return null;
    }

    private Object userConf(Api.Req r) {
        User me = r.user();
        boolean anchor = me.hquType > 0;
        return obj("tabs", s.seed.getAsJsonArray("home_tabs"), "show_big_gift_float_screen", true,
                "show_public_float_screen", true, "show_reward_float_screen", true, "show_hidden_man_entrance", true,
                "show_silver_coin_shop_entrance", true, "can_show_grade_popup", me.recharged && !me.rated,
                "show_pre_realname_auth_popup", false, "show_pre_agreement_popup", anchor && !me.agreed.contains(1),
                "show_commitment_letter", anchor && !me.agreed.contains(4), "show_like_you_recom_entry", true,
                "show_pre_labor_union_agreement_popup", false, "hit_strategies", new JsonArray(), "hit_strategy", 0,
                "show_nearby_recommendation", false, "hide_japan_entries_privatechat_page", new JsonArray(),
                "in_app_notify_enabled", me.notify, "show_probability_games", false, "puqc_version", 1,
                "mic_asr_enabled", true, "native_region", 0, "show_red_content", true, "show_game_speed_racing", false);
    }

    /** The region's name in the list that the app reads (src/main/assets/countryregion.json, found from the working folder up). */
    private static String regionName(String code) {
        File dir = new File("").getAbsoluteFile();
        while (dir != null && !new File(dir, "src/main/assets/countryregion.json").isFile()) {
            dir = dir.getParentFile();
        }
        if (dir != null) {
            try {
                for (JsonElement e : JsonParser.parseString(Files.readString(new File(dir,
                        "src/main/assets/countryregion.json").toPath())).getAsJsonArray()) {
                    if (e.getAsJsonObject().get("abbreviation").getAsString().equals(code)) {
                        return e.getAsJsonObject().get("chineseName").getAsString();
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return code;
    }

    private Object updateSound(Api.Req r) {
        User me = r.user();
        int duration = r.num("duration");
        if (duration <= 0) {
            throw fail("The recording is too short");
        }
        me.sound = obj("id", s.nextId(), "audio_url", r.need("audio_url"), "duration", duration, "audit_status", 1,
                "likes", new JsonArray());
        return obj("msg", "Your voice card is saved");
    }

    private Object likeSound(Api.Req r) {
        int id = r.num("soundcard_id");
        for (User u : s.users.values()) {
            if (u.sound != null && u.sound.get("id").getAsInt() == id) {
                JsonArray likes = u.sound.getAsJsonArray("likes");
                likes.remove(Api.json(r.user().uid));
                if (r.flag("is_like")) {
                    likes.add(r.user().uid);
                    u.partners.put(r.user().uid, Store.now());
                }
                // as the app's server does, the card's owner is told in the chat with the liker
                ImService.sendCustomMessage(String.valueOf(r.user().uid), String.valueOf(u.uid), null, obj("cmd",
                        "sound_card_like", "data", obj("soundcard_id", id, "receiver_uid", u.uid, "sender_uid",
                                r.user().uid, "is_like", r.flag("is_like") ? 1 : 0)).toString().getBytes(StandardCharsets.UTF_8));
                return obj("like_cnt", likes.size());
            }
        }
        throw fail("The voice card does not exist");
    }

    // ---- search and lists --------------------------------------------------------------------

    private Object search(Api.Req r) {
        String kw = r.need("public_id").toLowerCase();
        JsonArray list = new JsonArray();
        for (User u : s.listable(r.user())) {
            if (u.publicId.equals(kw) || String.valueOf(u.uid).equals(kw) || u.nickname.toLowerCase().contains(kw)) {
                list.add(obj("type", "user", "user", s.brief(u)));
            }
        }
        for (Room room : s.rooms.values()) {
            if (room.publicId.equals(kw) || room.title.toLowerCase().contains(kw)) {
                list.add(obj("type", "room", "room", obj("id", room.id, "public_id", room.publicId, "title", room.title,
                        "avatar_url", s.users.get(room.owner).avatar)));
            }
        }
        return obj("search_info_list", list);
    }

    private List<User> byActivity(User viewer) {
        List<User> list = s.listable(viewer);
        list.sort(Comparator.comparing((User u) -> !u.online).thenComparing(u -> -u.lastActive));
        return list;
    }

    private Object keyAreaList(Api.Req r) {
        int page = Math.max(1, r.num("page_no"));
        List<User> all = byActivity(r.user());
        List<JsonObject> items = new ArrayList<>();
        for (User u : slice(all, (page - 1) * PAGE, PAGE)) {
            items.add(s.userItem(u));
        }
        JsonObject o = obj("has_next_page", page * PAGE < all.size(), "is_newbie_list", false, "items", items,
                "users", items, "key_area", 0, "online_user_cnt", all.stream().filter(u -> u.online).count(),
                "can_view", true, "refuse_hint", "");
        Room busiest = s.busiestRoom(x -> true);
        if (busiest != null && page == 1) {
            o.add("random_join_party_room", obj("desc", busiest.title, "background", "", "button_img", "",
                    "button_text", "Join", "avatar_list", s.audienceAvatars(busiest), "jump_link", "", "index", Math.min(2, items.size())));
        }
        return o;
    }

    /** Users with a picture and an introduction, newest first; page_token is the user id to continue below. */
    private Object goodList(Api.Req r) {
        String token = r.str("page_token");
        int below = token == null || token.isEmpty() || !token.matches("\\d+") ? Integer.MAX_VALUE : Integer.parseInt(token);
        List<User> all = new ArrayList<>();
        for (User u : s.listable(r.user())) {
            if (!u.avatar.isEmpty() && u.uid < below) {
                all.add(u);
            }
        }
        all.sort(Comparator.comparingInt((User u) -> -u.uid));
        List<JsonObject> items = new ArrayList<>();
        for (User u : slice(all, 0, PAGE)) {
            items.add(s.userItem(u));
        }
        return obj("has_next_page", all.size() > PAGE, "is_newbie_list", false, "items", items, "users", items,
                "can_view", true, "refuse_hint", "");
    }

    /** Home tabs 104 (newest members), 105 (online now); other tabs rank by activity. */
    private Object tabList(Api.Req r) {
        int t = r.num("t");
        int from = r.str("page_token", "").matches("\\d+") ? Integer.parseInt(r.str("page_token")) : 0;
        List<User> all = byActivity(r.user());
        if (t == 104) {
            all.sort(Comparator.comparingLong((User u) -> -u.created));
        } else if (t == 105) {
            all.removeIf(u -> !u.online);
        }
        List<JsonObject> items = new ArrayList<>();
        for (User u : slice(all, from, PAGE)) {
            items.add(s.userItem(u));
        }
        return obj("results", items, "page_token", from + PAGE < all.size() ? String.valueOf(from + PAGE) : "");
    }

    /** People in party rooms right now, with the room they are in. */
    private Object findPartners(Api.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (User u : byActivity(r.user())) {
            Room room = s.rooms.get(u.inRoom);
            if (room != null && list.size() < PAGE) {
                list.add(obj("id", u.uid, "avatar_url", u.avatar, "nickname", u.nickname, "room_id", room.id,
                        "title", room.title));
            }
        }
        return obj("find_partner_list", list);
    }

    /** Users who reached out to the caller, newest first; unread_count counts those after last_timestamp. */
    private Object partnerList(Api.Req r) {
        User me = r.user();
        long since = Long.parseLong(r.str("last_timestamp", "0"));
        if (since < 100_000_000_000L) {
            since *= 1000;
        }
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(me.partners.entrySet());
        list.sort(Map.Entry.comparingByValue(Comparator.reverseOrder()));
        int limit = r.num("limit") > 0 ? r.num("limit") : PAGE;
        List<JsonObject> users = new ArrayList<>();
        int unread = 0;
        for (Map.Entry<Integer, Long> e : list) {
            User u = s.users.get(e.getKey());
            if (u != null && u.publicId != null && !me.blacks.contains(u.uid)) {
                unread += e.getValue() > since ? 1 : 0;
                if (users.size() < limit) {
                    users.add(s.userJson(u, me));
                }
            }
        }
        return obj("user_list", users, "unread_count", unread);
    }
}
