/*
 * Stacks an avatar image, an optional decorative frame image and an in-room animation, all
 * inflated from a binding. init sizes the frame to 1.3 times the declared avatar size so it
 * extends past the avatar, and setClipChildren(false) lets it draw outside the bounds. The setters
 * load images through GlideUtil and show or hide the frame and animation, clearing the frame's
 * load whenever they hide it. setSeat falls back to a default drawable for an empty seat. The
 * setUserInfo overloads do nothing for a null user, so the previous images stay.
 */
package com.albemex.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.albemex.sdk.R;
import com.albemex.sdk.databinding.CommonAvatarViewBinding;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.family.BriefUser;
import com.albemex.sdk.model.room.Seat;
import com.albemex.sdk.util.GlideUtil;

/**
 * 头像组件
 */
public class AvatarView extends FrameLayout {

    private CommonAvatarViewBinding binding;

    public AvatarView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs,
                      @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setClipChildren(false);
        binding = CommonAvatarViewBinding.inflate(LayoutInflater.from(context), this);
        if (attrs != null) {
            // With avatarWidth 40px the frame becomes (int)(1.3 * 40) = 52px on each side,
            // centered; any failure while reading attributes leaves the frame at its layout size.
            try (var array = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)) {
                int width = array.getDimensionPixelSize(R.styleable.AvatarView_avatarWidth, 0);
                int height = array.getDimensionPixelSize(R.styleable.AvatarView_avatarWidth, 0);
                if (width != 0 && height != 0) {
                    binding.avatarFrame.setLayoutParams(
                            new LayoutParams((int) (1.3 * width),
                                    (int) (1.3 * height), Gravity.CENTER)
                    );
                } else if (getWidth() != 0 && getHeight() != 0) {
                    binding.avatarFrame.setLayoutParams(
                            new LayoutParams((int) (1.3 * getWidth()),
                                    (int) (1.3 * getHeight()), Gravity.CENTER)
                    );
                }
                array.recycle();
            } catch (Exception ignored) {}
        }
    }

    public ImageView getAvatarView() {
        return binding.avatarLayout;
    }

    /**
     * Loads a plain URL into the avatar and hides and clears the frame, so a frame from an earlier
     * setUserInfo does not remain.
     */
    public void setAvatarUrl(String avatarUrl) {
        GlideUtil.load(avatarUrl, binding.avatarLayout);
        binding.avatarFrame.setVisibility(View.GONE);
        GlideUtil.clear(binding.avatarFrame);
    }

    public void setDefaultImageResId(int resId) {
        binding.avatarLayout.setImageResource(resId);
    }

    /**
     * seat must not be null. An empty seat removes the avatar foreground, shows the default
     * drawable and hides the frame; the in-room animation is not touched.
     */
    public void setSeat(Seat seat, int defaultAvatarResId) {
        if (seat.hasUser) {
            setUserInfo(seat.user);
        } else {
            binding.avatarLayout.setForeground(null);
            binding.avatarLayout.setImageResource(defaultAvatarResId);
            binding.avatarFrame.setVisibility(View.GONE);
            GlideUtil.clear(binding.avatarFrame);
        }
    }

    public void setUserInfo(UserData user) {
        setUserInfo(user, false);
    }

    /**
     * The in-room animation shows only when requested and the user is in an audio room with a
     * positive roomId; otherwise it is hidden and its load cleared.
     */
    public void setUserInfo(UserData user, boolean showInRoomAnimator) {
        if (user != null) {
            GlideUtil.loadAvatar(user.avatar_url, binding.avatarLayout);
            if (!TextUtils.isEmpty(user.avatar_frame)) {
                GlideUtil.load(user.avatar_frame, binding.avatarFrame);
                binding.avatarFrame.setVisibility(View.VISIBLE);
            } else {
                GlideUtil.clear(binding.avatarFrame);
                binding.avatarFrame.setVisibility(View.GONE);
            }
            if (showInRoomAnimator && user.isInAudioRoom && user.roomId > 0) {
                binding.inRoomAnimator.setVisibility(View.VISIBLE);
                GlideUtil.load(R.drawable.in_room_animator, binding.inRoomAnimator);
            } else {
                binding.inRoomAnimator.setVisibility(View.GONE);
                GlideUtil.clear(binding.inRoomAnimator);
            }
        }
    }

    /**
     * Same frame handling as the UserData version, but the in-room animation is hidden on every
     * call.
     */
    public void setUserInfo(BriefUser user) {
        if (user != null) {
            GlideUtil.loadAvatar(user.avatarUrl, binding.avatarLayout);
            if (!TextUtils.isEmpty(user.avatar_frame)) {
                GlideUtil.load(user.avatar_frame, binding.avatarFrame);
                binding.avatarFrame.setVisibility(View.VISIBLE);
            } else {
                GlideUtil.clear(binding.avatarFrame);
                binding.avatarFrame.setVisibility(View.GONE);
            }
            binding.inRoomAnimator.setVisibility(View.GONE);
        }
    }
}
