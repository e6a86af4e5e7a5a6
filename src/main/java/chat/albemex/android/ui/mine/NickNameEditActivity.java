/*
 * Edits the user's nickname, starting from the "nick_name" intent extra. Each text change measures
 * the input with StringUtil.getCharCount, cuts it to getMaxLength if needed, updates the counter
 * and the clear button, and enables the Completed button only for a non-empty name that differs
 * from the original. Completed sends the name through submitNickname, and the reply is handled by
 * ResponseDispatcher.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callback.ResponseDispatcher;
import app.util3.StringUtil;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityNicknameEditBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;

public class NickNameEditActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    public ActivityNicknameEditBinding binding;
    public String originalNickname;

    /**
     * The limit is measured with StringUtil.getCharCount, not String.length(). It is public and
     * non-final, so subclasses can change it.
     */
    public int getMaxLength() {
        return 10;
    }

    /**
     * Only the nickname field is set on the request. A progress dialog is shown before the call
     * and is left for the response handler.
     */
    public void submitNickname(String nickname) {
        AlbeMexRequest.UpdateUserInfoReq req = new AlbeMexRequest.UpdateUserInfoReq();
        req.nickname = nickname;
        showProgressDialog();
        UserManager.modifyUserInfo(req, new ResponseDispatcher(this, 11));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNicknameEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.userEditActionBar.commonActionBarBack.setOnClickListener(
            new DispatchingClickListener(this, 15));
        binding.userEditActionBar.commonActionBarTitle.setText(getTitle());
        binding.userEditActionBar.commonActionBarRightBtn.setText(R.string.btn_completed);
        binding.userEditActionBar.commonActionBarRightBtn.setOnClickListener(this);
        binding.userEditInputClearBtn.setOnClickListener(this);
        binding.userEditInputText.addTextChangedListener(this);
        originalNickname = getIntent().getStringExtra("nick_name");
        // setText triggers afterTextChanged, so the counter and clear button reflect the original
        // name. The button is then disabled explicitly, which also covers a null extra.
        binding.userEditInputText.setText(originalNickname);
        binding.userEditActionBar.commonActionBarRightBtn.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_edit_input_clear_btn) {
            // Clearing also goes through afterTextChanged, which hides the clear button and
            // disables Completed.
            binding.userEditInputText.setText("");
        } else if (v.getId() == R.id.common_action_bar_right_btn) {
            submitNickname(binding.userEditInputText.getText().toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The count is kept as a float and cast to int only for display.
        float userInputCount = StringUtil.getCharCount(s.toString());
        int maxCount = getMaxLength();
        if (userInputCount > maxCount) {
            // Setting the cut text from inside afterTextChanged runs this method again with the
            // shorter text. The cursor is then moved to the end. For example, with a limit of 10
            // and a count of 12, the text is cut by truncateTo(10, ...) and recounted.
            String newText = StringUtil.truncateTo(maxCount, s.toString());
            binding.userEditInputText.setText(newText);
            binding.userEditInputText.setSelection(newText.length());
            userInputCount = StringUtil.getCharCount(newText);
        }
        binding.userEditTextCount.setText(getString(R.string.character_count_hint, (int) userInputCount,
            maxCount));
        binding.userEditInputClearBtn.setVisibility(userInputCount > 0 ? View.VISIBLE : View.GONE);
        // The text is read from the view rather than from s, so after a cut the comparison uses
        // the shortened text.
        String editText = binding.userEditInputText.getText().toString();
        boolean isCompleted = !TextUtils.isEmpty(editText) && !editText.equals(originalNickname);
        binding.userEditActionBar.commonActionBarRightBtn.setEnabled(isCompleted);
    }
}
