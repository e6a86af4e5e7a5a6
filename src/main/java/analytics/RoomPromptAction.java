/*
 * Function that takes an Activity and shows one of two prompts chosen by type; the meaning of
 * first and second depends on that type. Type 0 expects an InviteMicEvent and a ClickListener, and
 * shows a tips dialog inviting the user to the mic that names the inviting admin. Any other type
 * expects a review-info Task and a ReviewManager, and launches the in-app review flow. Wrong
 * argument types fail with a ClassCastException.
 */
package analytics;

import android.app.Activity;
import android.content.Context;

import chat.albemex.android.R;
import chat.albemex.android.im.model.room.RoomEventMsg;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import clicks.ClickListener;
import app.common.CommonUtils;
import kotlin.jvm.functions.Function1;
import app.task.ItemChildClickCallback;
import com.google.android.gms.tasks.Task;

public final class RoomPromptAction implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Context context = (Activity) obj;
                // The message is formatted with the admin's nickname, the refuse and agree labels
                // fill the two button slots, and the ClickListener reaches the dialog wrapped in
                // an ItemChildClickCallback.
                CommonUtils.createTipsDialog(context,
                        context.getString(R.string.dialog_invite_mic_content,
                                ((RoomEventMsg.InviteMicEvent) this.first).admin_user.nickname), null,
                        context.getString(R.string.apply_refuse), context.getString(R.string.apply_agree), 17,
                        new ItemChildClickCallback((ClickListener) this.second, 12)).show();
                return null;
            }
            default: {
                Activity activity = (Activity) obj;
                // Task.getResult() throws unless the task completed successfully, so this branch
                // must run only after the review request has succeeded.
                ReviewInfo info = (ReviewInfo) ((Task) this.first).getResult();
                ((ReviewManager) this.second).launchReviewFlow(activity, info);
                return null;
            }
        }
    }

    public RoomPromptAction(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }
}
