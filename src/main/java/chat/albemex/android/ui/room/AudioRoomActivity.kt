/*
 * Runs the voice chat room screen. It reads a room id and a private flag from the launching
 * intent, hands them to RoomHelper.enterRoom with this activity as listener, and then redraws
 * itself from two callbacks: onRoomUpdated for full room info and sendCustomMessage for
 * per-command events such as seat changes, gifts, entry effects and settings changes. Shared room
 * state lives in RoomHelper.roomState, whose roomStatus picks the mic button icon and the mute
 * button visibility. Dialogs and fragments are built lazily, kept in fields and reused. onResume
 * registers the screen with the seat callback and the unread counter, and onStop removes it from
 * both.
 */
package chat.albemex.android.ui.room

import app.callback.EntryEffectTask
import app.callback.GiftAnimator
import chat.albemex.android.common.wigdet.keyboard.ImeCallbacks
import app.room.ui.ActionCallback

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseLongArray
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.activity.result.ResultCallback
import app.activity.result.AudioPermissionRequester

import app.callback3.ResponseDispatcher

import app.callbacks.BackPressedCallback

import chat.albemex.android.BaseActivity
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.keyboard.ImeAnimationHelper
import chat.albemex.android.databinding.ActivityAudioRoomBinding
import chat.albemex.android.databinding.DialogTipsLayoutBinding
import chat.albemex.android.databinding.LayoutRoomGiftEffectBinding
import chat.albemex.android.im.model.CustomMessageData
import chat.albemex.android.im.model.GiftWrapper
import chat.albemex.android.im.model.chat.BlindBoxInfo
import chat.albemex.android.im.model.room.GrabRedPackageMsg
import chat.albemex.android.im.model.room.RoomEventMsg
import chat.albemex.android.im.room.ChatRoomMessageAdapter
import chat.albemex.android.im.room.RequestMicManagerDialog
import chat.albemex.android.im.room.`RoomDialogHelper$RoomManagerDialog` as RoomManagerDialog
import chat.albemex.android.im.room.`RoomDialogHelper$RoomSettingDialog` as RoomSettingDialog
import chat.albemex.android.im.room.`RoomDialogHelper$RoomShareDialog` as RoomShareDialog
import chat.albemex.android.im.room.`RoomDialogHelper$UpdateMicModeDialog` as UpdateMicModeDialog
import chat.albemex.android.databinding.RoomManagerLayoutBinding
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.request.RoomRequest
import navigation.ChatNavigator
import chat.albemex.android.im.room.RoomHelper
import chat.albemex.android.ui.message.game.DialogGameFragment
import chat.albemex.android.ui.message.gift.DialogGiftFragment
import chat.albemex.android.ui.pay.GoldPayFragmentDialog
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog
import chat.albemex.android.ui.room.redpackage.SendRedPackageDialog
import chat.albemex.android.ui.task.PendantPage
import chat.albemex.android.ui.task.TaskHelper

import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.AlbeMexUserCache
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.room.InteractiveGame
import com.albemex.sdk.model.room.PrivateRoom
import com.albemex.sdk.model.room.PrivateRoomStatus
import com.albemex.sdk.model.room.Room
import com.albemex.sdk.model.room.Seat
import com.albemex.sdk.request.AlbeMexRequest
import com.albemex.sdk.util.GlideUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.youth.banner.Banner

import dialogs.DialogHelper
import flow.EventFlowFactory
import androidx.core.view.doOnAttach
import app.redpacket.ui.ResponseDispatcher as ApplyListCallback
import overlay.OverlayUtil
import toast.ToastUtils2

import app.room.seat.AnimationEndListener
import app.room.seat.NormalRoomModeView as ChatSeatAdapter
import app.room.seat.RoomModePlayerView as CpSeatAdapter
import app.room.seat.GameRoomModeView as GameSeatAdapter

import java.util.LinkedList

import app.chat.im.UnreadCountCallback
import app.chat.im.LocalMessageInserter

import analytics.RoomActionCallback
import analytics.RoomMenuItem
import analytics.RoomEventListener
import analytics.BaseRoomInfo
import analytics.LockRoomDialog

import app.room.ui.RedPackageBannerAdapter
import roomui.RoomSeatCallback

import gamepanel.ChatSender

/**
 * Implements the room listener, seat callback, unread count and chat sender interfaces itself, so
 * every room event, seat tap and unread change arrives as a direct method call on this activity.
 */
open class AudioRoomActivity : BaseActivity(), ResultCallback, View.OnClickListener, RoomSeatCallback,
    RoomEventListener, UnreadCountCallback, ChatSender {

    /**
     * Room shown now. It is 0 until onCreate reads the room_id extra, and it changes only in
     * onNewIntent when a different positive id arrives.
     */
    private var roomId: Int = 0
    lateinit var binding: ActivityAudioRoomBinding
    /**
     * Latest room info accepted by onRoomUpdated for the current roomId. It stays null until the
     * first matching update arrives.
     */
    var roomInfo: BaseRoomInfo? = null
    protected lateinit var messageAdapter: ChatRoomMessageAdapter
    /**
     * Private flag from the intent. It selects the pendant page and the room type, and it turns
     * off click analytics, the mute button and in-app notifications.
     */
    protected var isPrivate = false
    /**
     * Permission requester whose result field carries the caller's intent through the audio
     * permission request, and onResult branches on that value. The stored value is a seat
     * position, -1 for any seat, or 999 to unmute.
     */
    protected var micController: AudioPermissionRequester? = null
    private var settingDialog: RoomSettingDialog? = null
    protected var managerDialog: RoomManagerDialog? = null
    private var personCardFragment: RoomPersonCardFragment? = null
    private var miniMessageFragment: MiniMessageFragment? = null
    private var giftFragment: DialogGiftFragment? = null
    private var memberListFragment: RoomMemberListFragment? = null
    private var tipsDialog: Dialog? = null
    private var gameFragment: DialogGameFragment? = null
    private var goldPayDialog: GoldPayFragmentDialog? = null
    private var micManagerDialog: RequestMicManagerDialog? = null

    /**
     * Gift and entry effect player, created by getGiftHelper on first use and released in
     * onDestroy.
     */
    private var bannerHelper: LockRoomDialog? = null
    private var helper: GiftAnimator? = null
    private lateinit var redPackageBanner: Banner<Any, RedPackageBannerAdapter>
    private var bannerAdapter: RedPackageBannerAdapter? = null
    /**
     * Flow holding which pendant page this screen is. onCreate and onNewIntent set it from
     * isPrivate, and TaskHelper observes it after registration.
     */
    private val pendantState = EventFlowFactory.create(PendantPage.AudioRoom)


    override fun onUnreadCountChanged(countNew: Int) {
        updateUnreadCount(countNew)
    }

    /**
     * True when RoomHelper's room state is active and the room is not private. onCreate,
     * onRoomUpdated and the seats_change event copy it into the mute button's selected state, and
     * the mute click toggles against it.
     */
    fun isMicMuted() = RoomHelper.roomState.active && !isPrivate

    /**
     * Pulses every laid-out seat whose user id is a key in speakingMap. A seat view counts only if
     * its tag is a Seat with a user. The animation view's tag caches its AnimatorSet, so later
     * calls restart that set instead of building a new one. An empty map or a missing seat layout
     * manager returns at once.
     */
    fun updateSpeakingAnimation(speakingMap: SparseArray<*>) {
        if (speakingMap.size() <= 0) return
        val seatLayoutManager = binding.roomPlayerLayout.seatAdapter
            ?.seatLayoutManager ?: return
        // Only children currently attached to the layout manager are visited, so seats that are
        // not laid out get no pulse.
        for (idx in 0 until seatLayoutManager.childCount) {
            val viewChild = seatLayoutManager.getChildAt(idx) ?: continue
            val holder = viewChild.tag
            if (holder !is Seat) continue
            if (!holder.hasUser) continue
            val user = holder.user ?: continue
            if (speakingMap[user.userid] == null) continue
            val animView = viewChild.findViewById<View>(R.id.animation_view) ?: continue
            animView.visibility = View.VISIBLE
            val anim = animView.tag
            if (anim is AnimatorSet) {
                anim.start()
                continue
            }
            // First pulse for this view: it scales from 1x to 1.5x on both axes while fading from
            // opaque to transparent, all over 1500 ms.
            val scaleX = ObjectAnimator.ofFloat(
                animView,
                "scaleX",
                1f,
                1.5f
            )
            val scaleY = ObjectAnimator.ofFloat(
                animView,
                "scaleY",
                1f,
                1.5f
            )
            val alpha = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0f)
            val animSet = AnimatorSet()
            animSet.playTogether(scaleX, scaleY, alpha)
            animSet.duration = 1500
            animSet.addListener(AnimationEndListener(0, animView))
            animView.tag = animSet
            animSet.start()
        }
    }

    /**
     * Sends a click_voice_chat_room event with the given button name. Private rooms report
     * nothing.
     */
    fun reportClick(button: String) {
        if (!isPrivate) {
            AnalyticsHelper.reportEvent("click_voice_chat_room", "button_name", button)
        }
    }

    /**
     * Tracks IME insets for the root view. Its callbacks move horizontalGuideline and hide the
     * input bar as the keyboard opens and closes.
     */
    private val keyboardHelper = ImeAnimationHelper()
    /**
     * Sets up the views and listeners, then enters the room. The binding, the message adapter and
     * micController all exist before RoomHelper.enterRoom receives this activity as listener,
     * because that listener's callbacks write to those views and use micController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarIconsColor(false)
        // After a recreation the fragment manager may restore the person card. It is found by tag
        // and given this activity again as its room info source.
        val fragment =
            supportFragmentManager.findFragmentByTag("RoomPersonCardFragment") as RoomPersonCardFragment?
        this.personCardFragment = fragment
        fragment?.roomInfo = this
        micController = AudioPermissionRequester(this, getString(R.string.permission_for_audio_room_record), this)
        roomId = intent.getIntExtra("room_id", 0)
        isPrivate = intent.getBooleanExtra("is_private", false)
        val refer = intent.getStringExtra("refer")
        //messages
        if (!isPrivate) binding.root.setBackgroundResource(R.drawable.chat_room_bg)
        // Tapping a user in the message list looks that user up by id in the user cache and
        // prefills an @mention through mentionUser. The id is cast to Int here.
        messageAdapter = ChatRoomMessageAdapter(this) { userId, _ ->
            AlbeMexUserCache.get().getData(userId as Int) { mentionUser(it) }
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.messages.layoutManager = layoutManager
        binding.messages.adapter = messageAdapter
        // With no item animator, appended messages and scroll jumps appear without change
        // animations.
        binding.messages.itemAnimator = null
        // The red package guide flag is cached on ToastUtils2. It is read from storage once, with
        // true as the default, and tapping the red package button clears it in memory and storage.
        if (ToastUtils2.redPackageGuide == null) {
            ToastUtils2.redPackageGuide = ToastUtils2.getBoolean("key_function_guide_red_package_btn", true)
        }
        binding.redPackageNewGuide.isVisible = ToastUtils2.redPackageGuide!!
        binding.btnShangmai.setOnClickListener(this)
        binding.btnMessage.setOnClickListener(this)
        binding.btnGift.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnMenu.setOnClickListener(this)
        binding.btnAction.setOnClickListener(this)
        binding.btnFollow.setOnClickListener(this)
        binding.roomPlayerLayout.setCallback(this@AudioRoomActivity)
        binding.btnGame.setOnClickListener(this)
        binding.btnMute.setOnClickListener(this)
        binding.btnMicManager.setOnClickListener(this)
        binding.btnMute.isSelected = isMicMuted()
        binding.editInputContentLayout.setOnClickListener(this)
        binding.editInputLayout.setOnClickListener(this)
        binding.btnRedPackage.setOnClickListener(this)
        // The banner follows this activity's lifecycle and advances every 5000 ms. Its adapter is
        // set later, in onListUpdate.
        redPackageBanner = findViewById<Banner<Any, RedPackageBannerAdapter>>(R.id.red_package_banner)!!
        redPackageBanner.addBannerLifecycleObserver(this)
        redPackageBanner.setLoopTime(5000)
        RoomHelper.enterRoom(roomId, isPrivate, refer, this)
        // Shows the input bar, focuses the text field and opens the keyboard. The input overlay
        // click or a keyboard close hides the bar again.
        binding.editChatBtn.setOnClickListener {
            binding.editInputLayout.isVisible = true
            binding.editChatContent.requestFocus()
            keyboardHelper.showIme(window)
        }

        val root = binding.root
        keyboardHelper.typeMask = 1
        keyboardHelper.attachView = root
        if (ViewCompat.isAttachedToWindow(root)) {
            keyboardHelper.setupInsets()
        }
        root.doOnAttach { keyboardHelper.setupInsets() }
        // Keyboard callbacks: when an animation starts, the guideline resets unless input is
        // active. Each height change moves the guideline, and each visibility change goes to the
        // open hook. Both of the latter pass hidden as false.
        keyboardHelper.callback = ImeCallbacks(::onInsetAnimationStart,
            { onKeyboardHeightChanged(it, false) }, { onKeyboardVisibleChanged(keyboardHelper.visible, false) })

        onBackPressedDispatcher.addCallback(BackPressedCallback(this, 2))

        // The pendant page follows the private flag before TaskHelper starts observing it.
        val page = if (isPrivate) PendantPage.PrivateRoom else PendantPage.AudioRoom
        pendantState.value = page
        TaskHelper.registerTaskPendant(this, pendantState)
    }

    /**
     * Reports 3 for a private room and 2 for any other.
     */
    override fun getRoomType(): Int = if (isPrivate) 3 else 2

    /**
     * Dismisses the dialogs this screen owns and releases the gift animator and the seat adapter.
     * It clears the shared room state's view only if that view is still this activity, so a newer
     * screen that has taken over keeps its link.
     */
    override fun onDestroy() {
        super.onDestroy()
        tipsDialog?.apply {
            dismiss()
            tipsDialog = null
        }
        settingDialog?.dismiss()
        managerDialog?.dismiss()
        micManagerDialog?.dismiss()
        helper?.let {
            it.release()
            helper = null
        }
        val roomSession = RoomHelper.roomState
        if (roomSession.view == this) roomSession.view = null

        val seatAdapter = binding.roomPlayerLayout.seatAdapter
        seatAdapter?.release()
    }

    /**
     * Reuses this activity for another room. Only a positive id that differs from the current one
     * switches rooms. For example, if the current room is 12 and the new id is 15, room 15 is
     * entered. A missing extra (0) or the same 12 is ignored, and with it that intent's is_private
     * and refer.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newRoomId = intent.getIntExtra("room_id", 0)
        val isNewPrivate = intent.getBooleanExtra("is_private", false)
        val refer = intent.getStringExtra("refer")
        if (newRoomId > 0 && newRoomId != roomId) {
            roomId = newRoomId
            isPrivate = isNewPrivate

            val page = if (isPrivate) PendantPage.PrivateRoom else PendantPage.AudioRoom
            pendantState.value = page

            RoomHelper.enterRoom(newRoomId, isNewPrivate, refer, this)
        }
    }

    /**
     * Receives the value stored in micController.result after the audio permission request. 999 is
     * the unmute path: the mic is unmuted and the button deselected. Any other value, a seat
     * position or -1, asks the current room to put this user on that mic, and nothing happens if
     * there is no current room.
     */
    override fun onResult(result: Int) {
        if (result == 999) {
            RoomHelper.setMicMuted(false)
            binding.btnMute.isSelected = false
            return
        }
        val session = RoomHelper.roomState
        val roomInfo = session.currentRoom
        roomInfo?.requestUpMic(this, result)
    }

    /**
     * Makes this screen the seat callback's audioRoom and starts sound level monitoring. It shows
     * the current unread total, subscribes to unread changes and keeps the screen on. onStop
     * reverses each of these steps.
     */
    override fun onResume() {
        super.onResume()
        val seatCallback = RoomHelper.roomState.roomCallback
        seatCallback.audioRoom = this
        seatCallback.engine.startSoundLevelMonitor()
        val oldMessageManager = LocalMessageInserter.manager
        updateUnreadCount(oldMessageManager.totalUnreadCount.toInt())
        oldMessageManager.unreadCallbacks.add(this)
        setScreenOn(true)
    }

    override fun onStop() {
        super.onStop()
        val seatCallback = RoomHelper.roomState.roomCallback
        seatCallback.audioRoom = null
        seatCallback.engine.stopSoundLevelMonitor()
        val oldMessageManager = LocalMessageInserter.manager
        oldMessageManager.unreadCallbacks.remove(this)
        setScreenOn(false)
    }

    /**
     * Adds the message, then scrolls only if the list sits at its bottom and auto scroll is not
     * suppressed. With rows 20..29 laid out (10 children) and row 29 fully visible, 29 >= 20+10-1
     * is true and the list scrolls. If row 29 is cut off, the last complete row is 28, the check
     * fails and the list stays put.
     */
    override fun onMessage(message: TUIMessageBean) {
        messageAdapter.onMessage(message)
        val messages = binding.messages
        // 只有停留在底部时才自动滚到最新消息
        if (messages.adapter != null && !messages.suppressAutoScroll) {
            val layoutManager = messages.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                val childCount = layoutManager.childCount
                if (lastVisible >= layoutManager.findFirstVisibleItemPosition() + childCount - 1) {
                    messages.scrollToEnd()
                }
            }
        }
    }

    /**
     * A full list replacement always jumps to the end, unlike single messages.
     */
    override fun onListChanged(list: MutableList<Any?>) {
        messageAdapter.onListChanged(list)
        binding.messages.scrollToEnd()
    }

    /**
     * An occupied seat opens its user's card. An empty seat stores its position in micController
     * before requesting the permission, so onResult can ask for that exact seat.
     */
    override fun onSeatClick(seat: Seat, position: Int) {
        if (seat.hasUser) {
            showPersonCard(seat.user.userid, -1)
            reportClick("头像")
        } else {
            micController!!.result = position
            micController!!.request()
            reportClick("座位")
        }
    }

    /**
     * Ignores updates for other room ids and null info. Otherwise it stores the info and rebuilds
     * everything derived from it: the background by room mode, the name, the seats, the mic
     * buttons, the id and follow row for each raw room type, the blind box data and the mic
     * duration task.
     */
    override fun onRoomUpdated(id: Int, newInfo: BaseRoomInfo?) {
        if (this.roomId == id && newInfo != null) {
            roomInfo = newInfo
            // Mode 2 uses cp_room_bg, mode 3 uses private_room_bg, and any other mode uses
            // chat_room_bg.
            if (newInfo.getRoomMode() == 2) {
                binding.root.setBackgroundResource(R.drawable.cp_room_bg)
            } else if (newInfo.getRoomMode() == 3) {
                binding.root.setBackgroundResource(R.drawable.private_room_bg)
            } else {
                binding.root.setBackgroundResource(R.drawable.chat_room_bg)
            }
            messageAdapter.roomInfo = newInfo
            binding.roomName.text = newInfo.getRoomName()
            refreshRoomSeats()
            updateMicButton()
            // The mute button shows only while roomStatus is 1 in a public room.
            binding.btnMute.visibility = if (
                RoomHelper.roomState.roomStatus == 1 && !isPrivate
            ) View.VISIBLE else View.GONE
            binding.btnMute.isSelected = isMicMuted()

            // Private rooms hide the id and follow button first, then show a label chosen by
            // privateRoomMode. Mode 1 gets the CP private label, 2 gets no label, and any other
            // value gets the plain private label. A non-empty custom background is loaded into the
            // root.
            when (val raw = newInfo.getRawRoom()) {
                is PrivateRoom -> {
                    binding.roomId.visibility = View.GONE
                    binding.btnFollow.visibility = View.GONE
                    when (raw.privateRoomStatus.privateRoomMode) {
                        1 -> {
                            binding.roomId.visibility = View.VISIBLE
                            binding.roomId.setText(R.string.de_cp_private_room)
                        }
                        2 -> {
                        }
                        else -> {
                            binding.roomId.visibility = View.VISIBLE
                            binding.roomId.setText(R.string.de_private_room)
                        }
                    }
                    if (!TextUtils.isEmpty(raw.room_background)) {
                        GlideUtil.loadBg(
                            raw.room_background,
                            binding.root
                        )
                    }
                }
                is Room -> {
                    // Public rooms show the public id and show follow only while the owner is not
                    // followed. INVISIBLE keeps the button's space in the layout. The audience
                    // strip is refreshed too.
                    binding.roomId.visibility = View.VISIBLE
                    binding.roomId.text = getString(R.string.mine_card_id, raw.publicId)
                    binding.btnFollow.visibility = if (!raw.owner.i_have_followed) View.VISIBLE else View.INVISIBLE
                    binding.roomPlayerLayout.seatAdapter!!.showAudience(raw.audienceCount, raw.audiences)
                }
            }

            val rawRoom = newInfo.getRawRoom()
            // Blind box data is copied only for public rooms, and only while the current flow
            // value reports isInvalid. A new BlindBoxInfo is built from the old one and assigned,
            // so collectors receive a new value. Status becomes 3 when the box is complete and 2
            // otherwise.
            if (rawRoom is Room) {
                TaskHelper.pendingLink = rawRoom.blindBoxLink
                BlindBoxInfo.filledInfo = rawRoom.filledNote
                // 更新 blindBoxInfo 的数据
                val blindBoxFlow = TaskHelper.blindBoxFlow
                if (blindBoxFlow.value.isInvalid()) {
                    val newBlindBox = BlindBoxInfo(blindBoxFlow.value)
                    with(newBlindBox) {
                        status = if (rawRoom.blindBoxComplete) 3 else 2
                        link = rawRoom.blindBoxLink
                        remainSeconds = rawRoom.blindBoxDuration
                        completeDesc = rawRoom.filledNote
                        showBlindboxTask = rawRoom.showBlindBox //是否显示盲盒活动
                    }
                    blindBoxFlow.value = newBlindBox
                }
            }
            // Each room update hands the room to TaskHelper and starts the mic duration task
            // again.
            TaskHelper.micSession = newInfo
            TaskHelper.startMicDurationTask()
            // A card fragment that already exists gets the new room as its detail and gift scene.
            personCardFragment?.apply {
                roomDetail = newInfo
                giftFragment?.setScene(newInfo)
            }
        }
    }

    override fun sendMessage(message: TUIMessageBean) {
        RoomHelper.roomState.sendMessage2(message)
    }

    /**
     * In-app notifications are suppressed in private rooms and while the mini message panel is
     * visible.
     */
    override fun showNotifyInApp(): Boolean {
        if (isPrivate) {
            return false
        }
        if (miniMessageFragment != null && miniMessageFragment!!.isVisible) {
            return false
        }
        return true
    }

    /**
     * Reports the click, then starts the game. Without room info nothing happens. Users who are
     * neither owner nor admin start it directly. Owners and admins see a confirm dialog when the
     * room mode is not 8. In mode 8, which uses the game seat layout, picking the running game
     * does nothing, a room with no audience starts at once, and otherwise a switch confirm dialog
     * comes first.
     */
    override fun onGameSelected(info: InteractiveGame.GameInfo) {
        if (roomInfo == null) return
        val params = roomInfo!!.buildReportParams()
        params["game_name"] = info.name
        AnalyticsHelper.reportEvent("game_click", params)
        if (!roomInfo!!.isOwnerOrAdmin()) {
            AlbeMexManager.startGame(roomId, info.id, 1) { }
            return
        }
        var message: String
        when {
            roomInfo!!.getRoomMode() != 8 ->
                message = AlbeMexAPP.instance.getString(R.string.dialog_start_game_mode_title)
            binding.roomPlayerLayout.seatAdapter?.isCurrentGame(info) == true -> return

            binding.roomPlayerLayout.seatAdapter?.hasAudience() != true -> {
                AlbeMexManager.startGame(roomId, info.id, 1) { }
                return
            }
            else ->
                message = AlbeMexAPP.instance.getString(R.string.dialog_switch_game_mode_when_running_title)
        }
        DialogHelper.createTipsDialog(this, message) {
            AlbeMexManager.startGame(roomId, info.id, 1) { }
        }.show()
    }

    /**
     * One gold pay dialog is created lazily and shown again on later calls.
     */
    override fun showGoldPay() {
        if (goldPayDialog == null) {
            goldPayDialog = GoldPayFragmentDialog.newInstance(true, null)
        }
        goldPayDialog?.showSafely(supportFragmentManager)
    }

    /**
     * Reuses one card fragment and updates its room, user and preselected gift id on each call.
     * Every call in this class passes -1 as the gift id.
     */
    override fun showPersonCard(userId: Int, selectGiftId: Int) {
        if (personCardFragment == null) {
            personCardFragment = RoomPersonCardFragment().apply { roomInfo = this@AudioRoomActivity }
        }
        personCardFragment!!.apply {
            roomDetail = this@AudioRoomActivity.roomInfo
            giftFragment?.setScene(this@AudioRoomActivity.roomInfo)
            this.userId = userId
            this.selectGiftId = selectGiftId
            giftFragment?.setUserAndGift(userId, selectGiftId)
        }
        personCardFragment!!.showSafely(supportFragmentManager)
    }

    /**
     * Replaces the input text with the mention string, puts the cursor at its end and opens the
     * keyboard.
     */
    override fun mentionUser(user: UserData) {
        val content = getString(R.string.send_at_message, user.nickname)
        binding.editChatContent.setText(content)
        binding.editChatContent.setSelection(content.length)
        keyboardHelper.showIme(window)
    }

    /**
     * Dispatches every click wired to this activity. The mic manager dialog's mic button shares
     * the mic path with the main mic button.
     */
    override fun onClick(v: View) {
        val roomSession = RoomHelper.roomState
        when (v.id) {
            R.id.btn_shangmai, R.id.dialog_mic_manager_mic_btn -> {
                // Acts on roomStatus. Status 1 sets status 2 at once, then calls giveUpMic. Status
                // 3 requests the permission with -1 to take any seat. Status 2 lets a non-admin in
                // apply mode (up mic mode 2) cancel the pending application after confirming. Any
                // other status does nothing.
                when (roomSession.roomStatus) {
                    1 -> {
                        if (roomSession.roomStatus == 1 && roomSession.currentRoom != null) {
                            roomSession.roomStatus = 2
                            AlbeMexManager.giveUpMic(roomSession.sessionState, roomSession.currentRoom!!.enabled, RoomActionCallback(roomSession, 0)
                            )
                        }
                        reportClick("下麦")
                    }
                    3 -> {
                        micController!!.result = -1
                        micController!!.request()
                        reportClick("上麦")
                    }
                    2 -> {
                        if (roomInfo!!.isOwnerOrAdmin()) return
                        if (roomInfo?.getUpMicMode() != 2) return
                        DialogHelper.createTipsDialog(this, getString(R.string.dialog_cancel_apply_title)) {
                            AlbeMexManager.cancelMicApply(roomSession.sessionState, RoomActionCallback<Any?>(roomSession, 3))
                        }.show()
                        reportClick("取消申请")
                    }
                }
            }
            R.id.btn_mute -> {
                // Muting takes effect at once. Unmuting goes through the permission request with
                // result 999 and is finished in onResult.
                if (isPrivate) return
                val muted = !isMicMuted()
                if (muted) {
                    RoomHelper.setMicMuted(true)
                    binding.btnMute.isSelected = true
                } else {
                    micController!!.result = 999
                    micController!!.request()
                }
                reportClick(if (muted) "闭麦" else "开麦")
            }
            R.id.btn_message -> {
                // One mini message panel is created lazily and reused.
                if (miniMessageFragment == null) {
                    miniMessageFragment = MiniMessageFragment()
                }
                miniMessageFragment!!.showSafely(supportFragmentManager)
                reportClick("私聊")
            }
            R.id.btn_gift -> {
                // Nothing happens without room info. Private rooms skip the gift panel and open
                // the first mic user's card. Public rooms reuse one gift panel, reset its
                // recipients to the current mic users and clear any earlier selection.
                val roomDetail = roomInfo ?: return
                if (isPrivate) {
                    val micUsers = roomDetail.getMicUsers()
                    if (micUsers.isNotEmpty()) showPersonCard(micUsers[0]!!.userid, -1)
                    return
                }

                if (giftFragment == null) {
                    giftFragment = DialogGiftFragment.newInstance(2, 0, roomId, true)
                }
                giftFragment!!.setScene(roomInfo)
                val micUsers = roomInfo!!.getMicUsers()
                giftFragment!!.users = micUsers
                giftFragment!!.userAdapter?.submitList(micUsers)
                giftFragment!!.selectedUserMap.clear()
                giftFragment!!.showSafely(supportFragmentManager)
                reportClick("礼物")
            }
            R.id.btn_back -> {
                confirmQuitRoom()
                reportClick("关闭")
            }
            R.id.btn_menu -> {
                // The settings dialog is built once, and its handler maps the tapped item's id to
                // an action. Its item list is rebuilt on each tap from the current room info, and
                // the dialog is not shown when no room info exists.
                if (settingDialog == null) {
                    settingDialog = RoomSettingDialog(this) { _, view ->
                        when ((view.tag as RoomMenuItem).id) {
                            5 -> confirmQuitRoom()

                            4 -> RoomHelper.showRoomFloatView(this@AudioRoomActivity, roomInfo!!)
                            // Builds a manager sheet whose three buttons each dismiss it and open
                            // the admin list, black list or name edit screen. Each screen receives
                            // the room id and name.
                            0 -> managerDialog = RoomManagerDialog(this, R.style.AlbeMexBottomDialog).apply {
                                binding = RoomManagerLayoutBinding.inflate(layoutInflater)
                                setContentView(binding.root)
                                arrayOf(binding.btnRoomManagerList, binding.btnRoomBlackList, binding.btnRoomTitleName).forEach { it.setOnClickListener(this) }
                                listener = View.OnClickListener { v ->
                                    dismiss()
                                    val screen = when (v.id) {
                                        R.id.btn_room_manager_list -> RoomAdminListActivity::class.java
                                        R.id.btn_room_black_list -> RoomBlackListActivity::class.java
                                        else -> RoomEditNameActivity::class.java
                                    }
                                    startActivity(Intent(this@AudioRoomActivity, screen).putExtra("room_id", roomId)
                                        .putExtra("nick_name", roomInfo?.getRoomName()))
                                }
                                show()
                            }
                            // The chosen mic mode comes from the clicked view's tag. On success
                            // the local room info takes the new mode and the mic button is redrawn
                            // without waiting for a room update.
                            1 -> UpdateMicModeDialog(this, roomInfo) { dialog, v ->
                                val req = RoomRequest.RoomUpdateReq(roomId).apply { occupy_mic_mode = v.tag as Int }
                                AlbeMexManager.modifyRoomInfo(req, AlbeMexCallback<Any> {
                                    if (it.isSuccess) roomInfo?.let { room -> room.setUpMicMode(req.occupy_mic_mode); updateMicButton() }
                                })
                                (dialog as Dialog).dismiss()
                            }.show()
                            2 -> ChatNavigator.openReport(this, roomId, 2)
                            3 -> RoomShareDialog(this) { _, v ->
                                if (v.id == R.id.share_friend_btn) ChatNavigator.openFamilyShare(this, 1, roomId)
                            }.show()
                            6 -> AlbeMexManager.clearRoomHeart(roomId) { }
                        }
                    }
                }
                // The owner or an admin gets the manager, mode and mic mode items plus a lock
                // entry whose label follows isRoomLocked. Others get report. Share appears only
                // when enabled is false, collapse unless the mode is 3, and exit always. Clear
                // heart appears only for admins when enabled is false. An owner of an enabled mode
                // 1 room gets ids 0, 8, 1, 7, 4 and 5.
                roomInfo?.let {
                    val owner = it.getOwner()
                    val admin = owner != null && owner.isSelf || it.isAdmin()
                    val items = settingDialog!!.items
                    items.clear()
                    if (admin) {
                        items.add(RoomMenuItem(0, R.drawable.room_manager_icon, R.string.room_manager))
                        items.add(RoomMenuItem(8, R.drawable.room_mode_icon, R.string.room_mode))
                        items.add(RoomMenuItem(1, R.drawable.room_mic_mode, R.string.room_mic_mode))
                        items.add(RoomMenuItem(7, R.drawable.room_lock_icon,
                            if (it.isRoomLocked()) R.string.room_lock_mode_unlock else R.string.room_lock_mode_lock))
                    } else {
                        items.add(RoomMenuItem(2, R.drawable.room_report_icon, R.string.room_report))
                    }
                    val enabled = it.enabled
                    if (!enabled) {
                        items.add(RoomMenuItem(3, R.drawable.room_share_icon, R.string.room_share))
                    }
                    if (it.getRoomMode() != 3) {
                        items.add(RoomMenuItem(4, R.drawable.room_collapse_icon, R.string.room_collapse))
                    }
                    items.add(RoomMenuItem(5, R.drawable.room_exit_icon, R.string.room_exit))
                    if (!enabled && admin) {
                        items.add(RoomMenuItem(6, R.drawable.room_clear_heart_icon, R.string.room_clear_heart))
                    }
                    // A copy of the items is submitted so the adapter receives a different list
                    // instance from the one it held.
                    settingDialog!!.adapter.submitList(ArrayList(items))
                    settingDialog!!.show()
                }
                reportClick("设置")
            }
            R.id.btn_action -> {
                // Sends the field's text as a text message, clears the field, removes focus and
                // closes the keyboard.
                val text = binding.editChatContent.text ?: return
                val body = text.toString()
                roomSession.sendMessage2(ChatMessageBuilder.buildTextMessage(body))
                text.clear()
                binding.editChatContent.clearFocus()
                keyboardHelper.hideIme(window)
            }
            // Disables the follow button while the request runs and passes the view to the
            // response dispatcher.
            R.id.btn_follow -> {
                val user = roomInfo!!.getOwner()
                if (user != null) {
                    val req = AlbeMexRequest.FollowReq()
                    req.userid = user.userid
                    req.follow = true
                    v.isEnabled = false
                    UserManager.follow(req, ResponseDispatcher<Any?>(14, this, v))
                }
                reportClick("关注")
            }
            R.id.btn_game -> {
                // One game panel is reused, and it gets the current room id and this activity as
                // message sender each time.
                if (gameFragment == null) {
                    gameFragment = DialogGameFragment()
                }
                gameFragment!!.roomId = roomId
                gameFragment!!.messageSender = this
                gameFragment!!.showSafely(supportFragmentManager)
                reportClick("游戏")
            }
            R.id.btn_red_package -> {
                // The dialog is created once with the room id at that time. Opening it also
                // retires the new-feature guide for good and reports the click when room info
                // exists.
                if (redPackageDialog == null) {
                    redPackageDialog = SendRedPackageDialog().apply {
                        roomId = this@AudioRoomActivity.roomId
                    }
                }
                redPackageDialog!!.tracker = roomInfo
                redPackageDialog!!.showSafely(supportFragmentManager)
                ToastUtils2.redPackageGuide = false
                ToastUtils2.putBoolean("key_function_guide_red_package_btn", false)
                binding.redPackageNewGuide.isVisible = false
                roomInfo?.let {
                    AnalyticsHelper.reportEvent("click_red_packet", it.buildReportParams())
                }
            }
            R.id.edit_input_layout -> {
                // Tapping the input overlay while the keyboard is up or the field has focus hides
                // the bar and the keyboard.
                if (keyboardHelper.visible || binding.editChatContent.hasFocus()) {
                    binding.editChatContent.clearFocus()
                    binding.editInputLayout.isVisible = false
                    keyboardHelper.hideIme(window)
                }
            }
            R.id.btn_mic_manager -> {
                if (micManagerDialog == null) {
                    micManagerDialog = RequestMicManagerDialog(this, roomId, this)
                }
                micManagerDialog!!.show()
                reportClick("麦位管理")
            }
            R.id.chat_room_rank_list -> {
                openRankingList()
            }
        }
    }

    /**
     * A positive height sets the guideline begin to minus that height, so 800 gives -800. Height 0
     * or less with hidden false means the keyboard has closed, so the input bar is hidden.
     * Subclasses may override this.
     */
    protected open fun onKeyboardHeightChanged(height: Int, hidden: Boolean) {
        if (height > 0) {
            binding.horizontalGuideline.setGuidelineBegin(-height)
        } else if (!hidden) {
            binding.editInputLayout.isVisible = false
        }
    }

    /**
     * Open hook. This class does nothing when keyboard visibility changes.
     */
    protected open fun onKeyboardVisibleChanged(visible: Boolean, hidden: Boolean) {
    }

    /**
     * When a keyboard animation starts without active input, the guideline goes back to 0 so the
     * layout does not stay shifted.
     */
    private fun onInsetAnimationStart() {
        if (keyboardHelper.visible || binding.editChatContent.hasFocus()) {
            return
        }
        binding.horizontalGuideline.setGuidelineBegin(0)
    }

    /**
     * Swaps the seat adapter only when the room mode differs from pendingMode, and it releases the
     * old adapter and clears the views first. Mode 8 gets the game layout, modes 2 and 3 the
     * player layout, and any other mode the normal layout. Going from 1 to 1 keeps the adapter,
     * while going from 1 to 8 rebuilds it. Seats and room info are pushed on every call.
     */
    private fun refreshRoomSeats() {
        // room_mode
        val roomPlayerLayout = binding.roomPlayerLayout
        val mode = roomInfo!!.getRoomMode()
        if (roomPlayerLayout.pendingMode != mode) {
            roomPlayerLayout.pendingMode = mode
            roomPlayerLayout.seatAdapter?.release()
            roomPlayerLayout.removeAllViews()
            if (mode != 3 && mode != 2) {
                if (mode == 8) {
                    roomPlayerLayout.seatAdapter = GameSeatAdapter(this, roomPlayerLayout, roomPlayerLayout.callback)
                } else {
                    roomPlayerLayout.seatAdapter = ChatSeatAdapter(this, roomPlayerLayout, roomPlayerLayout.callback)
                }
            } else {
                roomPlayerLayout.seatAdapter = CpSeatAdapter(this, roomPlayerLayout, roomPlayerLayout.callback)
            }
        }
        binding.roomPlayerLayout.setSeatList(roomInfo!!.getSeats())
        binding.roomPlayerLayout.setRoomInfo(roomInfo)
    }

    private var redPackageDialog: SendRedPackageDialog? = null

    /** The gift and entry effect player, made on first use and released with the page. */
    private fun getGiftHelper(): GiftAnimator = helper ?: GiftAnimator(this).also { helper = it }

    /**
     * Shows the badge only for positive counts. For example, 7 shows "7", 150 shows the over-99
     * string, and 0 or less hides the badge.
     */
    protected fun updateUnreadCount(count: Int) {
        if (count > 0) {
            binding.unreadMessage.visibility = View.VISIBLE
            binding.unreadMessage.text =
                if (count > 99) getString(R.string.message_count_more_than_99) else count.toString()
        } else {
            binding.unreadMessage.visibility = View.GONE
        }
    }

    /**
     * Returns false unless status is 1, or 2 in a public room. After that it returns false only
     * when mode is 2 and the given room is this one. For example, (1, 2, this room) gives false
     * and (1, 2, another room) gives true. (2, 0, any room) gives true in a public room and false
     * in a private one.
     */
    override fun canPlay(status: Int, mode: Int, roomId: Int): Boolean {
        if (!(status == 1 || (status == 2 && !isPrivate))) return false
        val conflict = mode == 2 && roomId == this.roomId
        return !conflict
    }

    /**
     * An owner or admin in apply mode (up mic mode 2) sees the mic manager button with the pending
     * count instead of the mic button. Everyone else sees the mic button with an icon chosen by
     * roomStatus, and the count badge is hidden.
     */
    protected fun updateMicButton() {
        val roomInfo = roomInfo!!
        if (roomInfo.getUpMicMode() == 2 && roomInfo.isOwnerOrAdmin()) {
            binding.btnShangmai.visibility = View.GONE
            binding.btnMicManager.visibility = View.VISIBLE
            updateMicRequestCount(roomInfo.getRequestMicCount())
        } else {
            binding.requestMicCount.visibility = View.GONE
            binding.btnShangmai.visibility = View.VISIBLE
            binding.btnMicManager.visibility = View.GONE
            when (RoomHelper.roomState.roomStatus) {
                1 -> binding.btnShangmai.setImageResource(R.drawable.down_mic_icon)
                2 -> binding.btnShangmai.setImageResource(R.drawable.mic_requesting_icon)
                else -> binding.btnShangmai.setImageResource(R.drawable.up_mic_icon)
            }
        }
    }

    /**
     * Acts only while the manager button is visible. The badge shows for counts above 0, and its
     * text is capped at 99+. If the manager dialog is showing and its item count differs from the
     * new count, the apply list is fetched again.
     */
    protected open fun updateMicRequestCount(countNew: Int) {
        if (binding.btnMicManager.visibility == View.VISIBLE) {
            binding.requestMicCount.visibility = if (countNew > 0) View.VISIBLE else View.GONE
            binding.requestMicCount.text = if (countNew > 99) "99+" else "$countNew"
            micManagerDialog?.apply {
                binding.title.text = AlbeMexAPP.instance.getString(R.string.dialog_request_mic_title, countNew)
                if (countNew != items.size && isShowing) {
                    AlbeMexManager.getRoomApplyList(roomId, ApplyListCallback(this, 10))
                }
            }
        }
    }

    /**
     * Sets the mic icon from the given mode with the same mapping updateMicButton uses for
     * roomStatus. The mode is forwarded to the manager dialog only while it is showing.
     */
    override fun setMode(mode: Int) {
        binding.btnShangmai.setImageResource(
            when (mode) {
                1 -> R.drawable.down_mic_icon
                2 -> R.drawable.mic_requesting_icon
                else -> R.drawable.up_mic_icon
            }
        )
        micManagerDialog?.apply {
            if (!isShowing) return@apply
            updateMicButton(mode)
        }
    }

    override fun onAvatarClick(user: UserData?) {
        if (user != null) {
            showPersonCard(user.userid, -1)
            reportClick("头像")
        }
    }

    /**
     * Opens a new ranking dialog for this room on each call.
     */
    override fun openRankingList() {
        val dialog = RoomRankingListDialog()
        dialog.roomId = roomId
        dialog.showSafely(supportFragmentManager)
        reportClick("房间榜单")
    }

    override fun onOnlineCountClick() {
        // The member list opens only for public rooms, but the click is reported either way.
        val room = roomInfo!!.getRawRoom()
        if (room is Room) {
            if (memberListFragment == null) {
                memberListFragment = RoomMemberListFragment()
            }
            memberListFragment!!.room = room
            memberListFragment!!.showSafely(supportFragmentManager)
        }

        reportClick("在线人数")
    }

    /**
     * Applies one room event chosen by its cmd string. Each branch casts data.data to the type its
     * command carries, and a command matching no branch is ignored.
     */
    override fun sendCustomMessage(data: CustomMessageData<*>) {
        // A seat change replaces the seat list and audience strip and refreshes the mute button
        // the same way onRoomUpdated does.
        if ("seats_change" == data.cmd) {
            val msgData: RoomEventMsg.SeatChangedEvent = data.data as RoomEventMsg.SeatChangedEvent
            binding.roomPlayerLayout.setSeatList(msgData.seats)
            binding.roomPlayerLayout.seatAdapter!!.showAudience(msgData.audienceCount, msgData.audiences)
            binding.btnMute.visibility = if (
                    RoomHelper.roomState.roomStatus == 1 && !isPrivate
            ) View.VISIBLE else View.GONE
            binding.btnMute.isSelected = isMicMuted()
            return
        }
        // Entry and exit both refresh the audience strip. On exit, a showing mic manager dialog
        // drops that user's applications and refreshes only if something was removed.
        if ("user_enterance" == data.cmd || "user_exit" == data.cmd) {
            val userEvent = data.data as RoomEventMsg.UserNumChangedEvent
            // 进出房订阅的消息，在线总人数也要刷新
            binding.roomPlayerLayout.seatAdapter!!.showAudience(userEvent.audienceCount, userEvent.audiences)

            if (micManagerDialog?.isShowing == true && "user_exit" == data.cmd) {
                val dialog = micManagerDialog!!
                val items = dialog.items
                if (items.removeAll { it.user?.userid == userEvent.user.userid }) {
                    dialog.updateApplyList(ArrayList(items))
                }
            }

            // 入场特效，同一用户一分钟内只播一次（自己除外）
            if ("user_enterance" == data.cmd && !TextUtils.isEmpty(userEvent.user.entryEffect))  {
                val user = userEvent.user
                val queue = getGiftHelper().effectQueue
                // The last entry time is looked up by user id. The effect plays for self, for a
                // user with no stored time (0), or when more than 60000 ms have passed. With a
                // stored time t, an arrival at t+45000 is skipped and one at t+61000 plays.
                val lastEntryTime = (queue.lastEntryTimes as SparseLongArray).get(user.userid)
                if (user.isSelf || lastEntryTime <= 0L || System.currentTimeMillis() - lastEntryTime > 60000L) {
                    // The task is bound to the queue's shared effect layout, appended to the
                    // queue, and the queue is asked to play its next effect.
                    val task = EntryEffectTask(user, queue)
                    task.binding = queue.effectBinding as LayoutRoomGiftEffectBinding
                    @Suppress("UNCHECKED_CAST")
                    (queue.tasks as LinkedList<EntryEffectTask>).add(task)
                    queue.playNext()
                }
            }
        } else if ("give_gift" == data.cmd || "give_lucky_gift" == data.cmd) {
            val msg: GiftWrapper = data.data as GiftWrapper
            // 分发礼物给动画管理器
            getGiftHelper().play(msg, true)

        } else if ("private_room_interact_status_sync" == data.cmd) {
            val changeEvent = data.data as PrivateRoomStatus
            // The seat adapter receives every private room status change before the -1 check.
            binding.roomPlayerLayout.seatAdapter?.updatePrivateStatus(changeEvent)
            if (changeEvent.status == -1) {
                // 私密房时长用完，退出房间
                DialogHelper.toast(getString(R.string.private_room_no_time))
                RoomHelper.leaveRoomIfCurrent(roomId, "", true)
            }
        } else if ("room_settings_change" == data.cmd) {
            // Settings changes touch only what they affect: title sets the name, room_background
            // reloads the background, occupy_mic_mode redraws the mic button, and room_mode or
            // game_start rebuilds the seats.
            val changeEvent: RoomEventMsg.RoomSettings = data.data as RoomEventMsg.RoomSettings
            if ("title" == changeEvent.name) {
                binding.roomName.text = changeEvent.value.toString()
            } else if ("room_background" == changeEvent.name) {
                GlideUtil.loadBg(changeEvent.roomBackground, binding.root)
            } else if ("occupy_mic_mode" == changeEvent.name) {
                updateMicButton()

            } else if ("room_mode" == changeEvent.name || "game_start" == changeEvent.name) {
                refreshRoomSeats()
            }
        } else if ("up_mic" == data.cmd) {
            // A server up_mic command goes through the same permission path as the mic button,
            // with -1 for any seat.
            micController!!.result = -1
            micController!!.request()
        } else if ("black_user" == data.cmd) {
            // The screen leaves the room and shows a toast only when the blacklisted user is the
            // current user.
            val userEvent = data.data as RoomEventMsg.UserEvent?
            if (userEvent?.user != null && UserManager.isSelf(userEvent.user.userid)) {
                RoomHelper.leaveRoomIfCurrent(roomId, "被拉黑", true)
                ToastUtils2.showToast(R.string.you_has_blacked)
            }
        } else if ("mic_apply_cnt_change" == data.cmd) {
            updateMicRequestCount((data.data as RoomEventMsg.MicApplyChangeEvent).mic_apply_cnt)
        } else if ("grant_admin" == data.cmd || "revoke_admin" == data.cmd) {
            updateMicButton()

        } else if ("start_grabbing_red_packet" == data.cmd) {
            val redPackageData = data.data as GrabRedPackageMsg
            // Shows the grab dialog for the red packet carried by the event, along with the
            // current room info.
            GrabRedPackageDialog.showInFragment(supportFragmentManager, roomInfo, redPackageData.red_packet)
        }
    }

    /**
     * The adapter is created on the first call and reused after that. The banner container is
     * hidden when the list is empty.
     */
    override fun onListUpdate(newData: ArrayList<*>) {
        if (bannerAdapter == null) {
            val f1 = RedPackageBannerAdapter(this, newData)
            this.bannerAdapter = f1
            redPackageBanner.setAdapter(f1)
        } else {
            bannerAdapter!!.setDatas(newData)
        }
        binding.redPackageContainer.isVisible = newData.isNotEmpty()
    }

    /**
     * Without room info the screen leaves at once. Mode 3 asks for confirmation first. Otherwise,
     * if overlay tips can be shown, the room collapses into the floating view. If they cannot, a
     * dialog offers a choice between collapsing and leaving.
     */
    open fun confirmQuitRoom() {
        val roomDetail = roomInfo
        if (roomDetail == null) {
            RoomHelper.leaveRoomIfCurrent(roomId, "点击退出房间", true)
            return
        }

        if (roomDetail.getRoomMode() == 3) {
            DialogHelper.createConfirmDialog(
                this,
                getString(R.string.confirm_quit),
                getString(R.string.quit_audio_room_content),
                getString(R.string.quit_audio_room_leave),
                getString(R.string.audio_room_chat_continue),
                17
            ) { RoomHelper.leaveRoomIfCurrent(roomId, "点击退出房间", true) }
                .show()
            return
        }

        if (OverlayUtil.canShowTips(this)) {
            RoomHelper.showRoomFloatView(this, roomDetail)
        } else {
            // The tips dialog is built once and reused. Its confirm listener reads the current
            // room info on each tap.
            if (tipsDialog == null) {
                val dialogBinding = DialogTipsLayoutBinding.inflate(layoutInflater)
                tipsDialog = Dialog(this, R.style.UPCommonDialogStyle).apply {
                    setContentView(dialogBinding.root)
                }
                dialogBinding.dialogTitle.setText(R.string.dialog_room_close_title)
                dialogBinding.dialogContent.setText(R.string.dialog_room_close_content)
                dialogBinding.confirmBtn.setText(R.string.dialog_room_collapse_btn)
                dialogBinding.cancelBtn.setText(R.string.dialog_room_close_btn)
                dialogBinding.confirmBtn.setOnClickListener {
                    RoomHelper.showRoomFloatView(this, roomInfo ?: roomDetail)
                }
                dialogBinding.cancelBtn.setOnClickListener {
                    RoomHelper.leaveRoomIfCurrent(roomId, "退出按钮点击", true)
                }
            }
            // The dialog is shown only if it is not already up, so repeated back taps do not stack
            // it.
            if (!tipsDialog!!.isShowing) {
                tipsDialog!!.show()
            }
        }
    }

}
