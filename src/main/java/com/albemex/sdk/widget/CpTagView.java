/*
 * Inflates a small CP badge and fills it with the partner's avatar and, when level data exists, a
 * level background image.
 */
package com.albemex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albemex.sdk.databinding.UserCpTagViewBinding;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.CpExtraInfo;
import com.albemex.sdk.model.user.LevelInfo;
import com.albemex.sdk.util.GlideUtil;

public class CpTagView extends ConstraintLayout {

    private UserCpTagViewBinding binding;

    public CpTagView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflating with this as parent attaches the badge views directly to this layout; every
     * constructor calls it after super.
     */
    private void init(Context context) {
        binding = UserCpTagViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public CpTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CpTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Nothing loads without publicCp. The level image loads only when both info and its levelInfo
     * are present; otherwise the current image stays.
     */
    public void updateCpData(CpExtraInfo info, UserData.PublicCp publicCp) {
        if (publicCp != null) {
            GlideUtil.load(publicCp.avatar_url, binding.cpHead);
            if (info != null) {
                LevelInfo levelInfo = info.levelInfo;
                if (levelInfo != null) {
                    GlideUtil.load(levelInfo.smallImgUrl, binding.cpTagBc);
                }
            }
        }
    }
}
