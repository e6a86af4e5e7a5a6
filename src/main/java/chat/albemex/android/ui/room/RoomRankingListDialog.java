/*
 * Bottom sheet with two pages of rank tabs, for rank types 0 and 1, titled rich and charm. Each
 * start requests the ranking list for roomId and hands the reply to a dispatcher built from this
 * dialog. roomId is saved and restored, so a recreated dialog asks for the same room.
 */
package chat.albemex.android.ui.room;

import app.callback.ResponseDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.room.ui.RankDialogPageListener;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomSheetDialogFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.databinding.DialogRankingMainLayoutBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.AlbeMexManager;

import java.util.ArrayList;
import java.util.List;

public class RoomRankingListDialog extends BaseBottomSheetDialogFragment {

    /**
     * Built with the dialog, so the pages exist before the view; position 0 is rank type 0 and
     * position 1 is rank type 1, matching the titles.
     */
    public final RoomRankTabFragment[] tabFragments = {
            new RoomRankTabFragment(0),
            new RoomRankTabFragment(1)
    };

    /**
     * Set before showing; it stays 0 if never set.
     */
    public int roomId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRankingMainLayoutBinding binding = DialogRankingMainLayoutBinding.inflate(inflater, container, false);
        // A dialog the system restores takes back the room it ranks.
        if (savedInstanceState != null) {
            roomId = savedInstanceState.getInt("room_id");
        }

        SimpleFragmentAdapter pagerAdapter = new SimpleFragmentAdapter(getChildFragmentManager(), getLifecycle(), this.tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new RankDialogPageListener(this));
        // Titles sit in a list read by tab position.
        List<String> tabTitles = new ArrayList<>(2);
        tabTitles.add(getString(R.string.rank_tab_rich));
        tabTitles.add(getString(R.string.rank_tab_charm));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(tabTitles.get(position))).attach();
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("room_id", roomId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the list is fetched again each time the dialog comes back to the
        // foreground.
        AlbeMexManager.getRoomRankList(roomId, new ResponseDispatcher(this, 27));
    }
}
