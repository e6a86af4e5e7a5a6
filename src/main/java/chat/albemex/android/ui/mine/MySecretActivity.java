/*
 * Shows the current access token and user id, and copies the token to the clipboard when it is
 * tapped. It also offers an environment spinner and a login-way switch whose changes are handled
 * by the attached listeners. onCreate fills and wires every view through the binding, and onClick
 * handles taps from two sources: the environment row opens the spinner, and the token text starts
 * the clipboard copy.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callbacks.ActionClickListener;
import app.callbacks.EnvItemSelectedListener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.constraintlayout.core.state.b_2;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityMySecretBinding;

import com.albemex.sdk.AlbeMexConfig;
import com.albemex.sdk.UserManager;

public class MySecretActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    public ActivityMySecretBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMySecretBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this,
            13));
        binding.actionBar.commonActionBarTitle.setText(getTitle());
        binding.actionBar.commonActionBarRightBtn.setText("重启生效");
        binding.actionBar.commonActionBarRightBtn.setOnClickListener(new ActionClickListener(6));
        binding.accessTokenValue.setText(UserManager.getAccessToken());
        binding.userIdCard.setText(String.valueOf(UserManager.getUid()));
        binding.accessTokenValue.setOnClickListener(this);
        binding.envGroup.setOnClickListener(this);
        // The spinner labels are positional: indexes 0, 1 and 2 are matched against the value of
        // AlbeMexConfig.getEnv(), so the setSelection call below expects that value to lie in
        // 0..2.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
            android.R.layout.simple_spinner_item, new String[]{"生产环境", "测试环境", "预发布环境"});
        binding.setEnvValue.setAdapter(adapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.setEnvValue.setSelection(AlbeMexConfig.getEnv());
        binding.setEnvValue.setOnItemSelectedListener(new EnvItemSelectedListener());
        binding.userLoginWay.setChecked(AlbeMexConfig.isLoginOpen());
        binding.userLoginWay.setOnCheckedChangeListener(new b_2(9));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.env_group) {
            // Tapping anywhere on the environment row opens the spinner's dropdown through
            // performClick, so the row and the spinner behave as one control.
            binding.setEnvValue.performClick();
        } else if (v.getId() == R.id.access_token_value) {
            // 复制到剪切板
            String copiedText = binding.accessTokenValue.getText().toString();
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", copiedText);
            // setPrimaryClip replaces the current clipboard content. The toast that follows
            // confirms the copy, since the screen itself does not change.
            clipboardManager.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }
}
