/*
 * Handles the clickable items of the about screen, picked by the action code given at
 * construction: code 0 closes the activity, code 1 opens the privacy page and any other code opens
 * the user agreement page. Both pages open through ChatNavigator.openWebPage with a title read
 * from string resources.
 */
package app.callbacks;

import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.AboutActivity;

import navigation.ChatNavigator;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read only by onClick to choose the branch.
     */
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity aboutActivity, int action) {
        this.action = action;
        this.activity = aboutActivity;
    }

    public final void onClick(View view) {
        AboutActivity aboutActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = AboutActivity.defaultValue;
                aboutActivity.finish();
                return;
            }
            case 1: {
                int defaultValue = AboutActivity.defaultValue;
                ChatNavigator.openWebPage(aboutActivity, "https://media.vendor.example/term/privacy", aboutActivity.getString(R.string.private_protocol_title));
                return;
            }
            default: {
                int defaultValue = AboutActivity.defaultValue;
                ChatNavigator.openWebPage(aboutActivity, "https://media.vendor.example/term/agreement", aboutActivity.getString(R.string.user_protocol));
                return;
            }
        }
    }
}
