// Stand-in for the app's HTTP API server (not served): system settings, content checks, reports,
// analytics, upload tokens, home entrances, customer help questions, and the online and mic-duration
// tasks of broadcasters.
package apiserver;

import static apiserver.Api.fail;
import static apiserver.Api.obj;

import apiserver.Store.Task;
import apiserver.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class MiscApi {
    private final Store s;

    MiscApi(Store store) {
        this.s = store;
    }

    /** Refuses text with a word from the seed's sensitive word list. */
    static void checkText(Store s, String text) {
        for (JsonElement w : s.seed.getAsJsonArray("sensitive_words")) {
            if (text != null && text.toLowerCase().contains(w.getAsString())) {
                throw fail("Your text contains words that are not allowed");
            }
        }
    }

    void register(Map<String, Api.Handler> m) {
        m.put("/api/systemsettings/v1/preload/settings", r -> {
            List<String> otp = new ArrayList<>();
            List<String> subs = new ArrayList<>();
            s.seed.getAsJsonArray("recharge_products").forEach(p -> otp.add(p.getAsJsonObject().get("product_id").getAsString()));
            otp.add(s.seed.getAsJsonObject("first_recharge_product").get("product_id").getAsString());
            s.seed.getAsJsonArray("vip_products").forEach(p -> subs.add(p.getAsJsonObject().get("product_id").getAsString()));
            List<String> effects = new ArrayList<>();
            s.seed.getAsJsonArray("gifts").forEach(g -> {
                String file = s.giftJson(g.getAsJsonObject()).get("effect_file").getAsString();
                if (!file.isEmpty()) {
                    effects.add(file);
                }
            });
            return obj("otp_product_ids", otp, "subscription_product_ids", subs, "gift_effect_files", effects);
        });
        m.put("/api/systemsettings/v1/load", r -> {
            JsonObject o = s.seed.getAsJsonObject("app_settings").deepCopy();
            String newest = o.get("android_newest_version").getAsString();
            o.addProperty("has_new_version", compareVersions(r.str("version", "0"), newest) < 0);
            // an app below the minimum version must update before it goes on
            o.addProperty("is_force_update", compareVersions(r.str("version", "0"), o.get("android_min_version").getAsString()) < 0);
            return o;
        });
        m.put("/api/common/v1/dispatch/content", r -> obj("static_files", s.seed.getAsJsonObject("static_files"),
                "cghelper", obj("is_show", helpShown())));
        m.put("/api/customer/v1/customer/cghelper", r -> obj("cghelper_id",
                s.seed.getAsJsonObject("app_settings").get("cghelper_id"), "is_show", helpShown()));
        m.put("/api/common/v1/function/entrance/settings", this::entrances);
        m.put("/api/common/v1/accusate", r -> {
            s.reports.add(obj("kind", "accusate", "from", r.user().uid, "target_type", r.num("target_type"),
                    "target_id", r.num("target_id"), "accusation_type", r.num("accusation_type"),
                    "note", r.str("note", ""), "media_list", r.str("media_list", "[]")));
            return null;
        });
        m.put("/api/common/v1/grade", r -> {
            int score = r.num("score");
            if (score < 1 || score > 5) {
                throw fail("Choose 1 to 5 stars");
            }
            r.user().rated = true;
            s.reports.add(obj("kind", "grade", "from", r.user().uid, "score", score, "content", r.str("content", "")));
            return null;
        });
        m.put("/api/common/v1/auto/questions", r -> {
            JsonArray list = new JsonArray();
            s.seed.getAsJsonArray("auto_questions").forEach(q -> list.add(obj("id", q.getAsJsonObject().get("id"),
                    "title", q.getAsJsonObject().get("title"))));
            return obj("expire_time", 3600, "question_list", list);
        });
        m.put("/api/common/v1/auto/answer", r -> {
            for (JsonElement q : s.seed.getAsJsonArray("auto_questions")) {
                if (q.getAsJsonObject().get("id").getAsInt() == r.num("question_id")) {
                    // as the app's server does, the answer reaches the asker as a text from the customer-service account
                    ImService.sendC2CTextMessage(s.seed.getAsJsonObject("app_settings").get("default_cs_id").getAsString(),
                            String.valueOf(r.user().uid), q.getAsJsonObject().get("answer").getAsString());
                    return obj("question_id", r.num("question_id"), "answer", q.getAsJsonObject().get("answer"));
                }
            }
            throw fail("Unknown question");
        });
        m.put("/api/riskcontrol/check/text", r -> {
            checkText(s, r.str("content", ""));
            return obj("pass", true);
        });
        m.put("/api/riskcontrol/check/image", r -> {
            String url = r.need("image_url");
            if (!url.startsWith(s.base + "/upload/") || !s.files.containsKey(url.substring(s.base.length() + 8))) {
                throw fail("The picture cannot be used");
            }
            return obj("pass", true);
        });
        m.put("/api/analysis/v1/event/report", r -> {
            s.events.add(obj("userid", r.me != null ? r.me.uid : 0, "event_name", r.str("event_name"),
                    "event_type", r.str("event_type"), "extra", r.str("extra")));
            return null;
        });
        m.put("/api/ucuser/v1/upload/token", this::uploadToken);
        m.put("/api/home/v1/audio/entrances", this::audioEntrances);
        m.put("/api/broadcaster/v1/online/duration/task/start", r -> startTask(r, "online", 0));
        m.put("/api/broadcaster/v1/online/duration/task/end", r -> endTask(r, "online"));
        m.put("/api/broadcaster/v1/mic/duration/task/start", r -> startTask(r, "mic", r.num("room_id")));
        m.put("/api/broadcaster/v1/mic/duration/task/end", r -> endTask(r, "mic"));
        m.put("/api/itasks/v1/mic/duration", r -> {
            int seconds = Math.max(0, r.num("duration")) / 1000;
            return obj("mic_duration", s.addStat(r.user().uid, "mic_reported", seconds));
        });
        m.put("/api/itasks/v3/broadcaster/task/brief", r -> anchorTasks(r.user()));
        m.put("/api/itasks/v2/broadcaster/task/info", r -> anchorTasks(r.user()));
    }

    private boolean helpShown() {
        return s.seed.getAsJsonObject("app_settings").get("cghelper_id").getAsInt() > 0;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** Banners and entrances that follow the user: the first-recharge banner until the first payment. */
    private Object entrances(Api.Req r) {
        JsonArray banners = new JsonArray();
        if (!r.user().recharged) {
            banners.add(obj("id", 1, "pic_url", s.staticUrl("banner_first_recharge"), "jump_link",
                    "albemex://page/first_recharge", "slug", "first_recharge",
                    "position", List.of(1), "container", obj("t", 0, "title", "First recharge", "main_btn_txt", "Buy", "height", 0)));
        }
        return obj("pendants", pendants(r.user()), "banners", banners,
                "main_page_entrances", obj("mains", new JsonArray(), "others", new JsonArray()), "widgets", new JsonArray());
    }

    /**
     * Task pendants that follow the user: a broadcaster's online task ("duration_prize", which lets the app show its
     * online-task pendant) until today's goal is reached, and a new broadcaster's (first week) mic task until today's
     * mic goal is reached. Shown on every page (position 1).
     */
    private JsonArray pendants(User me) {
        JsonArray pendants = new JsonArray();
        if (me.hquType > 0 && s.stat(me.uid, "online") < goal("online")) {
            pendants.add(obj("id", 1, "name", "duration_prize", "icon", s.staticUrl("pendant_duration_prize"),
                    "jump_link", "", "order_id", 1, "type", 0, "visible_pos", List.of(1)));
        }
        if (me.hquType > 0 && Store.now() - me.created < 7 * 86400_000L && s.stat(me.uid, "mic") < goal("mic")) {
            pendants.add(obj("id", 2, "name", "new_broadcaster_mic_task", "icon", s.staticUrl("pendant_mic_task"),
                    "jump_link", "", "order_id", 2, "type", 0, "visible_pos", List.of(1)));
        }
        return pendants;
    }

    /**
     * Short-lived upload credentials. The returned URL of a file is domain + path_prefix + type + "/" + name;
     * OSS (sdk_type 1) puts the bytes to endpoint/bucket/key, COS to http://cos_region/upload/bucket/key, both
     * with the security token in x-oss-security-token / x-cos-security-token.
     */
    private Object uploadToken(Api.Req r) {
        User me = r.user();
        String token = "st" + s.token();
        long now = Store.now();
        long expires = now + 3600_000L;
        s.uploadTokens.put(token, expires);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return obj("bucket", "albemex", "domain", s.base + "/upload/albemex/", "path_prefix", "u" + me.uid + "/",
                "access_key_id", "ak" + me.uid, "access_key_secret", s.token(), "security_token", token,
                "expiration", utc.format(new Date(expires)), "sdk_type", s.uploadSdkType, "start_timestamp", now / 1000,
                "expire_timestamp", expires / 1000, "endpoint", s.base + "/upload",
                "cos_region", s.base.substring(s.base.indexOf("//") + 2));
    }

    private Object audioEntrances(Api.Req r) {
        User me = r.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("audio_entrances")) {
            JsonObject seed = e.getAsJsonObject();
            boolean match = "speech_match".equals(seed.get("type").getAsString());
            List<String> avatars = new ArrayList<>();
            int count = 0;
            for (User u : s.listable(me)) {
                if (match ? u.online : u.inRoom != 0) {
                    count++;
                    if (avatars.size() < 5) {
                        avatars.add(u.avatar);
                    }
                }
            }
            int free = match ? Math.max(0, s.seed.get("random_speech_free_per_day").getAsInt() - s.stat(me.uid, "speech")) : 0;
            list.add(obj("type", seed.get("type"), "title", seed.get("title"), "desc", seed.get("desc"),
                    "background", s.staticUrl("entrance_" + seed.get("type").getAsString()),
                    "title_img", s.staticUrl("entrance_title_" + seed.get("type").getAsString()),
                    "chat_count", count, "free_cnt", free, "avatar_url_list", avatars,
                    "jump_link", match ? "albemex://page/speech_match" : "albemex://page/party"));
        }
        return list;
    }

    // ---- online and mic-duration tasks -------------------------------------------------------

    private JsonObject taskJson(String id, int duration, int bonus, JsonArray rules) {
        return obj("session_id", id, "duration", duration, "bonus", bonus, "rules", rules);
    }

    /** Starts a timed session while today's goal is open; the mic task needs the caller on a seat of the room. */
    private Object startTask(Api.Req r, String kind, int roomId) {
        User me = r.user();
        if ("mic".equals(kind)) {
            Store.Room room = s.rooms.get(roomId);
            Store.PrivateRoom p = s.privateRooms.get(roomId);
            boolean seated = room != null ? room.seatOf(me.uid) >= 0 : p != null && (p.seats[0] == me.uid || p.seats[1] == me.uid);
            if (!seated) {
                throw fail("Take a mic first");
            }
        }
        JsonObject seed = s.seed.getAsJsonObject(kind + "_task");
        int left = Math.max(0, seed.get("duration").getAsInt() - s.stat(me.uid, kind));
        if (left == 0) {
            // today's goal is reached: no session (an empty id)
            return taskJson("", 0, seed.get("bonus").getAsInt(), seed.getAsJsonArray("rules"));
        }
        Task t = s.newTask(me.uid, kind);
        s.taskSessions.put(t.id, t);
        return taskJson(t.id, left, seed.get("bonus").getAsInt(), seed.getAsJsonArray("rules"));
    }

    /** Ends a session: its time counts toward today's goal; reaching it pays the bonus once a day. */
    private Object endTask(Api.Req r, String kind) {
        User me = r.user();
        Task t = s.taskSessions.remove(r.need("session_id"));
        if (t == null || t.uid != me.uid || !kind.equals(t.kind)) {
            throw fail("The task session does not exist");
        }
        JsonObject seed = s.seed.getAsJsonObject(kind + "_task");
        int goal = seed.get("duration").getAsInt();
        int elapsed = (int) ((Store.now() - t.start) / 1000);
        boolean wasDone = s.stat(me.uid, kind) >= goal;
        int total = s.addStat(me.uid, kind, elapsed);
        int award = 0;
        if (!wasDone && total >= goal) {
            award = seed.get("bonus").getAsInt();
            s.charge(me, 1, award, kind.equals("mic") ? "Mic time reward" : "Online time reward", 0);
        }
        JsonObject next = null;
        if (total < goal) {
            Task n = s.newTask(me.uid, kind);
            s.taskSessions.put(n.id, n);
            next = taskJson(n.id, goal - total, seed.get("bonus").getAsInt(), seed.getAsJsonArray("rules"));
        }
        return obj("old_session_info", taskJson(t.id, elapsed, award, seed.getAsJsonArray("rules")),
                "new_session_info", next, "today_online_duration_task", s.stat(me.uid, "online") < goal("online"),
                "today_mic_duration_task", s.stat(me.uid, "mic") < goal("mic"));
    }

    private int goal(String kind) {
        return s.seed.getAsJsonObject(kind + "_task").get("duration").getAsInt();
    }

    /**
     * Today's broadcaster tasks from the seed with progress from online time, mic time and gifts received; each ends with
     * the day (UTC), and expired_ts gives the seconds left to that end (the card counts down from it).
     */
    private Object anchorTasks(User me) {
        JsonArray list = new JsonArray();
        JsonObject current = null;
        JsonArray prizes = new JsonArray();
        if (me.hquType > 0) {
            for (JsonElement e : s.seed.getAsJsonArray("broadcaster_tasks")) {
                JsonObject t = e.getAsJsonObject();
                int type = t.get("condition_type").getAsInt();
                int goal = t.get("condition_times").getAsInt();
                int progress = type == 1 ? s.stat(me.uid, "online") : type == 2 ? s.stat(me.uid, "mic") + s.stat(me.uid, "mic_reported")
                        : s.stat(me.uid, "gifts");
                boolean done = progress >= goal;
                JsonObject task = obj("id", t.get("id"), "title", t.get("title"), "desc", t.get("desc"),
                        "condition_type", type, "condition_times", goal, "progress_amount", Math.min(progress, goal),
                        "progress_info", Math.min(progress, goal) + "/" + goal, "finished", done, "can_finish", done,
                        "prize", t.get("prize"), "prize_type", t.get("prize_type"),
                        "expired_ts", (Store.day() + 1) * 86400L - Store.now() / 1000,
                        "hint", "", "task_icon", s.staticUrl("task_" + t.get("id").getAsInt()), "btn_title", done ? "Done" : "Go",
                        "series_title", t.get("title"), "series_jump_url", t.get("page"));
                list.add(task);
                if (current == null && !done) {
                    current = task;
                }
                prizes.add(obj("prize", t.get("prize"), "prize_type", t.get("prize_type"), "prize_value", t.get("prize_value")));
            }
        }
        return obj("task", current, "total_prize", prizes, "task_list", list);
    }
}
