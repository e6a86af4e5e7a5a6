/*
 * Handles SDK responses in one of two ways, chosen by the int passed at construction. Kind 0
 * handles a user-config response: on success it starts a charge-info query that is handled by a
 * kind 1 instance, and it gives the config to the home fragment so the home tabs can be built. Any
 * other kind handles that charge-info response and may show the rate-app dialog. Both kinds ignore
 * failed responses, so a failed config request also skips the charge-info query.
 */
package chat.albemex.android;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.ui.home.HomeUserFragment;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.QueryChargeInfo;
import com.albemex.sdk.model.UserConfig;

import app.dialog.actions.RateAppDialog;

public final class ApiResponseHandler implements AlbeMexCallback {
    public final MainActivity activity;
    public final int kind;

    public ApiResponseHandler(MainActivity mainActivity, int t) {
        this.kind = t;
        this.activity = mainActivity;
    }

    @Override
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultTab = MainActivity.DEFAULT_TAB;
                if (albeMexResponse.isSuccess()) {
                    // The charge-info query is chained here, so it only runs after the config
                    // request has succeeded.
                    AlbeMexManager.queryChargeInfo(new ApiResponseHandler(mainActivity, 1));

                    BaseFragment fragment = mainActivity.fragments[0];

                    // The config is applied only when slot 0 holds a HomeUserFragment; otherwise
                    // it is dropped.
                    if (fragment instanceof HomeUserFragment) {
                        HomeUserFragment homeUserFragment = (HomeUserFragment) fragment;
                        // The config must be set before setupHomeTabs is called, so the tabs are
                        // built from it.
                        homeUserFragment.userConfig = (UserConfig) albeMexResponse.data;

                        homeUserFragment.setupHomeTabs();
                    }
                }
                return;
            }
            default: {
                int defaultTab = MainActivity.DEFAULT_TAB;
                if (albeMexResponse.isSuccess()) {
                    QueryChargeInfo queryChargeInfo = (QueryChargeInfo) albeMexResponse.data;

                    // A null payload, or a user who has never recharged, shows no dialog.
                    if (queryChargeInfo != null && queryChargeInfo.has_recharged) {
                        RateAppDialog.showIfNeeded(mainActivity);
                    }
                }
                return;
            }
        }
    }
}
