/*
 * Hosts two tabs, the conversation list and a follow list created with
 * MineFollowListFragment.newInstance(3), swapping them into conversation_container and opening
 * SearchActivity from a search button. Index i of titleResIds, tabViews and the inherited
 * fragments array refers to the same tab, and selectItem holds the chosen index. Child fragments
 * are created once in the constructor and reused, and showFragment replaces the container content
 * and marks only the shown fragment active.
 */
package chat.albemex.android.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.wigdet.AlbeMexTabView;
import chat.albemex.android.databinding.AlbemexConversationMainFragmentBinding;
import chat.albemex.android.ui.mine.MineFollowListFragment;
import chat.albemex.android.ui.search.SearchActivity;

public class AlbeMexConversationMainFragment extends BaseFragment<AlbemexConversationMainFragmentBinding> implements View.OnClickListener {
    public final int[] titleResIds = new int[]{R.string.title_message, R.string.title_friend};
    /**
     * Sized from titleResIds, so adding a title requires a matching tab view and fragment.
     */
    public final AlbeMexTabView[] tabViews = new AlbeMexTabView[titleResIds.length];

    public AlbeMexConversationMainFragment() {
        // Order must match titleResIds: the message tab at 0 and the follow list at 1.
        fragments = new BaseFragment[]{new AlbeMexConversationListFragment(), MineFollowListFragment.newInstance(3)};
    }

    @Override
    public AlbemexConversationMainFragmentBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return AlbemexConversationMainFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@NonNull ViewBinding viewBinding) {
        AlbemexConversationMainFragmentBinding binding = (AlbemexConversationMainFragmentBinding) viewBinding;
        tabViews[0] = binding.conversationTitle;
        tabViews[1] = binding.friendTitle;
        for (int i = 0; i < titleResIds.length; i++) {
            tabViews[i].setTabText(getString(titleResIds[i]));
            // Restores the highlight from selectItem, so a rebuilt view shows the tab chosen
            // before.
            tabViews[i].setSelected(selectItem == i);
            tabViews[i].setOnClickListener(this);
        }
        binding.btnSearch.setOnClickListener(this);
        showFragment(selectItem);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.conversation_title) {
            for (int i = 0; i < tabViews.length; i++) {
                tabViews[i].setSelected(i == 0);
            }
            // showFragment does not read selectItem, so updating it afterwards is safe.
            showFragment(0);
            selectItem = 0;
        } else if (view.getId() == R.id.friend_title) {
            for (int i = 0; i < tabViews.length; i++) {
                tabViews[i].setSelected(i == 1);
            }
            showFragment(1);
            selectItem = 1;
        } else if (view.getId() == R.id.btn_search) {
            Context context = getContext();
            context.startActivity(new Intent(context, SearchActivity.class));
        }
    }

    /**
     * fromPos is the index to show; replace drops whichever child was in the container.
     */
    public final void showFragment(int fromPos) {
        getChildFragmentManager().beginTransaction().replace(
                R.id.conversation_container, fragments[fromPos]
        ).commitAllowingStateLoss();
        for (int i = 0; i < fragments.length; i++) {
            // For example, fromPos 1 marks index 0 inactive and index 1 active.
            fragments[i].setActiveState(i == fromPos);
        }
    }

}
