/*
 * A LinearLayout card that plays a voice clip and toggles its like state. setSoundInfo stores the
 * SoundInfo as the view's tag, and every other method reads it back from there, so nothing plays
 * or counts down until it is set. Playback goes through a lazily created MediaPlayHelper. The
 * helper reports back through onPlayStateChanged and onPlayProgress, which drive the play button's
 * selected state and the remaining-seconds label. Like taps call UserManager.soundLike, and
 * handleLikeResponse applies the result.
 */
package com.albemex.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.albemex.sdk.R;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.databinding.MyVoiceCardViewBinding;
import com.albemex.sdk.media.MediaPlayHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.SoundInfo;
import com.albemex.sdk.util.GlideUtil;

public class VoiceCardView extends LinearLayout implements View.OnClickListener
    , MediaPlayHelper.MediaPlayerCallback {

    private MyVoiceCardViewBinding binding;
    private MediaPlayHelper playHelper;
    private OnClickListener itemClickListener;

    public VoiceCardView(Context context) {
        super(context);
        init(context);
    }

    public VoiceCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceCardView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public VoiceCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent attaches the inflated views directly into this card.
        binding = MyVoiceCardViewBinding.inflate(inflater, this);

        binding.myVoicePlayBtn.setOnClickListener(this);
        binding.voiceCardLikeIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.my_voice_play_btn) {
            // The button is selected only while onPlayStateChanged reports state 2, so a selected
            // button pauses and an unselected one starts playback.
            if (binding.myVoicePlayBtn.isSelected()) {
                if (playHelper != null) {
                    playHelper.pause();
                }
            } else {
                startPlay();
            }
        } else if (v.getId() == R.id.voice_card_like_icon) {
            boolean oldSelected = v.isSelected();
            SoundInfo info = (SoundInfo) getTag();
            if (info != null) {
                // The icon stays disabled until handleLikeResponse re-enables it, so taps are
                // ignored while the request is pending.
                v.setEnabled(false);
                UserManager.soundLike(info.id, !oldSelected,
                    response -> handleLikeResponse(v, info, oldSelected, response));
            }
        }

        // The outside listener runs for both buttons after the internal handling, even when no
        // SoundInfo is set.
        if (itemClickListener != null) {
            itemClickListener.onClick(v);
        }
    }

    @Override
    public void onPlayProgress(int progress) {
        SoundInfo info = (SoundInfo) getTag();
        if (info != null) {
            // Shows seconds left, clamped at zero: duration 30 and progress 12 give "18s", and
            // progress 35 gives "0s".
            String text = Math.max(0, info.duration - progress) + "s";
            binding.voicePlayDuration.setText(text);
        }
    }

    @Override
    public void onPlayStateChanged(int state) {
        // State 2 marks the button as playing; state 3 keeps the current countdown text, and any
        // other state resets the label to the full duration.
        if (state == 2) {
            binding.myVoicePlayBtn.setSelected(true);
            GlideUtil.load(R.drawable.my_voice_playing_anim_status, binding.myVoicePlayState);
        } else {
            binding.myVoicePlayBtn.setSelected(false);
            binding.myVoicePlayState.setImageResource(R.drawable.my_voice_playing_anim_status);
            if (state != 3) {
                SoundInfo info = (SoundInfo) getTag();
                if (info != null) {
                    String text = info.duration + "s";
                    binding.voicePlayDuration.setText(text);
                }
            }
        }
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSoundInfo(SoundInfo info) {
        // A null or empty info hides the card and leaves any earlier tag in place.
        if (info == null || info.isEmpty()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            setTag(info);
            binding.voiceCardLikeIcon.setSelected(info.is_like);
            String text = info.duration + "s";
            binding.voicePlayDuration.setText(text);
        }
    }

    public void startPlay() {
        SoundInfo info = (SoundInfo) getTag();
        if (info != null) {
            // The helper is created once, with this card as its callback, and reused for later
            // clips.
            if (playHelper == null) {
                playHelper = new MediaPlayHelper(this);
            }
            playHelper.startPlay(info.audio_url);
        }
    }

    public void stop() {
        if (playHelper != null) {
            playHelper.stop();
        }
    }

    /**
     * On success, both the model's is_like flag and the icon flip to the requested state. On
     * failure both stay unchanged, and a toast appears only when the response carries a message.
     */
    private static void handleLikeResponse(View view, SoundInfo info, boolean isSelected, AlbeMexResponse response) {
        view.setEnabled(true);
        if (response.isSuccess()) {
            info.is_like = !isSelected;
            view.setSelected(!isSelected);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                Toast.makeText(view.getContext(), response.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
