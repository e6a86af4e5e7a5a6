/*
 * Shows a row of user labels in a flexbox, filled by setUserInfo: name, family role icon, level or
 * broadcaster badge, official flag, VIP icon, CP tag and medals. The show-flag setters only store
 * their value, so they must be called before setUserInfo to take effect; setShowNameEnable also
 * hides the name at once. Medals are image views appended after the children from the inflated
 * layout. They are reused across calls, and surplus ones are hidden rather than removed. Family
 * role and broadcaster display read global state from UserManager and AlbeMexManager.
 */
package com.albemex.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.R;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.databinding.UserLabelflexLayoutBinding;
import com.albemex.sdk.model.Medal;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.MyFamilyInfo;
import com.albemex.sdk.util.GlideUtil;
import com.albemex.sdk.util.ScreenUtil;

import java.util.List;

/**
 * 用户标签配置
 */
public class UserLabelFlexView extends FrameLayout {

    private UserLabelflexLayoutBinding binding;
    private boolean showFamilyRoleFlag = false;
    /**
     * Count of flexbox children from the inflated layout; medal views start at this index.
     */
    private int fixedCount = 0;
    private boolean showUserName = true;
    private boolean showBroadcasterFlag = false;

    public UserLabelFlexView(@NonNull Context context) {
        this(context, null);
    }

    public UserLabelFlexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLabelFlexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = UserLabelflexLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Counted right after inflation, before any medal is added, so it marks where the medals
        // begin.
        fixedCount = binding.userTagFlex.getChildCount();
        if (attrs != null) {
            try (var array = context.obtainStyledAttributes(attrs, R.styleable.UserLabelFlexView)) {
                int nameColor = array.getColor(R.styleable.UserLabelFlexView_nameColor, Color.WHITE);
                binding.userName.setTextColor(nameColor);
                array.recycle();
            } catch (Exception ignored) {}
        }
    }

    /**
     * Reuses existing medal views up to diff, adds new ones beyond it, and hides leftovers. For
     * example, with 3 fixed children, 2 medal views and 4 medals, children 3 and 4 are reused and
     * two are added. A later list of 1 then reuses child 3 and hides children 4 to 6.
     */
    private void showMedalImageView(List<Medal> list) {
        int start = fixedCount;
        int diff = (binding.userTagFlex.getChildCount() - start);
        int count = list != null ? list.size(): 0;
        for (int index = 0; index < count; index++) {
            var medal = list.get(index);
            AppCompatImageView imageView;
            if (index < diff) {
                // The cast requires every child past fixedCount to be an AppCompatImageView
                // created by this method.
                imageView = (AppCompatImageView) binding.userTagFlex.getChildAt(start + index);
            } else {
                imageView = new AppCompatImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setAdjustViewBounds(true);
                binding.userTagFlex.addView(imageView);
            }
            // Size comes from the medal's width and height in dp, and each medal gets a 6dp right
            // margin.
            var lp = new FlexboxLayout.LayoutParams(ScreenUtil.dp2px(medal.getWidth()), ScreenUtil.dp2px(medal.getHeight()));
            lp.rightMargin = ScreenUtil.dp2px(6.0F);
            imageView.setLayoutParams(lp);
            imageView.setVisibility(VISIBLE);
            GlideUtil.load(medal.getIcon(), imageView);
        }
        for (int i = count; i < diff; i++) {
            binding.userTagFlex.getChildAt(start + i).setVisibility(GONE);
        }
    }

    public ViewGroup getGroupView() {
        return binding.userTagFlex;
    }

    public void setNameColor(int color) {
        binding.userName.setTextColor(color);
    }

    public void setShowBroadcasterFlag(boolean showBroadcasterFlag) {
        this.showBroadcasterFlag = showBroadcasterFlag;
    }

    public void setShowFamilyRoleFlag(boolean showFamilyRoleFlag) {
        this.showFamilyRoleFlag = showFamilyRoleFlag;
    }

    public void setShowNameEnable(boolean enable) {
        this.showUserName = enable;
        binding.userName.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setUserClickListener(View.OnClickListener l) {
        binding.userName.setOnClickListener(l);
    }

    /**
     * user must not be null. Each badge's visibility is reset on every call, so the view can be
     * rebound to another user.
     */
    public void setUserInfo(UserData user) {
        if (showUserName) {
            binding.userName.setText(user.nickname);
        }
        // Admin is checked before owner, so a user reported as both shows the admin icon.
        if (showFamilyRoleFlag && UserManager.getMyFamily() != null) {
            MyFamilyInfo family = UserManager.getMyFamily();
            if (family.isAdmin(user.userid)) {
                binding.familyRoleIcon.setVisibility(VISIBLE);
                binding.familyRoleIcon.setImageResource(R.drawable.family_role_admin_icon);
            } else if (family.isOwner(user.userid)) {
                binding.familyRoleIcon.setVisibility(VISIBLE);
                binding.familyRoleIcon.setImageResource(R.drawable.family_role_owner_icon);
            } else {
                binding.familyRoleIcon.setVisibility(GONE);
            }
        } else {
            binding.familyRoleIcon.setVisibility(GONE);
        }
        // Broadcasters never show the level badge; the broadcaster medal loads only when
        // showBroadcasterFlag is set.
        if (user.isBroadcaster()) {
            binding.levelLayout.setVisibility(GONE);
            binding.broadcasterFlag.setVisibility(showBroadcasterFlag ? VISIBLE : GONE);
            if (showBroadcasterFlag) {
                GlideUtil.load(AlbeMexManager.getStaticFile("chat_expert_medal"), binding.broadcasterFlag);
            }
        } else {
            binding.broadcasterFlag.setVisibility(GONE);
            binding.levelLayout.setVisibility(VISIBLE);
            binding.levelLayout.setLevel(user.level);
        }
        if (user.isOfficial()) {
            GlideUtil.load(AlbeMexManager.getStaticFile("official_label"),
                    binding.officialFlag);
            binding.officialFlag.setVisibility(VISIBLE);
        } else {
            binding.officialFlag.setVisibility(GONE);
        }
        binding.vipIcon.setVisibility(user.isVip ? VISIBLE : GONE);
        // The CP tag appears whenever public_cp is present, even if cp_extra_info is null.
        if (user.public_cp != null) {
            binding.cpView.setVisibility(VISIBLE);
            binding.cpView.updateCpData(user.cp_extra_info, user.public_cp);
        } else {
            binding.cpView.setVisibility(GONE);
        }
        showMedalImageView(user.medal_list);
    }
}
