/*
 * Describes each HTTP call the SDK makes as a BaseReq: a path relative to a shared base URL, the
 * Gson Type of the response envelope, and a POST or GET flag. GET requests carry their parameters
 * in the URL. These are joined in by the constructor, by a create* factory, or by a getUrl
 * override that reads public fields at call time. POST requests build their JSON body in toJson
 * from a HashMap of their fields. The base URL is chosen once, in a static initializer, from
 * AlbeMexConfig's environment, and getUrl joins the current BASE_URL with the path on every call.
 * A request is used by reading getUrl, isPost, toJson and type, so its public fields must be set
 * before those calls.
 */
package com.albemex.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.AlbeMexConfig;
import com.albemex.sdk.model.AnchorTaskInfo;
import com.albemex.sdk.model.AppSettings;
import com.albemex.sdk.model.AttractiveTagData;
import com.albemex.sdk.model.BlackListData;
import com.albemex.sdk.model.CPRightPageInfo;
import com.albemex.sdk.model.CommonContent;
import com.albemex.sdk.model.CustomCGHelper;
import com.albemex.sdk.model.DispatchContentData;
import com.albemex.sdk.model.FollowListData;
import com.albemex.sdk.model.GiftInfo;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.HomeUserListData;
import com.albemex.sdk.model.InviteVipPendent;
import com.albemex.sdk.model.LoginConfigs;
import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.model.MomentRes;
import com.albemex.sdk.model.MyBalance;
import com.albemex.sdk.model.OnlineTask;
import com.albemex.sdk.model.PUQCDetail;
import com.albemex.sdk.model.RCToken;
import com.albemex.sdk.model.RefreshTokenData;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.UserConfig;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.UserFillRes;
import com.albemex.sdk.model.UserTokenData;
import com.albemex.sdk.model.room.VirtualLoverRes;
import com.albemex.sdk.model.task.PendantConfig;
import com.albemex.sdk.model.task.PostTaskInfo;
import com.albemex.sdk.model.user.CheckMakeCpRes;
import com.albemex.sdk.model.user.DressUpProList;
import com.albemex.sdk.model.user.DressUpTabList;
import com.albemex.sdk.model.user.MakeFriendRes;
import com.albemex.sdk.util.AndroidUtil;
import com.albemex.sdk.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Define All Request Information
 *
 */
public class AlbeMexRequest {

    /**
     * Base of every request. It holds the relative path, the Gson Type used to parse the reply and
     * the method flag. Subclasses add public fields and override toJson for POST bodies or getUrl
     * for GET query strings. The three fields are transient, so Gson with default settings leaves
     * them out if a request object itself is serialized; the bodies here are built from maps
     * instead.
     */
    public static class BaseReq {
        /**
         * Path only, beginning with "/"; getUrl adds the host. Some constructors and factories
         * already put a query string into it, e.g. "/api/ucuser/v1/user/info?userid=42".
         */
        protected transient String url;
        /**
         * Must describe the full envelope, such as AlbeMexResponse<UserData>. Callers build it
         * from an anonymous TypeToken subclass because that is how Gson keeps a generic type that
         * erasure would otherwise drop.
         */
        public transient Type type;//Response Type
        /**
         * A true value is meant to pair with a toJson override; POST requests that do not override
         * it send the default "{}" body, as GiveUpCpReq and the destroy request do.
         */
        public transient boolean isPost;//Request method : Post or Get
        public BaseReq(String url, boolean isPost) {
            // Defaults the response type to AlbeMexResponse<JsonObject>, so requests built with
            // this constructor get their payload as a raw JSON tree whose fields must be read by
            // name.
            this(url, new TypeToken<AlbeMexResponse<JsonObject>>(){}.getType(), isPost);
        }

        public BaseReq(String url, Type type, boolean isPost) {
            this.url = url;
            this.type = type;
            this.isPost = isPost;
        }

        public String getUrl(){
            return BASE_URL + url;
        }

        /**
         * 如过是Post请求，需要拼接Json。Get请求直接使用getUrl的字符串
         */
        public String toJson(){
            // Empty JSON object, used as is by GET requests and by POST requests whose endpoint
            // takes no fields.
            return "{}";
        }


    }

    /**
     * Read by every getUrl call and changeable at runtime, so a new value applies to all requests
     * whose URL is built afterwards. It is never reset to match a later change in AlbeMexConfig.
     */
    public static String BASE_URL = "";
    static {
        // isDev is checked first, so if both isDev and isPre are true the dev host wins. The final
        // else covers every other case, so a host is always picked before the config override
        // step.
        if (AlbeMexConfig.isDev()) {//Dev interface
            BASE_URL = "https://dev-api.service.example";
        }else if (AlbeMexConfig.isPre()){//Pre
            BASE_URL = "https://rc-api.service.example";
        }else{//Release interface
            BASE_URL = "https://api.service.example";
        }
        // The chosen host is handed to AlbeMexConfig.apiBaseUrl as a default, and whatever it
        // returns becomes the base, so the config can replace the environment host; this block
        // runs once, when the class is first loaded.
        BASE_URL = AlbeMexConfig.apiBaseUrl(BASE_URL);
    }

    /**
     * 用户token注册/登录
     */
    public static class LoginReq extends BaseReq {

        public int channelType;
        public String userToken;
        public String phone_area_code;
        public String verify_code;

        public LoginReq() {
            // The reply is parsed as UserTokenData; the ints and strings below are read only when
            // toJson runs, so they can be set after construction.
            super("/api/ucuser/v2/user/ensure", new TypeToken<AlbeMexResponse<UserTokenData>>(){}.getType(), true);
        }

        @Override
        public String toJson() {
            // All four keys are put every time, unlike UpdateUserInfoReq, so unset String fields
            // reach Gson as null values and channelType as 0. Because the map is a HashMap, key
            // order in the JSON follows hash order, not the order of the put calls.
            HashMap<String, Object> params = new HashMap<String, Object>(4);
            params.put("channel_t", channelType);
            params.put("user_token", userToken);
            params.put("phone_area_code", phone_area_code);
            params.put("verify_code", verify_code);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 【v1】刷新token
     */
    public static class RefreshTokenReq extends BaseReq {

        public String refreshToken;

        /**
         * The body is built from refreshToken at the moment toJson is called, so the field must be
         * set before that call; the reply is parsed as RefreshTokenData.
         */
        public RefreshTokenReq() {
            super("/api/ucuser/v1/token/refresh", new TypeToken<AlbeMexResponse<RefreshTokenData>>(){}.getType(), true);
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("refresh_token", refreshToken);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 【v1】刷新我的信息
     */
    public static BaseReq createRefreshMySelfInfo(){
        // Uses create, so this is a GET with no body; the reply is parsed as UserData, the same
        // model GetUserInfoReq uses.
        return create("/api/ucuser/v1/self/info", new TypeToken<AlbeMexResponse<UserData>>(){}.getType());
    }

    /**
     * RiskController
     */
    public static class CheckTextReq extends BaseReq{

        public String scene;
        public String content;

        public CheckTextReq() {
            // Uses the two-argument constructor, so the reply is parsed as a raw JsonObject inside
            // AlbeMexResponse.
            super("/api/riskcontrol/check/text", true);
        }

        @Override
        public String toJson() {
            // Both keys are always sent, and the fields are copied only when toJson runs, so one
            // object can be changed and serialized again.
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            params.put("content", content);
            params.put("scene", scene);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * RiskController
     */
    public static class CheckImageReq extends BaseReq{

        public String scene;
        public String image_url;

        public CheckImageReq() {
            super("/api/riskcontrol/check/image ", true);
        }

        @Override
        public String toJson() {
            // Same body shape as CheckTextReq, with image_url in place of content.
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            params.put("image_url", image_url);
            params.put("scene", scene);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 【v1】刷新RC Token
     */
    public static BaseReq createRefreshRCToken(){
        // Built with the raw constructor and isPost false, which is exactly what create does, so
        // it behaves as a GET with an RCToken reply.
        return new BaseReq("/api/ucuser/v1/rctoken/refresh", new TypeToken<AlbeMexResponse<RCToken>>(){}.getType(), false);
    }

    /**
     * 【v1】更新用户信息（生日，昵称等）updateUserInfo
     */
    public static class UpdateUserInfoReq extends BaseReq {
        public String nickname;
        public String avatar_url;
        public String birthday;
        public String short_intro;
        public String region;
        public int region_reason;
        public String region_label;
        public String region_reason_label;
        /**
         * Starts as null so that toJson leaves the album key out until a list is assigned; an
         * empty list is still sent.
         */
        public List<MediaInfo> album = null;

        public UpdateUserInfoReq() {
            // No response type is given, so the reply is parsed as AlbeMexResponse<JsonObject>.
            super("/api/ucuser/v1/userinfo/update",true);
        }

        @Override
        public String toJson() {
            // Each String field goes in only when TextUtils.isEmpty is false, so both null and ""
            // leave its key out and no field can be sent as an empty string. Example: with only
            // nickname "Ann" set, the body is {"nickname":"Ann"}.
            HashMap<String, Object> params = new HashMap<String, Object>(4);
            if(!TextUtils.isEmpty(nickname)){
                params.put("nickname", nickname);
            }
            if(!TextUtils.isEmpty(avatar_url)){
                params.put("avatar_url",avatar_url);
            }
            if(!TextUtils.isEmpty(birthday)){
                params.put("birthday",birthday);
            }
            if(!TextUtils.isEmpty(short_intro)){
                params.put("short_intro",short_intro);
            }
            if(!TextUtils.isEmpty(region)){
                params.put("region",region);
            }
            if(album!=null){
                // The list is passed through GsonUtil.toJson before it goes into the map, the same
                // two-step encoding PublishMomentReq uses for images, rather than putting the list
                // itself as AccusateReq does.
                params.put("album",GsonUtil.toJson(album));
            }
            // Zero and negative values count as unset and are not sent, so a reason of 0 can never
            // reach the body.
            if(region_reason > 0){
                params.put("region_reason",region_reason);
            }
            return GsonUtil.gson.toJson(params);
        }
    }

    public static BaseReq createGetPUQCDetailReq(String scene){
        // The scene is joined straight into the query, so "home" gives
        // "/api/ucuser/v1/puqc/detail?scene=home".
        return create("/api/ucuser/v1/puqc/detail?scene="+scene, new TypeToken<AlbeMexResponse<PUQCDetail>>(){}.getType());
    }

    public static class SetAttractiveTagReq extends BaseReq{

        /**
         * One string carries every id, so the caller joins them before setting this field.
         */
        public String tag_ids;

        public SetAttractiveTagReq() {
            super("/api/ucuser/v1/attractivetag/set",true);
        }
        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("tag_ids", tag_ids);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 【v1】获取用户资料 defaultInfo
     */
    public static class GetUserInfoReq extends BaseReq{

        public int userid;
        public GetUserInfoReq(int userId) {
            // The id is joined into the path when the object is built, so user 42 gives
            // "/api/ucuser/v1/user/info?userid=42".
            super("/api/ucuser/v1/user/info?userid=" + userId, new TypeToken<AlbeMexResponse<UserData>>(){}.getType(), false);
        }
    }

    /**
     * 用户注册补填资料 fillUserInfo
     */
    public static class UserInfoFillReq extends BaseReq {
        public String nickname;
        /**
         * Defaults to "" instead of null, so the avatar_url key still carries an empty string when
         * no avatar is chosen.
         */
        public String avatar_url = "";
        public String birthday;
        public int gender;
        public String invite_code;

        public UserInfoFillReq() {
            super("/api/ucuser/v1/userinfo/fill",new TypeToken<AlbeMexResponse<UserFillRes>>(){}.getType(),true);
        }
        @Override
        public String toJson() {
            // Unlike UpdateUserInfoReq, every key is put whatever its value; gender is an int, so
            // it is sent as 0 when never set.
            HashMap<String, Object> params = new HashMap<String, Object>(6);
            params.put("nickname",nickname);
            params.put("gender",gender);
            params.put("avatar_url",avatar_url);
            params.put("birthday",birthday);
            params.put("invite_code",invite_code);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 【v1】获取用户配置
     */
    public static BaseReq createGetUserConfigReq(){
        // GET with no parameters; the reply is parsed as UserConfig.
        return create("/api/ucuser/v1/user/conf", new TypeToken<AlbeMexResponse<UserConfig>>(){}.getType());
    }

    /**
     * 【v1】判断昵称是否已经被使用
     */
    public static class CheckNameReq extends BaseReq{

        public String nickname;

        public CheckNameReq(String nickname) {
            super("/api/ucuser/v1/userinfo/checknickname", true);
            // Taken at construction but left public, so it can still be changed before toJson
            // runs.
            this.nickname = nickname;
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("nickname", nickname);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 用户同意协议
     */
    public static class AgreementReq extends BaseReq{

        /**
         * Fixed at construction and sent under the short key "t".
         */
        private final int type;

        public AgreementReq( int type ) {
            super("/api/ucuser/v1/agreement/agree", true);
            this.type = type;
        }

        @Override
        public String toJson() {

            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("t", type);

            return GsonUtil.gson.toJson(params);
        }
    }


    /**
     * 创建请求
     * @param url 请求的url地址
     * @param responseType 响应的数据类型
     */
    public static BaseReq create(String url, Type responseType){
        // Shorthand for a GET: every request it builds has isPost false and keeps the "{}" body,
        // so all parameters must already be in the url string.
        return new BaseReq(url, responseType, false);
    }

    /**
     * 手动打招呼
     */
    public static class ManualSayHiReq extends BaseReq{

        private final int userId;

        public ManualSayHiReq(int userId) {
            super("/api/privatechat/v1/manual/sayhi", true);
            // Final and set only here; toJson sends it as "target_userid".
            this.userId = userId;
        }

        @Override
        public String toJson() {

            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("target_userid", userId);
            return GsonUtil.gson.toJson(params);
        }
    }


    /**
     * 获取正文列表
     * @param moduledome 场景名
     */
    public static BaseReq createDispatchContentReq(String moduledome){
        // Same path as createGetCommonContent; the two differ only in the model the reply is
        // parsed into, DispatchContentData here and CommonContent there.
        return new BaseReq("/api/common/v1/dispatch/content?scene="+moduledome, new TypeToken<AlbeMexResponse<DispatchContentData>>(){}.getType(), false);
    }


    /**
     * 【v1】获取拉黑列表 blackList
     */
    public static BaseReq createBlackListReq(){
        // No paging parameter is sent; the reply is parsed as BlackListData.
        return create("/api/ucuser/v1/black/list", new TypeToken<AlbeMexResponse<BlackListData>>(){}.getType());
    }

    /**
     * 客服配置
     */
    public static BaseReq createCustomerCGHelperReq(){
        // A POST made from BaseReq directly, so it has no toJson override and sends the "{}" body.
        return new BaseReq("/api/customer/v1/customer/cghelper", new TypeToken<AlbeMexResponse<CustomCGHelper>>(){}.getType(), true);
    }

    /**
     * 【v1】 获取消息接口
     */
    public static BaseReq createGetCommonContent(String scene){
        // The scene is joined into the query as is, e.g. "notice" gives
        // "/api/common/v1/dispatch/content?scene=notice".
        return create("/api/common/v1/dispatch/content?scene="+scene, new TypeToken<AlbeMexResponse<CommonContent>>(){}.getType());
    }

    public static class SendPrivateChatGiftReq extends BaseReq{

        public int targetId;
        public int giftId;
        public int count;
        public boolean fromPacket;
        public String greetings;

        public SendPrivateChatGiftReq() {
            super("/api/privatechat/v1/privatechat/gift/give", new TypeToken<AlbeMexResponse<SendGiftRes>>(){}.getType(), true);
        }

        @Override
        public String toJson() {
            // target_user_id, gift_id and count are always sent; greetings is added only when it
            // is not null or empty.
            HashMap<String, Object> params = new HashMap<String, Object>(5);
            params.put("target_user_id", targetId);
            params.put("gift_id", giftId);
            params.put("count", count);
            // Sent as the string "true" or "false", not a JSON boolean; FollowReq, SetBlackReq,
            // LikeMomentReq and StatusSyncReq use the same convention.
            params.put("from_packet", fromPacket?"true":"false");
            if(!TextUtils.isEmpty(greetings)){
                params.put("greetings", greetings);
            }

            // Serializes through the GsonUtil.toJson helper instead of GsonUtil.gson directly, as
            // LikeMomentReq also does.
            return GsonUtil.toJson(params);
        }
    }

    public static class PublishMomentReq extends BaseReq {

        public String text;
        public String country;
        public String location;
        public List<MediaInfo> images;

        public PublishMomentReq() {
            super("/api/moment/v1/moment/create", true);
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            // text is always put, while country and location are left out when null or empty.
            params.put("text", text);
            if(!TextUtils.isEmpty(country)){
                params.put("country", country);
            }
            if (!TextUtils.isEmpty(location)){
                params.put("location", location);
            }
            // The list is first turned into a JSON string by GsonUtil.gson.toJson, so the body
            // holds images as a string whose content is an array, with its inner quotes escaped,
            // not as a nested array.
            params.put("images", GsonUtil.gson.toJson(images));

            return GsonUtil.gson.toJson(params);
        }
    }

    public static class DeleteMomentReq extends BaseReq {

        public int momentId;

        public DeleteMomentReq() {
            super("/api/moment/v1/moment/delete", true);
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(1);
            // momentId defaults to 0 when not set, and that 0 is sent as is.
            params.put("moment_id", momentId);

            return GsonUtil.gson.toJson(params);
        }
    }

    public static class LikeMomentReq extends BaseReq {

        public int moment_id;
        public boolean like;

        public LikeMomentReq() {
            super("/api/moment/v1/moment/like", true);
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            params.put("moment_id", moment_id);
            // One endpoint serves both directions, chosen by the like flag.
            params.put("like", like?"true":"false");

            return GsonUtil.toJson(params);
        }
    }

    public static class GetMyMomentListReq extends BaseReq {

        /**
         * Both default to 0, so an untouched request asks for "timezone_num=0&last_id=0".
         */
        public int timezone_num = 0;
        public int last_id = 0;

        public GetMyMomentListReq() {
            super("/api/moment/v1/moment/list/my", new TypeToken<AlbeMexResponse<MomentRes>>(){}.getType(), false);
        }

        @Override
        public String getUrl() {

            // The fields are read each time getUrl runs, so the same object can be reused for the
            // next page by changing last_id. Example: timezone_num 8 and last_id 120 give base +
            // "/api/moment/v1/moment/list/my?timezone_num=8&last_id=120".
            String url =  super.getUrl();
            url += "?timezone_num="+timezone_num;
            url += "&last_id="+last_id;
            return url;
        }
    }

    public static class GetMomentListReq extends BaseReq {

        public int timezone_num = 0;
        public int last_id = 0;
        public int userid;

        public GetMomentListReq() {
            super("/api/moment/v1/moment/list/others", new TypeToken<AlbeMexResponse<MomentRes>>(){}.getType(), false);
        }

        @Override
        public String getUrl() {

            String url =  super.getUrl();
            url += "?timezone_num="+timezone_num;
            url += "&last_id="+last_id;
            // Same query as GetMyMomentListReq plus the list's owner; userid has no default, so it
            // is sent as 0 unless set.
            url += "&userid="+userid;
            return url;
        }
    }

    /**
     * 【v1】关注/取关
     */
    public static class FollowReq extends BaseReq{

        public int userid;
        public boolean follow;

        public FollowReq() {
            super("/api/ucuser/v1/user/follow", true);
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            params.put("userid", userid);
            // follow=false sends "false", which is how this one call does the reverse action too.
            params.put("follow", follow?"true":"false");

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 设置拉黑接口
     */
    public static class SetBlackReq extends BaseReq{

        public int userid;
        public boolean black;

        public SetBlackReq() {
            super("/api/ucuser/v1/user/black", true);
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            params.put("userid", userid);
            // As with FollowReq, one endpoint covers both states through the black flag.
            params.put("black", black?"true":"false");

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 举报接口
     */
    public static class AccusateReq extends BaseReq{

        /**
         * These defaults of 1 and 6 are sent unless the caller overwrites them before toJson.
         */
        public int target_type = 1;//Type of reported object
        public int target_id;//reported target id
        public int accusation_type = 6; //举报类型
        public String note;
        public List<MediaInfo> media_list;

        public AccusateReq() {
            super("/api/common/v1/accusate", true);
        }


        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(5);
            params.put("target_type", target_type);
            params.put("target_id", target_id);
            params.put("accusation_type", accusation_type);
            params.put("note", note);
            // The list itself goes into the map, so Gson nests it as an array, unlike
            // PublishMomentReq's pre-encoded images string; note is put even when it is null.
            params.put("media_list", media_list);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 获取关注/粉丝/好友列表
     */
    public static BaseReq createFollowListReq(int t, int lastRelationId){
        // t chooses the list: 0 followees, 1 followers, any other value the friends list under a
        // different service path. All three share FollowListData and the last_relation_id paging
        // key. Example: t=1, lastRelationId=0 gives
        // "/api/ucuser/v1/follower/list?last_relation_id=0".
        Type type = new TypeToken<AlbeMexResponse<FollowListData>>(){}.getType();
        if(t == 0){
            return create("/api/ucuser/v1/followee/list?last_relation_id=" + lastRelationId, type);
        }else if(t == 1){
            return create("/api/ucuser/v1/follower/list?last_relation_id=" + lastRelationId, type);
        }else{
            return create("/api/friendship/v1/friends/list?last_relation_id=" + lastRelationId, type);
        }
    }

    /**
     * 【v1】加载系统设置
     */
    public static BaseReq createSystemSettingsReq(Context context){
        // Needs a Context only for this lookup; the query then carries the installed build's
        // version name.
        String version= AndroidUtil.getVersionName(context);
        return new BaseReq("/api/systemsettings/v1/load?version="+version, new TypeToken<AlbeMexResponse<AppSettings>>(){}.getType(), false);
    }

    /**
     * 【v1】 刷新在线状态
     */
    public static class StatusSyncReq extends BaseReq{

        public boolean isUsing;

        public StatusSyncReq(boolean using) {
            super("/api/ucuser/v1/using/status/sync", true);
            // Set from the constructor argument and sent under "is_using" as the string "true" or
            // "false".
            isUsing = using;
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("is_using", isUsing?"true":"false");

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 【v1】 获取魅力标签配置
     */
    public static BaseReq createGetTagReq(){
        return new BaseReq("/api/ucuser/v1/attractivetag/settings", new TypeToken<AlbeMexResponse<AttractiveTagData>>(){}.getType(), false);
    }

    /**
     * 获取礼物面板信息
     */
    public static BaseReq createGiftPanel(int sceneType){
        // sceneType goes into the scene_type query key; this call uses v3 of the panel path.
        return new BaseReq("/api/gift/v3/panel/info?scene_type="+sceneType, new TypeToken<AlbeMexResponse<GiftInfo>>(){}.getType(),false);
    }



    /**
     * 【v1】 放弃CP
     */
    public static class GiveUpCpReq extends BaseReq{

        /**
         * No fields and no toJson override, so it posts the "{}" body and its reply is parsed as a
         * raw JsonObject.
         */
        public GiveUpCpReq() {
            super("/api/friendship/v1/cp/giveup", true);
        }
    }


    /**
     * 【v1】 交友
     */
    public static class MakeFriendReq extends BaseReq{

        public int userId;//目标用户ID
        public int sceneType;//场景类型
        public int sceneId;//关联id

        public MakeFriendReq() {
            super("/api/friendship/v1/friends/make", new TypeToken<AlbeMexResponse<MakeFriendRes>>(){}.getType(), true);
        }

        @Override
        public String toJson() {
            // target_user_id and scene_type are always sent; scene_id only when above 0, so its
            // default 0 omits the key. Example: userId 7, sceneType 2, sceneId 0 give a body with
            // two keys.
            HashMap<String, Object> params = new HashMap<String, Object>(3);
            params.put("target_user_id", userId);
            params.put("scene_type", sceneType);
            if(sceneId > 0){
                params.put("scene_id", sceneId);
            }

            return GsonUtil.gson.toJson(params);
        }
    }


    /**
     * 【v1】 邀请CP
     */
    public static class InviteCpReq extends BaseReq{

        public int userId;
        public int sceneType;

        public InviteCpReq() {
            super("/api/friendship/v1/cp/invite", true);
        }

        @Override
        public String toJson() {
            // No scene_id here, unlike MakeFriendReq and AcceptCpReq.
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            params.put("target_user_id", userId);
            params.put("scene_type", sceneType);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 获取礼物墙
     * @param userId
     */
    public static BaseReq createPrinoLiaReq(int  userId){
        // The id is joined into the query at build time, so each request object is bound to one
        // user.
        String url = "/api/gift/v1/wall/my?userid="+userId;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<PrinoLiaRes>>(){}.getType(),false);
    }

    /**
     * 按public_id搜索用户
     * @param page_no public_id
     */
    public static BaseReq createSearchReq(String page_no){
        // The argument goes into the public_id query key, and the reply is kept as a raw
        // JsonObject.
        String url =  "/api/ucuser/v2/user/search?public_id="+page_no;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<JsonObject>>(){}.getType(),false);
    }

    /**
     * 推荐动态
     * @param timezone_num 页码
     */
    public static BaseReq createRecommendMomentReq(int timezone_num){
        // The argument is sent as the page_no query value; the reply is parsed as MomentRes like
        // the other moment lists.
        String url =  "/api/moment/v2/moment/recommend?page_no="+timezone_num;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<MomentRes>>(){}.getType(),false);
    }

    /**
     * 关注的人的动态
     * @param last_id
     */
    public static BaseReq createConcernedReq(int last_id){
        // Pages by last_id, like the other moment lists, and parses into MomentRes.
        String url =  "/api/moment/v1/moment/list/concerned?last_id="+last_id;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<MomentRes>>(){}.getType(),false);
    }

    /**
     * 注销用户
     */
    public static BaseReq createUserDestroyReq(){
        // POST through the two-argument constructor, so the body is "{}" and the reply a raw
        // JsonObject.
        return new BaseReq("/api/ucuser/v1/user/destroy", true);
    }


    /**
     * 发送短信接口对象
     */
    public static class GetSmsCodeReq extends BaseReq{
        /**
         * An int here, so the area code goes into the JSON as a number, whereas LoginReq holds
         * phone_area_code as a String.
         */
        private final int phone_area_code;
        private final String phone_number;

        public GetSmsCodeReq(int phone_area_code, String phone_number) {
            super("/api/ucuser/v1/phoneverifycode/send", true);
            this.phone_area_code = phone_area_code;
            this.phone_number = phone_number;
        }
        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            params.put("phone_area_code", phone_area_code);
            params.put("phone_number", phone_number);

            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * 建议与反馈
     */
    public static class SuggestReq extends BaseReq{
        private final String content;

        public SuggestReq(String content) {
            super("/api/ucuser/v1/suggest", true);
            // Stored at construction and always sent, even when empty.
            this.content = content;
        }
        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("content", content);

            return GsonUtil.gson.toJson(params);
        }
    }

    public static class AnalyticsReq extends BaseReq{
        public String event_type;
        public String event_name;
        public String device_ab_value;
        public String user_ab_value;
        public String extra;
        public String adid;

        public AnalyticsReq() {
            super("/api/analysis/v1/event/report", true);
        }
        @Override
        public String toJson() {
            // event_name and event_type are always put; each of the four optional strings adds its
            // key only when it is not null or empty.
            HashMap<String, Object> params = new HashMap<String, Object>(5);
            params.put("event_name", event_name);
            params.put("event_type", event_type);
            if(!TextUtils.isEmpty(device_ab_value)){
                params.put("device_ab_value", device_ab_value);
            }
            if(!TextUtils.isEmpty(user_ab_value)){
                params.put("user_ab_value", user_ab_value);
            }
            if(!TextUtils.isEmpty(extra)){
                params.put("extra", extra);
            }
            if(!TextUtils.isEmpty(adid)){
                params.put("adid", adid);
            }

            return GsonUtil.gson.toJson(params);
        }
    }

    public static class RatingStarReq extends BaseReq{
        private final int score;
        private final String content;

        public RatingStarReq(int score, String content) {
            super("/api/common/v1/grade", true);
            this.score = score;
            this.content = content;
        }
        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            // score is always sent; content is dropped when null or empty, so a rating without
            // text posts only the score.
            params.put("score", score);
            if (!TextUtils.isEmpty(content)) {
                params.put("content", content);
            }

            return GsonUtil.gson.toJson(params);
        }
    }

    public static BaseReq createGetDressUpList(int t, int lastId){
        // Both values are joined into the query, e.g. t=2, lastId=0 gives
        // "/api/dressup/v1/prop/list?t=2&last_id=0".
        return create("/api/dressup/v1/prop/list?t=" + t + "&last_id=" + lastId, new TypeToken<AlbeMexResponse<DressUpProList>>(){}.getType());
    }

    public static BaseReq createGetDressUpTabList(){
        return create("/api/dressup/v1/prop/tab/list", new TypeToken<AlbeMexResponse<DressUpTabList>>(){}.getType());
    }

    public static BaseReq createSetDressUpUse(int t, int propId, boolean use){
        // String concatenation turns use into "true" or "false", so t=1, propId=5, use=true gives
        // "/api/dressup/v2/prop/use?t=1&prop_id=5&use=true"; the reply is parsed as
        // DressUpProList.SetDressUp.
        String url = "/api/dressup/v2/prop/use?t=" + t + "&prop_id=" + propId + "&use=" + use;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<DressUpProList.SetDressUp>>(){}.getType(), false);
    }


    public static BaseReq createGetMyBalance(){
        // GET with no parameters; the reply is parsed as MyBalance.
        return create("/api/ucuser/v1/user/give/gift", new TypeToken<AlbeMexResponse<MyBalance>>(){}.getType());
    }

    /**
     * 【v1】 接受CP
     */
    public static class AcceptCpReq extends BaseReq{

        private final String invite_code;
        public int scene_type;
        public int scene_id;

        public AcceptCpReq(String inviteCode) {
            super("/api/friendship/v1/cp/accept", true);
            // invite_code is fixed here, while scene_type and scene_id stay public so they can be
            // set before toJson.
            invite_code = inviteCode;
        }

        @Override
        public String toJson() {
            HashMap<String, Object> params = new HashMap<String, Object>(2);
            params.put("invite_code", invite_code);
            params.put("scene_type", scene_type);
            // Same rule as MakeFriendReq: scene_id is left out unless it is above 0.
            if(scene_id > 0){
                params.put("scene_id", scene_id);
            }

            return GsonUtil.gson.toJson(params);
        }
    }


    public static BaseReq createInviteVipPendent(int userId){
        // userid goes into the query; the reply is parsed as InviteVipPendent.
        return create("/api/ucmember/v1/ucmember/invited/entry_info?userid="+userId, new TypeToken<AlbeMexResponse<InviteVipPendent>>(){}.getType());
    }

    public static BaseReq createTaskBriefReq(){
        return create("/api/itasks/v3/broadcaster/task/brief", new TypeToken<AlbeMexResponse<AnchorTaskInfo>>(){}.getType());
    }

    public static BaseReq createEntranceSettings(){
        // GET with no parameters; the reply is parsed as PendantConfig.
        return create("/api/common/v1/function/entrance/settings" , new TypeToken<AlbeMexResponse<PendantConfig>>(){}.getType());
    }

    public static class InviteApplyReq extends BaseReq {

        private final int userid;

        public InviteApplyReq(int userId) {
            super("/api/ucmember/v1/ucmember/invited/apply", true);
            userid = userId;
        }

        @Override
        public String toJson() {

            HashMap<String, Object> params = new HashMap<String, Object>(1);
            // Sent under "userid", set once by the constructor.
            params.put("userid", userid);
            return GsonUtil.gson.toJson(params);
        }
    }

    public static class GoodListReq extends BaseReq {

        /**
         * Package-private and set only by the constructor; null or "" means getUrl adds no query
         * at all.
         */
        String page_token;
        public GoodListReq(String page_token) {
            super("/api/ucuser/v1/customer/good/list", new TypeToken<AlbeMexResponse<HomeUserListData>>(){}.getType(), false);
            this.page_token = page_token;
        }

        @Override
        public String getUrl() {
            String url = super.getUrl();
            // Only a non-empty token adds a query; token "abc" gives base +
            // "/api/ucuser/v1/customer/good/list?page_token=abc", while null gives the bare path.
            if(!TextUtils.isEmpty(page_token)){
                url += "?page_token=" + page_token;
            }
            return url;
        }
    }

    public static class UserListReq extends BaseReq {

        public int page_no;
        public UserListReq(int page_no) {
            super("/api/ucuser/v3/keyarea/userlist", new TypeToken<AlbeMexResponse<HomeUserListData>>(){}.getType(), false);
            this.page_no = page_no;
        }

        @Override
        public String getUrl() {
            String url = super.getUrl();
            // page_no is read when getUrl runs, so changing it moves the same object to another
            // page; page 3 gives base + "/api/ucuser/v3/keyarea/userlist?page_no=3".
            url += "?page_no=" + page_no;
            return url;
        }
    }

    public static class OnlineTaskDataReq extends BaseReq {

        public OnlineTaskDataReq() {
            // A POST without a toJson override, so it sends "{}" and parses the reply as
            // OnlineTask.
            super("/api/broadcaster/v1/online/duration/task/start",
                    new TypeToken<AlbeMexResponse<OnlineTask>>(){}.getType(), true);
        }
    }

    public static class PostOnLineTaskReq extends BaseReq {

        private final String sessionId;

        public PostOnLineTaskReq(String session_Id) {
            super("/api/broadcaster/v1/online/duration/task/end",
                    new TypeToken<AlbeMexResponse<PostTaskInfo>>(){}.getType(), true);
            // Final and sent as "session_id" in the body of this end request.
            sessionId = session_Id;
        }

        @Override
        public String toJson() {

            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("session_id", sessionId);
            return GsonUtil.gson.toJson(params);
        }
    }

    public static class LoginSettingRequest extends BaseReq {

        public LoginSettingRequest() {
            // GET with no parameters; the reply is parsed as LoginConfigs.
            super("/api/ucuser/v1/login/settings",
                    new TypeToken<AlbeMexResponse<LoginConfigs>>(){}.getType(), false);
        }
    }

    public static class GiveVipOrCoinReq extends BaseReq {

        public int giftType ; //礼包类型
        public int giftCount ;
        public int userId ;

        public GiveVipOrCoinReq(int userId , int giftType , int giftCount) {
            super("/api/ucuser/v1/user/send/member/coin/gift",
                    true);
            this.userId = userId;
            this.giftType = giftType;
            this.giftCount = giftCount;
        }

        @Override
        public String toJson() {

            // Field names map to shorter server keys: userId to to_user, giftType to gift_type and
            // giftCount to gift_cnt; all three always go in.
            HashMap<String, Object> params = new HashMap<String, Object>(3);
            params.put("to_user", userId);
            params.put("gift_type", giftType);
            params.put("gift_cnt", giftCount);
            return GsonUtil.gson.toJson(params);
        }
    }

    public static BaseReq createVirtualLoveRecommendReq(){
        String url = "/api/audioroom/v1/audioroom/virtual/lover/recommend";
        // GET with no parameters; the reply is parsed as VirtualLoverRes.
        return create( url , new TypeToken<AlbeMexResponse<VirtualLoverRes>>(){}.getType());
    }

    public static class GetCpInfoReq extends BaseReq {
        public GetCpInfoReq(int userId) {
            // The target id is fixed in the query at construction, e.g. 42 gives
            // "/api/gift/v1/confession/settings?target_userid=42".
            super("/api/gift/v1/confession/settings?target_userid="+userId, new TypeToken<AlbeMexResponse<CPRightPageInfo>>(){}.getType(), false);
        }
    }

    public static class CheckCanMakeCpReq extends BaseReq {
        public CheckCanMakeCpReq(int userId) {
            // Same pattern with target_user_id as the key; the reply is parsed as CheckMakeCpRes.
            super("/api/friendship/v1/cp/checkpossible?target_user_id="+userId, new TypeToken<AlbeMexResponse<CheckMakeCpRes>>(){}.getType(), false);
        }
    }
}
