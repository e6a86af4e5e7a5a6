/*
 * Collects free-text feedback and sends it with UserManager.suggest, reusing the signature-edit
 * layout. afterTextChanged keeps the input within MAX_WORD_COUNT as measured by
 * StringUtil.getTextLength and updates the counter. It also enables the done button only while the
 * text measures above zero. Clicking done sends the current text, with the response routed through
 * a ResponseDispatcher tagged 6.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callback.ResponseDispatcher;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivitySignatureEditBinding;

import com.albemex.sdk.UserManager;

import app.util3.StringUtil;

/**
 * @description 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    /**
     * The limit is measured with StringUtil.getTextLength, not String.length().
     */
    private static final int MAX_WORD_COUNT = 500;

    public ActivitySignatureEditBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignatureEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.userEditActionBar.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this, 5));
        binding.userEditActionBar.commonActionBarTitle.setText(R.string.feedback_and_suggest);
        binding.userEditActionBar.commonActionBarRightBtn.setText(R.string.btn_completed);
        binding.userEditActionBar.commonActionBarRightBtn.setOnClickListener(this);
        // Stays disabled until afterTextChanged measures a positive length.
        binding.userEditActionBar.commonActionBarRightBtn.setEnabled(false);
        binding.userEditInputText.addTextChangedListener(this);
        binding.userEditInputText.setHint(R.string.feedback_hint_text);
        binding.userEditTextCount.setText(getString(R.string.character_count_hint, 0, MAX_WORD_COUNT));
    }

    @Override
    public void onClick(View v) {
        String suggest = binding.userEditInputText.getText().toString();
        // An empty field sends nothing, even if this listener is reached.
        if (!TextUtils.isEmpty(suggest)) {
            UserManager.suggest(suggest, new ResponseDispatcher(this, 6));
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
        // The measured length is a float and can differ from String.length().
        float length = StringUtil.getTextLength(s.toString());
        if (length > MAX_WORD_COUNT) {
            // Over the limit, the text is cut and written back. The cursor is moved to the end
            // because setText resets the selection. Writing the text fires afterTextChanged again
            // with the shorter text.
            String content = StringUtil.truncate(MAX_WORD_COUNT, s.toString());
            binding.userEditInputText.setText(content);
            binding.userEditInputText.setSelection(content.length());
            // Re-measured because the truncated text need not measure exactly MAX_WORD_COUNT.
            length = StringUtil.getTextLength(content);
        }
        // The cast drops the fraction, so a measured 12.5 shows as 12. The button is enabled for
        // any length above 0, including 0.5.
        binding.userEditTextCount.setText(getString(R.string.character_count_hint, (int) length, MAX_WORD_COUNT));
        binding.userEditActionBar.commonActionBarRightBtn.setEnabled(length > 0);
    }
}
