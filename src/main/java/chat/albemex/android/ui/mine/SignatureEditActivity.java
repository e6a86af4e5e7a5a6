/*
 * Edits the user's short introduction. onCreate fills the input from the "signature" extra and
 * keeps that value. afterTextChanged clamps the text to getMaxLength, as measured by
 * StringUtil.getTextLength, and updates the counter and the completion button. onClick calls
 * submitSignature only when the text differs from the kept value; the reply goes to a
 * ResponseDispatcher built with this activity and 12.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callback.ResponseDispatcher;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util3.StringUtil;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivitySignatureEditBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;

public class SignatureEditActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    public ActivitySignatureEditBinding binding;
    /**
     * onClick compares against this. If the extra was absent it is null, so any text, even empty,
     * counts as changed.
     */
    public String originalSignature;

    /**
     * The limit is measured with StringUtil.getTextLength, which returns a float, so it need not
     * match the char count.
     */
    public int getMaxLength() {
        return 200;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignatureEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.userEditActionBar.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this, 19));
        binding.userEditActionBar.commonActionBarTitle.setText(getTitle());
        binding.userEditActionBar.commonActionBarRightBtn.setText(R.string.btn_completed);
        binding.userEditActionBar.commonActionBarRightBtn.setOnClickListener(this);
        binding.userEditInputText.addTextChangedListener(this);

        originalSignature = getIntent().getStringExtra("signature");
        // The watcher was added first, so this setText runs afterTextChanged, which sets the
        // counter and the button state for the initial text.
        binding.userEditInputText.setText(originalSignature);
    }

    public void submitSignature(String signature) {
        AlbeMexRequest.UpdateUserInfoReq req = new AlbeMexRequest.UpdateUserInfoReq();
        req.short_intro = signature;

        showProgressDialog();
        UserManager.modifyUserInfo(req, new ResponseDispatcher(this, 12));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        String content = s.toString();
        float contentLength = StringUtil.getTextLength(content);
        int maxLength = getMaxLength();
        // The float length is compared with the int limit, so 200.5 against 200 counts as over.
        if (contentLength > maxLength) {
            // Cut the input back to the allowed length and keep the cursor at the end
            String finalContent = StringUtil.truncate(maxLength, content);
            // This setText re-enters afterTextChanged with the shortened text before the lines
            // below run.
            binding.userEditInputText.setText(finalContent);
            binding.userEditInputText.setSelection(finalContent.length());
            // The length is measured again so the counter shows the kept text rather than the
            // rejected one.
            contentLength = StringUtil.getTextLength(finalContent);
        }
        // The cast drops any fraction, so a length of 12.5 shows as 12.
        binding.userEditTextCount.setText(getString(R.string.character_count_hint, (int) contentLength, maxLength));
        // The button is disabled while the text measures 0, which keeps an empty text from being
        // submitted by tapping it.
        binding.userEditActionBar.commonActionBarRightBtn.setEnabled(contentLength > 0);
    }

    @Override
    public void onClick(View v) {
        String content = binding.userEditInputText.getText().toString();
        if (!content.equals(originalSignature)) {
            submitSignature(content);
        }
    }
}
