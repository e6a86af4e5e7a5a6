/*
 * Shows the rate-the-app prompt and enforces its display limits. showIfNeeded checks the channel,
 * the user config and the stored daily and weekly records. The constructor writes those records
 * and reports the exposure event before building the layout. Choosing a star count toggles the
 * suggestion box and the confirm tag. onClick submits the star count and the text through
 * AlbeMexManager.ratingStar while a progress subDialog is shown, and reports the click event that
 * the tag names.
 */
package app.dialog.actions;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.DialogRateAppBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.UserConfig;
import com.albemex.sdk.util.AndroidUtil;

import app.widget.TextLimitWatcher;
import app.callback3.ResponseCallback;
import app.util3.StringUtil;
import app.bitmap.TimeClock;
import app.common.CommonUtils;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;

public final class RateAppDialog extends OutsideTouchDialog implements View.OnClickListener {

    public final DialogRateAppBinding binding;

    public RateAppDialog(Context context) {
        super(context);

        // 记录显示时间
        int[] showRecord = readShowRecord(context);
        // 按周一为一周首日、首周至少 4 天计算周数
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
        int thisWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // The count restarts at 0 when the stored week differs; within the same week it is the
        // stored count plus one. The result is stored as, for example, "23_1".
        int rating = 0;
        if (showRecord[0] == thisWeek) {// 周内次数+1
            rating = showRecord[1] + 1;
        }
        // The in-memory showDay is updated along with the stored daily value, so a later
        // showIfNeeded today returns early without rereading storage.
        showDay = TimeClock.currentDay();
        AndroidUtil.setValue(context, KEY_RATING_SHOW_WEEKLY, thisWeek + "_" + rating);
        AndroidUtil.setValue(context, KEY_RATING_SHOW_DAILY, String.valueOf(showDay));
        AnalyticsHelper.reportEvent("ev_positivepage_exposure");

        // 初始化层级
        this.binding = DialogRateAppBinding.inflate(LayoutInflater.from(context));
        this.setContentView(this.binding.getRoot());
        // Not cancelable, so a back press does not close the dialog; it closes through the cancel
        // and close icons or after submitting.
        setCancelable(false);

        binding.tvTitle.setText(Html.fromHtml(AlbeMexAPP.instance.getString(R.string.title_rating)));
        binding.btnConfirm.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.ratingBar.setListener(star -> {
            // Five stars lead to the store review and need no text; fewer stars ask for a
            // suggestion. The tag names the click event onClick reports.
            boolean best = star == 5;
            binding.edtContent.setVisibility(best ? View.GONE : View.VISIBLE);
            binding.btnConfirm.setTag(best ? "ok" : "submit_suggest");
            return Unit.INSTANCE;
        });

        final TextLimitWatcher tv = new TextLimitWatcher(this, 1);
        binding.edtContent.addTextChangedListener(tv);
    }

    /**
     * Null until showIfNeeded reads it from storage or the constructor sets it; it holds the day
     * of the last show.
     */
    public static Integer showDay;

    public static final String KEY_RATING_SHOW_WEEKLY = "rating_app_dialog_show_weekly";

    public static final String KEY_RATING_SHOW_DAILY = "rating_app_dialog_show_daily";

    /**
     * 只有谷歌渠道可以显示弹窗
     */
    public static void showIfNeeded(Context context) {

        if (AndroidUtil.isGooglePlayChannel(context)) {
            UserConfig userConfig = UserManager.getUserConfig();
            // 未开启评分时不显示弹窗
            if (userConfig == null || !userConfig.canRating) {
                return;
            }
            if (showDay == null) {
                // Loaded from storage only while null, normally once per process; the constructor
                // keeps it current after that.
                showDay = StringUtil.parseInt(AndroidUtil.getValue(context, KEY_RATING_SHOW_DAILY));
            }
            // 今天已经展示过
            if (showDay == TimeClock.currentDay()) {
                return;
            }
            // 本周展示次数
            int[] showRecord = readShowRecord(context);
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setMinimalDaysInFirstWeek(4);
            int thisWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            // The week check compares only WEEK_OF_YEAR. Successive shows in one week store counts
            // 0, 1, 2, 3, and a stored 3 blocks further shows that week; the day check above also
            // allows at most one show per day.
            if (showRecord[0] == thisWeek) { // 周内计算次数
                if (showRecord[1] >= 3) return;
            }
            new RateAppDialog(context).show();
        }
    }

    /**
     * Parses the "week_count" weekly record into {week, count}. A missing or empty value, or one
     * that does not split into exactly two parts, yields {0, 0}. Exceptions are swallowed, and
     * whatever was parsed before the exception is returned.
     */
    public static int[] readShowRecord(Context context) {
        int weekOfYear = 0;
        int count = 0;
        try {
            String data = AndroidUtil.getValue(context, KEY_RATING_SHOW_WEEKLY);
            if (!TextUtils.isEmpty(data)) {
                String[] split = data.split("_");
                if (split.length == 2) {
                    weekOfYear = StringUtil.parseInt(split[0]);
                    count = StringUtil.parseInt(split[1]);
                }
            }
        } catch (Exception e) {
        }
        return new int[]{weekOfYear, count};
    }

    @Override
    public void onClick(View v) {
        // 提交按钮
        if (v.getId() == R.id.btn_confirm) {
            // 提交反馈
            if (this.subDialog == null) {
                // Created lazily and kept in subDialog, so dismissing this dialog also closes the
                // progress dialog.
                this.subDialog = CommonUtils.createProgressDialog(this.getContext());
            }

            this.subDialog.show();
            // 防抖
            v.setEnabled(false);
            // Star input is locked as well, so the star count and tag read below stay as they were
            // when submitted.
            binding.ratingBar.setEnabled(false);

            int star = binding.ratingBar.getCurrentStarCount();
            Editable content = binding.edtContent.getText();
            String suggest = content != null ? content.toString() : "";
            // 发送请求
            this.subDialog.show();
            // ResponseCallback receives this dialog, the button, the star count and 5. This method
            // itself neither re-enables the views nor closes the progress dialog.
            AlbeMexManager.ratingStar(star, suggest, new ResponseCallback(this, v, star, 5));
            // 提交埋点
            HashMap<String, Object> extra = new HashMap<>(2);
            extra.put("star", star);
            Object tag = v.getTag();
            // The tag is set by the rating bar listener; a tag that is neither value reports no
            // click event.
            if ("ok".equals(tag)) {
                AnalyticsHelper.reportEvent("click_positivepage_ok", extra);
            } else if ("submit_suggest".equals(tag)) {
                AnalyticsHelper.reportEvent("click_positivepage_submit", extra);
            }
        } else {
            // 埋点
            AnalyticsHelper.reportEvent("click_positivepage_close");
            dismiss();
        }
    }

}
