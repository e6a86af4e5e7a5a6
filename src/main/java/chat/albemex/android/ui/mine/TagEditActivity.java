/*
 * Lets the user choose attractive tags. onCreate puts TagEditAdapter in a ViewPager2 linked to the
 * tab layout and requests the available tags with UserManager.getAttractiveTag. It then seeds the
 * selected row with the user's current tags through addSelectedTag. The selection lives in two
 * places kept in step: selectedTagIds and the chip views in mineSelectedTagLayout, each carrying
 * its TagInfo as view tag. The confirm button starts disabled. On click it sends the chips' ids in
 * their order through UserManager.setAttractiveTag.
 */
package chat.albemex.android.ui.mine;

import app.callback.ResponseDispatcher;

import callbacks.DispatchingCallback;

import android.os.Bundle;
import android.view.View;


import app.callbacks.CategoryTagDiffCallback;
import app.callbacks.TagEditAdapter;
import app.callbacks.TagEditClickListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityMineTagEditBinding;
import chat.albemex.android.databinding.MineAttractiveTagSelectedLabelBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AttractiveTagData;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;

import java.util.HashSet;
import java.util.List;

public class TagEditActivity extends BaseActivity implements View.OnClickListener {

    public static final CategoryTagDiffCallback EMPTY_HOLDER = new CategoryTagDiffCallback();

    public ActivityMineTagEditBinding binding;
    /**
     * Holds the ids of the chips currently shown so the same tag is never added twice. The raw
     * type accepts whatever type TagInfo.id has.
     */
    public final HashSet selectedTagIds = new HashSet<>();

    public final TagEditClickListener tagClickListener = new TagEditClickListener(this, 0);
    public final TagEditClickListener deleteTagListener = new TagEditClickListener(this, 1);
    public List<AttractiveTagData.CategoryTag> tags;
    public TagEditAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineTagEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mineTagEditActionBar.commonActionBarTitle.setText(R.string.user_profile_tag_title);
        binding.mineTagEditActionBar.commonActionBarBack
                .setOnClickListener(new TagEditClickListener(this, 2));
        binding.mineTagEditActionBar.commonActionBarRightBtn.setText("确定");
        binding.mineTagEditActionBar.commonActionBarRightBtn.setOnClickListener(this);
        binding.mineTagEditActionBar.commonActionBarRightBtn.setEnabled(false);
        pagerAdapter = new TagEditAdapter(this);

        binding.viewPager2.setAdapter(pagerAdapter);
        new TabLayoutMediator(binding.mineTagTabLayout, binding.viewPager2, new DispatchingCallback(this, 10)).attach();

        // The reply to this request goes to a ResponseDispatcher with code 13. The user's existing
        // tags are read just after, from UserManager.getUserInfo.
        UserManager.getAttractiveTag(new ResponseDispatcher(this, 13));
        UserData userData = UserManager.getUserInfo();
        if (userData != null && userData.attractive_tags != null) {
            for (AttractiveTagData.TagInfo tag : userData.attractive_tags) {
                addSelectedTag(tag);
            }
        }
    }

    /**
     * Returns true when a chip is added and false when the id is already selected. The chip is
     * inflated unattached and then appended, so chips keep the order in which they were added, and
     * that order is sent on confirm.
     */
    public final boolean addSelectedTag(AttractiveTagData.TagInfo tag) {
        if (!selectedTagIds.contains(tag.id)) {
            selectedTagIds.add(tag.id);
            MineAttractiveTagSelectedLabelBinding itemBinding = MineAttractiveTagSelectedLabelBinding.inflate(getLayoutInflater(), binding.mineSelectedTagLayout, false);
            itemBinding.tagLabelText.setText(tag.label);
            itemBinding.getRoot().setTag(tag);
            itemBinding.getRoot().setOnClickListener(tagClickListener);
            binding.mineSelectedTagLayout.addView(itemBinding.getRoot());
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_action_bar_right_btn) {
            // The button is disabled before the request so a second tap cannot send it again. The
            // button itself is handed to the reply dispatcher.
            v.setEnabled(false);
            AlbeMexRequest.SetAttractiveTagReq req = new AlbeMexRequest.SetAttractiveTagReq();
            // Comma-separated ids of the selected tags, in display order
            StringBuilder tagIds = new StringBuilder();
            int count = binding.mineSelectedTagLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                // This relies on every child of the layout holding a TagInfo tag, as
                // addSelectedTag sets. Chips with ids 3, 7 and 9 give "3,7,9", and no chips give
                // an empty string.
                tagIds.append(((AttractiveTagData.TagInfo) binding.mineSelectedTagLayout.getChildAt(i).getTag()).id);
                if (i < count - 1) {
                    tagIds.append(",");
                }
            }
            req.tag_ids = tagIds.toString();
            UserManager.setAttractiveTag(req, new app.callback3.ResponseDispatcher<>(6, this, v));
        }
    }
}
