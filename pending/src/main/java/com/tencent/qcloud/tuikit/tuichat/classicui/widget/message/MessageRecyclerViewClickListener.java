/*
 * Serves as the listener for two message menus. As a ChatPopMenu action, a no-argument click picks
 * one of three MessageRecyclerView handlers by an action code. As a BottomOperationDialog
 * listener, it forwards the clicked view, index and dialog to MessageRecyclerView$10. The target
 * is stored as Object and cast on each path, so the target given to the constructor must match the
 * interface the instance is registered under.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.app.Dialog;
import android.view.View;

import com.albemex.sdk.widget.dialog.BottomOperationDialog;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;

public final /* synthetic */ class MessageRecyclerViewClickListener implements ChatPopMenu.ChatPopMenuAction.OnClickListener, BottomOperationDialog.OperationClickListener {
    public final /* synthetic */ int action;
    /**
     * Holds either a MessageRecyclerView or a MessageRecyclerView$10, depending on use. A mismatch
     * shows up as ClassCastException when the click arrives.
     */
    public final /* synthetic */ Object recyclerView;
    public final /* synthetic */ TUIMessageBean messageBean;

    public /* synthetic */ MessageRecyclerViewClickListener(Object obj, TUIMessageBean tUIMessageBean, int i) {
        this.action = i;
        this.recyclerView = obj;
        this.messageBean = tUIMessageBean;
    }

    @Override // com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu.ChatPopMenuAction.OnClickListener
    public void onClick() {
        // Codes 0 and 1 select the first and second handlers, and every other code falls through
        // to onOtherMenuActionClick.
        switch (this.action) {
            case 0:
                MessageRecyclerView.onFirstMenuActionClick((MessageRecyclerView) this.recyclerView, this.messageBean);
                return;
            case 1:
                MessageRecyclerView.onSecondMenuActionClick((MessageRecyclerView) this.recyclerView, this.messageBean);
                return;
            default:
                MessageRecyclerView.onOtherMenuActionClick((MessageRecyclerView) this.recyclerView, this.messageBean);
                return;
        }
    }

    @Override // com.albemex.sdk.widget.dialog.BottomOperationDialog.OperationClickListener
    public void onClick(View view, int index, Dialog dialog) {
        // The action code plays no part here. The dialog's index argument tells the handler which
        // operation was tapped.
        MessageRecyclerView$10.onOperationClick((MessageRecyclerView$10) this.recyclerView, this.messageBean, view, index, dialog);
    }
}
