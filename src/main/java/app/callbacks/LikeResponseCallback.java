/*
 * Applies the server's answer to a like or unlike request to a moment and to the view showing its
 * like count. On a successful response it records the new liked state on the moment, moves
 * like_cnt by one, and refreshes the view's count text, selected state and enabled state. For a
 * like it also offers the rate-app dialog. On failure nothing changes.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.MomentRes;

import app.dialog.actions.RateAppDialog;

public final class LikeResponseCallback implements AlbeMexCallback {

    public final int mode;

    public final MomentRes.MomentItemData moment;

    public final View view;

    public final boolean liked;

    public LikeResponseCallback(MomentRes.MomentItemData moment, boolean liked, View view, int mode) {
        this.mode = mode;
        this.moment = moment;
        this.liked = liked;
        this.view = view;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        String v = "";
        View view = this.view;
        boolean liked = this.liked;
        MomentRes.MomentItemData moment = this.moment;
        int type = this.mode;

        // Every mode leads to the same update: 0 and any unlisted value run it inside the switch
        // and return, while 1 breaks out and runs the identical block below.
        switch (type) {
            default:
            case 0:
                if (response.isSuccess()) {
                    moment.i_have_liked = liked;
                    if (liked)
                        moment.like_cnt++;
                    else {
                        moment.like_cnt--;
                    }
                    // The view must be a TextView or this cast throws.
                    TextView tv = (TextView) view;
                    int count = moment.like_cnt;
                    // A count of zero or less shows empty text: unliking a moment with 1 like
                    // gives 0 and a blank label.
                    tv.setText(count > 0 ? String.valueOf(count) : v);
                    view.setSelected(liked);
                    view.setEnabled(true);
                    if (liked) {
                        RateAppDialog.showIfNeeded(view.getContext());
                    }
                }
                return;
            case 1:
                break;
        }

        if (response.isSuccess()) {
            moment.i_have_liked = liked;
            if (liked)
                moment.like_cnt++;
            else {
                moment.like_cnt--;
            }
            TextView tv = (TextView) view;
            int count = moment.like_cnt;
            tv.setText(count > 0 ? String.valueOf(count) : v);
            view.setSelected(liked);
            view.setEnabled(true);
            if (liked) {
                RateAppDialog.showIfNeeded(view.getContext());
            }
        }
    }
}
