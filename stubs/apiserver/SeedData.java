// Stand-in for the app's HTTP API server (not served): the seed data that the app has no way to make
// (gift catalogue, recharge and VIP products, tabs, tags, dress-up props, games, word lists). "{base}"
// becomes the server's base URL.
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class SeedData {
    private SeedData() {
    }

    static JsonObject load(String base) {
        return JsonParser.parseString(JSON.replace("{base}", base)).getAsJsonObject();
    }

    private static final String JSON = """
    {
      "sms_code_ttl_seconds": 300,
      "access_token_ttl_seconds": 7200,
      "refresh_token_ttl_seconds": 2592000,
      "family_create_needs_vip": false,
      "family_create_min_level": 0,
      "login_settings": {"has_phone_login": true, "has_google_login": true, "has_facebook_login": true,
        "has_fast_login": true, "has_apple_login": false, "slogan": "Voice chat with new friends",
        "user_from_china": false, "guess_native_region": 0},
      "app_settings": {"update_title": "A new version", "update_describe": ["Clearer voice in rooms",
          "Calls and messages fixed"], "jump_link": "",
        "official_website_link": "", "android_download_url": "", "android_newest_version": "1.9.8",
        "android_min_version": "1.9.8",
        "charge_cs_id": -1, "default_cs_id": 10000, "tribe_cs_id": -1, "love_cs_id": -1,
        "charm_value_per_member": 1000, "private_room_time_gift_id": 9, "video_coin_cost_per_minute": 0,
        "cghelper_id": 10000, "customer_service_ids": [], "public_service_userids": [], "official_userids": [],
        "android_feature": {"micsubcribe": false, "micsubcribe_v2": false, "micsubcribe_v3": false,
          "videochat": false, "conversation_page_size": 5},
        "activity_pendants": [], "pendants_config": [],
        "entertainment_tabs": [{"id": 1, "name": "Party"}, {"id": 2, "name": "Games"}]},
      "home_tabs": [
        {"t": 100, "id": 100, "name": "Home", "actual_name": "home", "children": [
          {"t": 101, "id": 101, "name": "Recommend", "actual_name": "recommend"},
          {"t": 103, "id": 103, "name": "Quality", "actual_name": "quality"},
          {"t": 104, "id": 104, "name": "New", "actual_name": "new"},
          {"t": 105, "id": 105, "name": "Online", "actual_name": "online"}]}],
      "attractive_tags": [
        {"id": 1, "name": "Personality", "tags": [{"id": 11, "label": "Cheerful"}, {"id": 12, "label": "Calm"},
          {"id": 13, "label": "Funny"}, {"id": 14, "label": "Gentle"}]},
        {"id": 2, "name": "Hobbies", "tags": [{"id": 21, "label": "Music"}, {"id": 22, "label": "Games"},
          {"id": 23, "label": "Travel"}, {"id": 24, "label": "Movies"}, {"id": 25, "label": "Sports"}]}],
      "gift_tabs": [{"tab_id": 1, "tab_name": "Gifts", "tab_type": 1}, {"tab_id": 2, "tab_name": "Bag", "tab_type": 2}],
      "gifts": [
        {"id": 1, "name": "Rose", "price": 1, "price_type": 1, "t": 0},
        {"id": 2, "name": "Heart", "price": 10, "price_type": 1, "t": 0},
        {"id": 3, "name": "Ring", "price": 99, "price_type": 1, "t": 0},
        {"id": 4, "name": "Crown", "price": 520, "price_type": 1, "t": 0},
        {"id": 5, "name": "Sports car", "price": 1314, "price_type": 1, "t": 0},
        {"id": 6, "name": "Clover", "price": 5, "price_type": 2, "t": 0},
        {"id": 7, "name": "Star", "price": 20, "price_type": 2, "t": 0},
        {"id": 8, "name": "Mystery box", "price": 50, "price_type": 1, "t": 8, "blindbox": [2, 3, 4]},
        {"id": 9, "name": "Time pass", "price": 30, "price_type": 1, "t": 0},
        {"id": 10, "name": "Golden wings", "price": 300, "price_type": 1, "t": 0, "vip_only": true}],
      "confession_gift_id": 4,
      "cp_blindbox": {"gift_id": 8, "desc": "Send your CP a mystery box"},
      "cp_rights": [{"text": "CP badge", "value_coin_cnt": 0}, {"text": "CP zone", "value_coin_cnt": 0},
        {"text": "CP entry effect", "value_coin_cnt": 200}],
      "gift_package_rights": [{"text": "Ring", "value_coin_cnt": 99}, {"text": "Crown", "value_coin_cnt": 520}],
      "recharge_products": [
        {"product_id": "coins_60", "ucoin": 60, "dollar": "0.99", "label": "60 coins"},
        {"product_id": "coins_300", "ucoin": 300, "dollar": "4.99", "label": "300 coins"},
        {"product_id": "coins_1200", "ucoin": 1200, "dollar": "19.99", "label": "1200 coins"},
        {"product_id": "coins_6000", "ucoin": 6000, "dollar": "99.99", "label": "6000 coins"}],
      "first_recharge_product": {"product_id": "first_pack", "label": "First recharge pack", "ucoin": 300, "dollar": "0.99", "gift_pack_price": "4.99",
        "sub_rights": [{"type": "Coins", "value_coin_cnt": 300, "text": "300 coins", "days": 0},
          {"type": "VIP", "value_coin_cnt": 150, "text": "VIP 3 days", "days": 3}]},
      "vip_products": [
        {"product_id": "vip_week", "days": 7, "ucoin": 50, "dollar": "2.99", "label": "1 week", "equity": "50 coins"},
        {"product_id": "vip_month", "days": 30, "ucoin": 300, "dollar": "9.99", "label": "1 month", "equity": "300 coins"}],
      "vip_rights": [{"name": "VIP badge", "prompt": "A badge beside your name"},
        {"name": "Exclusive gifts", "prompt": "Send VIP-only gifts"}, {"name": "Free chat", "prompt": "Chat with anyone"}],
      "member_gifts": {"1": {"kind": "coin", "coins_per_unit": 1}, "2": {"kind": "vip", "days_per_unit": 30},
        "3": {"kind": "vip", "days_per_unit": 7}},
      "charge_guide": [{"charge_type": "official_web", "title": "Recharge on the web", "desc": "More ways to pay",
        "btn_name": "Open", "btn_url": "{base}/wallet/user/income", "items": [
          {"title": "Bank card", "desc": "Visa, Mastercard", "discount": "10%"},
          {"title": "E-wallet", "desc": "Local wallets", "discount": "20%"}]},
        {"charge_type": "cghelper", "title": "Recharge helpers", "desc": "A helper takes local payments",
          "items": [{"desc": "Ask customer service for a helper", "btn_name": "Copy", "name": "10000",
            "toast_name": "the customer-service chat"}]}],
      "red_packet": {"tips": ["Coins are split at random", "Unclaimed coins return after 24 hours"],
        "min_number": 1, "max_number": 50, "min_coin": 10, "notify_tooltips": "Red packet", "expire_seconds": 86400},
      "dressup_tabs": [{"t": 1, "name": "Frames"}, {"t": 2, "name": "Badges"}, {"t": 3, "name": "Entry effects"},
        {"t": 5, "name": "Chat bubbles"}, {"t": 6, "name": "CP cards"}, {"t": 7, "name": "Room backgrounds"}],
      "dressup_props": [
        {"id": 101, "t": 1, "name": "Silver frame", "days": 7}, {"id": 102, "t": 1, "name": "Gold frame", "days": 30},
        {"id": 201, "t": 2, "name": "Star badge", "days": 30}, {"id": 301, "t": 3, "name": "Comet entry", "days": 7},
        {"id": 501, "t": 5, "name": "Pink bubble", "days": 30}, {"id": 601, "t": 6, "name": "Love card", "days": 30},
        {"id": 701, "t": 7, "name": "Night sky", "days": 30}],
      "newbie_props": [101, 501],
      "games": {
        "interactive_game_list": [{"id": 1, "name": "Draw and guess", "t": 1, "mg_id": "1461227817776713818",
          "mode_options": [{"mode": 1, "name": "Classic", "input_desc": "", "output_desc": "", "sud_game_mode": 1}]}],
        "competitive_game_list": [{"id": 2, "name": "Ludo", "t": 1, "mg_id": "1468180338417074177",
          "mode_options": [{"mode": 1, "name": "Classic", "input_desc": "10 coins", "output_desc": "Winner takes all", "sud_game_mode": 1}]}]},
      "relationship_tags": [
        {"id": 1, "name": "Bestie", "extra": {"normal_font_color": "#FF6A8B", "label_bg_color": "#FFE3EA"}},
        {"id": 2, "name": "Brother", "extra": {"normal_font_color": "#3D8BFF", "label_bg_color": "#E1EDFF"}},
        {"id": 3, "name": "Sister", "extra": {"normal_font_color": "#B45CFF", "label_bg_color": "#F1E3FF"}},
        {"id": 4, "name": "Buddy", "extra": {"normal_font_color": "#1BB37A", "label_bg_color": "#DDF7EC"}}],
      "relationship_settings": {"relative_seat_free_cnt": 3, "relative_seat_price": 100, "relative_seat_most_paid_cnt": 5,
        "relationship_rule_page_link": "{base}/static/relationship_rules.html"},
      "nickname_words": {"first": ["Happy", "Sunny", "Quiet", "Lucky", "Brave", "Sweet", "Wild", "Blue"],
        "male": ["Tiger", "Wolf", "Rider", "Captain", "Knight"], "female": ["Rose", "Kitty", "Lily", "Star", "Daisy"]},
      "room_titles": ["Late night talk", "Sing with me", "Chill and chat", "Music lovers", "Make new friends", "Game night"],
      "customer_service": {"nickname": "Customer service"},
      "auto_questions": [{"id": 1, "title": "How do I recharge coins?", "answer": "Open Mine > Wallet and pick a product."},
        {"id": 2, "title": "How do I create a room?", "answer": "Open the Party tab and tap Create."},
        {"id": 3, "title": "How do I join a family?", "answer": "Open a family page and tap Join."}],
      "audio_entrances": [
        {"type": "speech_match", "title": "Voice match", "desc": "Talk to someone new", "free_per_day": 3},
        {"type": "multi_party", "title": "Party rooms", "desc": "Join a room and chat"}],
      "online_task": {"duration": 600, "bonus": 10, "rules": ["Stay online for 10 minutes to earn 10 coins"]},
      "mic_task": {"duration": 900, "bonus": 20, "rules": ["Stay on a mic for 15 minutes to earn 20 coins"]},
      "blind_box_task": {"duration": 1800, "filled_note": "The blind box is full: open it with your CP"},
      "broadcaster_tasks": [
        {"id": 1, "title": "Online 30 minutes", "desc": "Be online for 30 minutes today", "condition_type": 1, "condition_times": 1800, "prize": "20 coins", "prize_type": 1, "prize_value": 20, "page": "{base}/static/Online_30_minutes.html"},
        {"id": 2, "title": "Mic 30 minutes", "desc": "Talk on a mic for 30 minutes today", "condition_type": 2, "condition_times": 1800, "prize": "30 coins", "prize_type": 1, "prize_value": 30, "page": "{base}/static/Mic_30_minutes.html"},
        {"id": 3, "title": "Receive 5 gifts", "desc": "Receive 5 gifts today", "condition_type": 3, "condition_times": 5, "prize": "50 coins", "prize_type": 1, "prize_value": 50, "page": "{base}/static/Receive_5_gifts.html"}],
      "cp_tasks": [{"task_id": "1", "task_name": "Chat in a room together", "task_bonus": "+10 heat", "kind": "room"},
        {"task_id": "2", "task_name": "Send each other a gift", "task_bonus": "+20 heat", "kind": "gift"}],
      "say_hi_online_duration": 300,
      "random_speech_free_per_day": 3,
      "random_speech_coin_cost": 10,
      "private_room_exchange_coins": 30,
      "private_room_free_seconds": 180,
      "private_room_call_coins": 20,
      "static_files": {"chat_expert_medal": "{base}/static/chat_expert_medal.png", "official_label": "{base}/static/official_label.png"},
      "sensitive_words": ["scam", "fraud"]
    }
    """;
}
