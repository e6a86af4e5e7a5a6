/*
 * Sets up the whole process when the app starts. In the main process it configures file logging
 * and initialises the SDK managers. It then sets up the IM layer: custom chat message types, a
 * local broadcast receiver and IM listeners. For a user who is already signed in it logs into IM.
 * It also creates the audio room engine and configures the album picker, activity callbacks,
 * payment helper, startup work and task registrations. Most steps write into shared singletons
 * such as FileUtils, imManager, RoomHelper.roomState, AlbumManager and AppPayHelper, so order
 * matters: listeners are attached before IM login, and the room callback exists before the engine
 * is built. Other processes get only the base setup, the instance field and the process lifecycle
 * observer.
 */
package chat.albemex.android

import android.content.IntentFilter
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import app.bitmap.BitmapConfig
import app.callbacks.DynamicSchemeColorFunction
import app.callbacks.FileLoggerBuilder
import app.chat.im.AdvancedMessageListener
import app.chat.im.ImManager
import app.chat.im.UnreadCountListener
import app.chat.im.UserSigListener
import app.chat.im.imManager
import app.image.ImageLoader
import app.room.RoomStreamHandler
import app.ui.ActivityTracker
import app.util2.LogExpiration
import chat.albemex.android.common.util.updateUserData
import chat.albemex.android.im.bean.AutoQuestionMsgBean
import chat.albemex.android.im.bean.ConfessionInviteBean
import chat.albemex.android.im.bean.CreateFamilyMsgBean
import chat.albemex.android.im.bean.GameMessageBean
import chat.albemex.android.im.bean.GiftMessageBean
import chat.albemex.android.im.bean.GroupSystemMsgBean
import chat.albemex.android.im.bean.GuideAudioChatBean
import chat.albemex.android.im.bean.InvitePrivateRoomBean
import chat.albemex.android.im.bean.InviteToFamilyBean
import chat.albemex.android.im.bean.InviteToJoinRelativeMsgBean
import chat.albemex.android.im.bean.InviteToRoomBean
import chat.albemex.android.im.bean.InviteToVipMsgBean
import chat.albemex.android.im.bean.MakeFriendsTipsMsgBean
import chat.albemex.android.im.bean.NeedAddFriendMessageBean
import chat.albemex.android.im.bean.OpenMemberForYouBean
import chat.albemex.android.im.bean.PrivateChatSystemHintMsgBean
import chat.albemex.android.im.bean.PrivateSystemMsgBean
import chat.albemex.android.im.bean.RelativeTipsMsgBean
import chat.albemex.android.im.bean.SoundLikeBean
import chat.albemex.android.im.bean.VoiceCallMsgBean
import chat.albemex.android.im.room.RoomHelper
import chat.albemex.android.im.viewholder.AutoQuestionHolder
import chat.albemex.android.im.viewholder.ConfessionCpInviteHolder
import chat.albemex.android.im.viewholder.CreateFamilyMsgHolder
import chat.albemex.android.im.viewholder.GameMessageHolder
import chat.albemex.android.im.viewholder.GiftMessageHolder
import chat.albemex.android.im.viewholder.GroupSystemMsgHolder
import chat.albemex.android.im.viewholder.GuideAudioChatHolder
import chat.albemex.android.im.viewholder.InvitePrivateRoomHolder
import chat.albemex.android.im.viewholder.InviteToFamilyHolder
import chat.albemex.android.im.viewholder.InviteToJoinRelativeHolder
import chat.albemex.android.im.viewholder.InviteToRoomHolder
import chat.albemex.android.im.viewholder.InviteToVipHolder
import chat.albemex.android.im.viewholder.NeedAddFriendHolder
import chat.albemex.android.im.viewholder.OpenMemberForYouHolder
import chat.albemex.android.im.viewholder.PrivateSystemHolder
import chat.albemex.android.im.viewholder.SoundLikeHolder
import chat.albemex.android.im.viewholder.VoiceCallFinishedHolder
import chat.albemex.android.ui.task.registerEveryDaySayHiTask
import chat.albemex.android.ui.task.registerOnlineDurationTask
import chat.albemex.android.ui.voice.VoiceCallHelper
import com.blankj.utilcode.util.Utils
import com.albemex.sdk.AlbeMexConfig
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.util.AndroidUtil
import com.sylarex.pay.PreloadConfigCallback
import com.galbelix.common.utils.init
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import toast.ToastUtils2
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoEngineProfile
import io.github.tellerel.AlbumConfig
import io.github.tellerel.AlbumManager
import java.io.File
import java.util.Comparator
import java.util.HashSet
import logappender.AppenderConfig
import logcallback.FileCallback
import logcleaner.LogCleaner
import logfile.XLogger
import logformat.LogFormatter
import loginternal.InternalLog
import lognaming.FragmentHost
import logoutput.LogAppender
import logprinter.ActivityHost
import logsetup.FileUtils
import logsetup.LogConfig
import logwrapper.FileCallbackWrapper
import logwriter.LogWriter
import me.hgj.jetpackmvvm.network.NetworkApi
import overlay.FloatLifecycleCallbacks
import payment.AppPayHelper
import receiver.ProfileReceiverHandler
import startup.Startup

class AlbeMexAPP: CustomApp() {

    companion object {
        /**
         * Set at the start of onCreate in every process; reading it before Application.onCreate
         * has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AlbeMexAPP
    }
    override fun onCreate() {
        // Runs CustomApp.onCreate first, so appViewModel already exists before any of the setup
        // below.
        super.onCreate()
        instance = this
        // Everything inside this block runs only in the main process; a secondary process skips
        // logging, SDK, IM, engine, picker and payment setup and reaches only the lifecycle
        // observer at the end.
        if (AndroidUtil.isMainProcess(this)) {
            // 初始化日志
            val logConfigBuilder = LogConfig()
            logConfigBuilder.tag = "X-LOG"
            logConfigBuilder.logLevel = 6
            val logAppender = AppenderConfig()
            logAppender.compress = true
            logAppender.maxFileSize = 4000
            // getExternalFilesDir returns null when external storage is unavailable, so logs then
            // fall back to an xlog folder under internal files storage.
            val logPath: String = this.getExternalFilesDir("xlog")?.absolutePath ?: File(filesDir, "xlog").absolutePath
            val fileLoggerBuilder = FileLoggerBuilder()
            fileLoggerBuilder.folderPath = logPath
            val fragmentHost = FragmentHost(25, false)
            fragmentHost.formatter = LogFormatter(8)
            fileLoggerBuilder.fragmentHost = fragmentHost
            val fileCallback = FileCallback(28)
            fileLoggerBuilder.callbackWrapper = FileCallbackWrapper(fileCallback)
            // 日志文件保留30天
            val logExpiration = LogExpiration()
            // 30 days × 24 h × 60 min × 60 s × 1000 ms = 2,592,000,000 ms, handed to the builder
            // as the expiration for old log files.
            logExpiration.expireMillis = 2592000000L
            fileLoggerBuilder.expiration = logExpiration
            // A default cleaner and writer are filled in only when the builder has none, so values
            // already set on the builder are kept.
            if (fileLoggerBuilder.cleaner == null) {
                fileLoggerBuilder.cleaner = LogCleaner(21)
            }
            if (fileLoggerBuilder.writer == null) {
                fileLoggerBuilder.writer = LogWriter(26, false)
            }
            // The file logger is built from the finished builder, so every builder field has to be
            // set before this line.
            val fileLogger = XLogger(fileLoggerBuilder)
            val logConfig = logConfigBuilder.build()
            // Log output goes to both appenders in this order; ActivityHost below holds the array
            // and becomes the global appender.
            val appenders = arrayOf<LogAppender>(logAppender, fileLogger)
            // A second initialisation only prints a notice; the assignments that follow still run
            // and replace the stored config and appender.
            if (FileUtils.initialized) {
                InternalLog.instance.print("XLog is already initialized, do not initialize again")
            }
            FileUtils.initialized = true
            FileUtils.config = logConfig
            val activityHost = ActivityHost()
            activityHost.appenders = appenders
            FileUtils.appender = activityHost
            // The SDK managers are initialised before TUILogin and before the login check further
            // down, which reads UserManager state.
            AlbeMexConfig.init(this)
            AnalyticsHelper.init(this)
            AlbeMexManager.init(this)
            UserManager.init(this)

            TUILogin.init(this)
            // imManager gets the application and the voice call signal bus as a listener before
            // any IM SDK listener is registered or login is attempted.
            imManager.application = this
            imManager.listeners.add(VoiceCallHelper.callSignalBus)

            //启用实时双向已读状态
            val chatConfigs = TUIChatConfigs.getGeneralConfig()
            // This is the general config shared by every chat screen, so the setting applies to
            // all chats.
            chatConfigs.setMsgNeedReadReceipt(true)

            // Each registration binds a string key to a bean class and a holder class. One bean
            // and holder pair may serve several keys; for example, the three gift keys that follow
            // all use GiftMessageBean and GiftMessageHolder. Some calls pass the two extra
            // arguments 1 and true, and others use the short form.
            TUIChatConfigs.registerCustomMessage(
                "interactiveMsg",
                GameMessageBean::class.java,
                GameMessageHolder::class.java
            )

            TUIChatConfigs.registerCustomMessage(
                "give_gift",
                GiftMessageBean::class.java,
                GiftMessageHolder::class.java,
            )
            TUIChatConfigs.registerCustomMessage(
                "give_lucky_gift",
                GiftMessageBean::class.java,
                GiftMessageHolder::class.java,
            )
            TUIChatConfigs.registerCustomMessage(
                "ask_gift",
                GiftMessageBean::class.java,
                GiftMessageHolder::class.java,
            )

            // Both confession keys share one bean and holder and both use the extended form.
            TUIChatConfigs.registerCustomMessage(
                "give_confession_gift",
                ConfessionInviteBean::class.java,
                ConfessionCpInviteHolder::class.java,
                1,
                true
            )

            TUIChatConfigs.registerCustomMessage(
                "confirm_cp",
                ConfessionInviteBean::class.java,
                ConfessionCpInviteHolder::class.java,
                1,
                true
            )

            TUIChatConfigs.registerCustomMessage(
                "need_add_friends",
                NeedAddFriendMessageBean::class.java,
                NeedAddFriendHolder::class.java,
                1,
                true
            )
            // PrivateSystemHolder is the view for many keys in this list, paired with
            // PrivateSystemMsgBean, RelativeTipsMsgBean, PrivateChatSystemHintMsgBean and
            // MakeFriendsTipsMsgBean, so changing it affects all of them.
            TUIChatConfigs.registerCustomMessage(
                "privatechat_system_hint",
                PrivateSystemMsgBean::class.java,
                PrivateSystemHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "invite_to_join_ucmember",
                InviteToVipMsgBean::class.java,
                InviteToVipHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "private_room_call_end",
                VoiceCallMsgBean::class.java,
                VoiceCallFinishedHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "private_room_try_hint",
                PrivateSystemMsgBean::class.java,
                PrivateSystemHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "invite_private_room",
                InvitePrivateRoomBean::class.java,
                InvitePrivateRoomHolder::class.java,
            )
            TUIChatConfigs.registerCustomMessage(
                "accept_private_room",
                InvitePrivateRoomBean::class.java,
                InvitePrivateRoomHolder::class.java,
            )
            // The three group membership keys (member_join, member_kicked_out, member_quit) all
            // map to GroupSystemMsgBean and GroupSystemMsgHolder.
            TUIChatConfigs.registerCustomMessage(
                "member_join",
                GroupSystemMsgBean::class.java,
                GroupSystemMsgHolder::class.java,
                1,
                true
            )

            TUIChatConfigs.registerCustomMessage(
                "member_kicked_out",
                GroupSystemMsgBean::class.java,
                GroupSystemMsgHolder::class.java,
                1,
                true
            )

            TUIChatConfigs.registerCustomMessage(
                "member_quit",
                GroupSystemMsgBean::class.java,
                GroupSystemMsgHolder::class.java,
                1,
                true
            )

            TUIChatConfigs.registerCustomMessage(
                "create_family",
                CreateFamilyMsgBean::class.java,
                CreateFamilyMsgHolder::class.java,
                1,
                true
            )

            TUIChatConfigs.registerCustomMessage(
                "tribe_invite",
                InviteToFamilyBean::class.java,
                InviteToFamilyHolder::class.java,
                1,
                true
            )

            TUIChatConfigs.registerCustomMessage(
                "audioroom_share",
                InviteToRoomBean::class.java,
                InviteToRoomHolder::class.java,
            )
            TUIChatConfigs.registerCustomMessage(
                "we_became_friends",
                PrivateSystemMsgBean::class.java,
                PrivateSystemHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "guide_audio_chat",
                GuideAudioChatBean::class.java,
                GuideAudioChatHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "open_member_for_you",
                OpenMemberForYouBean::class.java,
                OpenMemberForYouHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "sound_card_like",
                SoundLikeBean::class.java,
                SoundLikeHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "invite_to_join_relative_group",
                InviteToJoinRelativeMsgBean::class.java,
                InviteToJoinRelativeHolder::class.java,
                1,
                true
            )
            // The accepted and broken relative group keys both reuse RelativeTipsMsgBean, shown
            // through the common PrivateSystemHolder.
            TUIChatConfigs.registerCustomMessage(
                "accept_to_join_relative_group",
                RelativeTipsMsgBean::class.java,
                PrivateSystemHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "relative_group_broken",
                RelativeTipsMsgBean::class.java,
                PrivateSystemHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "privatechat_system_hint_v2",
                PrivateChatSystemHintMsgBean::class.java,
                PrivateSystemHolder::class.java,
                1,
                true
            )
            TUIChatConfigs.registerCustomMessage(
                "auto_question_and_answer",
                AutoQuestionMsgBean::class.java,
                AutoQuestionHolder::class.java,
            )
            TUIChatConfigs.registerCustomMessage(
                "make_friends_success_tips",
                MakeFriendsTipsMsgBean::class.java,
                PrivateSystemHolder::class.java,
                1,
                true
            )
            //im data 监听
            // 注册广播接收器
            val filter = IntentFilter()
            // Local broadcasts with these three actions go to ProfileReceiverHandler together with
            // imManager; LocalBroadcastManager delivers only intents sent inside this process
            // through the same manager.
            filter.addAction("USER_LOGIN_STATE_CHANGE_ACTION")
            filter.addAction("USER_INFO_CHANGE_ACTION")
            filter.addAction("MY_FAMILY_CLOSED_ACTION")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(ProfileReceiverHandler(imManager, 8), filter)

            // The SDK, conversation and advanced message listeners are all added before the login
            // call below, so events raised during or right after login already reach imManager.
            V2TIMManager.getInstance().addIMSDKListener(UserSigListener(imManager, instance))
            V2TIMManager.getConversationManager()
                .addConversationListener(UnreadCountListener(imManager))
            V2TIMManager.getMessageManager().addAdvancedMsgListener(AdvancedMessageListener(imManager, 0))

            // IM login and the two analytics events run only for a stored session whose token
            // needs no refresh; otherwise this startup path does not log into IM at all.
            if (UserManager.isLogin() && !UserManager.shouldRefreshToken()) {
                imManager.login(instance)
                AnalyticsHelper.user_add("total_login")
                AnalyticsHelper.reportEvent("active_user")
            }

            // When no cached user info exists this block is skipped, and neither the IM profile
            // nor the local user data is updated.
            UserManager.getUserInfo()?.let {
                ImManager.updateSelfInfo(it)
                updateUserData(it)
            }
            NetworkApi.INSTANCE.bindApp(instance)

            init(instance)

            // The stream handler is created first because createEngine takes it as the event
            // handler; the engine reference is set back on the handler only after creation, so
            // until then the handler holds no engine.
            val roomState = RoomHelper.roomState
            val roomCallback = RoomStreamHandler()
            roomCallback.streamUserIds = HashSet<Any>()
            roomState.roomCallback = roomCallback
            //init engine
            val profile = ZegoEngineProfile()
            profile.appID = 0L
            profile.appSign = "YOUR_ZEGO_APP_SIGN"
            profile.scenario = ZegoScenario.STANDARD_CHATROOM
            profile.application = this
            val zegoExpressEngine = ZegoExpressEngine.createEngine(profile, roomCallback)
            roomCallback.engine = zegoExpressEngine
            zegoExpressEngine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL)
            // The room state's timeout task gets incoming IM messages as a second advanced message
            // listener, alongside the AdvancedMessageListener added above.
            V2TIMManager.getMessageManager().addAdvancedMsgListener(roomState.timeoutTask)
            // album 图片选择器
            AlbumConfig.appContext = applicationContext
            ToastUtils2.imageLoader = ImageLoader
            AlbumManager.bitmapConfig = BitmapConfig.DEFAULT
            // The picker's sort order compares items by the string that
            // DynamicSchemeColorFunction(1) yields for each item.
            val comparator = Comparator.comparing<Any, String>(DynamicSchemeColorFunction(1) as java.util.function.Function<Any, String>)
            if (comparator != null) {
                AlbumManager.sortComparator = comparator
            }
            AlbumManager.itemAnimator = DefaultItemAnimator()

            // ActivityTracker and the float window callbacks receive lifecycle events only for
            // activities created after these registrations.
            registerActivityLifecycleCallbacks(ActivityTracker)
            registerActivityLifecycleCallbacks(FloatLifecycleCallbacks())
            Utils.init(instance)

            //初始化支付helper
            if (AppPayHelper.instance == null) {
                AppPayHelper.instance = AppPayHelper()
            }
            val payHelper = AppPayHelper.instance!!
            payHelper.application = instance

            //启动初始化
            Startup.init(instance)
            //预加载配置
            AlbeMexManager.loadPreloadConfigs(PreloadConfigCallback())

            //注册“完成X次在线时长”任务
            registerOnlineDurationTask()
            //注册“每日任意X个好友打招呼”任务
            registerEveryDaySayHiTask()
        }

        // Added outside the main-process check, so every process of the app observes the process
        // lifecycle through AppLifecycleObserver.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

    }

}
