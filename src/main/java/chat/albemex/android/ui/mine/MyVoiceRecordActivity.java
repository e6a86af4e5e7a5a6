/*
 * Lets the user record a voice card, play it back, submit it, or delete or re-record one already
 * saved. The screen has three visual states that toggle the same set of views: resetRecordView for
 * nothing recorded, showRecordedSound for a fresh recording, and showSavedSound for a sound
 * already on the server. Recording starts only in onResult, after the permission requester calls
 * back. It runs through the VoiceRecorder in audioRecorder and the static AudioRecorder start and
 * stop calls. Playback goes through MediaPlayHelper, which reports back through onPlayStateChanged
 * and onPlayProgress. The sound being played is stored as the play button's tag, so those
 * callbacks know which duration to show.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callbacks.BackPressedCallback;
import app.callbacks.DialogActionListener;
import app.callbacks.SoundCardRecordCallback;
import app.common.CommonUtils;
import app.activity.result.AudioPermissionRequester;
import app.activity.result.ResultCallback;
import app.record.RecordCallbackAdapter;
import app.record.RecordingStateCallback;
import app.record.VoiceRecorder;
import app.callback3.ResponseDispatcher;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityMyVoiceRecordBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.media.MediaPlayHelper;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.SoundInfo;
import com.albemex.sdk.util.GlideUtil;
import com.albemex.sdk.widget.dialog.BottomOperationDialog;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder;

public class MyVoiceRecordActivity extends BaseActivity
    implements View.OnClickListener, ResultCallback, RecordingStateCallback,
    MediaPlayHelper.MediaPlayerCallback {
    public static final int VOICE_REQUEST_CODE = 0;


    public ActivityMyVoiceRecordBinding binding;
    public AudioPermissionRequester permissionRequester;

    /**
     * Created on first use in onResult and then reused. Its state field equals 1 while recording,
     * startTime is the start in milliseconds, and sound holds the finished recording.
     */
    public VoiceRecorder audioRecorder;
    public MediaPlayHelper mediaPlayer;
    /**
     * recordedSound is set by showRecordedSound and savedSound by showSavedSound; both serve as
     * fallbacks when the play button picks what to play.
     */
    public SoundInfo recordedSound;
    public SoundInfo savedSound;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyVoiceRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.commonActionBarBack.setOnClickListener(
            new DispatchingClickListener(this, 14));
        binding.actionBar.commonActionBarTitle.setText(getTitle());
        binding.actionBar.commonActionBarRightBtn.setVisibility(View.GONE);
        String status = AlbeMexAPP.instance.getString(R.string.permission_for_record_audio);
        // The activity is passed both as host and as callback, so its onResult is where recording
        // begins.
        permissionRequester = new AudioPermissionRequester(this, status, this);
        binding.btnRecord.setOnClickListener(this);
        binding.btnRecodingProgress.setOnClickListener(this);
        binding.btnPlay.setOnClickListener(this);
        binding.btnRecordAgain.setOnClickListener(this);
        binding.btnVoiceSubmit.setOnClickListener(this);
        binding.actionBar.moreOpImg.setOnClickListener(this);
        getOnBackPressedDispatcher().addCallback(new BackPressedCallback(this, 1));

        UserData userData = UserManager.getUserInfo();
        if (userData != null) {
            GlideUtil.loadAvatar(userData.avatar_url, binding.avatar);
            binding.nickName.setText(userData.nickname);
            // The saved state is shown only for a non-null, non-empty sound card; otherwise the
            // layout keeps its initial visibilities.
            if (userData.soundCard != null && !userData.soundCard.isEmpty()) {
                showSavedSound(userData.soundCard);
            }
        }
        // The sound card record is requested on every creation, whether or not a local sound card
        // was found above; the result goes to SoundCardRecordCallback.
        UserManager.getSoundCardRecord(new SoundCardRecordCallback(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Recording is stopped through the static AudioRecorder call, but only if a VoiceRecorder
        // was ever created, that is, if recording was started in this screen.
        if (audioRecorder != null) {
            AudioRecorder.stopRecord();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Hides every recording control and the submit button, shows the play, duration and re-record
     * controls, and shows the more-options icon. Of the three states, only this one sets that icon
     * visible.
     */
    public final void showSavedSound(SoundInfo soundInfo) {
        savedSound = soundInfo;
        binding.btnRecord.setVisibility(View.GONE);
        binding.btnRecordAnimBg.setVisibility(View.GONE);
        binding.btnRecodingProgress.setVisibility(View.GONE);
        binding.recordText.setVisibility(View.GONE);
        binding.voiceTips.setVisibility(View.GONE);
        binding.voiceIntroduce.setVisibility(View.GONE);
        binding.checkIcon.setVisibility(View.GONE);
        binding.btnRecordAgain.setVisibility(View.VISIBLE);
        binding.btnVoiceSubmit.setVisibility(View.GONE);
        binding.btnPlay.setVisibility(View.VISIBLE);
        binding.playTime.setVisibility(View.VISIBLE);
        binding.playTime.setText(getString(R.string.format_voice_seconds, soundInfo.duration));
        binding.actionBar.moreOpImg.setVisibility(View.VISIBLE);
    }

    /**
     * Like the saved state, but it shows the check icon and hides re-record and submit; it leaves
     * the more-options icon as it was.
     */
    public final void showRecordedSound(SoundInfo soundInfo) {
        recordedSound = soundInfo;
        binding.btnRecord.setVisibility(View.GONE);
        binding.btnRecordAnimBg.setVisibility(View.GONE);
        binding.recordText.setVisibility(View.GONE);
        binding.voiceTips.setVisibility(View.GONE);
        binding.btnRecodingProgress.setVisibility(View.GONE);
        binding.voiceIntroduce.setVisibility(View.GONE);
        binding.btnRecordAgain.setVisibility(View.GONE);
        binding.btnVoiceSubmit.setVisibility(View.GONE);
        binding.checkIcon.setVisibility(View.VISIBLE);
        binding.btnPlay.setVisibility(View.VISIBLE);
        binding.playTime.setVisibility(View.VISIBLE);
        binding.playTime.setText(getString(R.string.format_voice_seconds, soundInfo.duration));
    }

    /**
     * 重置录音显示
     */
    public final void resetRecordView() {
        binding.btnRecord.setVisibility(View.VISIBLE);
        binding.btnRecordAnimBg.setVisibility(View.VISIBLE);
        // The animated background is reloaded with Glide each time the view is reset, so the
        // animation restarts.
        GlideUtil.load(R.drawable.my_voice_record_anim_bg, binding.btnRecordAnimBg);
        binding.recordText.setText(R.string.voice_record_start_text);
        binding.recordText.setVisibility(View.VISIBLE);
        binding.voiceTips.setVisibility(View.VISIBLE);
        binding.voiceTips.setText(R.string.my_voice_tips);
        binding.voiceIntroduce.setVisibility(View.VISIBLE);
        binding.btnRecodingProgress.setVisibility(View.GONE);
        binding.btnRecordAgain.setVisibility(View.GONE);
        binding.btnVoiceSubmit.setVisibility(View.GONE);
        binding.checkIcon.setVisibility(View.GONE);
        binding.btnPlay.setVisibility(View.GONE);
        binding.playTime.setVisibility(View.GONE);
    }

    public final void exitRecording() {
        // 录音状态为1表示正在录音
        if (audioRecorder == null || audioRecorder.state != 1) {
            finish();
            return;
        }
        String tips = AlbeMexAPP.instance.getString(R.string.voice_quit_record);
        String leftText = AlbeMexAPP.instance.getString(R.string.btn_confirm);
        String rightText = AlbeMexAPP.instance.getString(R.string.dialog_voice_continue_record);
        Dialog dialog = CommonUtils.createTipsDialog(this, tips, null, leftText, rightText, Gravity.CENTER,
            new DialogActionListener(this, 2));
        dialog.show();
    }

    @Override
    public final void onResult(int i) {
        // Any playback is stopped, and the recorder is reset before each new recording, so a
        // previous result in audioRecorder.sound is cleared first.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (audioRecorder == null) {
            audioRecorder = new VoiceRecorder(this);
        }
        audioRecorder.reset();
        AudioRecorder.startRecord(new RecordCallbackAdapter(audioRecorder));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_record) {
            // 录音
            permissionRequester.result = 0;
            permissionRequester.request();
        } else if (v.getId() == R.id.btn_recoding_progress) {
            // 录音中
            if ((int) ((System.currentTimeMillis() - audioRecorder.startTime) / 1000L) < 10) {
                // 录音还未达最小时长，提示用户
                CommonUtils.showToast(getString(R.string.my_voice_duration_not_enough));
                return;
            }
            AudioRecorder.stopRecord();
        } else if (v.getId() == R.id.btn_play) {
            // 播放
            if (binding.btnPlay.isSelected()) {
                // 暂停播放
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                return;
            }
            // 开始播放
            SoundInfo soundInfo = null;
            if (audioRecorder != null && audioRecorder.sound != null) {
                soundInfo = audioRecorder.sound;
            } else if (recordedSound != null) {
                soundInfo = recordedSound;
            } else if (savedSound != null) {
                soundInfo = savedSound;
            }
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayHelper(this);
            }
            if (soundInfo != null) {
                mediaPlayer.startPlay(soundInfo.audio_url);
            }
            // The tag is set even when soundInfo is null, which stops onPlayProgress from updating
            // the time for an older sound.
            v.setTag(soundInfo);
        } else if (v.getId() == R.id.btn_record_again) {
            // 重新录制
            resetRecordView();
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (audioRecorder != null) {
                audioRecorder.reset();
            }
        } else if (v.getId() == R.id.btn_voice_submit) {
            // 提交录音
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (audioRecorder != null) {
                // The sound from the recorder is sent to the server. The progress dialog stays up
                // until ResponseDispatcher, which also receives this soundInfo, handles the reply.
                SoundInfo soundInfo = audioRecorder.sound;
                showProgressDialog();
                UserManager.soundUpdate(soundInfo.audio_url, soundInfo.duration, new ResponseDispatcher(
                        5, this, soundInfo));
            }
        } else if (v.getId() == R.id.more_op_img) {
            // The only option offered is delete; the chosen item is handled by
            // DialogActionListener.
            String[] items = new String[]{getString(R.string.delete)};
            BottomOperationDialog operationDialog =
                new BottomOperationDialog(this, items, new DialogActionListener(this, 0));
            operationDialog.show();
        }
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // State 2 is treated as playing. Every other state clears the selection, and every other
        // state except 3 also puts the full duration back into playTime.
        if (playState == 2) {
            // 开始播放
            binding.btnPlay.setSelected(true);
            binding.playBtnText.setText(R.string.voice_pause);
        } else {
            // 播放暂停|停止|完成
            binding.btnPlay.setSelected(false);
            binding.playBtnText.setText(R.string.voice_play);
            SoundInfo soundInfo = (SoundInfo) binding.btnPlay.getTag();
            if (soundInfo != null && playState != 3) {
                binding.playTime.setText(getString(R.string.format_voice_seconds, soundInfo.duration));
            }
        }
    }

    @Override
    public final void onPlayProgress(int leftTime) {
        SoundInfo soundInfo = (SoundInfo) binding.btnPlay.getTag();
        if (soundInfo == null) {
            return;
        }
        // 播放
        binding.playTime.setText(getString(R.string.format_voice_seconds, soundInfo.duration - leftTime));
    }
}
