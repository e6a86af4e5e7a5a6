/*
 * Bottom sheet that lists a user's attractive tags in a wrapping Flexbox RecyclerView using
 * HomePageActivity.MyTagAdapter, titled with the user's display name. The caller must set user
 * before the view is created; if it is still null, the list and title are left unfilled.
 */
package chat.albemex.android.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomDialogFragment;
import chat.albemex.android.databinding.DialogUserTagListBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.albemex.sdk.model.UserData;

import app.util3.StringUtil;

public class UserTagListDialog extends BaseBottomDialogFragment {

    public UserData user;

    public UserTagListDialog() {
        fullHeight = false;
    }

    public DialogUserTagListBinding binding;
    public HomePageActivity.MyTagAdapter tagAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogUserTagListBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        tagAdapter = new HomePageActivity.MyTagAdapter(getContext());
        binding.recyclerView.setAdapter(tagAdapter);

        if (user != null) {
            tagAdapter.submitList(user.attractive_tags);
            // The title string is formatted through the application instance, not the fragment's
            // context.
            binding.dialogUserTagTitle.setText(AlbeMexAPP.instance.getString(R.string.dialog_user_tag_list, StringUtil.getDisplayName(user)));
        }
        return binding.getRoot();
    }
}
