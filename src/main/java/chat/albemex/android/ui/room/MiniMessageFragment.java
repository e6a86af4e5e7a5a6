/*
 * Hosts the conversation list inside a full-height bottom dialog. The constructor sets the
 * inherited full-height flag, showSafely adds the dialog at most once, and onCreateView inflates
 * the layout and places one reused list fragment into its container.
 */
package chat.albemex.android.ui.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomDialogFragment;
import chat.albemex.android.databinding.FragmentMiniMessageBinding;
import chat.albemex.android.ui.message.AlbeMexConversationListFragment;

public class MiniMessageFragment extends BaseBottomDialogFragment {

    public FragmentMiniMessageBinding binding;

    public AlbeMexConversationListFragment conversationListFragment;

    public MiniMessageFragment() {
        fullHeight = true;
    }

    @Override
    public final void showSafely(@NonNull FragmentManager manager) {
        // Showing a fragment that is already added makes the FragmentManager throw, so a repeated
        // call while the dialog is open does nothing.
        if (!isAdded()) {
            super.show(manager, "MiniMessageFragment");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMiniMessageBinding.inflate(inflater, container, false);
        // The child list is built only on the first view creation and reused afterwards, so its
        // flags and back-reference to this dialog are set once.
        if(conversationListFragment == null) {
            conversationListFragment = new AlbeMexConversationListFragment();
            conversationListFragment.showTitle = true;
            conversationListFragment.miniMessageFragment = this;
            conversationListFragment.setActiveState(true);
        }
        // commitAllowingStateLoss lets the swap go through even after state was saved, where a
        // plain commit would throw.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container, conversationListFragment)
                .commitAllowingStateLoss();
        return binding.getRoot();
    }
}
