/*
 * A user search screen: a vertical list shows results through a UserSearchAdapter, and the search
 * action on the keyboard starts the request. A query that is blank after trimming only shows a
 * hint toast. Any other query shows a progress dialog and calls AlbeMexManager.searchUserAndRoom
 * with a ResponseDispatcher bound to this activity. The cancel button gets its own ClickListener.
 */
package chat.albemex.android.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivitySearchUserBinding;

import clicks.ClickListener;
import app.common.CommonUtils;
import app.redpacket.ui.ResponseDispatcher;

import com.albemex.sdk.AlbeMexManager;

import search.SearchConfig;
import search.UserSearchAdapter;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Static, so a single SearchConfig is shared by every instance of this activity.
     */
    public static final SearchConfig searchHelper = new SearchConfig();

    public ActivitySearchUserBinding binding;

    public UserSearchAdapter userAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置 RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        userAdapter = new UserSearchAdapter(this);
        binding.recyclerView.setAdapter(userAdapter);
        // 搜索框事件
        binding.edtSearch.setOnEditorActionListener(this);
        // 取消按钮
        binding.tvCancel.setOnClickListener(new ClickListener(this, 16));
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for other actions leaves them to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 捕获搜索按钮的点击事件
            String query = binding.edtSearch.getText().toString().trim();
            // Trimming first means input like "   " counts as empty and gets the toast rather than
            // a request.
            if (TextUtils.isEmpty(query)) {
                CommonUtils.showToast(getString(R.string.hint_search_user));
            } else {
                // 执行搜索动作
                showProgressDialog();
                AlbeMexManager.searchUserAndRoom(query, new ResponseDispatcher(this, 2));
            }
            // True marks the search action as handled, whether or not a request was sent.
            return true;
        }
        return false;
    }
}
