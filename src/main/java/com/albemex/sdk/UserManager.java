/*
 * Exposes user, friend, family, wallet, gift, voice-call, task and moment operations as static
 * methods that delegate to one AlbeMexUserService. init gives the Context to AlbeMexUserCache and
 * then to the service. Many methods just build a request object and pass it with the caller's
 * callback to sendRequest, while others call a dedicated service method. The four friend methods
 * go through the service's friendService, and doRequest returns a response to the caller instead
 * of using a callback.
 */
package com.albemex.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.albemex.sdk.model.AppSettings;
import com.albemex.sdk.model.AttractiveTagData;
import com.albemex.sdk.model.BalanceInfo;
import com.albemex.sdk.model.BlackListData;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.FollowListData;
import com.albemex.sdk.model.GiftInfo;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.LoginConfigs;
import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.model.MomentRes;
import com.albemex.sdk.model.MyBalance;
import com.albemex.sdk.model.OnlineTask;
import com.albemex.sdk.model.RCToken;
import com.albemex.sdk.model.RefreshTokenData;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.UserConfig;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.UserFillRes;
import com.albemex.sdk.model.UserTokenData;
import com.albemex.sdk.model.family.CreateFamilyRes;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.family.FamilyMemberList;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.model.task.PostTaskInfo;
import com.albemex.sdk.model.user.CheckMakeCpRes;
import com.albemex.sdk.model.user.DressUpProList;
import com.albemex.sdk.model.user.FriendsChange;
import com.albemex.sdk.model.user.PrinoLiaNamingInfo;
import com.albemex.sdk.model.user.MakeFriendRes;
import com.albemex.sdk.model.user.MyFamilyInfo;
import com.albemex.sdk.model.user.SoundInfo;
import com.albemex.sdk.model.user.SoundUpdateRes;
import com.albemex.sdk.model.user.ThirdAccountInfo;
import com.albemex.sdk.model.user.UserList;
import com.albemex.sdk.model.user.UserNicknameTemplate;
import com.albemex.sdk.request.FamilyRequest;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.request.RoomRequest;
import com.albemex.sdk.request.UserRequest;
import com.albemex.sdk.request.VoiceRequest;
import com.albemex.sdk.request.WalletRequest;
import com.albemex.sdk.util.DateUtil;

import java.util.List;
import java.util.Set;

/**
 * Static facade over a single AlbeMexUserService. Local getters return cached state at once, and the
 * callback methods hand requests to the service.
 */
public class UserManager
{

  /**
   * Created when the class loads, before init gives it a Context. The annotation silences the lint
   * warning about a static field that may hold a Context.
   */
  @SuppressLint({"StaticFieldLeak"})
  private static final AlbeMexUserService sCoreService = new AlbeMexUserService();

  public static final int LOGIN_STATUS_LOGIN = 1;
  public static final int LOGIN_STATUS_LOGOUT = 0;
  public static final String KEY_FAMILY_ID = "family_id";
  public static final String KEY_LOGIN_STATUS = "login_status";
  public static final String USER_INFO_CHANGE_ACTION = "USER_INFO_CHANGE_ACTION";
  public static final String USER_LOGIN_STATE_CHANGE_ACTION = "USER_LOGIN_STATE_CHANGE_ACTION";
  public static final String MY_FAMILY_CLOSED_ACTION = "MY_FAMILY_CLOSED_ACTION";

  /**
   * The cache is initialised before the service, in that order, with the same Context.
   */
  public static void init(Context paramContext)
  {
    AlbeMexUserCache.init(paramContext);
    sCoreService.init(paramContext);
  }

  /**
   * Friend data is read from friendService, not fetched through sendRequest; getFriendCount,
   * onFriendChanged and syncFriends also use it.
   */
  public static Set<Integer> getAllFriends()
  {
    return sCoreService.friendService.getAllFriends();
  }

  public  static Context getContext (){
    return sCoreService.getContext();
  }

  /**
   * The balance arrives later through the callback. getBalance below instead returns the service's
   * current value at once.
   */
  public static void  getMyBalance(AlbeMexCallback<MyBalance> callback){
    sCoreService.sendRequest(AlbeMexRequest.createGetMyBalance(), callback);
  }

  public static BalanceInfo getBalance() {
    return sCoreService.getBalance();
  }

  public static int getFriendCount()
  {
    return sCoreService.friendService.getFriendCount();
  }

  /**
   * Delegates to the service's own check. UserHelper.isMyCp, by contrast, compares against the
   * cached UserData.
   */
  public static boolean isMyCp(int targetId)
  {
    return sCoreService.isMyCp(targetId);
  }

  /**
   * Applies one FriendsChange as an incremental update, whereas syncFriends asks friendService to
   * sync the whole list.
   */
  public static void onFriendChanged(FriendsChange paramFriendsChange)
  {
    sCoreService.friendService.incrementalUpdates(paramFriendsChange);
  }

  public static void syncFriends()
  {
    sCoreService.friendService.syncAllFriends();
  }

  /**
   * Login and register go through dedicated service methods rather than sendRequest, so any extra
   * handling of their results lives in the service.
   */
  public static void login(AlbeMexRequest.LoginReq paramLoginReq, AlbeMexCallback<UserTokenData> paramCallback)
  {
    sCoreService.login(paramLoginReq, paramCallback);
  }

  public static void register(AlbeMexRequest.UserInfoFillReq paramUserInfoFillReq, AlbeMexCallback<UserFillRes> paramCallback)
  {
    sCoreService.register(paramUserInfoFillReq, paramCallback);
  }

  public static void logout()
  {
    sCoreService.logout();
  }

  public static void destroyUser(AlbeMexCallback<com.google.gson.JsonObject> callback)
  {
    sCoreService.destroyUser(callback);
  }

  public static void soundUpdate(String soundUrl, int soundTime, AlbeMexCallback<SoundUpdateRes> callback) {
    sCoreService.soundUpdate(soundUrl, soundTime, callback);
  }

  public static void getSoundCardRecord(AlbeMexCallback<SoundInfo> callback) {
    sCoreService.getSoundCardRecord(callback);
  }

  public static void soundDelete(AlbeMexCallback<com.google.gson.JsonObject> callback) {
    sCoreService.soundDelete(callback);
  }

  /**
   * The caller builds the FollowReq, and it is sent as given.
   */
  public static void follow(AlbeMexRequest.FollowReq followReq, AlbeMexCallback<?> callback) {
    sCoreService.sendRequest(followReq, callback);
  }

  /**
   * Fetches any user's data by id through the callback. The no-argument getUserInfo below returns
   * the service's local UserData instead.
   */
  public static void getUserInfo(int userId, AlbeMexCallback<UserData> callback) {
    sCoreService.sendRequest(new AlbeMexRequest.GetUserInfoReq(userId), callback);
  }

  public static void report(AlbeMexRequest.AccusateReq accusateReq, AlbeMexCallback<com.google.gson.JsonObject> callback) {
    sCoreService.report(accusateReq, callback);
  }

  public static void modifyAlbumList(List<MediaInfo> infoList, AlbeMexCallback<UserData> callback) {
    sCoreService.modifyAlbumList(infoList, callback);
  }

  /**
   * Both arguments go into a UserRequest.SoundLikeReq, and the reply is a plain JsonObject.
   */
  public static void soundLike(int soundId, boolean isLike, AlbeMexCallback<com.google.gson.JsonObject> callback) {
    sCoreService.sendRequest(new UserRequest.SoundLikeReq(soundId, isLike), callback);
  }

  public static void createRoom(String roomName, AlbeMexCallback<RoomInfo.CreateRoom> callback) {
    sCoreService.createRoom(roomName, callback);
  }

  public static void suggest(String content, AlbeMexCallback<?> baseCallback) {
    sCoreService.sendRequest(new AlbeMexRequest.SuggestReq(content), baseCallback);
  }

  public static void getSmsCode(int target, String phone, AlbeMexCallback<?> baseCallback) {
    sCoreService.sendRequest(new AlbeMexRequest.GetSmsCodeReq(target, phone), baseCallback);
  }

  public static void loginSetting(AlbeMexCallback<LoginConfigs> baseCallback)
  {
    sCoreService.loginSetting(baseCallback);
  }

  public static void getGiftPanel(int targetId, AlbeMexCallback<GiftInfo> callback) {
    sCoreService.getGiftPanel(targetId, callback);
  }

  public static void execute(Runnable runnable) {
    sCoreService.execute(runnable);
  }

  /**
   * Takes any BaseReq and routes it through the service's sendGift, not sendRequest. Private-chat
   * gifts use sendPrivateChatGift with their own request type.
   */
  public static void sendGift(AlbeMexRequest.BaseReq req, AlbeMexCallback<SendGiftRes> callback) {
    sCoreService.sendGift(req, callback);
  }

  public static void getPrinoLia(int targetId, AlbeMexCallback<PrinoLiaRes> callback) {
    sCoreService.sendRequest(UserRequest.createPrinoLiaInfo(targetId), callback);
  }

  public static void getSystemSettingAsync(AlbeMexCallback<AppSettings> callback)
  {
    sCoreService.getAppSetting(callback);
  }

  /**
   * Returns immediately without a network call. The UserHelper queries treat a null result as no
   * signed-in user.
   */
  public static UserData getUserInfo()
  {
    return sCoreService.getUserInfo();
  }

  public static UserConfig getUserConfig()
  {
    return sCoreService.getUserConfig();
  }

  /**
   * Overload of the getter above. The refresh flag is passed through unchanged, and the result
   * arrives through the callback.
   */
  public static void getUserConfig(boolean refresh, AlbeMexCallback<UserConfig> callback)
  {
    sCoreService.getUserConfig(refresh, callback);
  }

  /**
   * isSelf compares ids against this same service value.
   */
  public static int getUid() {
    return sCoreService.getUserId();
  }

  public static void uploadImageFile(String key, Uri uri, AlbeMexCallback<String> callback) {
    sCoreService.uploadImageFile(key, uri, callback);
  }

  /**
   * Inverts isTokenValid, so it is true exactly when the service reports the token as not valid.
   */
  public static boolean shouldRefreshToken()
  {
    return !sCoreService.isTokenValid();
  }

  public static UserTokenData getUserToken() {
    return sCoreService.getUserToken();
  }

  public static AppSettings getSystemSetting()
  {
    return sCoreService.getSystemSetting();
  }

  /**
   * The type and authorisation code go into a UserRequest.ThirdAccountBind, and the reply is
   * UserTokenData, the same type login delivers.
   */
  public static void bindThirdAccount(int type, String authorizeCode, AlbeMexCallback<UserTokenData> callback) {
    sCoreService.sendRequest(new UserRequest.ThirdAccountBind(type, authorizeCode), callback);
  }

  public static void getThirdAccountBindInfo(AlbeMexCallback<ThirdAccountInfo> callback) {
    sCoreService.sendRequest(UserRequest.createGetThirdAccountInfo(), callback);
  }

  public static String getAccessToken() {
    return sCoreService.getAccessToken();
  }

  /**
   * Uses refreshTokenAsync. refreshRCToken below is a separate call for an RCToken.
   */
  public static void refreshToken(AlbeMexCallback<RefreshTokenData> tokenCallback) {
    sCoreService.refreshTokenAsync(tokenCallback);
  }

  public static void refreshRCToken(AlbeMexCallback<RCToken> tokenCallback) {
    sCoreService.refreshRCToken(tokenCallback);
  }

  public static void refreshUserInfo(AlbeMexCallback<UserData> callback) {
    sCoreService.refreshUserInfo(callback);
  }

  public static MyFamilyInfo getMyFamily() {
    return sCoreService.getMyFamily();
  }

  public static boolean isLogin() {
    return sCoreService.isLogin();
  }

  /**
   * Calls the service's refreshMyFamilyInfo without a callback, so the caller gets no result from
   * this method itself.
   */
  public static void loadMyFamilyInfo(final int familyId) {
    sCoreService.refreshMyFamilyInfo(familyId);
  }

  public static void modifyUserInfo(AlbeMexRequest.UpdateUserInfoReq req, AlbeMexCallback<UserData> callback) {
    sCoreService.modifyUserInfo(req, callback);
  }

  public static void getAttractiveTag(final AlbeMexCallback<AttractiveTagData> callback) {
    sCoreService.sendRequest(AlbeMexRequest.createGetTagReq(), callback);
  }

  public static void setAttractiveTag(AlbeMexRequest.SetAttractiveTagReq tagReq, AlbeMexCallback<Object> callback) {
    sCoreService.setAttractiveTag(tagReq, callback);
  }

  public static void getRandomNickName(int gender, final AlbeMexCallback<UserNicknameTemplate> callback) {
    sCoreService.sendRequest(UserRequest.createGetNicknameReq(gender), callback);
  }

  public static void uploadAvatar(String fid, Uri filePath, AlbeMexCallback<UserData> callback) {
    sCoreService.uploadAvatar(fid, filePath, callback);
  }

  public static void clearMyFamily(int familyId) {
    sCoreService.clearMyFamily(familyId);
  }

  public static void createFamily(
      final String name,
      final String desc,
      final Uri filePath,
      final AlbeMexCallback<CreateFamilyRes> callback) {
    sCoreService.createFamily(name, desc, filePath, callback);
  }

  /**
   * Only the vipHidden flag is sent, and the reply is a plain JsonObject.
   */
  public static void updateUserSetting(
      final boolean vipHidden,
      final AlbeMexCallback<com.google.gson.JsonObject> callback)
  {
    sCoreService.updateUserSetting(vipHidden, callback);
  }

  public static void destroyFamily(int familyId, AlbeMexCallback<com.google.gson.JsonObject> callback) {
    sCoreService.destroyFamily(familyId, callback);
  }

  public static void updateFamilyInfo(FamilyRequest.UpdateFamilyInfoReq req, AlbeMexCallback<FamilyInfo> callback) {
    sCoreService.updateFamilyInfo(req, callback);
  }

  /**
   * Starts a mic-duration task with a RoomRequest.MicTaskStartReq. The five-argument
   * postOnLineTask sends the matching MicTaskEndReq.
   */
  public static void requestMicDurationTaskData(int roomId, boolean hideType, AlbeMexCallback<OnlineTask> callback) {
    sCoreService.sendRequest(new RoomRequest.MicTaskStartReq(roomId, hideType), callback);
  }

  /**
   * This overload sends only a task id, as an AlbeMexRequest.PostOnLineTaskReq. The overload below
   * carries room, checked flag and online time in a RoomRequest.MicTaskEndReq.
   */
  public static void postOnLineTask(String taskId, AlbeMexCallback<PostTaskInfo> callback) {
    sCoreService.sendRequest(new AlbeMexRequest.PostOnLineTaskReq(taskId), callback);
  }

  public static void requestOnLineTaskData(AlbeMexCallback<OnlineTask> callback) {
    sCoreService.sendRequest(new AlbeMexRequest.OnlineTaskDataReq(), callback);
  }

  public static void postOnLineTask(String onlineTaskId, int roomId, boolean checked, int onlineTime, AlbeMexCallback<PostTaskInfo> callback) {
    sCoreService.sendRequest(new RoomRequest.MicTaskEndReq(onlineTaskId, roomId, checked, onlineTime), callback);
  }

  /**
   * userId is a long here, while targetId and most other ids in this class are ints; both go to
   * UserRequest.createGetPartnerListReq.
   */
  public static void getPartnerList(long userId, int targetId, AlbeMexCallback<UserList> callback) {
    sCoreService.sendRequest(UserRequest.createGetPartnerListReq(userId, targetId), callback);
  }

  public static void getFamilyInfo(int familyId, boolean isOwn, AlbeMexCallback<FamilyInfo> callback) {
    sCoreService.getFamilyInfo(familyId, isOwn, callback);
  }

  /**
   * r is passed unchanged as the second argument of createFollowListReq.
   */
  public static void getFollowList(int userId, int r, AlbeMexCallback<FollowListData> callback) {
    sCoreService.sendRequest(AlbeMexRequest.createFollowListReq(userId,r), callback);
  }

  public static void blackList(AlbeMexCallback<BlackListData> callback) {
    sCoreService.sendRequest(AlbeMexRequest.createBlackListReq(), callback);
  }

  public static void getChargeSettings(AlbeMexCallback<ChargeSettings> callback) {
    sCoreService.sendRequest(WalletRequest.createChargeSettingsReq(), callback);
  }

  public static void statusSync(boolean isOnLine, AlbeMexCallback<?> callback) {
    sCoreService.sendRequest(new AlbeMexRequest.StatusSyncReq(isOnLine), callback);
  }

  public static void getDressUpList(int type, int targetId, AlbeMexCallback<DressUpProList> callback) {
    sCoreService.sendRequest(AlbeMexRequest.createGetDressUpList(type, targetId), callback);
  }

  public static void setDressUpUse(int dressUpId, int type, boolean isUse, AlbeMexCallback<DressUpProList.SetDressUp> callback) {
    sCoreService.sendRequest(AlbeMexRequest.createSetDressUpUse(dressUpId, type, isUse), callback);
  }

  public static void quitFamily(int familyId, AlbeMexCallback<com.google.gson.JsonObject> callback) {
    sCoreService.quitFamily(familyId, callback);
  }

  public static void getFamilyAdminList(int familyId, AlbeMexCallback<FamilyMemberList> callback) {
    sCoreService.sendRequest(new FamilyRequest.AdminListReq(familyId), callback);
  }

  public static void setFamilyAdmin(int familyId, int targetId, boolean setUp, AlbeMexCallback<?> callback) {
    sCoreService.sendRequest(new FamilyRequest.SetAdminReq(familyId, targetId, setUp), callback);
  }

  /**
   * The MemberListReq constructor takes only familyId, so lastId is set on the request before it
   * is sent.
   */
  public static void getFamilyMemberList(int familyId, int lastId, AlbeMexCallback<FamilyMemberList> callback) {
    FamilyRequest.MemberListReq request = new FamilyRequest.MemberListReq(familyId);
    request.lastId = lastId;
    sCoreService.sendRequest(request, callback);
  }

  public static void uploadFamilyAvatar(int familyId, String fileName, Uri fileUri, AlbeMexCallback<FamilyInfo> callback) {
    sCoreService.uploadFamilyAvatar(familyId, fileName, fileUri, callback);
  }

  /**
   * The order id, accept flag and channel id go into a VoiceRequest.AnswerCallReq.
   * confirmVoiceCall and hangupVoice below send only the order id.
   */
  public static void answerCall(String orderId, boolean accept, int channelId, AlbeMexCallback<com.google.gson.JsonObject> callback) {
    sCoreService.sendRequest(new VoiceRequest.AnswerCallReq(orderId, accept, channelId), callback);
  }

  public static void confirmVoiceCall(String orderId, AlbeMexCallback<com.google.gson.JsonObject> callback){
    sCoreService.sendRequest(new VoiceRequest.ConfirmVoiceCallReq(orderId), callback);
  }

  public static void hangupVoice(String orderId, AlbeMexCallback<com.google.gson.JsonObject> callback){
    sCoreService.sendRequest(new VoiceRequest.HangupVoiceReq(orderId), callback);
  }

  public static void giveMemberOrCoin(int toUid, int memberType, int watchTime, AlbeMexCallback<com.google.gson.JsonObject> callback){
    sCoreService.sendRequest(new AlbeMexRequest.GiveVipOrCoinReq(toUid, memberType, watchTime), callback);
  }

  public static void sendPrivateChatGift(AlbeMexRequest.SendPrivateChatGiftReq req, AlbeMexCallback<SendGiftRes> callback){
    sCoreService.sendPrivateChatGift(req, callback);
  }

  public static void checkCanMakeCp(int targerId, AlbeMexCallback<CheckMakeCpRes> callback){
    sCoreService.sendRequest(new AlbeMexRequest.CheckCanMakeCpReq(targerId), callback);
  }

  /**
   * Fills an empty MakeFriendReq: targetId goes into userId and scene_type into sceneType.
   */
  public static void makeFriend(int targetId,int scene_type, AlbeMexCallback<MakeFriendRes> callback) {
    AlbeMexRequest.MakeFriendReq req = new AlbeMexRequest.MakeFriendReq();
    req.userId = targetId;
    req.sceneType = scene_type;
    sCoreService.sendRequest(req, callback);
  }

  public static void setBlack(AlbeMexRequest.SetBlackReq set, AlbeMexCallback<?> callback) {
    sCoreService.sendRequest(set, callback);
  }

  public static void checkName(String name, AlbeMexCallback<?> callback) {
    sCoreService.sendRequest(new AlbeMexRequest.CheckNameReq(name), callback);
  }

  public static void familyApply(int familyId, AlbeMexCallback<com.google.gson.JsonObject> callback) {
    sCoreService.sendRequest(new FamilyRequest.FamilyApplyReq(familyId), callback);
  }

  public static void getNamingInfo(int moneyCount, int diamondCount, AlbeMexCallback<PrinoLiaNamingInfo> callback) {
    sCoreService.sendRequest(UserRequest.createGetNamingInfoReq(moneyCount, diamondCount), callback);
  }

  /**
   * Picks the request by userid. A nonzero id that isSelf rejects sends a GetMomentListReq for
   * that user, and 0 or the caller's own id falls through to getMySelfMomentList. For example,
   * with uid 42, userid 42 or 0 loads the caller's own moments, while 7 loads user 7's. Both paths
   * stamp the request with DateUtil.getTimezoneNum().
   */
  public static void  getMomentList(int userid,int last_id, AlbeMexCallback<MomentRes> callback){
    if (userid != 0 && !isSelf(userid)) {
      AlbeMexRequest.GetMomentListReq res = new AlbeMexRequest.GetMomentListReq();
      res.last_id = last_id;
      res.userid = userid;
      res.timezone_num = DateUtil.getTimezoneNum();
      sCoreService.sendRequest(res, callback);
    }else{
      getMySelfMomentList(last_id,callback);
    }
  }

  /**
   * Sets no user id; the request carries only last_id and the timezone number.
   */
  public static void getMySelfMomentList(int last_id, AlbeMexCallback<MomentRes> callback){
    AlbeMexRequest.GetMyMomentListReq res = new AlbeMexRequest.GetMyMomentListReq();
    res.last_id = last_id;
    res.timezone_num = DateUtil.getTimezoneNum();
    sCoreService.sendRequest(res, callback);
  }

  public static void giveUpCp(AlbeMexCallback<com.google.gson.JsonObject> callback) {
    sCoreService.giveUpCp(callback);
  }

  /**
   * Compares against the same getUserId value that getUid returns. getMomentList checks for 0
   * before calling this.
   */
  public static boolean isSelf(int userid) {
    return userid == sCoreService.getUserId();
  }

  public static void kickMember(int familyId, int userId, AlbeMexCallback<com.google.gson.JsonObject> responseCallback) {
    FamilyRequest.KickMemberReq kickMember = new FamilyRequest.KickMemberReq(familyId, userId);
    sCoreService.sendRequest(kickMember, responseCallback);
  }

  /**
   * Returns the service's AlbeMexResponse to the caller instead of using a callback. T is inferred
   * at the call site and is not checked here.
   */
  public static <T> AlbeMexResponse<T> doRequest(AlbeMexRequest.BaseReq req) {
    return sCoreService.doRequest(req);
  }
}
