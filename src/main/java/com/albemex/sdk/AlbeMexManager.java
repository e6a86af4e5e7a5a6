/*
 * Exposes the SDK's network features as static methods that forward to one private
 * AlbeMexManagerImp instance, which owns the HTTP helper and the upload service. Most methods
 * build a request object, fill its fields from the arguments and pass it, with the caller's
 * callback, to helper.send. A few methods (search, moment publishing and preload configs) instead
 * run helper.doRequest on a worker thread, post-process the result and return it through
 * helper.callToMainThread. init must run first, because helper and uploadService stay null until
 * then and the rest of the API relies on them. The instance also keeps shared state: cached
 * static-file content and relationship tags, filled from successful responses, and a url-keyed map
 * that lets concurrent downloads of one url share a single transfer and notify every waiter on the
 * main thread.
 */
package com.albemex.sdk;

import android.content.Context;

import com.google.gson.JsonObject;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AnchorTaskInfo;
import com.albemex.sdk.model.AudioEntrance;
import com.albemex.sdk.model.BillListData;
import com.albemex.sdk.model.CPRightPageInfo;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.CommonContent;
import com.albemex.sdk.model.CustomCGHelper;
import com.albemex.sdk.model.DispatchContentData;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.HomeUserListData;
import com.albemex.sdk.model.InviteVipPendent;
import com.albemex.sdk.model.MomentRes;
import com.albemex.sdk.model.MsgSendCondition;
import com.albemex.sdk.model.PUQCDetail;
import com.albemex.sdk.model.PreloadConfigs;
import com.albemex.sdk.model.QueryChargeInfo;
import com.albemex.sdk.model.SearchResult;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.VipInfo;
import com.albemex.sdk.model.VoiceRandomSpeech;
import com.albemex.sdk.model.WeChatPayResponse;
import com.albemex.sdk.model.chat.AutoQuestion;
import com.albemex.sdk.model.family.FamilyApplyList;
import com.albemex.sdk.model.family.FamilyList;
import com.albemex.sdk.model.family.FamilyMemberList;
import com.albemex.sdk.model.family.VoiceRoomList;
import com.albemex.sdk.model.room.AudioRoomList;
import com.albemex.sdk.model.room.AudioRoomRes;
import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.MatchResult;
import com.albemex.sdk.model.room.NeedSecret;
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes;
import com.albemex.sdk.model.room.PrivateRoom;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.model.room.RoomAdminList;
import com.albemex.sdk.model.room.RoomBlackList;
import com.albemex.sdk.model.room.RoomIdV2;
import com.albemex.sdk.model.room.RoomMemberList;
import com.albemex.sdk.model.room.RoomMicApplyList;
import com.albemex.sdk.model.room.RoomNameRes;
import com.albemex.sdk.model.room.RoomRankList;
import com.albemex.sdk.model.room.RtcToken;
import com.albemex.sdk.model.room.VirtualLoverRes;
import com.albemex.sdk.model.task.PendantConfig;
import com.albemex.sdk.model.user.DressUpTabList;
import com.albemex.sdk.model.user.PartnerList;
import com.albemex.sdk.model.user.RelationshipList;
import com.albemex.sdk.model.user.RelationshipSetting;
import com.albemex.sdk.model.user.RelationshipTagList;
import com.albemex.sdk.model.user.UserList;
import com.albemex.sdk.model.wallet.ChargeGuideRes;
import com.albemex.sdk.model.wallet.FirstRechargeInfo;
import com.albemex.sdk.model.wallet.GrabRedPackageResult;
import com.albemex.sdk.model.wallet.RedPackageInfo;
import com.albemex.sdk.model.wallet.RedPackageList;
import com.albemex.sdk.model.wallet.RedPackageSetting;
import com.albemex.sdk.request.ChatRequest;
import com.albemex.sdk.request.FamilyRequest;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.request.RoomRequest;
import com.albemex.sdk.request.UserRequest;
import com.albemex.sdk.request.VoiceRequest;
import com.albemex.sdk.request.WalletRequest;
import com.albemex.sdk.util.AndroidUtil;
import com.albemex.sdk.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AlbeMex 功能接口类
 */
public class AlbeMexManager {

    /**
     * Holds the state behind AlbeMexManager's static API: the HTTP helper, the upload service,
     * cached common content and relationship tags, and callbacks waiting on downloads by url. It
     * also serves as the helper's callback for the access token and its expiry.
     */
    public static class AlbeMexManagerImp implements AlbeMexHttpHelper.Callback {
        /**
         * Maps each url that has a download in flight to the callbacks waiting on it, null entries
         * included. An entry exists only from the first downloadFile call for that url until
         * notifyDownloadCallbacks removes it, so the entry's presence is what marks a download as
         * running. It is a ConcurrentHashMap so that compute in downloadFile is atomic when
         * several threads ask for the same url. The lists inside are plain ArrayLists, and this
         * class touches them only inside compute or after the list has been removed from the map.
         */
        public final Map<String, List<AlbeMexCallback<File>>> downloadCallbacks = new ConcurrentHashMap<>();
        /**
         * Set by init and used for every request, for the thread pool and download executor, and
         * for posting results to the main thread. It is built with this object as its callback, so
         * it asks here for the access token and reports token expiry here.
         */
        private AlbeMexHttpHelper helper;
        /**
         * Built in init from the same helper. It uploads moment images before a moment is
         * published and supplies the download directory that getFilePath builds on.
         */
        private AlbeMexUploadService uploadService;
        /**
         * Holds the last successful common-content response for the static_files key. It stays
         * null until that request succeeds and is replaced only on a later success, so a failed
         * reload keeps the older value.
         */
        private CommonContent content;
        /**
         * Holds the last successfully fetched relationship tag list, which getRelationshipTagList
         * returns at once before each fresh request. Nothing clears it; a later successful
         * response only replaces it.
         */
        private RelationshipTagList relationshipTag;

        /**
         * Private so that sInstance in the outer class is the instance that the static API uses.
         */
        private AlbeMexManagerImp() {}

        /**
         * Must be called before any other method. It creates the helper with this object as its
         * token callback, then the upload service that depends on that helper, then starts loading
         * static-file content asynchronously. Calling it again replaces the helper and the service
         * but keeps the cached content, the cached tags and any pending download callbacks.
         */
        public void init(Context context) {
            helper = new AlbeMexHttpHelper(context, this);
            uploadService = new AlbeMexUploadService(context, helper);
            loadCommonStaticFiles();
        }

        /**
         * Fetches the preload settings synchronously on the helper's thread pool and hands them to
         * the caller through callToMainThread. Then, on the same worker thread, it queues a
         * download for each gift-effect url whose local file is missing. The callback is handed
         * off before any file check begins, so callers never wait on the pre-downloads.
         */
        public void loadPreloadConfigs(AlbeMexCallback<PreloadConfigs> callback) {
            helper.THREAD_POOL_EXECUTOR.execute(() -> {
                AlbeMexResponse<PreloadConfigs> preloadConfigs =
                        helper.doRequest(WalletRequest.createPreloadSettingsReq());
                helper.callToMainThread(callback, preloadConfigs);

                //预下载文件
                if (preloadConfigs.isSuccess() && preloadConfigs.data != null &&
                        preloadConfigs.data.giftEffectList != null) {
                    // Null data, a null list or a failed status simply skips pre-downloading. A
                    // failure has already been passed to the callback above.
                    for (String url : preloadConfigs.data.giftEffectList) {
                        // The local path is the url's file name placed under the upload service's
                        // download directory. If AndroidUtil.getFileName yields the same name for
                        // two urls, both urls map to one local file.
                        String filePath = AlbeMexManager.getFilePath(url);
                        File file = new File(filePath);
                        // Only existence is checked here. A file already present at the path is
                        // kept as it is and is not fetched again.
                        if (!file.exists()) {
                            // A null callback still registers in the shared download map. A later
                            // downloadFile call from the UI for the same url therefore joins this
                            // download instead of starting a second one.
                            downloadFile(url, filePath, null);
                        }
                    }
                }
            });
        }

        /**
         * Returns the cached static-file value for key, or an empty string when the key is unknown
         * or the content has not loaded yet. Only official_label and chat_expert_medal are
         * recognised. For example, getStaticFile("official_label") called before the first
         * response arrives returns "" and starts another load, and a call made after a successful
         * load returns the stored field, which may itself be null.
         */
        public String getStaticFile(String key) {

            if (content == null || content.static_files == null) {
                loadCommonStaticFiles();
                // While the cache is missing, every call starts a new asynchronous load until one
                // succeeds. Callers that poll early can therefore start several overlapping
                // requests.
                return "";
            }

            // The literal is on the left of each comparison, so a null key falls through to the
            // empty-string branch instead of throwing.
            if ("official_label".equals(key)) {
                return content.static_files.official_label;
            } else if ("chat_expert_medal".equals(key)) {
                return content.static_files.chat_expert_medal;
            } else {
                return "";
            }
        }

        /**
         * When tags are already cached, the callback fires at once with them and then fires again
         * when the fresh request completes, so callers must handle two responses. Without a cache
         * it fires once. Only a success replaces the cache, but failures are still passed on to
         * the callback.
         */
        public void getRelationshipTagList(AlbeMexCallback<RelationshipTagList> callback) {
            if (relationshipTag != null) {
                callback.onResponse(new AlbeMexResponse<>(relationshipTag));
            }
            helper.send(UserRequest.createRelationshipTagList(),
                    (AlbeMexResponse<RelationshipTagList> response) -> handleRelationshipTagResponse(callback, response));
        }

        /**
         * 下载文件，同一url只发起一次下载，其余回调等待该次下载结果
         * @param url
         * @param path
         * @param callback
         */
        public void downloadFile(String url, String path, AlbeMexCallback<File> callback) {
            // A one-element array lets the compute lambda, which can capture only effectively
            // final locals, report back whether this call created the url's list.
            final boolean[] first = new boolean[1];
            // ConcurrentHashMap runs compute atomically per key. Among concurrent callers for the
            // same url, exactly one sees a null list and becomes the one that downloads.
            downloadCallbacks.compute(url, (k, l) -> {
                if (l == null) {
                    l = new ArrayList<>();
                    first[0] = true;
                }
                // Null callbacks are stored too, since the preload path passes null. They still
                // start or join a download normally; notifyDownloadCallbacks skips them.
                l.add(callback);
                return l;
            });

            // Only the caller that created the list starts a download. Later callers for the
            // same url just wait for that result, and their path argument is ignored: the file
            // goes to the first caller's path.
            if (!first[0]) {
                return;
            }

            // The transfer runs on the helper's download executor, not on the caller's thread. How
            // it is ordered against other downloads depends on that executor.
            helper.DOWNLOAD_THREAD.execute(() -> performDownload(url, path));
        }

        /**
         * Runs on the download executor. It performs the blocking download, then hands off to the
         * main thread, so removing the url's entry and running every callback both happen there.
         */
        private void performDownload(String url, String path) {
            AlbeMexResponse<File> response = helper.downloadFile(url, path);
            // The map entry is removed only when this posted task runs. Callers that arrive while
            // the download is running are added to the list and receive this same response; a
            // caller that arrives after the removal starts a new download.
            ThreadUtil.callbackToMain(() -> notifyDownloadCallbacks(url, response));
        }


        /**
         * 异步上传动态
         * @param req
         * @param callback
         */
        public void publishMoment(AlbeMexRequest.PublishMomentReq req, AlbeMexCallback<Object> callback) {
            // The upload-then-publish sequence in doPublishMoment is scheduled through
            // helper.post. The callback is answered from there through callToMainThread rather
            // than from this method.
            helper.post(() -> doPublishMoment(req, callback));

        }


        @Override
        public String getAccessToken() {
            // Supplies the current user's token to the helper for its requests. The token is read
            // from UserManager on each call rather than stored in this class.
            return UserManager.getAccessToken();
        }

        @Override
        public void onTokenExpired(int responseCode) {
            // Every token-expiry report from the helper logs the user out. responseCode is not
            // inspected, so any code leads to a logout.
            UserManager.logout();
        }

        /// private methods

        private void loadCommonStaticFiles() {
            // Requests common content for the static_files key. The result is applied inside the
            // send callback and nothing is reported to the caller.
            helper.send(AlbeMexRequest.createGetCommonContent("static_files"), (AlbeMexResponse<CommonContent> response) -> {
                // A failed response leaves any earlier content in place. getStaticFile then tries
                // again on its next call, but only while content or its static_files is still
                // null.
                if (response.isSuccess()) {
                    this.content = response.data;
                }
            });
        }

        private void handleRelationshipTagResponse(AlbeMexCallback<RelationshipTagList> callback, AlbeMexResponse<RelationshipTagList> response) {

            // response.data is stored on success even if it is null. A null store makes the next
            // getRelationshipTagList skip its immediate cached answer.
            if (response.isSuccess()) {
                this.relationshipTag = response.data;
            }

            // The callback is invoked whether or not the request succeeded.
            callback.onResponse(response);
        }

        /**
         * 同步上传图片并发布动态
         * @param req
         * @param callback
         */
        private void doPublishMoment(AlbeMexRequest.PublishMomentReq req, AlbeMexCallback<Object> callback) {

            // This is the response returned when the upload step fails. It carries whatever fields
            // AlbeMexResponse's no-argument constructor sets and no data.
            AlbeMexResponse<Object> response = new AlbeMexResponse<>();

            // The publish request is sent only when uploadFile returns true for req.images.
            // Otherwise the server never receives the moment.
            if (uploadService.uploadFile(req.images)) {
                response = helper.doRequest(req);
            }

            // The success path and the failed-upload path both end here, so the callback receives
            // one response, delivered through callToMainThread.
            helper.callToMainThread(callback, response);
        }

        private void notifyDownloadCallbacks(String url, AlbeMexResponse<File> response) {
            // Removing the entry before iterating ends the in-flight state for this url. A
            // downloadFile call made from one of the callbacks below therefore starts a fresh
            // download.
            List<AlbeMexCallback<File>> list = downloadCallbacks.remove(url);

            // A null list means no entry exists for the url, so there is nothing to notify.
            if (list == null) {
                return;
            }

            for (AlbeMexCallback<File> callback : list) {
                // Null callbacks come from the preload path and are skipped. Every non-null
                // callback receives the same response object, in the order it registered.
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        }
    }

    /**
     * The single instance behind the static methods. It is created when the class loads but cannot
     * serve requests until init has run.
     */
    private static final AlbeMexManagerImp sInstance = new AlbeMexManagerImp();

    /**
     * Needs a Context to build the helper and the upload service. Call it once at startup, before
     * any other method of this class.
     */
    public static void init(Context context) {
        sInstance.init(context);
    }

    public static void loadPreloadConfigs(AlbeMexCallback<PreloadConfigs> callback) {
        sInstance.loadPreloadConfigs(callback);
    }


    public static String getStaticFile(String key) {
        return sInstance.getStaticFile(key);
    }

    /**
     * Builds the local path by appending AndroidUtil.getFileName(url) to the download directory.
     * It requires init, because uploadService is null before that. The preload path uses it to
     * decide whether a file already exists.
     */
    public static String getFilePath(String url) {
        return sInstance.uploadService.getDownloadPath() + AndroidUtil.getFileName(url);
    }

    /**
     * 下载文件
     * @param url
     * @param path
     * @param callback
     */
    public static void downloadFile(String url, String path, AlbeMexCallback<File> callback) {
        sInstance.downloadFile(url, path, callback);
    }

    public static void getRelationshipTagList(AlbeMexCallback<RelationshipTagList> callback) {
        sInstance.getRelationshipTagList(callback);
    }

    /**
     * The caller picks T. This method adds nothing beyond passing req and callback to helper.send.
     */
    public static <T> void sendRequest(AlbeMexRequest.BaseReq req, AlbeMexCallback<T> callback) {
        sInstance.helper.send(req, callback);
    }

    /**
     * 任务简介接口
     * @param callback
     */
    public static void getTaskBrief(AlbeMexCallback<AnchorTaskInfo> callback) {
        sInstance.helper.send(AlbeMexRequest.createTaskBriefReq(), callback);
    }

    /**
     * 异步上传动态
     * @param req
     * @param callback
     */
    public static void publishMoment(AlbeMexRequest.PublishMomentReq req, AlbeMexCallback<Object> callback) {
        sInstance.publishMoment(req, callback);
    }

    /**
     * 获取最近关注列表
     * @param page
     * @param callback
     */
    public static void getConcernedMoments(int page, AlbeMexCallback<MomentRes> callback) {
        sInstance.helper.send(AlbeMexRequest.createConcernedReq(page), callback);
    }

    /**
     * 点赞朋友圈
     * @param moment_id
     * @param callback
     */
    public static void likeMoment(int moment_id, boolean like, AlbeMexCallback<Object> callback) {
        AlbeMexRequest.LikeMomentReq req = new AlbeMexRequest.LikeMomentReq();
        req.moment_id = moment_id;
        req.like = like;
        sInstance.helper.send(req, callback);
    }

    /**
     * 删除动态
     * @param momentId
     * @param callback
     */
    public static void deleteMoment(int momentId, AlbeMexCallback<?> callback) {
        AlbeMexRequest.DeleteMomentReq req = new AlbeMexRequest.DeleteMomentReq();
        req.momentId = momentId;
        sInstance.helper.send(req, callback);
    }

    /**
     * 获取推荐动态
     * @param page
     * @param callback
     */
    public static void getRecommendMoments(int page, AlbeMexCallback<MomentRes> callback) {
        sInstance.helper.send(AlbeMexRequest.createRecommendMomentReq(page), callback);
    }

    /**
     * 动态，评论内容审核
     * @param content
     * @param scene
     * @param callback
     */
    public static void checkContent(String content, String scene, AlbeMexCallback<JsonObject> callback) {
        AlbeMexRequest.CheckTextReq req = new AlbeMexRequest.CheckTextReq();
        req.content = content;
        req.scene = scene;
        sInstance.helper.send(req, callback);
    }

    /**
     * 动态，评论图片审核
     * @param image_url
     * @param scene
     * @param callback
     */
    public static void checkImage(String image_url, String scene, AlbeMexCallback<JsonObject> callback) {
        AlbeMexRequest.CheckImageReq req = new AlbeMexRequest.CheckImageReq();
        req.image_url = image_url;
        req.scene = scene;
        sInstance.helper.send(req, callback);
    }

    /**
     * 领取玻璃瓶红包
     * @param redPackageId
     * @param callback
     */
    public static void grabRedPackage(int redPackageId, AlbeMexCallback<GrabRedPackageResult> callback) {
        // The red-package id goes into the GrabRedPackageReq constructor rather than into a field
        // set afterwards.
        sInstance.helper.send(new WalletRequest.GrabRedPackageReq(redPackageId), callback);
    }

    /**
     * 获取随机语音聊天申请
     * @param callback
     */
    public static void getRandomSpeechApply(AlbeMexCallback<VoiceRandomSpeech> callback) {
        sInstance.helper.send(VoiceRequest.createRandomSpeechApplyReq(), callback);
    }

    /**
     * 挂断语音通话
     * @param callId
     * @param callback
     */
    public static void hangupVoiceCall(String callId, AlbeMexCallback<?> callback) {
        sInstance.helper.send(new VoiceRequest.HangupVoiceReq(callId), callback);
    }

    /**
     * 获取首页语音聊天入口数据
     * @param callback
     */
    public static void getHomeAudioEntrance(AlbeMexCallback<List<AudioEntrance>> callback) {
        sInstance.helper.send(VoiceRequest.createHomeAudioEntrances(), callback);
    }

    //--------------- 钱包 ---------------

    public static void fetchRechargeList(AlbeMexCallback<ChargeSettings> callback) {
        sInstance.helper.send(WalletRequest.createChargeSettingsReq(), callback);
    }

    /**
     * 获取红包列表
     * @param lastId
     * @param callback
     */
    public static void getRedPackageList(int lastId, AlbeMexCallback<RedPackageList> callback) {
        // The first argument is always the constant 2 here. lastId is converted to its decimal
        // string before being passed, so a lastId of 0 is sent as "0".
        sInstance.helper.send(WalletRequest.createRedPackageListReq(2, String.valueOf(lastId)), callback);
    }

    /**
     * 套餐订单
     * @param productId
     * @param productType
     * @param callback
     */
    public static void createOrder(String productId, int productType, int payChannel, AlbeMexCallback<WeChatPayResponse> callback) {
        // The request carries only productId and productType. payChannel is not sent to the
        // server; it is used only in the analytics event that handleCreateOrderResponse records
        // after a successful order.
        sInstance.helper.send(new WalletRequest.OrderCreateReq(productId, productType),
                (AlbeMexResponse<WeChatPayResponse> response) ->
                        handleCreateOrderResponse(productType, productId, payChannel, callback, response));
    }

    /**
     * 确认交易
     * @param orderId
     * @param productId
     * @param transactionId
     * @param callback
     */
    public static void OrderComplete(String orderId, String productId, String transactionId, AlbeMexCallback<?> callback) {
        // Fills order number, product id and transaction id into an OrderComplete request, then
        // sends it with a callback whose result type is left open.
        WalletRequest.OrderComplete request = new WalletRequest.OrderComplete();
        request.order_no = orderId;
        request.product_id = productId;
        request.transaction_id = transactionId;
        sInstance.helper.send(request, callback);
    }

    /**
     * 取消交易
     * @param orderId
     * @param callback
     */
    public static void orderCancel(String orderId, AlbeMexCallback<?> callback) {
        WalletRequest.OrderCancel request = new WalletRequest.OrderCancel();
        request.order_no = orderId;
        sInstance.helper.send(request, callback);
    }

    /**
     * 获取升级VIP套餐配置
     * @param callback
     */
    public static void getActivateVipConfig(AlbeMexCallback<VipInfo> callback) {
        sInstance.helper.send(WalletRequest.createGetActiveSettingsReq(), callback);
    }

    /**
     * 获取升级VIP套餐配置
     * @param callback
     */
    public static void getActiveVipSettings(AlbeMexCallback<VipInfo> callback) {
        // Sends the same createGetActiveSettingsReq request as getActivateVipConfig, so the two
        // methods return the same data.
        sInstance.helper.send(WalletRequest.createGetActiveSettingsReq(), callback);
    }

    public static void queryChargeInfo(AlbeMexCallback<QueryChargeInfo> callback) {
        sInstance.helper.send(WalletRequest.createQueryChargeInfo(), callback);
    }

    /**
     * 获取玻璃瓶红包配置
     */
    public static void getRedPackageSetting(AlbeMexCallback<RedPackageSetting> callback) {
        sInstance.helper.send(WalletRequest.createRedPackageSettings(), callback);
    }

    /**
     * 获取玻璃瓶红包的红包内容
     * @param redPackageId
     * @param callback
     */
    public static void getRedPackageInfo(int redPackageId, AlbeMexCallback<RedPackageInfo> callback) {
        sInstance.helper.send(WalletRequest.createGetRedPackageInfo(redPackageId), callback);
    }

    /**
     * 获取新人充值页内容
     * @param callback
     */
    public static void getFirstRechargeInfo(AlbeMexCallback<FirstRechargeInfo> callback) {
        sInstance.helper.send(WalletRequest.createNewbieChargeSetting(), callback);
    }

    /**
     * 获取充值页引导
     * @param callback
     */
    public static void getChargeGuide(AlbeMexCallback<ChargeGuideRes> callback) {
        sInstance.helper.send(WalletRequest.createChargeGuideReq(), callback);
    }

    //--------------- 钱包 end ---------------

    // ---------------查询账单---------------
    public static void getBillList(int accountType,int lastId,AlbeMexCallback<BillListData> callback) {
        // accountType and lastId are set as int fields. getRedPackageList, by contrast, turns its
        // lastId into a string.
        WalletRequest.BillListReq request = new WalletRequest.BillListReq();
        request.accountType = accountType;
        request.lastId = lastId;
        sInstance.helper.send(request, callback);
    }

    // -----------查询账单end----------------

    //--------------------- CP ---------------------
    /**
     * 邀请购买VIP
     * @param userId
     * @param callback
     */
    public static void inviteBuyVip(int userId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new AlbeMexRequest.InviteApplyReq(userId), callback);
    }

    /**
     * 同意CP邀约
     * @param relationId
     * @param sceneType
     * @param callback
     */
    public static void acceptCpInvite(String relationId, int sceneType, AlbeMexCallback<JsonObject> callback) {
        // The relation id goes into the constructor, and sceneType is set afterwards as the
        // scene_type field.
        AlbeMexRequest.AcceptCpReq req = new AlbeMexRequest.AcceptCpReq(relationId);
        req.scene_type = sceneType;
        sInstance.helper.send(req, callback);
    }

    /**
     * 邀请男生,女生CP
     * @param userId
     * @param sceneType
     * @param callback
     */
    public static void inviteCp(int userId, int sceneType, AlbeMexCallback<JsonObject> callback) {
        AlbeMexRequest.InviteCpReq request = new AlbeMexRequest.InviteCpReq();
        request.userId = userId;
        request.sceneType = sceneType;
        sInstance.helper.send(request, callback);
    }

    /**
     * 获取CP成就页详情
     * @param userId
     * @param callback
     */
    public static void getCpInfo(int userId, AlbeMexCallback<CPRightPageInfo> callback) {
        AlbeMexRequest.GetCpInfoReq req = new AlbeMexRequest.GetCpInfoReq(userId);
        sInstance.helper.send(req, callback);
    }

    //--------------------- CP end ---------------------

    /**
     * 搜索用户和房间
     * @param keyword
     * @param callback
     */
    public static void searchUserAndRoom(String keyword, AlbeMexCallback<SearchResult> callback) {
        // Runs on the helper's thread pool rather than through send, because the raw JSON has to
        // be converted into a SearchResult before the callback sees it.
        sInstance.helper.THREAD_POOL_EXECUTOR.execute(() -> searchUserAndRoomInternal(keyword, callback));
    }

    private static void searchUserAndRoomInternal(String keyword, AlbeMexCallback<SearchResult> callback) {
        // doRequest blocks this worker thread and returns the body as a JsonObject, not as a typed
        // model.
        AlbeMexResponse<JsonObject> response = sInstance.helper.doRequest(AlbeMexRequest.createSearchReq(keyword));
        AlbeMexResponse<SearchResult> result = new AlbeMexResponse<>();
        // Status and message are copied from the raw response, so callers see the server's error
        // on failure. data stays null unless the request succeeded.
        result.status = response.status;
        result.msg = response.msg;
        if (response.isSuccess()) {
            // SearchResult.parse converts the JSON object on this worker thread, so parsing cost
            // stays off the main thread.
            result.data = SearchResult.parse(response.data);
        }
        // Delivered through callToMainThread, like the other worker-thread methods in this class.
        sInstance.helper.callToMainThread(callback, result);
    }

    /**
     * 获取推荐用户列表
     * @param page
     * @param callback
     */
    public static void getUserList(int page, AlbeMexCallback<HomeUserListData> callback) {
        sInstance.helper.send(new AlbeMexRequest.UserListReq(page), callback);
    }

    /**
     * 获取优质用户
     * @param age_range
     * @param callback
     */
    public static void getGoodUserList(String age_range, AlbeMexCallback<HomeUserListData> callback) {
        sInstance.helper.send(new AlbeMexRequest.GoodListReq(age_range), callback);
    }

    //--------------------- 公会 ---------------------
    /**
     * 获取公会列表
     * @param page
     * @param callback
     */
    public static void getFamilyList(int page, AlbeMexCallback<FamilyList> callback) {
        sInstance.helper.send(FamilyRequest.createFamilyListReq(page), callback);
    }

    /**
     * 获取公会成员列表
     * @param tribeId
     * @param page
     * @param callback
     */
    public static void getFamilyMemberList(int tribeId, int page,
                                           AlbeMexCallback<FamilyMemberList> callback) {
        FamilyRequest.GetMemberList request = new FamilyRequest.GetMemberList(tribeId, page);
        sInstance.helper.send(request, callback);
    }

    /**
     * 公会页语音聊天接口
     * @param page
     * @param size
     * @param callback
     */
    public static void getVoiceRoomList(int page, int size,
                                        AlbeMexCallback<VoiceRoomList> callback) {
        FamilyRequest.GetVoiceRoomListReq req = new FamilyRequest.GetVoiceRoomListReq(page, size);
        sInstance.helper.send(req, callback);
    }

    /**
     * 获取申请公会列表
     * @param tribe_id
     * @param page
     * @param callback
     */
    public static void getFamilyApplyList(int tribe_id, int page,
                                          AlbeMexCallback<FamilyApplyList> callback) {
        FamilyRequest.GetApplyListReq req = new FamilyRequest.GetApplyListReq(tribe_id, page);
        sInstance.helper.send(req, callback);
    }

    /**
     * 处理入会申请
     * @param tribe_id
     * @param apply_id
     * @param is_agree
     * @param callback
     */
    public static void agreeFamilyApply(int tribe_id, int apply_id, boolean is_agree,
                                        AlbeMexCallback<JsonObject> callback) {
        FamilyRequest.AgreeApplyReq req = new FamilyRequest.AgreeApplyReq(tribe_id, apply_id, is_agree);
        sInstance.helper.send(req, callback);
    }

    /**
     * 发送公会礼物
     * @param tribe_id
     * @param gift_id
     * @param count
     * @param receiver_ids
     * @param from_packet
     * @param callback
     */
    public static void sendGiftFromFamily(int tribe_id, int gift_id, String receiver_ids, int count,
                                          boolean from_packet, String promptText, AlbeMexCallback<SendGiftRes> callback) {
        // receiver_ids is a single String passed as given, and promptText is stored in the
        // greetings field.
        FamilyRequest.FamilyGiftGiveReq req = new FamilyRequest.FamilyGiftGiveReq();
        req.tribe_id = tribe_id;
        req.gift_id = gift_id;
        req.count = count;
        req.from_packet = from_packet;
        req.receiver_ids = receiver_ids;
        req.greetings = promptText;
        sInstance.helper.send(req, callback);
    }

    /**
     * 接受公会邀请
     * @param invite_id
     * @param callback
     */
    public static void acceptInviteFamily(String invite_id, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new FamilyRequest.AcceptInviteFamilyReq(invite_id), callback);
    }

    /**
     * 邀请好友加入公会
     * @param invite_type
     * @param target_user_id
     * @param callback
     */
    public static void inviteToFamily(int invite_type, int target_user_id, int audioroom_id, AlbeMexCallback<JsonObject> callback) {
        // All three ints are set as fields after construction, including audioroom_id.
        FamilyRequest.InviteToFamilyReq req = new FamilyRequest.InviteToFamilyReq();
        req.invite_type = invite_type;
        req.target_user_id = target_user_id;
        req.audioroom_id = audioroom_id;
        sInstance.helper.send(req, callback);
    }


    //--------------------- 公会 end ---------------------

    //--------------------- 语音聊天/聊天房 ---------------------
    /**
     * 随机匹配
     * @param callback
     */
    public static void matchUser(AlbeMexCallback<MatchResult.MatchUserRes> callback) {
        sInstance.helper.send(new RoomRequest.MatchUserReq(), callback);
    }

    /**
     * 取消匹配
     * @param matchId
     * @param callback
     */
    public static void cancelMatch(String matchId, AlbeMexCallback<MatchResult.MatchUserRes> callback) {
        sInstance.helper.send(new RoomRequest.CancelMatchReq(matchId), callback);
    }

    /**
     * 私聊页面回复匹配结果
     * @param matchId
     * @param accept true 同意， false拒绝
     * @param callback
     */
    public static void replayMatch(String matchId, boolean accept,
                                   AlbeMexCallback<MatchResult> callback) {
        sInstance.helper.send(new RoomRequest.ReplyMatchReq(matchId, accept), callback);
    }

    /**
     * 确认匹配
     * @param matchId
     * @param callback
     */
    public static void confirmMatch(String matchId, AlbeMexCallback<MatchResult> callback) {
        sInstance.helper.send(new RoomRequest.ConfirmMatch(matchId), callback);
    }

    /**
     * 随机聊天房
     * @param callback
     */
    public static void randomAudioRoom(AlbeMexCallback<RoomIdV2> callback) {
        sInstance.helper.send(RoomRequest.createRandomAudioRoom(), callback);
    }

    /**
     * 随机房间名称
     * @param callback
     */
    public static void getRandomRoomName(AlbeMexCallback<RoomNameRes> callback) {
        sInstance.helper.send(RoomRequest.createRandomRoomName(), callback);
    }

    /**
     * 获取朋友，最近访问的语音房间列表
     * @param tab_type 0查询朋友关注的语音房间列表，其他值查询最近访问的语音房间列表
     * @param callback
     */
    public static void getAudioRoomList(int tab_type, AlbeMexCallback<AudioRoomList> callback) {
        // tab_type 0 selects the friends list, and every other value selects the recent list. For
        // example, 1, 2 and -1 all fetch recent rooms.
        if (tab_type == 0) {
            sInstance.helper.send(RoomRequest.createFriendAudioRoom(), callback);
        } else {
            sInstance.helper.send(RoomRequest.createRecentAudioRoom(), callback);
        }
    }

    /**
     * 查询房间是否需要密码
     * @param roomId
     * @param callback
     */
    public static void queryRoomNeedPassword(int roomId, AlbeMexCallback<NeedSecret> callback) {
        sInstance.helper.send(RoomRequest.createRoomNeedSecret(roomId), callback);
    }

    /**
     * 获取聊天房信息
     * @param room_id
     * @param callback
     */
    public static void getChatRoomInfo(int room_id, AlbeMexCallback<Room> callback) {
        sInstance.helper.send(RoomRequest.createChatRoomInfoReq(room_id), callback);
    }

    /**
     * 进入房间申请
     * @param req
     * @param callback
     */
    public static void getRtcToken(RoomRequest.GetRtcTokenReq req, AlbeMexCallback<RtcToken> callback) {
        sInstance.helper.send(req, callback);
    }

    /**
     * Convenience overload. It builds GetRtcTokenReq from isSpeaker, then sets the room id,
     * withConfirm and onlyGetToken before sending. This matches building the request yourself and
     * calling the other getRtcToken.
     */
    public static void getRtcToken(int roomId, boolean isSpeaker,
                                   boolean withConfirm, boolean onlyGetToken,
                                   AlbeMexCallback<RtcToken> callback) {
        RoomRequest.GetRtcTokenReq req = new RoomRequest.GetRtcTokenReq(isSpeaker);
        req.roomId = roomId;
        req.withConfirm = withConfirm;
        req.onlyGetToken = onlyGetToken;
        sInstance.helper.send(req, callback);
    }

    /**
     * 修改房间信息
     * @param req
     * @param callback
     */
    public static void modifyRoomInfo(RoomRequest.RoomUpdateReq req, AlbeMexCallback<?> callback) {
        sInstance.helper.send(req, callback);
    }

    /**
     * 上麦
     * @param roomId
     * @param order
     * @param isForce
     * @param callback
     */
    public static void occupyMic(int roomId, int order, boolean isForce, AlbeMexCallback<RtcToken> callback) {
        // isForce goes into the constructor, while roomId and order are set as fields afterwards.
        RoomRequest.OccupyReq occupyReq = new RoomRequest.OccupyReq(isForce);
        occupyReq.roomId = roomId;
        occupyReq.order = order;
        sInstance.helper.send(occupyReq, callback);
    }

    /**
     * 下麦
     * @param roomId
     * @param isForce
     * @param callback
     */
    public static void giveUpMic(int roomId, boolean isForce, AlbeMexCallback<RtcToken> callback) {
        // Like occupyMic, isForce is a constructor argument and roomId is a field. No order is set
        // for giving up the mic.
        RoomRequest.GiveUpMicReq req = new RoomRequest.GiveUpMicReq(isForce);
        req.roomId = roomId;
        sInstance.helper.send(req, callback);
    }

    /**
     * 获取私人房间信息
     * @param roomId
     * @param callback
     */
    public static void getPrivateRoomInfo(int roomId, AlbeMexCallback<PrivateRoom> callback) {
        sInstance.helper.send(RoomRequest.createGetPrivateRoomReq(roomId), callback);
    }

    /**
     * 邀请加入私人房间
     * @param roomId
     * @param callback
     */
    public static void sendInvitePrivateRoom(int roomId, int targetUserId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new RoomRequest.SendInvitePrivateRoomReq(roomId, targetUserId), callback);
    }

    /**
     * 私聊界面邀请加入私人房间
     * @param userId
     * @param callback
     */
    public static void inviteUserJoinPrivateRoom(int userId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new RoomRequest.InvitePrivateRoomSetting(userId), callback);
    }

    /**
     * 接受私人房间邀请
     * @param roomId
     * @param callback
     */
    public static void acceptPrivateRoom(int roomId, AlbeMexCallback<NewbieAcceptPrivateRoomRes> callback) {
        sInstance.helper.send(new RoomRequest.NewbieAcceptPrivateRoom(roomId), callback);
    }

    public static void refusePrivateRoom(int roomId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new RoomRequest.RefusePrivateRoomReq(roomId), callback);
    }

    /**
     * 获取虚拟情侣推荐
     */
    public static void getVirtualLoveRecommend(AlbeMexCallback<VirtualLoverRes> callback) {
        sInstance.helper.send(AlbeMexRequest.createVirtualLoveRecommendReq(), callback);
    }

    /**
     * 验证房间密码
     * @param roomId
     * @param secret
     * @param callback
     */
    public static void verifyLockRoom(int roomId, String secret, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new RoomRequest.VerifyRoomPasswordReq(roomId, secret), callback);
    }

    /**
     * 房间分享
     */
    public static void roomShare(int roomId, int userId, int shareChannel, int shareType, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new RoomRequest.RoomShareReq(roomId, userId, shareChannel, shareType), callback);
    }
    //--------------------- 语音聊天/聊天房 end ---------------------


    //--------------------- 房间页麦位相关 ---------------------
    /**
     * 获取房间麦位排行榜
     * @param roomId
     * @param callback
     */
    public static void getRoomRankList(int roomId, AlbeMexCallback<RoomRankList> callback) {
        sInstance.helper.send(RoomRequest.createGetRankListReq(roomId), callback);
    }

    /**
     * 获取房间成员列表
     * @param roomId
     * @param page
     * @param callback
     */
    public static void getRoomMemberList(int roomId, int page,
                                         AlbeMexCallback<RoomMemberList> callback) {
        sInstance.helper.send(RoomRequest.createGetRoomMemberListReq(roomId, page), callback);
    }

    /**
     * 获取房间麦上用户的信息
     * @param roomId
     * @param user_id
     * @param callback
     */
    public static void getRoomMemberInfo(int roomId, int user_id,
                                         AlbeMexCallback<UserData> callback) {
        sInstance.helper.send(RoomRequest.createRoomMemberDetailReq(roomId, user_id), callback);
    }

    /**
     * 获取房间黑名单
     * @param roomId
     * @param page
     * @param callback
     */
    public static void getRoomBlackList(int roomId, int page,
                                        AlbeMexCallback<RoomBlackList> callback) {
        sInstance.helper.send(
                RoomRequest.createGetRoomBlackListReq(roomId, page), callback);
    }

    /**
     * 语音聊天房限制房间访问，拉黑
     * @param roomId
     * @param user_id
     * @param is_black
     * @param callback
     */
    public static void setRoomBlack(int roomId, int user_id, boolean is_black,
                                    AlbeMexCallback<?> callback) {
        // The boolean is_black is stored as isBlack, so the same request both adds a user to the
        // blacklist and removes one.
        RoomRequest.SetRoomBlackReq req = new RoomRequest.SetRoomBlackReq();
        req.roomId = roomId;
        req.userId = user_id;
        req.isBlack = is_black;
        sInstance.helper.send(req, callback);
    }

    public static void getAdminList(int roomId, int page,
                                    AlbeMexCallback<RoomAdminList> callback) {
        sInstance.helper.send(
                RoomRequest.createGetAdminList(roomId, page), callback);
    }

    /**
     * 获取麦位申请列表
     * @param roomId
     * @param callback
     */
    public static void getRoomApplyList(int roomId, AlbeMexCallback<RoomMicApplyList> callback) {
        sInstance.helper.send(RoomRequest.createMicApplyListReq(roomId), callback);
    }

    /**
     * 取消麦位申请
     * @param order
     * @param callback
     */
    public static void cancelMicApply(int order, AlbeMexCallback<?> callback) {
        sInstance.helper.send(new RoomRequest.MicApplyCancelReq(order), callback);
    }

    /**
     * 麦上用户邀请
     * @param roomId
     * @param user_id
     * @param callback
     */
    public static void inviteMic(int roomId, int user_id, AlbeMexCallback<?> callback) {
        RoomRequest.InviteMicReq req = new RoomRequest.InviteMicReq();
        req.roomId = roomId;
        req.userId = user_id;
        sInstance.helper.send(req, callback);
    }

    /**
     * 邀请麦上用户同意接口
     * @param roomId
     * @param callback
     */
    public static void acceptInviteMic(int roomId, AlbeMexCallback<RtcToken> callback) {
        RoomRequest.AcceptInviteMicReq req = new RoomRequest.AcceptInviteMicReq();
        req.roomId = roomId;
        sInstance.helper.send(req, callback);
    }

    /**
     * 回复申请
     * @param roomId
     * @param user_id
     * @param isAgree
     * @param callback
     */
    public static void agreeMic(int roomId, int user_id, boolean isAgree, AlbeMexCallback<?> callback) {
        RoomRequest.AgreeMicReq req = new RoomRequest.AgreeMicReq();
        req.roomId = roomId;
        req.userId = user_id;
        req.agree = isAgree;
        sInstance.helper.send(req, callback);
    }

    /**
     * 强制抱麦
     * @param roomId
     * @param user_id
     * @param callback
     */
    public static void takeawayMic(int roomId, int user_id, AlbeMexCallback<?> callback) {
        RoomRequest.TakeawayMicReq req = new RoomRequest.TakeawayMicReq();
        req.roomId = roomId;
        req.userId = user_id;
        sInstance.helper.send(req, callback);
    }

    /**
     * 举报
     *
     * @param roomId
     * @param accusation_type
     * @param callback
     */
    public static void reportRoom(int roomId, int accusation_type, String note, AlbeMexCallback<?> callback) {
        RoomRequest.RoomReportReq req = new RoomRequest.RoomReportReq();
        req.roomId = roomId;
        req.accusation_type = accusation_type;
        req.note = note;
        sInstance.helper.send(req, callback);
    }

    /**
     * 授予管理员
     * @param roomId
     * @param user_id
     * @param is_admin
     * @param callback
     */
    public static void grantAdmin(int roomId, int user_id, boolean is_admin,
                                  AlbeMexCallback<?> callback) {
        RoomRequest.GrantAdminReq req = new RoomRequest.GrantAdminReq();
        req.roomId = roomId;
        // In this request the user field is named userid, while the other mic requests use userId.
        req.userid = user_id;
        req.isAdmin = is_admin;
        sInstance.helper.send(req, callback);
    }

    /**
     * 房间加锁
     * @param room_id
     * @param is_lock
     * @param password
     * @param callback
     */
    public static void toggleRoomLocked(int room_id, int is_lock, String password,
                                        AlbeMexCallback<JsonObject> callback) {
        // is_lock is an int and is passed unchanged to RoomLockReq, together with the password.
        sInstance.helper.send(new RoomRequest.RoomLockReq(room_id, is_lock, password), callback);
    }

    /**
     * Passes user_id and is_refresh straight to AgentSayHiReq. The response type is left open.
     */
    public static void sendAgentSayHi(int user_id,boolean is_refresh,AlbeMexCallback<?> callback){
        RoomRequest.AgentSayHiReq req = new RoomRequest.AgentSayHiReq(user_id,is_refresh);
        sInstance.helper.send(req, callback);
    }

    /**
     * 麦上数据上报
     * @param roomId
     * @param isHost
     * @param durationInMills
     * @param micCount
     * @param callback
     */
    public static void reportMicDuration(int roomId, boolean isHost, int durationInMills,
                                         int micCount, AlbeMexCallback<?> callback) {
        // durationInMills is an int, so durations longer than Integer.MAX_VALUE milliseconds,
        // about 24.8 days, cannot be passed.
        sInstance.helper.send(
                new RoomRequest.ReportMicDurationReq(roomId, isHost, durationInMills, micCount),
                callback);
    }

    /**
     * 清空麦下心动魔法值
     * @param roomId
     * @param callback
     */
    public static void clearRoomHeart(int roomId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new RoomRequest.ClearHeartReq(roomId), callback);
    }

    /**
     * 索要礼物
     * @param gift_id
     * @param user_id
     * @param count
     * @param callback
     */
    public static void giftAsk(int gift_id, int user_id,  int count, AlbeMexCallback<JsonObject> callback) {
        // Sends a UserRequest.GiftAskReq built from the gift id, the target user and the count, in
        // that constructor order.
        sInstance.helper.send(new UserRequest.GiftAskReq(gift_id, user_id, count), callback);
    }

    /**
     * 检查是否可以发送聊天消息
     * @param user_id
     * @param is_system_hi
     */
    public static void checkCanSendMessage(int user_id, boolean is_system_hi,
                                           AlbeMexCallback<MsgSendCondition> callback) {
        ChatRequest.CheckCanSendMsgReq req = new ChatRequest.CheckCanSendMsgReq();
        req.userId = user_id;
        req.isSystemHi = is_system_hi;
        sInstance.helper.send(req, callback);
    }

    /**
     * Sends an analytics request that the caller has already filled. The create_order event in
     * handleCreateOrderResponse goes through AnalyticsHelper instead of this method.
     */
    public static void reportEvent(AlbeMexRequest.AnalyticsReq req, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(req, callback);
    }

    public static void getDispatchContent(String scene, AlbeMexCallback<DispatchContentData> callback) {
        sInstance.helper.send(AlbeMexRequest.createDispatchContentReq(scene), callback);
    }

    public static void getAnchorAgreePage(String momentCommentId,
                                          AlbeMexCallback<PUQCDetail> callback) {
        sInstance.helper.send(AlbeMexRequest.createGetPUQCDetailReq(momentCommentId), callback);
    }


    public static void customerCGHelper(AlbeMexCallback<CustomCGHelper> callback) {
        sInstance.helper.send(AlbeMexRequest.createCustomerCGHelperReq(), callback);
    }

    /**
     * 同意协议
     * @param id
     * @param callback
     */
    public static void agreeAgreement(int id, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new AlbeMexRequest.AgreementReq(id), callback);
    }

    public static void ratingStar(int star, String comment, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new AlbeMexRequest.RatingStarReq(star, comment), callback);
    }

    //--------------------- 合伙人 ---------------------
    public static void getTabList(int tabType, String tabId, AlbeMexCallback<UserList> callback) {
        // tabType and tabId go to createGetTabListReq unchanged, and the result is decoded as a
        // UserList.
        sInstance.helper.send(UserRequest.createGetTabListReq(tabType, tabId), callback);
    }

    public static void getPartnerList(AlbeMexCallback<PartnerList> callback) {
        sInstance.helper.send(UserRequest.createFindPartnerList(), callback);
    }
    //--------------------- 合伙人 end ---------------------

    /**
     * 上报自动问答问题
     * @param qid
     * @param callback
     */
    public static void autoAnswer(int qid, AlbeMexCallback<?> callback) {
        sInstance.helper.send(new ChatRequest.AutoAnswerReq(qid), callback);
    }

    public static void getAutoQuestion(AlbeMexCallback<AutoQuestion.AutoQuestionRes> callback) {
        sInstance.helper.send(ChatRequest.createAutoQuestionReq(), callback);
    }

    public static void getPendantConfig(AlbeMexCallback<PendantConfig> callback) {
        sInstance.helper.send(AlbeMexRequest.createEntranceSettings(), callback);
    }

    /**
     * 获取邀请VIP挂件
     * @param vip_type
     * @param callback
     */
    public static void getInviteVipPendent(int vip_type, AlbeMexCallback<InviteVipPendent> callback) {
        sInstance.helper.send(AlbeMexRequest.createInviteVipPendent(vip_type), callback);
    }

    public static void getAudioRoomRecommend(int sex, AlbeMexCallback<AudioRoomRes> callback) {
        sInstance.helper.send(RoomRequest.createAudioRoomRecommendReq(sex), callback);
    }

    public static void sendManualSayHi(int user_id, AlbeMexCallback<?> callback) {
        sInstance.helper.send(new AlbeMexRequest.ManualSayHiReq(user_id), callback);
    }

    //--------------------- 关系 ---------------------
    /**
     * 邀请关系
     * @param userId
     * @param relation_type
     * @param callback
     */
    public static void sendRelationshipInvite(int userId, int relation_type, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new UserRequest.SendRelativeInviteReq(userId, relation_type), callback);
    }

    /**
     * 关系列表
     * @param page
     * @param size
     * @param callback
     */
    public static void getRelationshipList(int page, int size, AlbeMexCallback<RelationshipList> callback) {
        sInstance.helper.send(new UserRequest.GetRelationShipListReq(page, size), callback);
    }

    /**
     * 放弃关系
     * @param relationshipId
     * @param callback
     */
    public static void giveUpRelationship(int relationshipId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new UserRequest.GiveUpRelativeReq(relationshipId), callback);
    }

    /**
     * 接受关系
     * @param relationshipId
     * @param callback
     */
    public static void acceptRelationshipInvite(int relationshipId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new UserRequest.AcceptRelativeInviteReq(relationshipId), callback);
    }

    /**
     * 购买席位
     * @param roleCount
     * @param callback
     */
    public static void buyRelationshipSeat(int roleCount, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new UserRequest.SeatBuyReq(roleCount), callback);
    }

    /**
     * 获取关系配置
     * @param callback
     */
    public static void getRelationshipSetting(AlbeMexCallback<RelationshipSetting> callback) {
        sInstance.helper.send(UserRequest.createGetRelationshipSetting(), callback);
    }
    //--------------------- 关系 end ---------------------

    //---------------------------------------------------------------游戏---------------------------------------------------------------
    public static void getGameList(int userId, AlbeMexCallback<InteractiveGame> callback) {
        sInstance.helper.send(RoomRequest.createGameList(userId), callback);
    }

    public static void getGameToken(AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(RoomRequest.createGameToken(), callback);
    }

    /**
     * result is sent as an int together with gameId and userId. startRoundGame below sends no
     * result.
     */
    public static void startGame(int gameId, int result, int userId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new RoomRequest.StartGameReq(gameId, result, userId), callback);
    }

    public static void startRoundGame(int gameId, int userId, AlbeMexCallback<JsonObject> callback) {
        sInstance.helper.send(new RoomRequest.RoundStartGameReq(gameId, userId), callback);
    }

    //---------------------------------------------------------------游戏---------------------------------------------------------------

    //--------------------- 聊天房换心动值---------------------
    /**
     * 消耗换心动
     * @param charge_id
     * @param user_id
     * @param callback
     */
    public static void consumeExchange(int charge_id, int user_id, AlbeMexCallback<JsonObject> callback) {
        RoomRequest.ConsumeExchangeReq req = new RoomRequest.ConsumeExchangeReq();
        // charge_id is stored in the request's chargeGuidePlan field.
        req.chargeGuidePlan = charge_id;
        req.userId = user_id;
        sInstance.helper.send(req, callback);
    }
    //--------------------- 聊天房换心动值 end---------------------

    /**
     * 麦克风静音
     */
    public static void micMuted(int roomId, boolean muted, AlbeMexCallback<?> callback) {
        RoomRequest.MicMutedReq req = new RoomRequest.MicMutedReq();
        // This request uses the snake_case field room_id, while most room requests set roomId.
        req.room_id = roomId;
        req.muted = muted;
        sInstance.helper.send(req, callback);
    }

    public static void getDressUpTabList(AlbeMexCallback<DressUpTabList> callback) {
        sInstance.helper.send(AlbeMexRequest.createGetDressUpTabList(), callback);
    }

    /**
     * Runs inside the createOrder send callback. On success it reports a create_order analytics
     * event built from the response and the caller's arguments. Then it passes the response to the
     * callback, if one was given, whether or not the order succeeded.
     */
    private static void handleCreateOrderResponse(int orderType, String productId, int payChannel,
                                                  AlbeMexCallback<WeChatPayResponse> callback,
                                                  AlbeMexResponse<WeChatPayResponse> response) {

        if (response.isSuccess()) {
            // Assumes data is present whenever the response reports success. The int from
            // getTotal_dollar_price is used both as price and to derive money_rmb_f.
            int price = response.data.getTotal_dollar_price();
            Map<String, Object> map = new HashMap<>();
            map.put("order_no", response.data.getOrder_no());
            map.put("order_type", orderType);
            // pay_env comes from AlbeMexConfig.getEvnString and tags the event with the configured
            // environment string.
            map.put("pay_env", AlbeMexConfig.getEvnString());
            map.put("price", price);
            map.put("product_id", productId);
            map.put("pay_channel", payChannel);
            // money_rmb_f is price multiplied by 7 in int arithmetic; for example, a price of 30
            // gives 210. Prices above about 306 million would overflow the int.
            map.put("money_rmb_f", price * 7);
            // The event is reported before the callback runs, so it is recorded even if the
            // caller's callback throws.
            AnalyticsHelper.reportEvent("create_order", map);
        }

        // The null check means createOrder can be called without a callback, as far as this method
        // is concerned.
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
