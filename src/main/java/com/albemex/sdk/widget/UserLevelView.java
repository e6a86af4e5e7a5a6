/*
 * Shows a level icon chosen by ResourceUtil.getLevelResId next to an "Lv" text label.
 */
package com.albemex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albemex.sdk.databinding.UserLevelViewBinding;
import com.albemex.sdk.util.ResourceUtil;

/**
 * 用户等级小图标
 */
public class UserLevelView extends FrameLayout {

    private UserLevelViewBinding binding;

    public UserLevelView(@NonNull Context context) {
        this(context, null);
    }

    public UserLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = UserLevelViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * A level of 0 or below shows the level_0 icon with empty text; for example 23 shows level_3
     * with the text Lv23.
     */
    public void setLevel(int level) {
        int levelResId = ResourceUtil.getLevelResId(level);
        binding.levelIcon.setImageResource(levelResId);
        if (level > 0) {
            String levelText = "Lv" + level;
            binding.levelText.setText(levelText);
        } else {
            binding.levelText.setText("");
        }
    }
}
