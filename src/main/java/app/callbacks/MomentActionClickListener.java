/*
 * Handles a click on a moment row. With isDelete set it opens a confirmation tip dialog whose
 * buttons are handled by DeleteMomentAction; otherwise it passes the clicked view to the adapter's
 * imageLoader.
 */
package app.callbacks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.ui.mine.MomentUpdateAdapter;

import com.albemex.sdk.model.MomentRes;

import app.common.CommonUtils;

public final class MomentActionClickListener implements View.OnClickListener {

    public final MomentUpdateAdapter.MomentViewHolder holder;

    public final boolean isDelete;

    public final MomentRes.MomentItemData moment;

    public final int position;

    public MomentActionClickListener(MomentUpdateAdapter.MomentViewHolder holder, boolean isDelete,
                                     MomentRes.MomentItemData moment, int position) {
        this.holder = holder;
        this.isDelete = isDelete;
        this.moment = moment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final MomentUpdateAdapter.MomentViewHolder hh = holder;
        MomentUpdateAdapter adapter = hh.adapter;
        if (isDelete) {
            Context context = adapter.context;
            final String leftButtonText = AlbeMexAPP.instance.getString(R.string.dialog_delete_moment_tips);
            String rightButtonText = AlbeMexAPP.instance.getString(R.string.btn_cancel);
            String title = AlbeMexAPP.instance.getString(R.string.dialog_btn_ok);
            // The holder and moment go in untyped and DeleteMomentAction casts them back. On the
            // confirm button it shows a progress dialog and asks the server to delete the moment
            // at this position.
            DeleteMomentAction action = new DeleteMomentAction(position, hh, moment);
            // The delete-tips string, the cancel label and the OK label are passed in that order,
            // with no second text and centred gravity.
            CommonUtils.createTipsDialog(context, leftButtonText, null, rightButtonText, title,
                            Gravity.CENTER, action)
                    .show();
        } else {
            adapter.imageLoader.showAt(view);
        }
    }
}
