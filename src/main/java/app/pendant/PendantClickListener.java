/*
 * Opens the target of a tapped pendant. Variant 0 casts the info to PendantBean and invokes its
 * click action; any other variant casts it to BlindBoxInfo and opens its link through
 * ChatNavigator with the clicked view's context. The info must therefore be the subtype its
 * variant expects.
 */
package app.pendant;

import android.content.Context;
import android.view.View;

import chat.albemex.android.im.model.chat.BlindBoxInfo;
import chat.albemex.android.ui.task.TaskHelper;

import com.albemex.sdk.model.task.PendantInfo;

import navigation.ChatNavigator;

public final class PendantClickListener implements View.OnClickListener {
    public final int type;
    public final PendantInfo info;

    public PendantClickListener(PendantInfo info, int type) {
        this.type = type;
        this.info = info;
    }

    @Override
    public final void onClick(final View it) {
        switch (this.type) {
            case 0:
                ((PendantBean) this.info).clickAction.invoke();
                break;
            default:
                Context context = it.getContext();
                String link = ((BlindBoxInfo) this.info).link;
                // An empty link falls back to the default blind box page.
                ChatNavigator.openLink(context, link.length() == 0 ? TaskHelper.DEFAULT_BLIND_BOX_LINK : link, false);
                break;
        }
    }
}
