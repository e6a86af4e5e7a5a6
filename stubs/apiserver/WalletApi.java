// Stand-in for the app's HTTP API server (not served): wallet (recharge products, orders, bills), VIP,
// gifts (panel, giving in rooms, chats, private rooms and families, gift wall, naming), red packets,
// gold and VIP transfers, and dress-up props. Room gifts (with the seats' hearts) and red packets are announced in the room's IM group.
package apiserver;

import static apiserver.Api.after;
import static apiserver.Api.fail;
import static apiserver.Api.obj;

import apiserver.Store.GiftEvent;
import apiserver.Store.Order;
import apiserver.Store.RedPacket;
import apiserver.Store.User;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class WalletApi {
    private static final ScheduledExecutorService OPENING = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "apiserver-red-packets");
        t.setDaemon(true);
        return t;
    });
    private final Store s;
    private final java.util.Set<String> usedTransactions = new java.util.HashSet<>();

    WalletApi(Store store) {
        this.s = store;
    }

    void register(Map<String, Api.Handler> m) {
        m.put("/api/gift/v3/panel/info", this::panel);
        m.put("/api/audioroom/v1/gift/give", r -> {
            Store.Room room = s.room(r.num("room_id"));
            return give(r, receivers(r.str("receiver_ids", "")), "room", room.id, room);
        });
        m.put("/api/privatechat/v1/privatechat/gift/give", r -> {
            User to = s.user(r.num("target_user_id"));
            Object answer = give(r, List.of(to.uid), "chat", 0, null);
            // as the app's server does, the gift shows in the chat as a gift card from the giver
            ImService.sendCustomMessage(String.valueOf(r.user().uid), String.valueOf(to.uid), null, obj("cmd", "give_gift",
                    "data", obj("gift", s.gift(r.num("gift_id")), "sender", s.brief(r.user()), "receivers", List.of(s.brief(to)),
                            "cnt_per_receiver", r.num("count"), "greetings", r.str("greetings", ""))).toString()
                    .getBytes(StandardCharsets.UTF_8));
            return answer;
        });
        m.put("/api/privatechat/v1/privateroom/gift/give", r -> {
            Store.PrivateRoom p = s.privateRooms.get(r.num("room_id"));
            if (p == null || (p.service != r.user().uid && p.guest != r.user().uid)) {
                throw fail("The private room does not exist");
            }
            return give(r, List.of(p.service == r.user().uid ? p.guest : p.service), "private", p.id, null);
        });
        m.put("/api/tribe/v1/gift/give", r -> {
            Store.Family f = s.family(r.num("tribe_id"));
            List<Integer> to = receivers(r.str("receiver_ids", ""));
            if (f.role(r.user().uid) < 0 || !f.members.keySet().containsAll(to)) {
                throw fail("Gifts here go to family members only");
            }
            return give(r, to, "family", f.id, null);
        });
        m.put("/api/gift/v1/gift/ask", this::askGift);
        m.put("/api/gift/v1/wall/my", r -> wall(s.user(r.num("userid"))));
        m.put("/api/gift/v1/wall/info", r -> wall(s.user(r.num("userid"))));
        m.put("/api/gift/v1/gift/naming_info", this::namingInfo);
        m.put("/api/wallet/v2/charge/settings", r -> obj("userid", r.user().uid, "balance", r.user().coins,
                "goods", goods("charge_items", s.seed.getAsJsonArray("recharge_products"))));
        m.put("/api/wallet/v2/newbiegiftpackage/settings", this::firstRecharge);
        m.put("/api/wallet/v1/newbiepackage20240301/settings", this::firstRecharge);
        m.put("/api/wallet/v1/charge/info", r -> obj("has_recharged", r.user().recharged));
        m.put("/api/wallet/v1/charge/guide", r -> obj("guide_list", s.seed.getAsJsonArray("charge_guide")));
        m.put("/api/ucmember/v2/activate/settings", this::vipSettings);
        m.put("/api/ucmember/v1/ucmember/invited/entry_info", r -> {
            User u = s.user(r.num("userid"));
            return obj("visible", !u.isVip() && u.uid != r.user().uid, "icon", s.staticUrl("vip_invite"),
                    "popup_hint", "Invite " + u.nickname + " to become a VIP");
        });
        m.put("/api/ucmember/v1/ucmember/invited/apply", r -> {
            User u = s.user(r.num("userid"));
            u.partners.put(r.user().uid, Store.now());
            // as the app's server does, the invitee gets the invitation as a chat message from the inviter
            ImService.sendCustomMessage(String.valueOf(r.user().uid), String.valueOf(u.uid), null, obj("cmd",
                    "invite_to_join_ucmember", "data", obj("invite_id", s.nextId(), "digest", "",
                            "inviter", s.userJson(r.user(), u), "invitee", s.userJson(u, r.user()))).toString()
                    .getBytes(StandardCharsets.UTF_8));
            return null;
        });
        m.put("/api/ucuser/v1/user/send/member/coin/gift", this::sendVipOrCoins);
        m.put("/api/ucuser/v1/user/give/gift", r -> obj("u_coin_cnt", r.user().coins,
                "member_gift_cnt", r.user().memberCards.getOrDefault(2, 0), "week_member_gift_cnt", r.user().memberCards.getOrDefault(3, 0)));
        m.put("/api/wallet/v1/order/create", this::createOrder);
        m.put("/api/wallet/v1/order/openpanel", r -> {
            order(r);
            return null;
        });
        m.put("/api/wallet/v1/order/finish", this::finishOrder);
        m.put("/api/wallet/v1/order/cancel", r -> {
            Order o = order(r);
            if (o.status == 0) {
                o.status = 2;
            }
            return null;
        });
        m.put("/api/wallet/v1/order/reportabnormal", r -> {
            s.reports.add(obj("kind", "billing", "userid", r.me != null ? r.me.uid : 0, "content", r.str("content", "")));
            return null;
        });
        m.put("/api/wallet/v1/bill/list", this::bills);
        m.put("/api/redpacket/v1/redpacket/settings", r -> s.seed.getAsJsonObject("red_packet"));
        m.put("/api/redpacket/v1/redpacket/create", this::createPacket);
        m.put("/api/redpacket/v1/redpacket/list", this::packets);
        m.put("/api/redpacket/v1/redpacket/detail", r -> packetJson(packet(r.num("red_packet_id")), r.user()));
        m.put("/api/redpacket/v1/redpacket/grab", this::grab);
        m.put("/api/dressup/v1/prop/tab/list", r -> obj("tab_list", s.seed.getAsJsonArray("dressup_tabs")));
        m.put("/api/dressup/v1/prop/list", this::props);
        m.put("/api/dressup/v2/prop/use", this::useProp);
    }

    // ---- gifts -------------------------------------------------------------------------------

    private Object panel(Api.Req r) {
        User me = r.user();
        JsonArray tabs = new JsonArray();
        for (JsonElement t : s.seed.getAsJsonArray("gift_tabs")) {
            JsonObject tab = t.getAsJsonObject().deepCopy();
            JsonArray gifts = new JsonArray();
            if (tab.get("tab_type").getAsInt() == 2) {
                me.bag.forEach((id, count) -> {
                    if (count > 0) {
                        JsonObject g = s.gift(id);
                        Store.fill(g, "count", count, "fromPackage", true);
                        gifts.add(g);
                    }
                });
            } else {
                for (JsonElement g : s.seed.getAsJsonArray("gifts")) {
                    gifts.add(s.giftJson(g.getAsJsonObject()));
                }
            }
            tab.add("gifts", gifts);
            tabs.add(tab);
        }
        return obj("tabs", tabs, "balance", me.coins, "silver_balance", me.silver);
    }

    private List<Integer> receivers(String ids) {
        List<Integer> list = new ArrayList<>();
        for (String id : ids.split("[,，]")) {
            if (!id.isBlank()) {
                list.add(s.user(Integer.parseInt(id.trim())).uid);
            }
        }
        if (list.isEmpty()) {
            throw fail("Choose who gets the gift");
        }
        return list;
    }

    /**
     * Pays for count gifts per receiver (from the bag, gold or silver by the gift's price type; -11 or -15 when short,
     * -12 for a VIP gift without VIP), credits each receiver's gift wall and income, and logs it for rankings.
     */
    private Object give(Api.Req r, List<Integer> to, String scene, int sceneId, Store.Room room) {
        User me = r.user();
        int count = r.num("count");
        JsonObject gift = s.gift(r.num("gift_id"));
        int id = gift.get("id").getAsInt();
        if (count <= 0 || to.contains(me.uid)) {
            throw fail(count <= 0 ? "Choose how many" : "You cannot send a gift to yourself");
        }
        for (int uid : to) {
            if (s.users.get(uid).blacks.contains(me.uid)) {
                throw fail("You cannot send a gift to this user");
            }
        }
        if (gift.has("vip_only") && gift.get("vip_only").getAsBoolean() && !me.isVip()) {
            throw new Api.Fail(-12, "This gift is for VIP members");
        }
        int total = count * to.size();
        int price = gift.get("price").getAsInt();
        int account = gift.get("price_type").getAsInt() == 2 ? 2 : 1;
        if (r.flag("from_packet")) {
            int have = me.bag.getOrDefault(id, 0);
            if (have < total) {
                throw fail("Not enough gifts in your bag");
            }
            me.bag.put(id, have - total);
        } else {
            s.charge(me, account, -price * total, "Gift " + gift.get("name").getAsString(), to.size() == 1 ? to.get(0) : 0);
        }
        List<JsonObject> boxResults = new ArrayList<>();
        for (int uid : to) {
            for (int i = 0; i < count; i++) {
                int gotId = id;
                if (gift.get("t").getAsInt() == 8) {
                    JsonArray box = seedGift(id).getAsJsonArray("blindbox");
                    gotId = box.get(s.random.nextInt(box.size())).getAsInt();
                    boxResults.add(s.gift(gotId));
                }
                GiftEvent e = new GiftEvent();
                e.from = me.uid;
                e.to = uid;
                e.giftId = gotId;
                e.count = 1;
                e.value = account == 1 ? price : 0;
                e.scene = scene;
                e.sceneId = sceneId;
                s.giftLog.add(e);
            }
            User u = s.users.get(uid);
            u.income += account == 1 ? price * count : 0;
            u.partners.put(me.uid, Store.now());
            s.addStat(uid, "gifts", count);
            int seat = room != null ? room.seatOf(uid) : -1;
            if (seat >= 0) {
                room.hearts[seat] += price * count;
            }
        }
        if (!boxResults.isEmpty()) {
            Collections.shuffle(boxResults, s.random);
        }
        String greetings = r.str("greetings");
        if (room != null) {
            List<JsonObject> got = new ArrayList<>();
            to.forEach(uid -> got.add(s.brief(s.users.get(uid))));
            RoomApi.publish(room, "give_gift", obj("gift", s.gift(id), "sender", s.brief(me), "receivers", got,
                    "cnt_per_receiver", count, "greetings", greetings));
            if (to.stream().anyMatch(uid -> room.seatOf(uid) >= 0)) {
                new RoomApi(s).heartsChanged(room, me);
            }
        }
        return obj("balance", me.coins, "silver_balance", me.silver, "blindbox_results", boxResults,
                "toast_msg", greetings != null && !greetings.isEmpty() ? greetings : "Sent " + count + " x " + gift.get("name").getAsString());
    }

    private JsonObject seedGift(int id) {
        for (JsonElement g : s.seed.getAsJsonArray("gifts")) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) {
                return g.getAsJsonObject();
            }
        }
        throw fail("The gift does not exist");
    }

    /** AlbeMexManager.giftAsk passes the gift id as user_id and the user as gift_id; both orders are taken. */
    private Object askGift(Api.Req r) {
        int uid = r.num("user_id");
        int gift = r.num("gift_id");
        if (!s.users.containsKey(uid) && s.users.containsKey(gift)) {
            uid = gift;
            gift = r.num("user_id");
        }
        User u = s.user(uid);
        s.gift(gift);
        u.partners.put(r.user().uid, Store.now());
        return obj("gift_id", gift, "count", r.num("count"));
    }

    /** Every catalogue gift with how many the user got, named by its biggest sender; the named gifts counted out of the wall's. */
    private Object wall(User u) {
        Map<Integer, Map<Integer, Integer>> got = new LinkedHashMap<>();
        for (GiftEvent e : s.giftLog) {
            if (e.to == u.uid) {
                got.computeIfAbsent(e.giftId, k -> new LinkedHashMap<>()).merge(e.from, e.count, Integer::sum);
            }
        }
        JsonArray wall = new JsonArray();
        int named = 0;
        for (JsonElement g : s.seed.getAsJsonArray("gifts")) {
            int id = g.getAsJsonObject().get("id").getAsInt();
            Map<Integer, Integer> senders = got.getOrDefault(id, Map.of());
            int count = senders.values().stream().mapToInt(Integer::intValue).sum();
            JsonObject item = obj("gift", s.giftJson(g.getAsJsonObject()), "count", count);
            Integer top = topSender(senders);
            if (top != null) {
                User t = s.users.get(top);
                item.add("naming_info", obj("id", t.uid, "avatar_url", t.avatar, "nickname", t.nickname, "public_id", t.publicId));
                named++;
            }
            wall.add(item);
        }
        // the limited gifts: each blind box of the catalogue is a series of the gifts it holds, lit as they were received
        JsonArray series = new JsonArray();
        for (JsonElement g : s.seed.getAsJsonArray("gifts")) {
            JsonArray box = g.getAsJsonObject().getAsJsonArray("blindbox");
            if (box != null) {
                JsonArray gifts = new JsonArray();
                int lit = 0;
                for (JsonElement id : box) {
                    int count = got.getOrDefault(id.getAsInt(), Map.of()).values().stream().mapToInt(Integer::intValue).sum();
                    gifts.add(obj("gift", s.gift(id.getAsInt()), "count", count));
                    lit += count > 0 ? 1 : 0;
                }
                series.add(obj("series_id", g.getAsJsonObject().get("id"), "series_name", g.getAsJsonObject().get("name"),
                        "show_help_collect", true, "gifts", gifts, "series_rewards", new JsonArray(), "series_completion",
                        obj("total_gifts", box.size(), "collected_gifts", lit, "is_completed", lit == box.size())));
            }
        }
        // the blind box a CP sends from the limited gifts tab: a gift of the catalogue
        JsonObject box = s.gift(s.seed.getAsJsonObject("cp_blindbox").get("gift_id").getAsInt());
        JsonObject cpBox = obj("id", box.get("id"), "blindbox_name", box.get("name"), "blindbox_icon", box.get("icon"),
                "blindbox_effect_file", box.get("effect_file"), "blindbox_type", box.get("t"), "blindbox_price", box.get("price"),
                "desc", s.seed.getAsJsonObject("cp_blindbox").get("desc"));
        return obj("gift_wall", wall, "total_gift_count", wall.size(), "blindbox_gifts", series,
                "normal_blindbox_gifts", new JsonArray(), "naming_gift_count", named, "cp_blindbox_config", cpBox);
    }

    private static Integer topSender(Map<Integer, Integer> senders) {
        return senders.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
    }

    private Object namingInfo(Api.Req r) {
        User u = s.user(r.num("target_userid"));
        JsonObject gift = s.gift(r.num("gift_id"));
        Map<Integer, Integer> senders = new LinkedHashMap<>();
        for (GiftEvent e : s.giftLog) {
            if (e.to == u.uid && e.giftId == gift.get("id").getAsInt()) {
                senders.merge(e.from, e.count, Integer::sum);
            }
        }
        Integer top = topSender(senders);
        int need = top == null ? 1 : top == r.user().uid ? 0 : senders.get(top) + 1 - senders.getOrDefault(r.user().uid, 0);
        JsonObject o = obj("need_send_count", need, "total_price", need * gift.get("price").getAsInt());
        if (top != null) {
            User t = s.users.get(top);
            o.add("naming_info", obj("id", t.uid, "avatar_url", t.avatar, "nickname", t.nickname, "public_id", t.publicId));
        }
        return o;
    }

    // ---- products, orders, bills -------------------------------------------------------------

    /** VipInfo.Good lists for both pay channels (1 Google Play, 2 other). */
    private JsonArray goods(String key, JsonArray products) {
        JsonArray goods = new JsonArray();
        for (int channel = 1; channel <= 2; channel++) {
            JsonArray items = new JsonArray();
            for (JsonElement p : products) {
                JsonObject o = p.getAsJsonObject().deepCopy();
                Store.fill(o, "currency_mark", "$", "currency_number", o.get("dollar").getAsString(), "currency_unit", "USD",
                        "fk_type", channel, "fk_link", "", "label_type", 1, "extra_note", "");
                items.add(o);
            }
            goods.add(obj("fk_channel", channel, key, items));
        }
        return goods;
    }

    private Object firstRecharge(Api.Req r) {
        JsonArray products = new JsonArray();
        if (!r.user().recharged) {
            products.add(s.seed.getAsJsonObject("first_recharge_product"));
        }
        return obj("goods", goods("charge_items", products), "discount_type", 1, "ui_type", 1);
    }

    private Object vipSettings(Api.Req r) {
        User me = r.user();
        JsonArray rights = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("vip_rights")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("icon", s.staticUrl("vip_" + o.get("name").getAsString().replace(' ', '_')));
            rights.add(o);
        }
        return obj("is_member", me.isVip(), "expire_timestamp", me.isVip() ? me.vipUntil / 1000 : 0,
                "userid", String.valueOf(me.uid), "membership", s.users.values().stream().filter(User::isVip).count(),
                "goods", goods("activate_options", s.seed.getAsJsonArray("vip_products")),
                "new_member_coin_bonus_detail", new JsonArray(), "member_rights_infos", rights);
    }

    private JsonObject product(String id) {
        for (String list : new String[] {"recharge_products", "vip_products"}) {
            for (JsonElement p : s.seed.getAsJsonArray(list)) {
                if (p.getAsJsonObject().get("product_id").getAsString().equals(id)) {
                    return p.getAsJsonObject();
                }
            }
        }
        JsonObject first = s.seed.getAsJsonObject("first_recharge_product");
        if (first.get("product_id").getAsString().equals(id)) {
            return first;
        }
        throw fail("Unknown product");
    }

    private Object createOrder(Api.Req r) {
        JsonObject p = product(r.need("product_id"));
        if (p == s.seed.getAsJsonObject("first_recharge_product") && r.user().recharged) {
            throw fail("The first recharge pack is for new payers only");
        }
        Order o = new Order();
        o.no = "AM" + System.currentTimeMillis() + s.random.nextInt(1000);
        o.uid = r.user().uid;
        o.productId = p.get("product_id").getAsString();
        s.orders.put(o.no, o);
        double dollars = Double.parseDouble(p.get("dollar").getAsString());
        return obj("order_no", o.no, "pay_desc", p.get("label") != null ? p.get("label") : p.get("product_id"),
                "total_dollar_price", (int) Math.round(dollars * 100), "total_yuan_price", String.format("%.2f", dollars * 7));
    }

    private Order order(Api.Req r) {
        Order o = s.orders.get(r.need("order_no"));
        if (o == null || o.uid != r.user().uid) {
            throw fail("The order does not exist");
        }
        return o;
    }

    /**
     * Completes a paid order once: coins, VIP days or the first-recharge pack go to the buyer. As a server checks with
     * the store, the transaction id must be the token of a purchase the store completed as paid for the order's
     * product and account (the order number).
     */
    private Object finishOrder(Api.Req r) {
        Order o = order(r);
        String tx = r.need("transaction_id");
        if (!BillingClient.isPaid(tx, o.productId, o.no)) {
            throw fail("The store has no paid purchase for this order");
        }
        if (o.status != 0 || !o.productId.equals(r.str("product_id")) || !usedTransactions.add(tx)) {
            throw fail("This order cannot be completed");
        }
        User me = r.user();
        JsonObject p = product(o.productId);
        if (p.has("days")) {
            me.vipUntil = Math.max(me.vipUntil, Store.now()) + p.get("days").getAsLong() * 86400_000L;
        }
        if (p.has("sub_rights")) {
            for (JsonElement e : p.getAsJsonArray("sub_rights")) {
                JsonObject right = e.getAsJsonObject();
                if ("VIP".equals(right.get("type").getAsString())) {
                    me.vipUntil = Math.max(me.vipUntil, Store.now()) + right.get("days").getAsLong() * 86400_000L;
                }
            }
        }
        s.charge(me, 1, p.get("ucoin").getAsInt(), (p.has("days") ? "VIP " : "Recharge ") + p.get("label").getAsString(), 0);
        me.recharged = true;
        o.status = 1;
        return obj("balance", me.coins, "is_member", me.isVip());
    }

    private Object bills(Api.Req r) {
        int account = r.num("account_type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : r.user().bills) {
            if (account == 0 || b.get("account_type").getAsInt() == account) {
                list.add(b);
            }
        }
        int size = r.num("page_size") > 0 ? r.num("page_size") : 20;
        List<JsonObject> out = new ArrayList<>();
        int sum = 0;
        for (JsonObject b : after(list, r.num("last_id"), size, x -> x.get("id").getAsInt())) {
            JsonObject o = b.deepCopy();
            User related = s.users.get(o.remove("related_userid").getAsInt());
            if (related != null) {
                o.add("related_user", s.brief(related));
            }
            sum += o.get("change_amount").getAsInt();
            out.add(o);
        }
        return obj("records", out, "total_change_value", sum);
    }

    private Object sendVipOrCoins(Api.Req r) {
        User me = r.user();
        User to = s.user(r.num("to_user"));
        int units = r.num("gift_cnt");
        JsonObject kind = s.seed.getAsJsonObject("member_gifts").getAsJsonObject(String.valueOf(r.num("gift_type")));
        if (kind == null || units <= 0 || to.uid == me.uid) {
            throw fail("This cannot be sent");
        }
        if ("vip".equals(kind.get("kind").getAsString())) {
            if (me.memberCards.getOrDefault(r.num("gift_type"), 0) < units) {
                throw fail("Not enough member cards");
            }
            me.memberCards.merge(r.num("gift_type"), -units, Integer::sum);
            to.vipUntil = Math.max(to.vipUntil, Store.now()) + units * kind.get("days_per_unit").getAsLong() * 86400_000L;
            // as the app's server does, the receiver hears of the card in the chat with the giver, whose Voice call
            // (its private_room_id) enters the pair's private room, made as her call would make it
            s.privateRoomBetween(to.uid, me.uid, true);
            ImService.sendCustomMessage(String.valueOf(me.uid), String.valueOf(to.uid), null, obj("cmd", "open_member_for_you",
                    "data", obj("digest", me.nickname + " gave " + to.nickname + " a " + kind.get("days_per_unit").getAsInt()
                            + "-day VIP member card" + (units > 1 ? " x" + units : ""), "btn_text", "Voice call")).toString()
                    .getBytes(StandardCharsets.UTF_8));
        } else {
            int coins = units * kind.get("coins_per_unit").getAsInt();
            s.charge(me, 1, -coins, "Coins to " + to.nickname, to.uid);
            s.charge(to, 1, coins, "Coins from " + me.nickname, me.uid);
        }
        to.partners.put(me.uid, Store.now());
        return obj("balance", me.coins);
    }

    // ---- red packets -------------------------------------------------------------------------

    private RedPacket packet(int id) {
        RedPacket p = s.redPackets.get(id);
        if (p == null) {
            throw fail("The red packet does not exist");
        }
        return p;
    }

    private boolean expired(RedPacket p) {
        return Store.now() > p.open + s.seed.getAsJsonObject("red_packet").get("expire_seconds").getAsLong() * 1000L;
    }

    /** Splits the coins at random (at least one each) and holds them from the sender's balance. */
    private Object createPacket(Api.Req r) {
        User me = r.user();
        JsonObject set = s.seed.getAsJsonObject("red_packet");
        int number = r.num("number");
        int coins = r.num("coin_value");
        if (number < set.get("min_number").getAsInt() || number > set.get("max_number").getAsInt()
                || coins < Math.max(number, set.get("min_coin").getAsInt())) {
            throw fail("Please check the number of packets and coins");
        }
        RedPacket p = new RedPacket();
        p.id = s.nextId();
        p.sender = me.uid;
        p.sceneType = r.num("scene_type");
        p.sceneId = r.need("scene_id");
        p.coinType = r.num("coin_type") == 2 ? 2 : 1;
        s.charge(me, p.coinType, -coins, "Red packet", 0);
        p.total = coins;
        p.number = number;
        p.grabType = r.num("grab_type");
        p.delay = Math.max(0, r.num("delay_duration"));
        p.greets = r.str("greets", "");
        p.open = p.created + p.delay * 1000L;
        int left = coins - number;
        for (int i = 0; i < number; i++) {
            int part = i == number - 1 ? left : s.random.nextInt(left / (number - i) * 2 + 1);
            part = Math.min(part, left);
            left -= part;
            p.parts.add(part + 1);
        }
        Collections.shuffle(p.parts, s.random);
        s.redPackets.put(p.id, p);
        if (p.sceneType == 2) {
            // as the app's server does, the room hears of the packet, and again when it opens for grabbing
            Store.Room room = s.room(Integer.parseInt(p.sceneId));
            RoomApi.publish(room, "red_packet_created", obj("sender", s.brief(me), "red_packet_id", p.id,
                    "red_packet_greets", p.greets));
            Runnable open = () -> {
                synchronized (s) {
                    RoomApi.publish(room, "start_grabbing_red_packet", obj("sender", s.brief(me), "red_packet", packetJson(p, me)));
                }
            };
            if (p.delay == 0) {
                open.run();
            } else {
                OPENING.schedule(open, p.delay, TimeUnit.SECONDS);
            }
        }
        return obj("id", p.id, "open_timestamp", p.open / 1000, "now_timestamp", Store.now() / 1000);
    }

    private JsonObject packetJson(RedPacket p, User me) {
        Integer got = p.grabs.get(me.uid);
        return obj("id", p.id, "sender", s.userJson(s.users.get(p.sender), me), "number", p.number,
                "remained_number", p.parts.size(), "grab_type", p.grabType, "delay_time", p.delay,
                "has_grab", got != null, "grab_coin", got != null ? got : 0, "greets", p.greets,
                "status", expired(p) ? 2 : 1, "coin_type", p.coinType, "coin_value", p.total,
                "now_timestamp", Store.now() / 1000, "open_timestamp", p.open / 1000);
    }

    private Object packets(Api.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (RedPacket p : s.redPackets.values()) {
            if (p.sceneType == r.num("scene_type") && p.sceneId.equals(r.str("scene_id")) && !expired(p) && !p.parts.isEmpty()) {
                list.add(packetJson(p, r.user()));
            }
        }
        return obj("list", list);
    }

    private Object grab(Api.Req r) {
        User me = r.user();
        RedPacket p = packet(r.num("red_packet_id"));
        if (Store.now() < p.open) {
            throw fail("The red packet is not open yet");
        }
        String message;
        int coin = 0;
        if (p.grabs.containsKey(me.uid)) {
            coin = p.grabs.get(me.uid);
            message = "You already got this one";
        } else if (expired(p) || p.parts.isEmpty()) {
            message = expired(p) ? "The red packet has expired" : "Too late, it is empty";
        } else {
            coin = p.parts.remove(0);
            p.grabs.put(me.uid, coin);
            s.charge(me, p.coinType, coin, "Red packet from " + s.users.get(p.sender).nickname, p.sender);
            message = "You got " + coin + " coins";
        }
        return obj("success", coin > 0, "red_packet_id", p.id, "coin", coin, "message", message);
    }

    // ---- dress-up ----------------------------------------------------------------------------

    /** Props the user holds: those given to them, plus every prop while they are VIP. */
    private Map<Integer, Long> owned(User u) {
        Map<Integer, Long> owned = new LinkedHashMap<>();
        u.props.forEach((id, until) -> {
            if (until > Store.now()) {
                owned.put(id, until);
            }
        });
        if (u.isVip()) {
            for (JsonElement p : s.seed.getAsJsonArray("dressup_props")) {
                owned.merge(p.getAsJsonObject().get("id").getAsInt(), u.vipUntil, Math::max);
            }
        }
        return owned;
    }

    private JsonObject prop(int id) {
        for (JsonElement p : s.seed.getAsJsonArray("dressup_props")) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        throw fail("The prop does not exist");
    }

    private Object props(Api.Req r) {
        User me = r.user();
        int t = r.num("t");
        List<JsonObject> list = new ArrayList<>();
        owned(me).forEach((id, until) -> {
            JsonObject p = prop(id);
            if (p.get("t").getAsInt() == t) {
                list.add(obj("in_use", me.dressUse.getOrDefault(t, 0).equals(id), "expire_timestamp", until / 1000,
                        "prop", obj("id", id, "name", p.get("name"), "icon", s.staticUrl("prop_" + id))));
            }
        });
        return obj("props", after(list, r.num("last_id"), 50, x -> x.getAsJsonObject("prop").get("id").getAsInt()));
    }

    private Object useProp(Api.Req r) {
        User me = r.user();
        int id = r.num("prop_id");
        JsonObject p = prop(id);
        int t = p.get("t").getAsInt();
        if (!owned(me).containsKey(id)) {
            throw fail("You do not have this prop");
        }
        if (r.flag("use")) {
            me.dressUse.put(t, id);
        } else if (me.dressUse.getOrDefault(t, 0) == id) {
            me.dressUse.remove(t);
        }
        return obj("in_use", me.dressUse.getOrDefault(t, 0) == id);
    }
}
