/*
 * Builds the about screen from a view binding. It shows the app's version name, titles the shared
 * action bar and hides its right button, then wires the back button and the two protocol titles to
 * AboutClickListener instances.
 */
package chat.albemex.android.ui.mine;

import android.os.Bundle;
import android.view.View;

import app.callbacks.AboutClickListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityAboutBinding;

import com.albemex.sdk.util.AndroidUtil;

/**
 * @description 关于我们内页
 */
public class AboutActivity extends BaseActivity {
    public static final int defaultValue = 0;

    /**
     * Assigned in onCreate; it is null before onCreate runs.
     */
    public ActivityAboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.aboutVersionText.setText(AndroidUtil.getVersionName(this));
        // Each AboutClickListener gets this activity and its own index, 0 for back, 1 for the
        // private protocol and 2 for the user protocol.
        binding.actionBarLayout.commonActionBarBack.setOnClickListener(new AboutClickListener(this, 0));
        binding.actionBarLayout.commonActionBarTitle.setText(getString(R.string.about));
        binding.actionBarLayout.commonActionBarRightBtn.setVisibility(View.GONE);
        binding.aboutPrivateProtocolTitle.setOnClickListener(new AboutClickListener(this, 1));
        binding.aboutUserProtocolTitle.setOnClickListener(new AboutClickListener(this, 2));
    }
}
