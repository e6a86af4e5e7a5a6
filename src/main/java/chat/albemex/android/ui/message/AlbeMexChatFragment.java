/*
 * Sets up a chat message list: a RecyclerView in vertical layout backed by a HeadMessageAdapter. A
 * C2CChatPresenter is created with a null argument and has its listeners set up in the
 * constructor, before any view exists. initView builds the adapter and layout manager from the
 * fragment's context, so it must run after the fragment is attached.
 */
package chat.albemex.android.ui.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.chat.ui.HeadMessageAdapter;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.databinding.FragmentChatViewBinding;

import com.albemex.sdk.AlbeMexUserCache;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.ArrayList;
import java.util.List;

public class AlbeMexChatFragment extends BaseFragment<FragmentChatViewBinding> implements View.OnClickListener {
    public HeadMessageAdapter adapter;
    private C2CChatPresenter presenter;
    private List<TUIMessageBean> messageBeans = new ArrayList<>();

    public AlbeMexChatFragment(){
        presenter = new C2CChatPresenter(null);
        presenter.initListener();
    }

    @Override
    public final FragmentChatViewBinding createViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return FragmentChatViewBinding.inflate(inflater,parent,false);
    }

    @Override
    public final void initView(@NonNull ViewBinding binding) {
        FragmentChatViewBinding viewBinding = (FragmentChatViewBinding) binding;
        adapter = new HeadMessageAdapter(getContext());
        // Vertical and not reversed, so items run top to bottom.
        viewBinding.messages.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.messages.setAdapter(adapter);
        // The value returned by AlbeMexUserCache.get() is not stored here.
        AlbeMexUserCache.get();
    }

    @Override
    public final void onClick(View v) {

    }
}
