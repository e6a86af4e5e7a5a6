package app.util3;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import app.callback.ClickDispatcher;
import app.callback.MultiplexCallback;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.databinding.DialogGreetingGiftBinding;

/**
 * Asks for the greeting that goes with a greeting gift. sendGift holds the gift fragment (first)
 * and the gift (second); the send button hands both with the text to ClickDispatcher kind 25,
 * which refuses an empty greeting.
 */
public class GreetingDialog extends OutsideTouchDialog implements TextWatcher {
    /** Longest greeting the field takes; the counter shows "typed/MAX_LENGTH". */
    public static final int MAX_LENGTH = 50;

    public final DialogGreetingGiftBinding binding;

    public GreetingDialog(Context context, MultiplexCallback sendGift) {
        super(context);
        binding = DialogGreetingGiftBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        binding.editText.addTextChangedListener(this);
        afterTextChanged(binding.editText.getText());
        binding.sendBtn.setOnClickListener(new ClickDispatcher(25, this, sendGift));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s == null ? 0 : s.length();
        binding.textCount.setText(length + "/" + MAX_LENGTH);
    }
}
