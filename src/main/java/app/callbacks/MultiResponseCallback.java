/*
 * Handles several kinds of server response, chosen by the kind passed at construction, each
 * driving one piece of UI. Kind 0 confirms a block-list add with a toast. Kind 1 starts a random
 * voice match or reports why it cannot. Kind 2 shows a rate-limited prompt to bind an outside
 * account. Every other kind shows a forced-update dialog when the app settings demand it. The only
 * state shared across calls is the static show date and count in BindTipShowCount, which kind 2
 * reads and persists.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.DialogUpdateVersionBinding;
import chat.albemex.android.ui.voice.MatchUserCallActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AppSettings;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.VoiceRandomSpeech;
import com.albemex.sdk.model.user.ThirdAccountInfo;
import com.albemex.sdk.util.AndroidUtil;
import com.albemex.sdk.util.GsonUtil;

import app.bitmap.RoomActions;
import app.common.CommonUtils;
import app.dialog.actions.BasicDialog;
import app.dialog.actions.MultiActionClickListener;
import app.dialog.actions.TextItemAdapter;
import app.task.ItemChildClickCallback;
import app.bitmap.TimeClock;
import app.util3.StringUtil;
import app.account.BindTipShowCount;

public final class MultiResponseCallback implements AlbeMexCallback {

    public final int kind;

    public final Context context;

    public MultiResponseCallback(Context context, int type) {
        this.kind = type;
        this.context = context;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        Context context = this.context;
        switch (kind) {
            case 0:
                // This toast is shown only when response.isSuccess() returns true.
                if (response.isSuccess()) {
                    Toast.makeText(context, R.string.toast_add_black_list, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                if (response.isSuccess()) {
                    // On success the data must be a VoiceRandomSpeech or this cast throws.
                    final VoiceRandomSpeech data = (VoiceRandomSpeech) response.data;
                    if (data.can_random_speech) {
                        Intent intent = new Intent(context, MatchUserCallActivity.class);
                        intent.putExtra("data", data);
                        context.startActivity(intent);
                        // Returning here skips the coin check and error toast below; a success
                        // without can_random_speech still falls through to them.
                        return;
                    }
                }

                // The coin dialog needs both the need_coin flag in the extra data and status -100.
                // Any other failure, or a success without permission to speak, just toasts the
                // message.
                if (GsonUtil.getBoolean(response.extra, "need_coin")) {
                    if (response.status == -100) {
                        String hint = GsonUtil.getString(response.extra, "need_coin_hint");
                        // The dialog shows the server's need_coin_hint under the pay title, built
                        // with no second text and no cancel label.
                        CommonUtils.createTipsDialog(context, hint, null, null,
                                        AlbeMexAPP.instance.getString(R.string.pay_title), Gravity.CENTER,
                                        (view, dialog) -> {
                                            // Only the pay button opens the coin top-up; either
                                            // button closes the tip.
                                            if (view.getId() == R.id.confirm_btn) {
                                                RoomActions.showCoinRechargeDialog("");
                                            }
                                            dialog.dismiss();
                                        })
                                .show();
                        return;
                    }
                }
                CommonUtils.showToast(response.msg);
                break;
            case 2:
                if (response.isSuccess()) {
                    final ThirdAccountInfo data = (ThirdAccountInfo) response.data;
                    if (data.need_bind_outside_account) {
                        final CharSequence tips = data.unbound_outside_account_tips;
                        final Context thisContext = this.context;
                        // The static counters are loaded from storage once per process. The saved
                        // value is a "date,times" pair, and any value without exactly two parts is
                        // ignored, leaving the counters unset.
                        if (BindTipShowCount.lastShowDate == null) {
                            String dates = AndroidUtil.getValue(thisContext, "last_show_date_times");
                            if (!TextUtils.isEmpty(dates)) {
                                String[] items = dates.split(",");
                                if (items.length == 2) {
                                    BindTipShowCount.lastShowDate = StringUtil.toInt(items[0]);
                                    BindTipShowCount.showTimes = StringUtil.toInt(items[1]);
                                }
                            }
                        }
                        // The tip is shown at most three times on the same day
                        int today = TimeClock.currentDate();
                        if (BindTipShowCount.lastShowDate == null || BindTipShowCount.lastShowDate.intValue() != today
                                || BindTipShowCount.showTimes < 3) {
                            today = TimeClock.currentDate();
                            // A new day restarts the count. Worked case: stored "D,2" on day D
                            // gives times 2, under 3, so the tip shows and "D,3" is saved. A later
                            // response that day fails the check and breaks. On day D+1 the count
                            // resets to 0 and becomes 1.
                            if (BindTipShowCount.lastShowDate == null || BindTipShowCount.lastShowDate.intValue() != today) {
                                BindTipShowCount.showTimes = 0;
                            }
                            BindTipShowCount.lastShowDate = today;
                            BindTipShowCount.showTimes++;
                            AndroidUtil.setValue(thisContext, "last_show_date_times", BindTipShowCount.lastShowDate + "," + BindTipShowCount.showTimes);
                        } else {
                            // Today's limit is reached, so no dialog is shown.
                            break;
                        }

                        // An empty tips value from the server falls back to the built-in HTML
                        // text.
                        CharSequence content = TextUtils.isEmpty(tips)
                                ? Html.fromHtml(AlbeMexAPP.instance.getString(R.string.dialog_third_account_content))
                                : tips;

                        String leftButtonText = AlbeMexAPP.instance.getString(R.string.tips_title);
                        String rightButtonText = AlbeMexAPP.instance.getString(R.string.btn_cancel);
                        String title = AlbeMexAPP.instance.getString(R.string.btn_account_bind);
                        // Button clicks go to an ItemChildClickCallback built with this context
                        // and code 17.
                        CommonUtils.createTipsDialog(thisContext, leftButtonText,
                                        content, rightButtonText, title, Gravity.CENTER,
                                        new ItemChildClickCallback(thisContext, 17))
                                .show();
                    }
                }
                break;
            default:
                // On success the data must be an AppSettings; without forceUpdate nothing is
                // shown.
                if (response.isSuccess() && ((AppSettings) response.data).forceUpdate) {
                    AppSettings result = (AppSettings) response.data;
                    BasicDialog loginDialog = new BasicDialog(context);
                    // Back presses and outside touches cannot close this dialog.
                    loginDialog.setCancelable(false);
                    loginDialog.setCanceledOnTouchOutside(false);
                    final DialogUpdateVersionBinding dialogLayout = DialogUpdateVersionBinding.inflate(LayoutInflater.from(context));
                    loginDialog.setContentView(dialogLayout.getRoot());
                    ListAdapter adapter = new TextItemAdapter(loginDialog);
                    dialogLayout.dialogUpdateVersionRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    dialogLayout.dialogUpdateVersionRecyclerView.setAdapter(adapter);
                    // Each update description becomes one row of the vertical list.
                    adapter.submitList(result.updateDescribes);
                    // The update button's listener receives the context and the settings.
                    dialogLayout.btnUpdateNow.setOnClickListener(new MultiActionClickListener(0, context, result));
                    loginDialog.show();
                }
                break;
        }
    }
}
